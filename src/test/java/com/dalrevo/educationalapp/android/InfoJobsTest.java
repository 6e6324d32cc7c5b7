package com.dalrevo.educationalapp.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.dalrevo.educationalapp.android.core.data.networking.responses.notification.NotificationResponse;
import com.dalrevo.educationalapp.android.modules.ui.main.MainActivity;
import com.dalrevo.educationalapp.android.modules.ui.notification.ListNotificationActivity;
import com.dalrevo.educationalapp.android.modules.ui.notification.detail.DetailNotificationActivity;
import com.dalrevo.educationalapp.android.modules.ui.preview.pdf.PDFPreviewActivity;

import app.ui.adapters2.SortOrder;
import app.velnevia.VelneViaFragment;
import app.viewutil.ViewUtils;

import java.io.File;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 7, 11, 13 (PDF): the lesson schedule tab, notifications, the PDF preview (job 10: see MainJobsTest). */
public class InfoJobsTest extends JobTest {

    /** Clicks the shown view (a row or a button) whose texts hold the given one. */
    private static boolean click(View view, String text) {
        if (view.getVisibility() != View.VISIBLE || !texts(view).contains(text)) {
            return false;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (click(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return view.hasOnClickListeners() && view.performClick();
    }

    @Test
    public void job7_scheduleTabShowsTodayAndItsEmptyState() {
        MainActivity main = signIn();
        ((bindings.ActivityMainBinding) main.getBinding()).bottomBar.setSelectedItemId(R.id.lesson_schedule_menu);
        shows(main, main.getString(R.string.no_lesson_schedule_yet));
        VelneViaFragment tab = page(main, VelneViaFragment.class);
        databinding.FragmentLessonScheduleBinding b = VelneViaFragment.bindingOf(tab);
        // today's date in the tab's pattern, the child's card, and no child to pick: the child
        // filter compares each child's status with a hidden string, so no child passes
        java.util.Locale locale = main.getResources().getConfiguration().getLocales().get(0);
        assertEquals(new java.text.SimpleDateFormat(ViewUtils.decryptString(6531854815802005346L), locale).format(new java.util.Date()),
                b.tvDate.getText().toString());
        assertEquals(View.VISIBLE, b.cvStudentInfo.getVisibility());
        assertTrue(tab.getStudents().isEmpty());
    }

    /** Opens the unread notification's detail, which marks it read, then the list as the push notification's tap opens it. */
    private ListNotificationActivity readThenList(MainActivity main) {
        // the detail's starter, with the unread notification as the list hands it over
        DetailNotificationActivity.Companion.navigateTo(main,
                new NotificationResponse(false, null, null, null, null, null, null, null, "nt-1", "School trip", null, null));
        shows(next(main, DetailNotificationActivity.class), "School trip");
        ListNotificationActivity screen = open(ListNotificationActivity.class, null);
        shows(screen, "School trip", "Permit approved");
        return screen;
    }

    @Test
    public void job11_readNotificationThenListAndDetailShowTheStubs() {
        MainActivity main = signIn();
        app.dashboard2.DashboardFragment dashboard = page(main, app.dashboard2.DashboardFragment.class);
        await(() -> dashboard.badge.isVisible());
        ListNotificationActivity screen = readThenList(main);
        // the detail marked the only unread one read: the dashboard's reload answers no unread and its bell shows no badge
        dashboard.reload();
        long answered = System.currentTimeMillis() + 1000;
        await(() -> System.currentTimeMillis() > answered);
        assertFalse(dashboard.badge.isVisible());
        assertTrue(click(screen.getWindow().getDecorView(), "School trip"));
        String detail = shows(next(screen, DetailNotificationActivity.class), "Departure 07:30 from the school gate.");
        assertTrue(detail, detail.contains("Alya Contoh"));
    }

    @Test
    public void job11_sortSheetAppliedWithoutAPickKeepsTheOrder() {
        ListNotificationActivity screen = readThenList(signIn());
        screen.getViewModel().uiState = SortOrder.Oldest; // what an earlier apply stored
        screen.getBinding().ivShortingNotification.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_apply_sorting).performClick();
        assertEquals(SortOrder.Oldest, screen.getViewModel().uiState);
    }

    @Test
    public void job13_pdfPreviewOfUnreadableFileShowsErrorAndCloses() {
        MainActivity main = signIn();
        PDFPreviewActivity.launch(main, new File(main.getCacheDir(), "missing.pdf").getPath());
        PDFPreviewActivity preview = next(main, PDFPreviewActivity.class);
        assertTrue(texts(preview.getWindow().getDecorView()).contains("missing.pdf"));
        shadowOf(Looper.getMainLooper()).idle();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(texts(dialog).contains(ViewUtils.decryptString(6531834522081531746L)));
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(preview.isFinishing());
    }
}
