package app.remote.state;

import android.content.Context;

import app.viewutil.ViewUtils;

import jh.c0_2;
import jh.r0_2;
import oh.f_2;

public final class PassThroughInterceptor implements c0_2 {
    static {
        ViewUtils.decryptString(6531448146823583586L);
    }

    public PassThroughInterceptor(Context context) {
        ViewUtils.decryptString(6531448206953125730L);
    }

    @Override
    public final r0_2 a(f_2 chain) {
        ViewUtils.decryptString(6531448172593387362L);
        return chain.b(chain.e);
    }
}
