/*
 * Opens OnlineFormPurchaseActivity for an invoice, putting the invoice and five Boolean flags into
 * the intent's extras. A bit mask decides which flags are replaced by false before the intent is
 * built.
 */
package app.psb.purchase;

import android.content.Context;
import android.content.Intent;


import com.dalrevo.educationalapp.android.core.data.model.entities.formRegistration.GenerateInvoiceEntity;
import com.dalrevo.educationalapp.android.modules.ui.psb.onlineFormPurchase.OnlineFormPurchaseActivity;

import java.io.Serializable;

import util.functional.Checks;

public final class OnlineFormPurchaseNavigator {

    public static void start(final OnlineFormPurchaseNavigator navigator, final Context context, final GenerateInvoiceEntity invoice, Boolean isNewRegistration, Boolean isInvoiceSent, Boolean isPaymentVerified, Boolean isExpired, int mask) {
        // Bits 4, 8, 16 and 32 each force one flag to false; the caller's value is kept when its
        // bit is clear. Example: mask 12 sets isNewRegistration and isInvoiceSent to false and
        // keeps the other two.
        if ((mask & 4) != 0) {
            isNewRegistration = false;
        }

        if ((mask & 8) != 0) {
            isInvoiceSent = false;
        }

        if ((mask & 16) != 0) {
            isPaymentVerified = false;
        }

        if ((mask & 32) != 0) {
            isExpired = false;
        }

        // The cancelled flag has no parameter: it stays null unless bit 64 is set, e.g. mask 124
        // makes all five flags false.
        Boolean isCancelled = null;
        if ((mask & 64) != 0) {
            isCancelled = false;
        }

        // Throws NullPointerException if navigator is null.
        navigator.getClass();
        Checks.checkNotNullParameter(context, app.viewutil.ViewUtils.decryptString(6531680964115797858L));
        Intent intent = new Intent(context, OnlineFormPurchaseActivity.class);
        intent.putExtra(app.viewutil.ViewUtils.decryptString(6531680929756059490L), invoice);
        // Each Boolean goes in as a Serializable, so a null flag is stored as a null extra.
        intent.putExtra(app.viewutil.ViewUtils.decryptString(6531680895396321122L), (Serializable)isNewRegistration);
        intent.putExtra(app.viewutil.ViewUtils.decryptString(6531680770842269538L), (Serializable)isInvoiceSent);
        intent.putExtra(app.viewutil.ViewUtils.decryptString(6531680646288217954L), (Serializable)isPaymentVerified);
        intent.putExtra(app.viewutil.ViewUtils.decryptString(6531680491669395298L), (Serializable)isExpired);
        intent.putExtra(app.viewutil.ViewUtils.decryptString(6531680367115343714L), (Serializable)isCancelled);
        context.startActivity(intent);
    }
}
