package com.dalrevo.educationalapp.android;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.dalrevo.educationalapp.android.core.data.model.entities.formRegistration.GenerateInvoiceEntity;
import com.dalrevo.educationalapp.android.modules.ui.psb.DashboardPsbActivity;
import com.dalrevo.educationalapp.android.modules.ui.psb.paymentHistory.detail.DetailOnlineFormPurchaseActivity;
import com.dalrevo.educationalapp.android.modules.ui.psb.paymentHistory.list.ListRegistrationPaymentActivity;
import com.dalrevo.educationalapp.android.modules.ui.psb.prospectiveStudent.list.ListProspectiveStudentActivity;
import com.dalrevo.educationalapp.android.modules.ui.psb.registration.listStudentRegistration.ListStudentRegistrationActivity;
import com.dalrevo.educationalapp.android.modules.ui.psb.talneTro.listSSP.ListTalneTroActivity;

import com.dalrevo.educationalapp.android.modules.ui.psb.registration.registerStudent.RegisterStudentActivity;

import com.dalrevo.educationalapp.android.core.data.networking.responses.psb.ssp.SspResponse;
import com.dalrevo.educationalapp.android.modules.ui.psb.talneTro.inputCardInfo.InputCardInfoActivity;
import com.dalrevo.educationalapp.android.modules.ui.psb.talneTro.installmentPayment.SspInstallmentPaymentActivity;
import com.dalrevo.educationalapp.android.modules.ui.psb.talneTro.installmentPayment.detail.DetailInstallmentPaymentActivity;
import payment.ssp.SspNavigator;
import com.dalrevo.educationalapp.android.modules.ui.psb.prospectiveStudent.completeProspectiveStudentData.CompleteProspectiveStudentDataActivity;
import com.dalrevo.educationalapp.android.modules.ui.psb.prospectiveStudent.dashboardStudentData.DashboardStudentDataActivity;
import com.dalrevo.educationalapp.android.modules.ui.psb.prospectiveStudent.personalStudentData.schoolPayment.ProspectStudentSchoolPaymentActivity;
import com.dalrevo.educationalapp.android.modules.ui.psb.prospectiveStudent.personalStudentData.parent.ProspectStudentParentDataActivity;
import com.dalrevo.educationalapp.android.modules.ui.psb.prospectiveStudent.personalStudentData.siblings.ProspectStudentSiblingActivity;
import com.dalrevo.educationalapp.android.modules.ui.psb.prospectiveStudent.personalStudentData.ralroMex.ProspectStudentRalroMexActivity;

import app.databinding.DialogCustomActionBinding;
import app.viewutil.ViewUtils;
import dialog.ActionDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 38-42: the admission (PSB) dashboard, registration, form payment, prospective data, SSP payment. */
public class PsbJobsTest extends JobTest {

    /** Signs in, opens the admission dashboard and taps one of its cards. */
    private <T extends Activity> T fromDashboard(java.util.function.Function<DashboardPsbActivity, View> card, Class<T> screen) {
        signIn();
        DashboardPsbActivity dashboard = open(DashboardPsbActivity.class, null);
        card.apply(dashboard).performClick();
        return next(dashboard, screen);
    }

