/*
 * Adapts a one-argument function to both an activity-result callback and a Play services task
 * success listener. onResult forwards the result to the function after a not-null check, whatever
 * the kind; onSuccess uses kind to choose one of three static SplashActivity handlers, each given
 * the function and the success value.
 */
package app.splash;

import activity.ResultCallback;

import com.google.android.gms.tasks.OnSuccessListener;
import com.dalrevo.educationalapp.android.modules.ui.splash.SplashActivity;

import app.functional.OneArgFunction;

import util.functional.Checks;

// One callback type for activity results and task successes; kind picks the target.
public final class SplashCallback implements ResultCallback, OnSuccessListener {
    /**
     * Only onSuccess reads it: 2 is flexible update, 3 is app update, and every other value,
     * including 0 and 1, is immediate update.
     */
    public final int kind;
    public final OneArgFunction resultCallback;

    public SplashCallback(int i2, OneArgFunction oneArgFunction) {
        this.kind = i2;
        this.resultCallback = oneArgFunction;
    }

    @Override
    public final void onResult(Object obj) {
        int i2 = this.kind;
        Object obj2 = this.resultCallback;
        switch (i2) {
            case 0:
                Checks.checkNotNullParameter(obj2, "$resultCallBack");
                ((OneArgFunction) obj2).invoke(obj);
                return;
            default:
                Checks.checkNotNullParameter(obj2, "$resultCallBack");
                ((OneArgFunction) obj2).invoke(obj);
                return;
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        int i2 = this.kind;
        Object obj2 = this.resultCallback;
        switch (i2) {
            case 2:
                SplashActivity.invokeFlexibleUpdateSuccess((OneArgFunction) obj2, obj);
                return;
            case 3:
                SplashActivity.invokeAppUpdateSuccess((OneArgFunction) obj2, obj);
                return;
            default:
                SplashActivity.invokeImmediateUpdateSuccess((OneArgFunction) obj2, obj);
                return;
        }
    }
}
