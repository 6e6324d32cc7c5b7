/*
 * Routes clicks to one of two static handlers on SspInstallmentPaymentActivity, so one listener
 * class can serve two views; the int fixed at construction picks the handler, and the handler
 * receives the activity and the clicked view.
 */
package payment.ssp;

import android.view.View;

import com.dalrevo.educationalapp.android.modules.ui.psb.talneTro.installmentPayment.SspInstallmentPaymentActivity;

public final class PaymentClickListener implements View.OnClickListener {
    public final int kind;
    public final SspInstallmentPaymentActivity activity;

    public PaymentClickListener(SspInstallmentPaymentActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    // kind selects which click handler of the activity is called
    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            // Only 0 reaches dispatchNavigateUp; any other value, negative ones included, falls
            // through to dispatchViewDetailClick.
            case 0:
                SspInstallmentPaymentActivity.dispatchNavigateUp(this.activity, view);
                return;
            default:
                SspInstallmentPaymentActivity.dispatchViewDetailClick(this.activity, view);
                return;
        }
    }
}