    @Test
    public void job38_dashboardCardsOpenAdmissionScreens() {
        signIn();
        DashboardPsbActivity dashboard = open(DashboardPsbActivity.class, null);
        dashboard.getBinding().cardSixth.performClick();
        assertEquals(ListStudentRegistrationActivity.class.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
        dashboard.getBinding().cardFourth.performClick();
        assertEquals(ListRegistrationPaymentActivity.class.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
        dashboard.getBinding().cardThird.performClick();
        assertEquals(ListProspectiveStudentActivity.class.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
        dashboard.getBinding().cardFifth.performClick();
        assertEquals(ListTalneTroActivity.class.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void job38_requiredDocumentsSheetListsItsSchoolTypesDocuments() {
        signIn();
        DashboardPsbActivity dashboard = open(DashboardPsbActivity.class, null);
        dashboard.getBinding().cardFirst.performClick();
        await(() -> dialogTexts().contains("Immunisation record"));
        org.junit.Assert.assertFalse(dialogTexts().contains("Last report card"));
    }

    @Test
    public void job39_sheetOffersTheChildsNextLevelAndTheFormKeepsThePickedOne() {
        ListStudentRegistrationActivity list = fromDashboard(d -> d.getBinding().cardSixth, ListStudentRegistrationActivity.class);
        shows(list, "Alya Contoh", "Bima Contoh");
        // the years load beside the list; the sheet offers them once they are in
        await(() -> !list.getViewModel().registrations.isEmpty());
        androidx.recyclerview.widget.RecyclerView rows = list.findViewById(R.id.rv_student_registration);
        rows.getChildAt(1).performClick();
        // the registration check opens the year and level sheet; its levels are the ones after the child's school
        await(() -> {
            try {
                return list.getBsBinding().getRoot().isAttachedToWindow();
            } catch (RuntimeException notYet) {
                return false;
            }
        });
        View sheet = list.getBsBinding().getRoot();
        pick(sheet, R.id.auto_complete_level_of_academic, "Junior High");
        sheet.findViewById(R.id.btn_apply).performClick();
        await(() -> shadowOf(list).peekNextStartedActivity() != null);
        assertEquals("Junior High", next(list, RegisterStudentActivity.class).getViewModel().getLevel());
    }

    /** Signs in and opens the form's invoice detail with what the payment history's item click passes (RegistrationPaymentHandler). */
    private DetailOnlineFormPurchaseActivity invoiceDetail() {
        signIn();
        GenerateInvoiceEntity invoice = new GenerateInvoiceEntity("form-1", "Alya Contoh", "350000", "2025-01-15 09:00",
                "2025-01-16 09:00", "PSB-2025-0001", "8800000000000001", null, "acc-1");
        return open(DetailOnlineFormPurchaseActivity.class,
                new android.content.Intent().putExtra(ViewUtils.decryptString(6531676140867524450L), invoice));
    }

    @Test
    public void job40_formInvoiceShowsLoadedForm() {
        Activity detail = invoiceDetail();
        // the form's year and school come from the stub's form detail
        shows(detail, "PSB-2025-0001", "2025/2026", "Sample Junior High School");
    }

    @Test
    public void job40_historyRowChecksTheFormAndContinuesItsRegistration() {
        signIn();
        // Created only: the rows can't be drawn (PaymentAdapter parses generate_at with a hidden pattern),
        // so the row's click is the adapter's onItemClick with the stub's form as the history lists it.
        ListRegistrationPaymentActivity list = org.robolectric.Robolectric.buildActivity(ListRegistrationPaymentActivity.class).create().get();
        ((app.registration.PaymentAdapter) ((androidx.recyclerview.widget.RecyclerView) list.findViewById(R.id.rv_registration_payment)).getAdapter())
                .onItemClick.invoke(new com.dalrevo.educationalapp.android.core.data.networking.responses.psb.registrationPayment.RegistrationPaymentResponse(
                        "form-1", "Alya Contoh", "350000", "acc-1", "2025/2026", null, "2025-01-15 09:00", "unpaid", "2025-01-16 09:00", "PSB-2025-0001", "8800000000000001"));
        // the form's status comes from the stub, and its answer continues the registration
        await(() -> shadowOf(list).peekNextStartedActivity() != null);
        assertEquals(RegisterStudentActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void job39_registrationFormShowsChildAndParent() {
        signIn();
        // What the registration list passes when the child may register (RegistrationResultHandler)
        Activity form = open(RegisterStudentActivity.class, new android.content.Intent().putExtra(RegisterStudentActivity.STUDENT_ID, "stu-2"));
        shows(form, "Bima Contoh", "2016-09-03", EMAIL);
    }

    @Test
    public void job41_dashboardOpensStudentData() {
        ListProspectiveStudentActivity list = fromDashboard(d -> d.getBinding().cardThird, ListProspectiveStudentActivity.class);
        shows(list, "Alya Contoh");
        list.findViewById(com.dalrevo.educationalapp.android.R.id.btn_second_action).performClick();
        Activity dashboard = next(list, com.dalrevo.educationalapp.android.modules.ui.psb.prospectiveStudent.dashboardStudentData.DashboardStudentDataActivity.class);
        dashboard.findViewById(com.dalrevo.educationalapp.android.R.id.cv_personal_prospective_student_data).performClick();
        Activity data = next(dashboard, com.dalrevo.educationalapp.android.modules.ui.psb.prospectiveStudent.personalStudentData.student.ProspectStudentDataActivity.class);
        // the identity number and the family card number each keep their own row
        shows(data, "Alya Contoh", "PSB-2025-0001", "3200000000000101", "3200000000000001");
    }

    /** The stub's first SSP bill as the SSP list holds it once loaded. */
    private SspResponse sspBill(ListTalneTroActivity list) {
        await(() -> !list.getViewModel().items.isEmpty());
        return list.getViewModel().items.get(0);
    }

    @Test
    public void job42_installmentPaymentShowsBill() {
        ListTalneTroActivity list = fromDashboard(d -> d.getBinding().cardFifth, ListTalneTroActivity.class);
        SspNavigator.start(list, sspBill(list));
        SspInstallmentPaymentActivity payment = next(list, SspInstallmentPaymentActivity.class);
        shows(payment, "PSB-2025-0001", "Alya Contoh", "Sample Junior High School");
        payment.findViewById(com.dalrevo.educationalapp.android.R.id.tv_view_all_installments).performClick();
        next(payment, DetailInstallmentPaymentActivity.class);
    }

    private static void pickFirst(Activity screen, int dropdownId) {
        pick(screen, dropdownId, null);
    }

    /** The completion form, as the prospective-student list's main button opens it. */
    private CompleteProspectiveStudentDataActivity completionForm() {
        ListProspectiveStudentActivity list = fromDashboard(d -> d.getBinding().cardThird, ListProspectiveStudentActivity.class);
        shows(list, "Alya Contoh");
        list.findViewById(R.id.btn_main_action).performClick();
        return next(list, CompleteProspectiveStudentDataActivity.class);
    }

    /** Saves the first bank and payment frequencies on the completion form, then reopens the student's data dashboard. */
    private Activity dashboardAfterSchoolPayment() {
        CompleteProspectiveStudentDataActivity form = completionForm();
        pickFirst(form, R.id.dropdown_choose_bank);
        pickFirst(form, R.id.dropdown_choose_payment_frequencies_1);
        pickFirst(form, R.id.dropdown_choose_payment_frequencies_2);
        form.findViewById(R.id.btn_next_prospective_student_data).performClick();
        // reopened: the list's second button, the dashboard
        ListProspectiveStudentActivity again = open(ListProspectiveStudentActivity.class, null);
        shows(again, "Alya Contoh");
        again.findViewById(R.id.btn_second_action).performClick();
        return next(again, DashboardStudentDataActivity.class);
    }

    /** Taps the dashboard card once the saved detail has loaded (the card opens its screen only then). */
    private <T extends Activity> T card(Activity dashboard, int cardId, Class<T> screen) {
        await(() -> {
            dashboard.findViewById(cardId).performClick();
            return shadowOf(dashboard).peekNextStartedActivity() != null;
        });
        return next(dashboard, screen);
    }

    @Test
    public void job41_schoolPaymentSavedAndShownAgain() {
        shows(card(dashboardAfterSchoolPayment(), R.id.cv_school_payment_info, ProspectStudentSchoolPaymentActivity.class), "Sample Bank", "Monthly");
    }

    @Test
    public void job41_statementLettersLoadedForSavedForm() {
        ProspectStudentRalroMexActivity letters = card(dashboardAfterSchoolPayment(), R.id.cv_document_info, ProspectStudentRalroMexActivity.class);
        // the stub's form has no letters yet: the load answers an empty list and the screen says so
        await(() -> letters.getViewModel().statementLetters != null);
        assertEquals(View.VISIBLE, letters.findViewById(R.id.tv_no_data).getVisibility());
    }

    @Test
    public void job41_parentAndSiblingCardsOpenTheirScreens() {
        ListProspectiveStudentActivity list = fromDashboard(d -> d.getBinding().cardThird, ListProspectiveStudentActivity.class);
        shows(list, "Alya Contoh");
        list.findViewById(R.id.btn_second_action).performClick();
        Activity dashboard = next(list, DashboardStudentDataActivity.class);
        // both screens are layouts without loaded data or a save (the dashboard starts them without extras)
        card(dashboard, R.id.cv_parent_info, ProspectStudentParentDataActivity.class);
        card(dashboard, R.id.cv_sibling_info, ProspectStudentSiblingActivity.class);
    }

    /** The registration form for the second child, as the registration list opens it, moved on to step two. */
    private RegisterStudentActivity stepTwo() {
        signIn();
        RegisterStudentActivity form = open(RegisterStudentActivity.class, new android.content.Intent().putExtra(RegisterStudentActivity.STUDENT_ID, "stu-2"));
        shows(form, "Bima Contoh");
        form.findViewById(R.id.btn_next_register_bpk).performClick();
        await(() -> form.findViewById(R.id.auto_complete_school_program) != null); // step two is shown
        return form;
    }

    @Test
    public void job39_stepTwoChoicesSavedAndConfirmed() {
        RegisterStudentActivity form = stepTwo();
        pickFirst(form, R.id.auto_complete_years_of_academic);
        // the form and the year pick load programs too, and their answers may come after the level's:
        // the level is picked again until its programs show
        await(() -> {
            pick(form, R.id.auto_complete_level_of_academic, "Junior High");
            return !((com.dalrevo.educationalapp.android.modules.widgets.fields.CustomDropdown) form.findViewById(R.id.auto_complete_school_program)).items.isEmpty();
        });
        pickFirst(form, R.id.auto_complete_school_program);
        pickFirst(form, R.id.auto_complete_school_destination);
        pickFirst(form, R.id.auto_complete_class_destination);
        pickFirst(form, R.id.auto_complete_school_program_2);
        pickFirst(form, R.id.auto_complete_school_destination_2);
        pickFirst(form, R.id.auto_complete_class_destination_2);
        form.findViewById(R.id.btn_next_register_bpk).performClick();
        androidx.viewpager2.widget.ViewPager2 pager = form.findViewById(R.id.view_pager_register_bpk);
        await(() -> pager.getCurrentItem() == 2);
        shows(form, "Sample Junior High School", "Class 7A");
        // the confirm step's button asks; its "yes, send" sends the form (the stub marks it sent) and the answer brings the "form sent" dialog
        form.findViewById(R.id.btn_next_register_bpk).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        ((DialogCustomActionBinding) ((ActionDialog) confirm).rootView).positiveButton.performClick();
        await(() -> texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(form.getString(R.string.submitted_forms)));
    }

    @Test
    public void job39_stepTwoWithoutAProgramShowsItsMessage() {
        RegisterStudentActivity form = stepTwo();
        form.findViewById(R.id.btn_next_register_bpk).performClick();
        shows(form, form.getString(R.string.school_program_cannot_be_empty));
        assertEquals(1, ((androidx.viewpager2.widget.ViewPager2) form.findViewById(R.id.view_pager_register_bpk)).getCurrentItem());
    }

    @Test
    public void job41_completionWithoutABankShowsItsMessage() {
        CompleteProspectiveStudentDataActivity form = completionForm();
        form.findViewById(R.id.btn_next_prospective_student_data).performClick();
        shows(form, form.getString(R.string.type_bank_cannot_be_empy));
    }

    /** The latest dialog's own view tree texts. */
    private static String dialogTexts() {
        Dialog shown = ShadowDialog.getLatestDialog();
        return shown == null ? "" : texts(shown.getWindow().getDecorView());
    }

    @Test
    public void job40_cancelTransactionSentAndConfirmed() {
        DetailOnlineFormPurchaseActivity detail = invoiceDetail();
        shows(detail, "Sample Junior High School");
        // the cancel button asks; "yes, sure" sends the cancellation, the stub's answer brings the "cancelled" dialog
        detail.findViewById(R.id.btn_cancel_transaction).performClick();
        ((DialogCustomActionBinding) ((ActionDialog) ShadowDialog.getLatestDialog()).rootView).positiveButton.performClick();
        await(() -> dialogTexts().contains(detail.getString(R.string.transaction_successfully_canceled)));
    }

    @Test
    public void job42_cardChargeSentAndDeclineShown() {
        ListTalneTroActivity list = fromDashboard(d -> d.getBinding().cardFifth, ListTalneTroActivity.class);
        SspResponse bill = sspBill(list);
        InputCardInfoActivity card = open(InputCardInfoActivity.class, new android.content.Intent().putExtra(InputCardInfoActivity.SSP_RESPONSE, bill));
        shows(card, "PSB-2025-0001");
        // What the pay button sends once the fields are filled (the card number field itself asks for a hidden service name)
        card.getViewModel().submitCardDetails(bill.getFormId(), "3", bill.getTotalAmount(), "4111111111111111", "123", "12", "2030");
        // the stub declines (HTTP 402): CardInputCallback 8 shows BaseActivity.showError's alert, whose message
        // handleError maps through hidden keys to its hidden fallback text
        await(() -> org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog() != null
                && ViewUtils.decryptString(6531374651343214434L).equals(String.valueOf(shadowOf(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()).getMessage())));
    }
}
