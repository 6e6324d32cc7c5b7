/*
 * Forwards clicks to one of two static OnlineFormPurchaseActivity handlers, chosen by an id fixed
 * when the listener is built.
 */
package app.psb.purchase;

import android.view.View;

import com.dalrevo.educationalapp.android.modules.ui.psb.onlineFormPurchase.OnlineFormPurchaseActivity;

public final class OnlineFormPurchaseClickListener
    implements View.OnClickListener {

    public final int id;

    public final OnlineFormPurchaseActivity activity;

    @Override
    public final void onClick(final View view) {
        // Id 0 copies the virtual account; every other id is treated as the back button.
        switch(this.id) {
            case 0:
                OnlineFormPurchaseActivity.onCopyVirtualAccountClick(this.activity, view);
                break;
            default:
                OnlineFormPurchaseActivity.onBackButtonClick(this.activity, view);
        }

    }

    public OnlineFormPurchaseClickListener(final OnlineFormPurchaseActivity activity,
        final int id) {
        this.id = id;
        this.activity = activity;
    }
}
