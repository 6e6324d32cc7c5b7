package com.dalrevo.educationalapp.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalrevo.educationalapp.android.modules.ui.login.LoginActivity;
import com.dalrevo.educationalapp.android.modules.ui.main.MainActivity;

import com.dalrevo.educationalapp.android.modules.widgets.fields.CustomDropdown;

import auth.storage.LoginStorage;
import app.util.CommonUtils;
import app.viewutil.ViewUtils;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.backend.StubBackend;

/** The jobs' shared steps: a fresh stub backend per test, waiting for answers, signing in as the seeded parent. */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTest {
    protected static final String EMAIL = "parent@example.com";
    protected static final String PASSWORD = "secret123";

    protected Application app;

    @Before
    public void startBackend() {
        StubBackend.stop();
        StubBackend.start();
        app = RuntimeEnvironment.getApplication();
        // each test is a fresh process: no dialog of an earlier test's screens is still held
        CommonUtils.activeAlertDialog = null;
        CommonUtils.pickerDialog = null;
        CommonUtils.actionDialog = null;
        // What the device's process start does through the manifest's FirebaseInitProvider,
        // which Robolectric does not run.
        if (com.google.firebase.FirebaseApp.getApps(app).isEmpty()) {
            com.google.firebase.FirebaseApp.initializeApp(app);
        }
    }

    @After
    public void stopBackend() {
        StubBackend.stop();
    }

    /** Runs the main looper until the condition holds: the network answers on other threads. */
    protected static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Picks the named choice (or the first) once the dropdown's choices have loaded, as a tap on it does. */
    protected static void pick(Activity screen, int dropdownId, String choice) {
        pick(screen.getWindow().getDecorView(), dropdownId, choice);
    }

    /** The same, in a view tree of its own (a sheet's). */
    protected static void pick(View root, int dropdownId, String choice) {
        try {
            await(() -> {
                CustomDropdown shown = root.findViewById(dropdownId);
                return shown != null && (choice == null ? !shown.items.isEmpty() : shown.items.contains(choice));
            });
        } catch (AssertionError e) {
            CustomDropdown shown = root.findViewById(dropdownId);
            throw new AssertionError("choices: " + (shown == null ? null : shown.items));
        }
        CustomDropdown dropdown = root.findViewById(dropdownId);
        int position = choice == null ? 0 : dropdown.items.indexOf(choice);
        android.widget.AutoCompleteTextView field = dropdown.findViewById(R.id.autoCompleteTextView);
        field.setText(dropdown.items.get(position));
        field.getOnItemClickListener().onItemClick(null, null, position, 0);
    }

    /** The app's own preferences (the store that LoginStorage, and so HeaderInterceptor, reads). */
    protected LoginStorage storage() {
        return new LoginStorage(app.getSharedPreferences(ViewUtils.decryptString(6531385766718576482L), 0));
    }

    /** The activity that the given one started last, created and shown. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    protected <T extends Activity> T open(Class<T> screen, Intent extras) {
        Intent intent = new Intent(app, screen);
        if (extras != null) {
            intent.putExtras(extras);
        }
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Logs in on the login screen as the seeded parent and returns the main screen it opens. */
    protected MainActivity signIn() {
        LoginActivity login = open(LoginActivity.class, null);
        login.getBinding().ctiEmailAddress.setText(EMAIL);
        login.getBinding().ctiPassword.setText(PASSWORD);
        login.getBinding().btnSignInWithPassword.performClick();
        await(() -> shadowOf(login).peekNextStartedActivity() != null);
        return next(login, MainActivity.class);
    }

    /** Waits until the screen shows every one of the texts, and returns all that it shows. */
    protected static String shows(Activity screen, String... expected) {
        View root = screen.getWindow().getDecorView();
        try {
            await(() -> {
                String shown = texts(root);
                for (String text : expected) {
                    if (!shown.contains(text)) {
                        return false;
                    }
                }
                return true;
            });
        } catch (AssertionError e) {
            throw new AssertionError("no " + java.util.Arrays.toString(expected) + " in:\n" + texts(root), e);
        }
        return texts(root);
    }

    /** Says yes to the screen's question (its action dialog) and waits for the answer's dialog. */
    protected static void confirm() {
        android.app.Dialog confirm = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((app.databinding.DialogCustomActionBinding) ((dialog.ActionDialog) confirm).rootView).positiveButton.performClick();
        await(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != confirm);
    }

    /** The main screen's page of the given class. */
    protected static <T> T page(MainActivity main, Class<T> type) {
        for (Object f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Every text the view tree shows. */
    protected static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
