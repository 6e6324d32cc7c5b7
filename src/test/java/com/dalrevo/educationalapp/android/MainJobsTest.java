/*
 * Robolectric tests that sign in and then drive the main screen and the screens it starts: the
 * bottom bar and its pager, the quick-menu sheet, the back-press question, the dashboard card, the
 * extracurricular tab, profile actions (parent data, logout, language, privacy page), the
 * lesson-information detail, the student card download and the image preview. Each test starts
 * from its own signIn() and acts on views or bindings directly. Before it asserts, it either idles
 * the main looper or awaits a condition, so that posted work and dialogs have settled. A started
 * screen is checked by the class name of the next started intent, or taken with next(...) to be
 * driven further. The helpers page and click tie a bottom-bar selection to waiting for text, and
 * find a view by its text and tap it.
 */
package com.dalrevo.educationalapp.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dalrevo.educationalapp.android.modules.ui.main.MainActivity;

import app.viewutil.ViewUtils;
import bindings.ActivityMainBinding;

import com.dalrevo.educationalapp.android.modules.ui.curriculum.lessonInfo.detail.DetailLessonInformationActivity;
import com.dalrevo.educationalapp.android.modules.ui.preview.image.ImagePreviewActivity;
import com.dalrevo.educationalapp.android.modules.ui.preview.studentCard.StudentCardActivity;
import com.dalrevo.educationalapp.android.modules.ui.preview.webview.WebViewActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 5-13: the main screen and its tabs, lesson information, notifications, student card, previews. */
public class MainJobsTest extends JobTest {

    /**
     * getBinding's result is cast, so this assumes MainActivity's binding is an
     * ActivityMainBinding; any other binding type makes every test fail here with a
     * ClassCastException.
     */
    private static ActivityMainBinding bind(MainActivity main) {
        return (ActivityMainBinding) main.getBinding();
    }

    @Test
    public void job5_bottomBarSwitchesPagesAndQuickMenuOpens() {
        MainActivity main = signIn();
        ActivityMainBinding b = bind(main);
        // Four pages in all: selecting profile_menu must land on position 3 and
        // lesson_schedule_menu on position 1, as the asserts that follow check.
        assertEquals(4, b.mainViewPager.getAdapter().getItemCount());
        b.bottomBar.setSelectedItemId(R.id.profile_menu);
        assertEquals(3, b.mainViewPager.getCurrentItem());
        b.bottomBar.setSelectedItemId(R.id.lesson_schedule_menu);
        assertEquals(1, b.mainViewPager.getCurrentItem());
        b.ivDashboardQuickMenu.performClick();
        // Idling runs the tasks posted by the click, so the sheet is already shown when
        // getLatestDialog is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void job5_quickMenuEntriesOpenTheirScreens() {
        MainActivity main = signIn();
        bind(main).ivDashboardQuickMenu.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.app.Dialog sheet = ShadowDialog.getLatestDialog();
        androidx.recyclerview.widget.RecyclerView menu = sheet.findViewById(R.id.rv_fast_menu);
        // The list inside the dialog has not been laid out yet and has no child rows until it is
        // measured and laid out, here at 1080x1920; only then does getChildCount count bound rows.
        menu.measure(1080, 1920);
        menu.layout(0, 0, 1080, 1920);
        assertEquals(1, menu.getChildCount());
        menu.getChildAt(0).performClick();
        // Tapping the single entry must close the sheet before the list screen is started.
        assertFalse(sheet.isShowing());
        next(main, com.dalrevo.educationalapp.android.modules.ui.curriculum.garveTo.list.ListGarveToActivity.class);
    }

    @Test
    public void job5_backAsksBeforeExiting() {
        MainActivity main = signIn();
        main.whenBackPressed();
        // the dialog's "no" sits on the positive button, its "yes" on the negative one
        android.app.AlertDialog dialog = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After the "no" tap and an idle, the activity must still be running; the second round
        // below uses "yes" and must finish it.
        assertFalse(main.isFinishing());
        main.whenBackPressed();
        org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().getButton(android.app.AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.isFinishing());
    }

