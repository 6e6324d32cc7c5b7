/*
 * Sends the outcome of an update-check task to SplashActivity: a failure goes with its exception
 * to handleAppUpdateCheckFailure, and a cancellation goes to handleAppUpdateCanceled. One instance
 * can be registered for both events.
 */
package app.splash.inject;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.dalrevo.educationalapp.android.modules.ui.splash.SplashActivity;

public final class SplashFailureListener implements OnFailureListener, OnCanceledListener {
    public final SplashActivity activity;

    public SplashFailureListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFailure(Exception e) {
        SplashActivity.handleAppUpdateCheckFailure(activity, e);
    }

    @Override
    public final void onCanceled() {
        SplashActivity.handleAppUpdateCanceled(activity);
    }
}
