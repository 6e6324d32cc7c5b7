/*
 * One click listener class serves two controls of the school payment activity, chosen by kind.
 * Kind 0 forwards to the change-payment handler, and any other value goes to the toolbar
 * navigation handler. Both handlers are static methods that receive the activity and the clicked
 * view.
 */
package psb.schoolpayment.ui;

import android.view.View;

import com.dalrevo.educationalapp.android.modules.ui.psb.prospectiveStudent.personalStudentData.schoolPayment.ProspectStudentSchoolPaymentActivity;

public final class PaymentActionClickListener implements View.OnClickListener {
    public final int kind;
    public final ProspectStudentSchoolPaymentActivity activity;

    public PaymentActionClickListener(ProspectStudentSchoolPaymentActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View V) {
        switch (this.kind) {
            case 0:
                ProspectStudentSchoolPaymentActivity.onChangePaymentClick(this.activity, V);
                break;
            default:
                ProspectStudentSchoolPaymentActivity.onToolbarNavigationClick(this.activity, V);
                break;
        }
    }
}