    /** Shows the page of the given bottom-bar item and waits until the main screen shows the text. */
    private static String page(MainActivity main, int item, String expected) {
        bind(main).bottomBar.setSelectedItemId(item);
        return shows(main, expected);
    }

    /** Clicks the shown view whose text is the given one. */
    private static boolean click(android.view.View view, String text) {
        // A view that is not VISIBLE stops the search for itself and for everything under it, so
        // text inside a gone or invisible container is never tapped.
        if (view.getVisibility() != android.view.View.VISIBLE) {
            return false;
        }
        // contentEquals compares against any CharSequence, so styled text also matches, but only
        // an exact match counts, not a substring. If performClick returns false because the view
        // has no click listener, the caller's loop goes on to the next sibling.
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) {
            return view.performClick();
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            // Depth-first, in child order: the first match whose click is handled ends the search
            // with true.
            for (int i = 0; i < group.getChildCount(); i++) {
                if (click(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void job6_dashboardShowsStudentCardFromBackend() {
        String shown = page(signIn(), R.id.home_menu, "Alya Contoh");
        // The student number must appear in the same screen text as the name that page waited for.
        assertTrue(shown, shown.contains("NSP-0001"));
    }

    @Test
    public void job8_extracurricularTabRegisterNowOpensList() {
        MainActivity main = signIn();
        page(main, R.id.apply_for_permission_menu, "Register now");
        // no child passes the tab's status filter (a hidden key): its empty state shows, not the spinner
        shows(main, main.getString(R.string.no_extracurricular_activities_have_been_followed));
        main.findViewById(R.id.btn_register_now).performClick();
        assertEquals(com.dalrevo.educationalapp.android.modules.ui.studentActivities.extracurricular.list.ListExtracurricularActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void job9_profileShowsParentAndOpensParentData() {
        MainActivity main = signIn();
        String shown = page(main, R.id.profile_menu, "Sari Contoh");
        assertTrue(shown, shown.contains(EMAIL));
        main.findViewById(R.id.cv_parent_data).performClick();
        assertEquals(com.dalrevo.educationalapp.android.modules.ui.profiles.parent.ProfileParentDataActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void job9_logoutClearsSessionAndOpensLogin() {
        MainActivity main = signIn();
        page(main, R.id.profile_menu, "Sari Contoh");
        main.findViewById(R.id.btn_logout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The confirmation is found by its yes_sure text anywhere in the dialog's decor view; the
        // assert fails if no visible view with that text took the click.
        assertTrue(click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), main.getString(R.string.yes_sure)));
        try {
            // Logout ends asynchronously. If the wait gives up, the catch rethrows with the stored
            // login response and every text on the screen and in the dialog, so a failure shows
            // where the flow stopped.
            await(() -> shadowOf(main).peekNextStartedActivity() != null);
        } catch (AssertionError e) {
            throw new AssertionError("session " + storage().getLoginResponse() + " shown:\n" + texts(main.getWindow().getDecorView())
                    + "\ndialog:\n" + texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
        }
        assertEquals(com.dalrevo.educationalapp.android.modules.ui.login.LoginActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // After logout the stored login response must be null, not only the login screen started.
        assertEquals(null, storage().getLoginResponse());
    }

    @Test
    public void job9_pickedLanguageIsStoredAndApplied() {
        MainActivity main = signIn();
        page(main, R.id.profile_menu, "Sari Contoh");
        main.findViewById(R.id.cv_change_language).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.view.View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        sheet.findViewById(R.id.cv_english_language).performClick();
        // picked is read after tapping English but before apply: the test expects the profile view
        // model's userName field to hold the chosen language code at that point. If no
        // ProfileFragment is found, picked stays null and new Locale(null) throws a
        // NullPointerException.
        String picked = null;
        for (Object f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof profile.ui.ProfileFragment) {
                picked = ((profile.ui.ProfileFragment) f).getViewModel().userName;
            }
        }
        sheet.findViewById(R.id.btn_apply_language).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The applied choice must be stored under this key in the default shared preferences and
        // must also become the activity's locale.
        assertEquals(picked, androidx.preference.PreferenceManager.getDefaultSharedPreferences(app)
                .getString("Locale.Helper.Selected.Language", null));
        assertEquals(new java.util.Locale(picked), main.getLocale());
    }

    private DetailLessonInformationActivity lessonInfo() {
        MainActivity main = signIn();
        // The detail is started with a student, a school and an announcement id; next returns the
        // activity that was started.
        DetailLessonInformationActivity.start(main, "stu-1", "sch-1", "an-1");
        return next(main, DetailLessonInformationActivity.class);
    }

    @Test
    public void job10_lessonInformationDetailShowsAnnouncement() {
        // shows waits for the title first, so the body and attachment checks run against loaded
        // content.
        String text = shows(lessonInfo(), "Parent meeting");
        assertTrue(text, text.contains("Parent meeting for all classes on Saturday 09:00."));
        assertTrue(text, text.contains("sample-document.pdf"));
    }

    /** Signs in and opens the first child's card from the dashboard, once it shows the name. */
    private StudentCardActivity studentCard() {
        MainActivity main = signIn();
        page(main, R.id.home_menu, "Alya Contoh");
        // The card list comes from the dashboard fragment's binding; its rows are bound later than
        // the name text, so the test waits until at least one row exists before tapping the first.
        androidx.recyclerview.widget.RecyclerView cards = page(main, app.dashboard2.DashboardFragment.class).requireBinding().recyclerView;
        await(() -> cards.getChildCount() > 0);
        cards.getChildAt(0).performClick();
        StudentCardActivity card = next(main, StudentCardActivity.class);
        shows(card, "Alya Contoh");
        return card;
    }

    @Test
    public void job12_downloadSavesTheCardImage() {
        studentCard().findViewById(R.id.btn_download_student_card).performClick();
        // The toast must read exactly the string ViewUtils.decryptString returns for this number.
        assertEquals(ViewUtils.decryptString(6531833770462254946L), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // Only files whose names contain the child's name count; exactly one must exist, and it
        // must not be empty.
        java.io.File[] saved = android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS)
                .listFiles((dir, name) -> name.contains("Alya Contoh"));
        assertEquals(1, saved.length);
        assertTrue(saved[0].length() > 0);
    }

    @Test
    public void job13_imagePreviewOfAnAttachment() {
        DetailLessonInformationActivity detail = lessonInfo();
        shows(detail, "Parent meeting");
        detail.findViewById(R.id.view_image_holder).performClick();
        ImagePreviewActivity preview = next(detail, ImagePreviewActivity.class);
        // The counter "1/1" shows that the preview holds a single image, opened at the first one.
        assertTrue(shows(preview, "1/1") != null);
    }

    @Test
    public void job13_webPageFromProfile() {
        MainActivity main = signIn();
        page(main, R.id.profile_menu, "Sari Contoh");
        main.findViewById(R.id.cv_privacy_policy).performClick();
        WebViewActivity web = next(main, WebViewActivity.class);
        // The web screen's action-bar title must be the privacy_policy string, the entry that was
        // tapped.
        assertEquals(main.getString(R.string.privacy_policy), web.getSupportActionBar().getTitle().toString());
    }

    @Test
    public void job6_expiredSessionOpensLogin() {
        MainActivity main = signIn();
        page(main, R.id.home_menu, "Alya Contoh");
        // The next dashboard request uses this replaced token; the test expects the reload to end
        // with LoginActivity being started.
        storage().setAccessToken("expired");
        page(main, app.dashboard2.DashboardFragment.class).reload();
        await(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(com.dalrevo.educationalapp.android.modules.ui.login.LoginActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void job10_unknownAnnouncementShowsHttpError() {
        MainActivity main = signIn();
        // "an-x" is an announcement id the backend answers with an HTTP error.
        DetailLessonInformationActivity.start(main, "stu-1", "sch-1", "an-x");
        DetailLessonInformationActivity detail = next(main, DetailLessonInformationActivity.class);
        // BaseActivity.showError's dialog (its title and the translated message are hidden strings)
        await(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing()
                && texts(d.getWindow().getDecorView()).startsWith(ViewUtils.decryptString(6531382429528987490L))));
        // Once the error dialog is up, none of the announcement's content may have been shown.
        assertFalse(texts(detail.getWindow().getDecorView()).contains("Parent meeting"));
    }
}
