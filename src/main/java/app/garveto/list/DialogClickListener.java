/*
 * Routes a click on a bottom-sheet view to a handler chosen by an integer code fixed at
 * construction. Each listener holds one dialog and one code. onClick either passes the dialog and
 * the clicked view to a static handler on the matching activity, or closes the dialog itself.
 * Codes 3 to 6, code 17 and any value outside 0 to 17 only call dismiss, so an unknown code never
 * throws.
 */
package app.garveto.list;

import android.view.View;

import dialogs.AddDocumentBottomSheetDialog;

import com.dalrevo.educationalapp.android.modules.ui.curriculum.garveTo.list.ListGarveToActivity;
import com.dalrevo.educationalapp.android.modules.ui.main.MainActivity;
import com.dalrevo.educationalapp.android.modules.ui.notification.ListNotificationActivity;
import com.dalrevo.educationalapp.android.modules.ui.psb.DashboardPsbActivity;
import com.dalrevo.educationalapp.android.modules.ui.psb.paymentHistory.list.ListRegistrationPaymentActivity;
import com.dalrevo.educationalapp.android.modules.ui.psb.talneTro.listSSP.ListTalneTroActivity;
import com.dalrevo.educationalapp.android.modules.ui.psb.prospectiveStudent.list.ListProspectiveStudentActivity;
import com.dalrevo.educationalapp.android.modules.ui.psb.registration.listStudentRegistration.ListStudentRegistrationActivity;
import com.dalrevo.educationalapp.android.modules.ui.studentActivities.extracurricular.ExtracurricularActivity;
import com.dalrevo.educationalapp.android.modules.ui.studentActivities.portfolio.detail.list.ListPortfolioDocumentActivity;
import com.dalrevo.educationalapp.android.modules.ui.studentActivities.portfolio.list.ListPortfolioActivity;

/**
 * Click handler shared by several bottom sheets; the type selects which action runs.
 */
public final class DialogClickListener implements View.OnClickListener {
    /**
     * Codes 0 to 17 each have their own case. Anything else, such as 18 or -1, falls to the
     * default case and just dismisses.
     */
    public final int type;
    /**
     * Final, so every click on this listener acts on the same dialog.
     */
    public final AddDocumentBottomSheetDialog dialog;

    /**
     * The dialog comes first and the code second. For example, new DialogClickListener(sheet, 3)
     * makes a click simply dismiss sheet.
     */
    public DialogClickListener(AddDocumentBottomSheetDialog addDocumentBottomSheetDialog, int i) {
        this.type = i;
        this.dialog = addDocumentBottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        AddDocumentBottomSheetDialog addDocumentBottomSheetDialog = this.dialog;
        int i = this.type;
        switch (i) {
            // Codes 0 and 1 both call the list activity: 0 calls its student-sheet dismiss handler
            // and 1 calls its sheet-close handler.
            case 0:
                ListGarveToActivity.onStudentSheetDismiss$lambda$28(addDocumentBottomSheetDialog, view);
                return;
            case 1:
                ListGarveToActivity.onSheetCloseClick(addDocumentBottomSheetDialog, view);
                return;
            case 2:
                // Code 2 hands the dialog to the main activity's fast-menu close handler.
                MainActivity.onCloseFastMenuClicked(addDocumentBottomSheetDialog, view);
                return;
            // Codes 3 through 6 behave the same: each closes the dialog directly without calling
            // any activity handler.
            case 3:
                addDocumentBottomSheetDialog.dismiss();
                return;
            case 4:
                addDocumentBottomSheetDialog.dismiss();
                return;
            case 5:
                addDocumentBottomSheetDialog.dismiss();
                return;
            case 6:
                addDocumentBottomSheetDialog.dismiss();
                return;
            case 7:
                // Code 7 calls the notification list's action-support handler.
                ListNotificationActivity.setupActionSupport$lambda$8$lambda$5$lambda$4$lambda$3(addDocumentBottomSheetDialog, view);
                return;
            case 8:
                // Code 8 calls the dashboard's student-filter handler.
                DashboardPsbActivity.setupStudentFilter$lambda$9$lambda$5$lambda$4(addDocumentBottomSheetDialog, view);
                return;
            case 9:
                // Codes 9 to 12 each call the student-sheet dismiss handler of a different
                // registration-related list activity.
                ListRegistrationPaymentActivity.onStudentSheetDismiss$lambda$44(addDocumentBottomSheetDialog, view);
                return;
            case 10:
                ListTalneTroActivity.onStudentSheetDismiss$lambda$60(addDocumentBottomSheetDialog, view);
                return;
            case 11:
                ListProspectiveStudentActivity.onDismissStudentBottomSheet$lambda$159(addDocumentBottomSheetDialog, view);
                return;
            case 12:
                ListStudentRegistrationActivity.onDismissStudentBottomSheet$lambda$109(addDocumentBottomSheetDialog, view);
                return;
            case 13:
                // Code 13 calls the extracurricular screen's bottom-sheet dismiss handler.
                ExtracurricularActivity.onDismissBottomSheetClick$lambda$7$lambda$6$lambda$5(addDocumentBottomSheetDialog, view);
                return;
            case 14:
                // Codes 14 and 15 call sorting-sheet close handlers, and code 16 calls the
                // portfolio list's student-sheet close handler.
                ListPortfolioDocumentActivity.onSortingSheetDismiss$lambda$17(addDocumentBottomSheetDialog, view);
                return;
            case 15:
                ListPortfolioActivity.sheetSortingClose$lambda$30(addDocumentBottomSheetDialog, view);
                return;
            case 16:
                ListPortfolioActivity.sheetStudentClose$lambda$25(addDocumentBottomSheetDialog, view);
                return;
            case 17:
                addDocumentBottomSheetDialog.dismiss();
                return;
            // Reached for code 17's neighbours outside the range, e.g. 18 or -1; like code 17, it
            // only dismisses.
            default:
                addDocumentBottomSheetDialog.dismiss();
                return;
        }
    }
}
