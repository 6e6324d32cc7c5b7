/*
 * Runs the permit, extracurricular, portfolio and NAPZA report screens under Robolectric, against
 * the stub backend that JobTest restarts before each test. Most tests sign in through the login
 * screen, open a screen with open() or follow the one just started with next(), then tap views and
 * wait with shows() or await() until the stub's answers appear as text. Private helpers build on
 * each other: extracurricularList feeds registerButton, and portfolioDetail feeds documentList and
 * editPortfolio. To check a stored change, such as a cancelled permit or a registered activity, a
 * test opens a fresh instance of the screen, which has to load the changed record again.
 */
package com.dalrevo.educationalapp.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrevo.educationalapp.android.core.data.networking.responses.studentActivities.garveTo.GarveToResponse;
import com.dalrevo.educationalapp.android.modules.ui.curriculum.garveTo.form.FormGarveToActivity;
import com.dalrevo.educationalapp.android.modules.ui.curriculum.garveTo.detail.DetailGarveToActivity;
import com.dalrevo.educationalapp.android.modules.ui.curriculum.garveTo.list.ListGarveToActivity;
import com.dalrevo.educationalapp.android.modules.ui.studentActivities.extracurricular.ExtracurricularActivity;
import com.dalrevo.educationalapp.android.core.data.networking.responses.studentActivities.portfolio.PortfolioResponse;
import com.dalrevo.educationalapp.android.modules.ui.studentActivities.extracurricular.list.ListExtracurricularActivity;
import com.dalrevo.educationalapp.android.modules.ui.studentActivities.portfolio.add.AddPortfolioActivity;
import com.dalrevo.educationalapp.android.modules.ui.studentActivities.portfolio.detail.DetailPortfolioActivity;
import com.dalrevo.educationalapp.android.modules.ui.studentActivities.portfolio.detail.list.ListPortfolioDocumentActivity;
import com.dalrevo.educationalapp.android.modules.ui.studentActivities.portfolio.upload.UploadPortfolioDocumentActivity;
import com.dalrevo.educationalapp.android.modules.ui.studentActivities.reportNapza.ReportNapzaActivity;

import app.databinding.DialogCustomActionBinding;
import app.viewutil.ViewUtils;
import dialog.ActionDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 14-19: permits, extracurricular registration, portfolio, the NAPZA report screen. */
public class ActivityJobsTest extends JobTest {

