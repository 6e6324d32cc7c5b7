/*
 * Pairs a SplashActivity with a SnackBarHost as an ActionCallback; the class declares no methods
 * of its own.
 */
package app.splash.inject;

import com.dalrevo.educationalapp.android.modules.ui.splash.SplashActivity;

import callback.ActionCallback;
import viewutil.SnackBarHost;

public final class SplashCallback implements ActionCallback {
    public final SplashActivity activity;
    public final SnackBarHost listener;

    public SplashCallback(SplashActivity activity, SnackBarHost listener) {
        this.activity = activity;
        this.listener = listener;
    }
}
