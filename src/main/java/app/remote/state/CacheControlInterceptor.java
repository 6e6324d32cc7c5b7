package app.remote.state;

import java.util.concurrent.TimeUnit;

import app.viewutil.ViewUtils;

import jh.c0_2;
import jh.i_2;
import jh.q0_2;
import jh.r0_2;
import jh.y_2;
import oh.f_2;

public final class CacheControlInterceptor implements c0_2 {
    @Override
    public final r0_2 a(f_2 chain) {
        ViewUtils.decryptString(6531455396728379234L);
        // The request goes on unchanged. Only the returned response is rewritten.
        r0_2 response = chain.b(chain.e);
        // Responses may be cached for seven days.
        TimeUnit unit = TimeUnit.DAYS;
        // 7 days is 604800 seconds, far below Integer.MAX_VALUE. The clamp only matters for much
        // longer durations.
        long maxAgeSeconds = unit.toSeconds(7);
        int maxAge = maxAgeSeconds > Integer.MAX_VALUE ? Integer.MAX_VALUE : (int) maxAgeSeconds;
        i_2 cacheControl = new i_2(false, false, maxAge, -1, false, false, false, -1, -1, false, false, false, null);
        q0_2 newB = new q0_2(response);
        String key = ViewUtils.decryptString(6531455370958575458L);
        String value = cacheControl.toString();
        y_2 headers = newB.f;
        ua.d_2.f(key);
        ua.d_2.i(value, key);
        headers.f(key);
        headers.c(key, value);
        return newB.a();
    }
}
