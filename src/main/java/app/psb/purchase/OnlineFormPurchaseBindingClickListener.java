/*
 * Routes clicks on the purchase screen's m-banking instruction views to static handlers on
 * OnlineFormPurchaseActivity, picking the handler by an id fixed at construction.
 */
package app.psb.purchase;

import android.view.View;

import databinding.OnlineFormPurchaseBinding;

import com.dalrevo.educationalapp.android.modules.ui.psb.onlineFormPurchase.OnlineFormPurchaseActivity;

public final class OnlineFormPurchaseBindingClickListener
    implements View.OnClickListener {

    public final int id;

    public final OnlineFormPurchaseActivity activity;

    public final OnlineFormPurchaseBinding binding;

    @Override
    public final void onClick(final View view) {
        // Id 0 calls the header handler; any other id, not just 1, calls the icon handler.
        switch(this.id) {
            case 0:
                OnlineFormPurchaseActivity
                    .onMBankingInstructionHeaderClick(this.activity, this.binding, view);
                break;
            default:
                OnlineFormPurchaseActivity
                    .onMBankingInstructionIconClick(this.activity, this.binding, view);
        }

    }

    /**
     * The activity and binding are passed straight to the chosen handler on every click.
     */
    public OnlineFormPurchaseBindingClickListener(
        final OnlineFormPurchaseActivity activity,
        final OnlineFormPurchaseBinding binding, final int id) {
        this.id = id;
        this.activity = activity;
        this.binding = binding;
    }
}
