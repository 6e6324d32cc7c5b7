/*
 * Rewrites every response so it carries a cache-control directive allowing reuse for seven days,
 * leaving the request untouched and setting the directive only after the network call returns.
 */
package app.remote.state;

import java.util.concurrent.TimeUnit;

import app.viewutil.ViewUtils;

import okhttp3.Interceptor;
import okhttp3.CacheControl;
import okhttp3.Response;

public final class CacheControlInterceptor implements Interceptor {
    @Override
    public final Response intercept(Interceptor.Chain chain) throws java.io.IOException {
        ViewUtils.decryptString(6531455396728379234L);
        Response response = chain.proceed(chain.request());
        // Responses may be cached for seven days.
        TimeUnit unit = TimeUnit.DAYS;
        // Seven days is 604800 seconds, far below Integer.MAX_VALUE, so the clamp below keeps the
        // value as is.
        long maxAgeSeconds = unit.toSeconds(7);
        int maxAge = maxAgeSeconds > Integer.MAX_VALUE ? Integer.MAX_VALUE : (int) maxAgeSeconds;
        CacheControl cacheControl = new CacheControl.Builder().maxAge(maxAge, TimeUnit.SECONDS).build();
        Response.Builder newB = response.newBuilder();
        String key = ViewUtils.decryptString(6531455370958575458L);
        String value = cacheControl.toString();
        // Response.Builder.header replaces any existing values under that name rather than adding
        // a second one.
        newB.header(key, value);
        return newB.build();
    }
}
