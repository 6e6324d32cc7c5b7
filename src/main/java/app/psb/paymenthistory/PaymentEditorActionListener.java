/*
 * Dispatches a search field's editor action to a static handler on one of three activities, chosen
 * by the action code given at construction, and returns that handler's result. The two stored
 * targets are cast only when an event arrives, so they must match the action code. Code 0 expects
 * the payment-list binding and then its activity, and 1 expects a ListTalneTroActivity with an
 * uncast second value. Any other code expects the prospective student binding and then its
 * activity.
 */
package app.psb.paymenthistory;

import android.view.KeyEvent;
import android.widget.TextView;

import com.dalrevo.educationalapp.android.modules.ui.psb.paymentHistory.list.ListRegistrationPaymentActivity;
import com.dalrevo.educationalapp.android.modules.ui.psb.talneTro.listSSP.ListTalneTroActivity;
import com.dalrevo.educationalapp.android.modules.ui.psb.prospectiveStudent.list.ListProspectiveStudentActivity;

import databinding.ListRegistrationPaymentBinding;
import app.databinding.ProspectiveStudentListBinding;

public final class PaymentEditorActionListener implements TextView.OnEditorActionListener {

    /**
     * 0 and 1 select their own handlers; every other value, not only 2, falls through to the
     * prospective student handler.
     */
    public final int action;
    public final Object firstTarget;
    public final Object secondTarget;

    public PaymentEditorActionListener(int action, Object firstArg, Object secondArg) {
        this.action = action;
        firstTarget = firstArg;
        secondTarget = secondArg;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        switch (action) {
            case 0:
                return ListRegistrationPaymentActivity.onSearchEditorAction((ListRegistrationPaymentBinding) firstTarget, (ListRegistrationPaymentActivity) secondTarget, view, actionId, event);
            case 1:
                return ListTalneTroActivity.onSearchEditorAction((ListTalneTroActivity) firstTarget, secondTarget, view, actionId, event);
            default:
                return ListProspectiveStudentActivity.onSearchEditorAction((ProspectiveStudentListBinding) firstTarget, (ListProspectiveStudentActivity) secondTarget, view, actionId, event);
        }
    }
}
