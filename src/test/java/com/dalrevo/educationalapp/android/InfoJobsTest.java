package com.dalrevo.educationalapp.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.dalrevo.educationalapp.android.core.data.networking.responses.notification.NotificationResponse;
import com.dalrevo.educationalapp.android.modules.ui.main.MainActivity;
import com.dalrevo.educationalapp.android.modules.ui.notification.ListNotificationActivity;
import com.dalrevo.educationalapp.android.modules.ui.notification.detail.DetailNotificationActivity;
import com.dalrevo.educationalapp.android.modules.ui.preview.pdf.PDFPreviewActivity;

import app.velnevia.VelneViaFragment;
import app.viewutil.ViewUtils;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import stub.backend.StubBackend;

/** Jobs 7, 11, 13 (PDF): the lesson schedule tab, notifications, the PDF preview (job 10: see MainJobsTest). */
public class InfoJobsTest extends JobTest {

    /** A GET on the stub with the signed-in token, as HeaderInterceptor sends it. */
    private String stubGet(String path) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(StubBackend.url() + path).openConnection();
        c.setRequestProperty(ViewUtils.decryptString(6531451402408793954L), ViewUtils.decryptString(6531451342279251810L)
                + storage().prefs.getString(ViewUtils.decryptString(6531626241937479522L), null));
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
    }

    private static VelneViaFragment schedule(MainActivity main) {
        for (Object f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof VelneViaFragment) {
                return (VelneViaFragment) f;
            }
        }
        throw new AssertionError("no lesson schedule page");
    }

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
    public void job7_scheduleTabLoadsTheChildren() {
        MainActivity main = signIn();
        ((bindings.ActivityMainBinding) main.getBinding()).bottomBar.setSelectedItemId(R.id.lesson_schedule_menu);
        shows(main, main.getString(R.string.no_lesson_schedule_yet));
        databinding.FragmentLessonScheduleBinding b = VelneViaFragment.bindingOf(schedule(main));
        // the children's answer is handled as a list (an error would hide the refresh layout);
        // no child passes the status filter (hidden key), so no schedule is asked for
        assertEquals(View.VISIBLE, b.swipeRefresh.getVisibility());
        assertEquals(View.VISIBLE, b.cvStudentInfo.getVisibility());
        assertTrue(schedule(main).getStudents().isEmpty());
    }

    @Test
    public void job11_readNotificationThenListAndDetailShowTheStubs() throws Exception {
        MainActivity main = signIn();
        // the detail's starter, with the unread notification as the list hands it over
        DetailNotificationActivity.Companion.navigateTo(main,
                new NotificationResponse(false, null, null, null, null, null, null, null, "nt-1", "School trip", null, null));
        shows(next(main, DetailNotificationActivity.class), "School trip");
        // opening it marks it read on the backend
        String list = ViewUtils.decryptString(6531502585534060386L);
        await(() -> {
            try {
                return stubGet(list).contains("\"unReadCount\":0");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        // the list as the push notification's tap opens it
        ListNotificationActivity screen = open(ListNotificationActivity.class, null);
        assertTrue(shows(screen, "School trip").contains("Permit approved"));
        assertTrue(click(screen.getWindow().getDecorView(), "School trip"));
        String detail = shows(next(screen, DetailNotificationActivity.class), "Departure 07:30 from the school gate.");
        assertTrue(detail, detail.contains("Alya Contoh"));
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
