/*
 * Single click listener class used for several views of the form purchase detail activity: the
 * action id fixed at construction picks which static handler of the activity receives the click
 * and the clicked view.
 */
package app.paymentdetail;

import android.view.View;

import com.dalrevo.educationalapp.android.modules.ui.psb.paymentHistory.detail.DetailOnlineFormPurchaseActivity;

public final class FormPurchaseClickListener implements View.OnClickListener {
    // Selects which click handler of the activity runs
    public final int actionId;
    /**
     * Passed as the first argument because the handlers are static methods of the activity.
     */
    public final DetailOnlineFormPurchaseActivity activity;

    public FormPurchaseClickListener(DetailOnlineFormPurchaseActivity detailOnlineFormPurchaseActivity, int i) {
        this.actionId = i;
        this.activity = detailOnlineFormPurchaseActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.actionId;
        DetailOnlineFormPurchaseActivity detailOnlineFormPurchaseActivity = this.activity;
        // Id 0 runs the navigation handler and 1 the payment action; any other value, for example
        // 2, runs the cancel transaction handler.
        switch (i) {
            case 0:
                DetailOnlineFormPurchaseActivity.onNavigationClick(detailOnlineFormPurchaseActivity, view);
                return;
            case 1:
                DetailOnlineFormPurchaseActivity.onPaymentActionClick(detailOnlineFormPurchaseActivity, view);
                return;
            default:
                DetailOnlineFormPurchaseActivity.onCancelTransactionClick(detailOnlineFormPurchaseActivity, view);
                return;
        }
    }
}
