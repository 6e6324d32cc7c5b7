/*
 * Walks the app from the splash screen through onboarding, login, the main tabs, the quick menu,
 * the PSB dashboard and the profile screens, using touches dispatched at the root view rather than
 * calls to click handlers. touch relies on onScreen to assert that a control is shown, has a size
 * and lies on the screen, then taps the middle of its visible part and drains the main looper.
 * open waits for a started screen and hands over to next, while starts only takes the started
 * intent and compares class names. The steps must run in this order, because each screen is
 * reached from the one before and main keeps its current tab between steps.
 */
package com.dalrevo.educationalapp.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrevo.educationalapp.android.modules.ui.login.LoginActivity;
import com.dalrevo.educationalapp.android.modules.ui.main.MainActivity;
import com.dalrevo.educationalapp.android.modules.ui.onboarding.OnboardingActivity;
import com.dalrevo.educationalapp.android.modules.ui.psb.DashboardPsbActivity;
import com.dalrevo.educationalapp.android.modules.ui.psb.paymentHistory.list.ListRegistrationPaymentActivity;
import com.dalrevo.educationalapp.android.modules.ui.psb.prospectiveStudent.list.ListProspectiveStudentActivity;
import com.dalrevo.educationalapp.android.modules.ui.psb.registration.listStudentRegistration.ListStudentRegistrationActivity;
import com.dalrevo.educationalapp.android.modules.ui.psb.talneTro.listSSP.ListTalneTroActivity;
import com.dalrevo.educationalapp.android.modules.ui.splash.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The ways in from the first screen, on a phone of 360 by 740 dp with native graphics, each taken
 * by a touch at the control's middle: it fails on a control that is 0 px, off the screen, or
 * covered so that the touch does not reach it.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class TouchWalkTest extends JobTest {

    /** Checks that the view shows with a size on the screen and taps the middle of what shows. */
    private static void touch(View control) {
        // The rectangle is clipped to the screen, so a control that runs off the edge is tapped in
        // its visible part: a view spanning x -40 to 60 gives 0 to 60 and a tap at x 30.
        Rect shown = onScreen(control);
        View root = control.getRootView();
        long now = SystemClock.uptimeMillis();
        // Dispatching at the root lets the view tree route the touch, so a view lying on top that
        // handles touches takes it instead. Both events share the same down time, and the up comes
        // 50 ms later so the gesture is a short tap.
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, shown.exactCenterX(), shown.exactCenterY(), 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, shown.exactCenterX(), shown.exactCenterY(), 0));
        // The view posts its click to the main looper on the up event, so without idling the click
        // would not run before the next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The part of the view that shows on the screen, after checking that there is one. */
    private static Rect onScreen(View view) {
        // The resource entry name is used when the view has an id, and toString when it has none,
        // so failure messages name the control.
        String name = view.getId() == View.NO_ID ? view.toString() : view.getResources().getResourceEntryName(view.getId());
        assertTrue(name + " is not shown", view.isShown());
        assertTrue(name + " is 0 px", view.getWidth() > 0 && view.getHeight() > 0);
        View root = view.getRootView();
        Rect shown = new Rect();
        // getGlobalVisibleRect returns false when the view is wholly clipped. The intersect with
        // the root's bounds, followed by the isEmpty check, rejects a view that lies outside the
        // screen.
        assertTrue(name + " is off the screen", view.getGlobalVisibleRect(shown)
                && shown.intersect(0, 0, root.getWidth(), root.getHeight()) && !shown.isEmpty());
        return shown;
    }

    /** Touches the control and returns the screen that the touch opened. */
    private <T extends Activity> T open(Activity from, int control, Class<T> expected) {
        touch(from.findViewById(control));
        try {
            // If the wait fails, the error is thrown again with the control's name, so the failure
            // says which touch had no effect.
            await(() -> shadowOf(from).peekNextStartedActivity() != null);
        } catch (AssertionError e) {
            throw new AssertionError(from.getResources().getResourceEntryName(control) + " was not reached by the touch", e);
        }
        return next(from, expected);
    }

    /** Touches the control and checks which screen the touch starts, without showing it. */
    private static void starts(Activity from, int control, Class<? extends Activity> expected) {
        touch(from.findViewById(control));
        // getNextStartedActivity consumes the intent, unlike the peek in open, so each call of
        // starts sees only the screen its own touch started. The source screen stays in front
        // because nothing is shown.
        android.content.Intent started = shadowOf(from).getNextStartedActivity();
        assertNotNull(from.getResources().getResourceEntryName(control) + " was not reached by the touch", started);
        assertEquals(expected.getName(), started.getComponent().getClassName());
    }

    /**
     * Fails unless the latest dialog is still showing, and returns its decor view so that lookups
     * and touches stay inside the dialog's own window.
     */
    private static View sheet() {
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(shown.isShowing());
        return shown.getWindow().getDecorView();
    }

    @Test
    public void eachWayInFromTheStartIsReachedByTouch() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        await(() -> shadowOf(splash).peekNextStartedActivity() != null);
        OnboardingActivity onboarding = next(splash, OnboardingActivity.class);
        for (int page = 0; page < 3; page++) {
            touch(onboarding.findViewById(R.id.btn_next_onboarding));
        }
        // the last page hides next and leaves skip
        LoginActivity login = open(onboarding, R.id.btn_skip_onboarding, LoginActivity.class);
        // The fields are filled directly, because only the sign-in button has to be reached by
        // touch.
        login.getBinding().ctiEmailAddress.setText(EMAIL);
        login.getBinding().ctiPassword.setText(PASSWORD);
        MainActivity main = open(login, R.id.btn_sign_in_with_password, MainActivity.class);

        androidx.viewpager2.widget.ViewPager2 pages = main.findViewById(R.id.mainViewPager);
        // Each tab leads to page (i + 1) % 4: lesson gives 1, permission 2, profile 3 and home 0,
        // so the loop leaves main on its home page.
        int[] tabs = {R.id.lesson_schedule_menu, R.id.apply_for_permission_menu, R.id.profile_menu, R.id.home_menu};
        for (int i = 0; i < tabs.length; i++) {
            touch(main.findViewById(tabs[i]));
            assertEquals((i + 1) % 4, pages.getCurrentItem());
        }
        touch(main.findViewById(R.id.iv_dashboard_quick_menu));
        Dialog quickMenu = ShadowDialog.getLatestDialog();
        // Tapping the first row must both close the quick menu and start the list screen checked
        // below.
        touch(((RecyclerView) sheet().findViewById(R.id.rv_fast_menu)).getChildAt(0));
        assertFalse(quickMenu.isShowing());
        next(main, com.dalrevo.educationalapp.android.modules.ui.curriculum.garveTo.list.ListGarveToActivity.class);

        DashboardPsbActivity psb = open(main, R.id.btn_psb, DashboardPsbActivity.class);
        // These use starts, so the dashboard stays in front for the next card; card_fifth is
        // opened last with open.
        starts(psb, R.id.card_third, ListProspectiveStudentActivity.class);
        starts(psb, R.id.card_fourth, ListRegistrationPaymentActivity.class);
        starts(psb, R.id.card_sixth, ListStudentRegistrationActivity.class);
        ListTalneTroActivity ssp = open(psb, R.id.card_fifth, ListTalneTroActivity.class);
        // no SSP bill in the stub: the empty state shows on the screen
        await(() -> ssp.findViewById(R.id.tv_not_found_title).isShown());
        onScreen(ssp.findViewById(R.id.tv_not_found_title));
        // the category chips sit side by side: the second one shows too
        RecyclerView chips = ssp.findViewById(R.id.rv_category);
        assertTrue("one category chip takes the whole width", chips.getChildCount() > 1);
        onScreen(chips.getChildAt(1));

        // The register button lies on the permission tab, so that tab is touched first; otherwise
        // onScreen would fail on the hidden button.
        touch(main.findViewById(R.id.apply_for_permission_menu));
        open(main, R.id.btn_register_now,
                com.dalrevo.educationalapp.android.modules.ui.studentActivities.extracurricular.list.ListExtracurricularActivity.class);

        touch(main.findViewById(R.id.profile_menu));
        open(main, R.id.cv_parent_data, com.dalrevo.educationalapp.android.modules.ui.profiles.parent.ProfileParentDataActivity.class);
        Activity students = open(main, R.id.cv_student_data, com.dalrevo.educationalapp.android.modules.ui.profiles.student.ProfileStudentDataActivity.class);
        RecyclerView rows = students.findViewById(R.id.rv_list_student_data);
        // The rows fill in later, and the extra idle lets them lay out so the first row has a size
        // before it is touched.
        await(() -> rows.getChildCount() > 0);
        shadowOf(Looper.getMainLooper()).idle();
        touch(rows.getChildAt(0).findViewById(R.id.cv_student_info_data));
        next(students, com.dalrevo.educationalapp.android.modules.ui.profiles.student.detail.DetailProfileStudentDataActivity.class);

        touch(main.findViewById(R.id.cv_change_language));
        Dialog languages = ShadowDialog.getLatestDialog();
        // English is picked and then the dialog is cancelled; the assertion below checks that
        // cancelling closes it.
        touch(sheet().findViewById(R.id.cv_english_language));
        touch(sheet().findViewById(R.id.btn_cancel_change_language));
        assertFalse(languages.isShowing());

        // The logout dialog is declined with its negative button, which must close it.
        touch(main.findViewById(R.id.btn_logout));
        Dialog ask = ShadowDialog.getLatestDialog();
        touch(sheet().findViewById(R.id.btn_dialog_negative));
        assertFalse(ask.isShowing());
    }
}
