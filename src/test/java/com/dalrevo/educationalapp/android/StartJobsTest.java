/*
 * Robolectric tests for the start of the app: how the splash screen routes, skipping onboarding,
 * signing in with right, wrong and malformed input, and a push message becoming a notification.
 * Each test builds its activity through Robolectric and checks the intent that screen started,
 * read through its shadow. The first test writes the stored preferences and access token between
 * three splash runs, so its steps only work in the order shown. The onboarding and splash tests
 * share one preference key.
 */
package com.dalrevo.educationalapp.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dalrevo.educationalapp.android.di.App;
import com.dalrevo.educationalapp.android.modules.ui.login.LoginActivity;
import com.dalrevo.educationalapp.android.modules.ui.main.MainActivity;
import com.dalrevo.educationalapp.android.modules.ui.onboarding.OnboardingActivity;
import com.dalrevo.educationalapp.android.modules.ui.splash.SplashActivity;

import app.viewutil.ViewUtils;

import android.app.Notification;
import android.app.NotificationManager;

import com.dalrevo.educationalapp.android.core.services.firebase.FirebaseMessagingServices;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Jobs 1-3: the start from App and the launcher, onboarding, logging in. */
public class StartJobsTest extends JobTest {
    /**
     * Name of the preference that the splash reads and onboarding writes; false under it marks
     * onboarding as seen.
     */
    private static final String ONBOARDING_KEY = ViewUtils.decryptString(6531626370786498402L);

    /**
     * Builds, creates and resumes a new splash each time, then waits until it has started another
     * screen and returns it so the caller can read that intent.
     */
    private android.app.Activity splashDone() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // peekNextStartedActivity leaves the intent queued, so the caller can still check or
        // consume it afterwards.
        await(() -> shadowOf(splash).peekNextStartedActivity() != null);
        return splash;
    }

    @Test
    public void job1_splashRoutesByOnboardingAndToken() {
        // The application object must be the app's own App class, so the start goes through its
        // setup.
        assertTrue(app instanceof App);
        // fresh install: onboarding
        next(splashDone(), OnboardingActivity.class);
        // onboarding seen, no token: login
        storage().prefs.edit().putBoolean(ONBOARDING_KEY, false).commit();
        // A new splash reads the flag anew, and with no token stored it routes to login.
        next(splashDone(), LoginActivity.class);
        // token stored: main
        storage().setAccessToken("any");
        // getNextStartedActivity consumes the queued intent; here the stored token sends the
        // splash to the main screen.
        assertEquals(MainActivity.class.getName(),
                shadowOf(splashDone()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void job2_onboardingSkipStoresFlagAndOpensLogin() {
        OnboardingActivity onboarding = open(OnboardingActivity.class, null);
        // skip does nothing on the first page
        ((databinding.ActivityOnboardingBinding) onboarding.getBinding()).skipButton.performClick();
        // Skip on the first page starts nothing; one tap on next leaves that page, and skip then
        // opens login.
        assertNull(shadowOf(onboarding).peekNextStartedActivity());
        ((databinding.ActivityOnboardingBinding) onboarding.getBinding()).nextButton.performClick();
        ((databinding.ActivityOnboardingBinding) onboarding.getBinding()).skipButton.performClick();
        next(onboarding, LoginActivity.class);
        // The default of true means this passes only if onboarding actually stored false.
        assertFalse(storage().prefs.getBoolean(ONBOARDING_KEY, true));
    }

    @Test
    public void job3_loginStoresTokensAndOpensMain() {
        // signIn has to return a non-null result, and the stored login response must carry the
        // seeded email.
        assertNotNull(signIn());
        assertNotNull(storage().getLoginResponse());
        assertEquals(EMAIL, storage().getLoginResponse().getEmail());
    }

    @Test
    public void job3_wrongPasswordStaysOnLogin() {
        LoginActivity login = open(LoginActivity.class, null);
        login.getBinding().ctiEmailAddress.setText(EMAIL);
        login.getBinding().ctiPassword.setText("wrong");
        login.getBinding().btnSignInWithPassword.performClick();
        // The label becoming visible again marks the handled reply; idling then runs the posted
        // work, such as showing the error dialog, before the checks.
        await(() -> login.getBinding().tvSignInWithPassword.getVisibility() == android.view.View.VISIBLE);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(login).peekNextStartedActivity());
        assertNull(storage().getLoginResponse());
        // the screen's "email or password incorrect" dialog
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void job3_emptyOrMalformedEmailIsRejected() {
        LoginActivity login = open(LoginActivity.class, null);
        // With empty fields the empty-email message is checked without idling. The malformed email
        // needs an idle before its message shows.
        login.getBinding().btnSignInWithPassword.performClick();
        assertTrue(texts(login.getBinding().getRoot()).contains(login.getString(R.string.email_cannot_be_empty)));
        login.getBinding().ctiEmailAddress.setText("not-an-email");
        login.getBinding().ctiPassword.setText(PASSWORD);
        login.getBinding().btnSignInWithPassword.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(texts(login.getBinding().getRoot()).contains(login.getString(R.string.email_format_is_not_valid)));
        assertNull(shadowOf(login).peekNextStartedActivity());
    }

    @Test
    public void job4_pushMessageIsShownAsNotification() {
        // Since Android 13, posting notifications is a runtime permission, so it is granted before
        // the service runs.
        shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
        // create() runs the service's onCreate, so onMessageReceived can be called on it directly.
        FirebaseMessagingServices service = Robolectric.buildService(FirebaseMessagingServices.class).create().get();
        // the data keys the service reads
        service.onMessageReceived(new RemoteMessage.Builder("device")
                .addData(ViewUtils.decryptString(6531447846175872866L), "Permit approved")
                .addData(ViewUtils.decryptString(6531447820406069090L), "Your permit for stu-1 was approved")
                .build());
        // Exactly one notification must be posted, with its title and text taken from the two data
        // entries.
        java.util.List<Notification> shown = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("Permit approved", shown.get(0).extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Your permit for stu-1 was approved", shown.get(0).extras.getString(Notification.EXTRA_TEXT));
        // a tap opens the notification list
        assertEquals(com.dalrevo.educationalapp.android.modules.ui.notification.ListNotificationActivity.class.getName(),
                shadowOf(shown.get(0).contentIntent).getSavedIntent().getComponent().getClassName());
    }
}
