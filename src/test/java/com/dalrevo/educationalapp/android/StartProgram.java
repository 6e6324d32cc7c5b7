package com.dalrevo.educationalapp.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.dalrevo.educationalapp.android.modules.ui.splash.SplashActivity;

import app.viewutil.ViewUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The README's start command (not a job test; surefire leaves it out unless named with -Dtest):
 * starts the stub backend, the app from App and the manifest's launcher (SplashActivity), follows
 * the screens it opens (-Dstart.steps, default 2) and prints each one's texts once they settle.
 * -Dstart.signin=true logs in as the seeded parent first.
 */
public class StartProgram extends JobTest {
    @Test
    public void run() {
        if (Boolean.getBoolean("start.signin")) {
            signIn().finish();
            // a user who has logged in has passed onboarding
            storage().prefs.edit().putBoolean(ViewUtils.decryptString(6531626370786498402L), false).commit();
        }
        Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
        int steps = Integer.getInteger("start.steps", 2);
        for (int i = 0; ; i++) {
            View root = screen.getWindow().getDecorView();
            System.out.println("=== " + screen.getClass().getSimpleName() + "\n" + settled(root));
            Activity shown = screen;
            if (i + 1 >= steps) {
                return;
            }
            try {
                await(() -> shadowOf(shown).peekNextStartedActivity() != null);
            } catch (AssertionError e) {
                return;
            }
            Intent intent = shadowOf(shown).getNextStartedActivity();
            screen = Robolectric.buildActivity(classOf(intent), intent).setup().get();
        }
    }

    /** The screen's texts once they have not changed for two seconds, waiting twenty at most. */
    private static String settled(View root) {
        String shown = texts(root);
        long start = System.currentTimeMillis();
        long changed = start;
        while (System.currentTimeMillis() - changed < 2000 && System.currentTimeMillis() - start < 20000) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            String now = texts(root);
            if (!now.equals(shown)) {
                shown = now;
                changed = System.currentTimeMillis();
            }
        }
        return shown;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
