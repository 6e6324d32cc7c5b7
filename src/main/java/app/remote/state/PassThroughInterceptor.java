/*
 * Interceptor that forwards each request unchanged and returns the downstream response as is.
 */
package app.remote.state;

import android.content.Context;

import app.viewutil.ViewUtils;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class PassThroughInterceptor implements Interceptor {
    static {
        ViewUtils.decryptString(6531448146823583586L);
    }

    public PassThroughInterceptor(Context context) {
        ViewUtils.decryptString(6531448206953125730L);
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws java.io.IOException {
        ViewUtils.decryptString(6531448172593387362L);
        return chain.proceed(chain.request());
    }
}