    @Test
    public void job14_tappingAPermitOpensItsDetail() {
        // The permit list is only reachable as the signed-in parent, so every permit test starts
        // from the login screen.
        signIn();
        ListGarveToActivity list = open(ListGarveToActivity.class, null);
        shows(list, "Bima Contoh");
        // getChildCount counts only the rows the RecyclerView has laid out, so the searched row
        // must already be on screen; shows() above waits for that.
        RecyclerView rows = list.getBinding().listRecyclerView;
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (texts(rows.getChildAt(i)).contains("Bima Contoh")) {
                rows.getChildAt(i).performClick();
            }
        }
        // next() fails unless the click started exactly DetailGarveToActivity, so this also checks
        // where the row leads.
        shows(next(list, DetailGarveToActivity.class), "Get well soon");
    }

    @Test
    public void job15_sendingAnEmptyFormShowsTheDateMessage() {
        signIn();
        // The state extra and the expected message both come from ViewUtils.decryptString at run
        // time, not from literals.
        Intent extras = new Intent().putExtra(FormGarveToActivity.STUDENT_ID, "stu-2")
                .putExtra(FormGarveToActivity.FORM_STATE, ViewUtils.decryptString(6531898456964700002L));
        FormGarveToActivity form = open(FormGarveToActivity.class, extras);
        // Nothing is filled in, so sending must stop at the first check and show its message
        // instead of calling the stub.
        form.getBinding().btnSendGarveTo.performClick();
        shows(form, ViewUtils.decryptString(6531347610229118818L));
    }

    @Test
    public void job16_detailShowsThePermit() {
        signIn();
        // Only the sixteenth argument, the id, is set, so the reason and note the test waits for
        // must come from the stub's answer and not from the extra.
        GarveToResponse permit = new GarveToResponse(null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, "pm-1", null, null, null, null);
        Intent extras = new Intent().putExtra(DetailGarveToActivity.PERMIT_APPLICATION, permit);
        DetailGarveToActivity detail = open(DetailGarveToActivity.class, extras);
        shows(detail, "Fever");
        assertTrue(texts(detail.getWindow().getDecorView()).contains("Get well soon"));
    }

    @Test
    public void job16_cancellingAWaitingPermitIsStored() {
        signIn();
        GarveToResponse permit = new GarveToResponse(null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, "pm-2", null, null, null, null);
        Intent extras = new Intent().putExtra(DetailGarveToActivity.PERMIT_APPLICATION, permit);
        DetailGarveToActivity detail = open(DetailGarveToActivity.class, extras);
        shows(detail, "Family wedding");
        // The screen only shows this button for a status it compares with a hidden key, so the
        // test calls the static listener directly and passes no view.
        DetailGarveToActivity.onCancelClicked(detail, null); // the button's own listener (shown only for a hidden status key)
        confirm(); // the "cancelled" dialog
        // A new instance with the same extras has to fetch the permit again, so it sees what the
        // cancel stored.
        DetailGarveToActivity again = open(DetailGarveToActivity.class, extras);
        // The current permit loads asynchronously, so its getter is null until the answer has been
        // handled on the main looper.
        await(() -> again.getG_CurrentGarveTo() != null);
        assertEquals("cancelled", again.getG_CurrentGarveTo().getStatus()); // its label hangs on a hidden status key
    }

    @Test
    public void job17_extracurricularShowsTheFollowedActivity() {
        signIn();
        ExtracurricularActivity screen = open(ExtracurricularActivity.class, null);
        shows(screen, "Robotics club");
    }

    /** Signs in and opens the extracurricular list by "register now", once it holds both activities. */
    private ListExtracurricularActivity extracurricularList() {
        signIn();
        ExtracurricularActivity screen = open(ExtracurricularActivity.class, null);
        shows(screen, "Robotics club");
        screen.getBinding().btnRegisterNow.performClick();
        ListExtracurricularActivity list = next(screen, ListExtracurricularActivity.class);
        // The list loads asynchronously; waiting for both items means every later lookup sees the
        // full list.
        await(() -> list.getBinding().recyclerView.getAdapter().getItemCount() == 2);
        return list;
    }

    /** The named activity's register button in the extracurricular list. */
    private android.view.View registerButton(String activity) {
        ListExtracurricularActivity list = extracurricularList();
        RecyclerView rows = list.getBinding().recyclerView;
        // Scrolling to the last item makes sure its row is attached, because only attached rows
        // are children that the loop below can search.
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        shows(list, activity);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (texts(rows.getChildAt(i)).contains(activity)) {
                return rows.getChildAt(i).findViewById(R.id.btn_register_extracurricular);
            }
        }
        // Reached when no attached row holds the name, for example when the stub does not return
        // it.
        throw new AssertionError("no row " + activity);
    }

    @Test
    public void job17_registeringStoresTheActivityAndShowsItFollowed() {
        // Choir is the activity not yet followed, so registering it should raise the followed list
        // from one item to two.
        registerButton("Choir").performClick();
        confirm();
        ExtracurricularActivity again = open(ExtracurricularActivity.class, null);
        RecyclerView followed = again.getBinding().rvFollowedExtracurricular;
        await(() -> followed.getAdapter().getItemCount() == 2);
        // Position 1 is the new second row; scrolling attaches it so shows() can find its text.
        followed.scrollToPosition(1);
        shows(again, "Choir");
    }

    @Test
    public void job17_theFollowedActivityCannotBeRegisteredAgain() {
        // Robotics club is already followed, so its row's register button must come up disabled.
        assertTrue(!registerButton("Robotics club").isEnabled());
    }

    @Test
    public void job17_eachSearchLooksThroughTheWholeList() {
        ListExtracurricularActivity list = extracurricularList();
        // "Rob" matches only Robotics club, so the filtered list drops to one item.
        list.getBinding().searchEditText.setText("Rob");
        await(() -> list.getBinding().recyclerView.getAdapter().getItemCount() == 1);
        // "Cho" must still find Choir, which the previous search had filtered out, so each search
        // has to run over the full list and not over the last result.
        list.getBinding().searchEditText.setText("Cho");
        shows(list, "Choir");
    }

    private DetailPortfolioActivity portfolioDetail() {
        // Only the seventh argument, the id, is set; the description comes from the stub.
        PortfolioResponse portfolio = new PortfolioResponse(null, null, null, null, null, null, "pf-1", null, null, null,
                null, null, null, null);
        // Both extra keys are decoded at run time, so they match the keys the detail screen reads.
        Intent extras = new Intent().putExtra(ViewUtils.decryptString(6532114987740927842L), portfolio)
                .putExtra(ViewUtils.decryptString(6532114923316418402L), "stu-1");
        DetailPortfolioActivity detail = open(DetailPortfolioActivity.class, extras);
        // Waiting for the end of the stored description lets callers start from a fully loaded
        // portfolio.
        await(() -> texts(detail.getWindow().getDecorView()).contains("city spelling contest."));
        return detail;
    }

    @Test
    public void job18_portfolioDetailShowsTheStoredPortfolio() {
        signIn();
        shows(portfolioDetail(), "Second place in the city spelling contest.");
    }

    /** Signs in and opens the portfolio's document list from its detail, once it shows the stored document. */
    private ListPortfolioDocumentActivity documentList() {
        signIn();
        DetailPortfolioActivity detail = portfolioDetail();
        // Called through the static opener with no view, the same as the screen's click handler.
        DetailPortfolioActivity.openPortfolioDocuments(detail, null);
        ListPortfolioDocumentActivity list = next(detail, ListPortfolioDocumentActivity.class);
        shows(list, "sample-document.pdf");
        return list;
    }

    @Test
    public void job18_documentListShowsThePortfoliosAchievements() {
        documentList();
    }

    @Test
    public void job18_pickedDocumentIsUploadedAndListedAgain() throws Exception {
        ListPortfolioDocumentActivity list = documentList();
        // Editing a document needs the student data that the list loads separately, so the tap
        // waits for it.
        await(() -> list.getG_DetailStudentData() != null); // the upload's foundation
        list.getBinding().rvListPortfolioAchievement.getChildAt(0).findViewById(R.id.iv_edit_achievement_portfolio).performClick();
        UploadPortfolioDocumentActivity upload = next(list, UploadPortfolioDocumentActivity.class);
        shows(upload, "sample-document.pdf");
        // A tiny file with a PDF header is written to the app's cache so the upload has a real
        // path to read.
        java.io.File picked = new java.io.File(app.getCacheDir(), "medal.pdf");
        java.nio.file.Files.write(picked.toPath(), "%PDF-1.4\n".getBytes());
        upload.handleBrowseFile(picked.getPath()); // what the file picker hands back
        shows(upload, "medal.pdf");
        confirm();
        // Reopening with the same intent makes the list fetch again, so the new name must come
        // from the stub's stored upload.
        shows(open(ListPortfolioDocumentActivity.class, list.getIntent()), "medal.pdf");
    }

    /** Signs in and opens the stored portfolio's edit form from its detail, once the form shows it. */
    private AddPortfolioActivity editPortfolio() {
        signIn();
        DetailPortfolioActivity detail = portfolioDetail();
        await(() -> detail.getG_StudentData() != null);
        DetailPortfolioActivity.openAddPortfolio(detail, null);
        AddPortfolioActivity edit = next(detail, AddPortfolioActivity.class);
        shows(edit, "City spelling contest");
        return edit;
    }

    @Test
    public void job18_editedPortfolioIsStoredAndShownAgain() {
        AddPortfolioActivity edit = editPortfolio();
        edit.getBinding().etPortfolioDescription.setText("First place in the city spelling contest.");
        edit.getBinding().btnApplyAddPortfolio.performClick();
        confirm(); // the result dialog
        shows(portfolioDetail(), "First place in the city spelling contest.");
    }

    @Test
    public void job18_anotherCategoryDropsTheStoredSubCategory() {
        AddPortfolioActivity edit = editPortfolio();
        // The category item click looks up the list by position, so categories must have loaded
        // before position 1 is used.
        await(() -> !edit.getViewModel().categories.isEmpty());
        android.widget.AutoCompleteTextView category = edit.getBinding().dropdownPortfolioCategory.findViewById(R.id.autoCompleteTextView);
        // Passing false to setText keeps the dropdown from filtering; the item click listener then
        // does what a tap on the second item would.
        category.setText("Community service", false); // a tap on the list's second item
        category.getOnItemClickListener().onItemClick(null, null, 1, 0);
        // Picking another category must clear both the stored sub-category id and its field text.
        assertNull(edit.getViewModel().subCategoryId);
        assertEquals("", edit.getBinding().dropdownPortfolioSubCategory.getText());
    }

    @Test
    public void job18_addedPortfolioIsStored() {
        signIn();
        // the list's add button needs a selected student, which the list picks by a hidden status key:
        // start the form as that button does, with the student the detail screen loaded
        DetailPortfolioActivity detail = portfolioDetail();
        await(() -> detail.getG_StudentData() != null);
        // The detail screen's loaded student data stands in for the list's selection; the mode
        // argument is decoded at run time.
        AddPortfolioActivity.openAddPortfolio(detail, detail.getG_StudentData(), ViewUtils.decryptString(6532097618893182818L), null);
        AddPortfolioActivity add = next(detail, AddPortfolioActivity.class);
        await(() -> !add.getViewModel().categories.isEmpty());
        add.getBinding().etEventName.setText("Regional chess cup");
        add.getBinding().etEventRole.setText("Player");
        add.getBinding().dropdownPortfolioLevel.setText("Province");
        android.widget.AutoCompleteTextView category = add.getBinding().dropdownPortfolioCategory.findViewById(R.id.autoCompleteTextView);
        category.setText("Competition", false); // a tap on the list's first item
        category.getOnItemClickListener().onItemClick(null, null, 0, 0);
        android.widget.AutoCompleteTextView sub = add.getBinding().dropdownPortfolioSubCategory.findViewById(R.id.autoCompleteTextView);
        sub.setText("Academic", false);
        sub.getOnItemClickListener().onItemClick(null, null, 0, 0);
        // what the period picker's confirm button sets
        add.getBinding().etPeriodTime.setText("Mar 1 - Mar 2, 2025");
        // The picker's confirm button writes these view model fields along with the field text, so
        // all three are set by hand.
        add.getViewModel().startTime = "2025-03-01";
        add.getViewModel().endTime = "2025-03-02";
        add.getBinding().etPortfolioDescription.setText("Third place in the regional chess cup.");
        add.getBinding().btnApplyAddPortfolio.performClick();
        // The latest dialog is the ActionDialog question; its positive button starts the save.
        Dialog confirm = ShadowDialog.getLatestDialog();
        ((DialogCustomActionBinding) ((ActionDialog) confirm).rootView).positiveButton.performClick();
        // the stub stores it, then the screen shows its "added" dialog
        await(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing()
                && texts(d.getWindow().getDecorView()).contains(add.getString(R.string.portfolio_successfully_added))));
    }

    @Test
    public void job19_reportNapzaScreenShowsItsBarFilterAndSearch() {
        // No sign-in happens here; the test only checks the layout and the search field.
        ReportNapzaActivity report = open(ReportNapzaActivity.class, null);
        // The toolbar, the filter card and the search field each have to be VISIBLE.
        for (int id : new int[]{R.id.toolbar, R.id.cv_filter_prospective_student_data, R.id.et_search_purchase_history}) {
            assertEquals(View.VISIBLE, report.findViewById(id).getVisibility());
        }
        ((android.widget.EditText) report.findViewById(R.id.et_search_purchase_history)).setText("Bima");
        shows(report, "Bima");
    }
}
