/*
 * Routes clicks on the payment list screen to one of two static handlers on
 * ListRegistrationPaymentActivity, chosen by the action code: 0 handles toolbar navigation and
 * every other code handles the sort button.
 */
package app.psb.paymenthistory;

import android.view.View;

import com.dalrevo.educationalapp.android.modules.ui.psb.paymentHistory.list.ListRegistrationPaymentActivity;

public final class PaymentHistoryClickListener implements View.OnClickListener {

    /**
     * Fixed at construction, so one instance always calls the same handler.
     */
    public final int action;
    public final ListRegistrationPaymentActivity activity;

    public PaymentHistoryClickListener(ListRegistrationPaymentActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                ListRegistrationPaymentActivity.onToolbarNavigationClick(activity, view);
                break;
            default:
                ListRegistrationPaymentActivity.onSortButtonClick(activity, view);
                break;
        }
    }
}
