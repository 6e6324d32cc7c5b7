/*
 * Holds the invoice and the status flags for the purchase screen. getInvoice fails fast when the
 * invoice was never set.
 */
package app.psb.purchase;

import androidx.lifecycle.ViewModel;

import com.dalrevo.educationalapp.android.core.data.model.entities.formRegistration.GenerateInvoiceEntity;


import util.functional.Checks;

public final class OnlineFormPurchaseViewModel extends ViewModel {

	public OnlineFormPurchaseViewModel() {
		app.viewutil.ViewUtils.decryptString(6531676342730987362L);
	}

	/**
	 * Must be assigned before getInvoice is called.
	 */
	public GenerateInvoiceEntity invoice;


	public boolean isNewRegistration;
	public boolean isInvoiceSent;
	public boolean isPaymentVerified;
	public boolean isExpired;
	public boolean isCancelled;


    public GenerateInvoiceEntity getInvoice() {
		GenerateInvoiceEntity current = this.invoice;
		if (current == null) {
			// The throw null after this call only runs if the helper returns, and then raises
			// NullPointerException.
			Checks
					.throwUninitializedPropertyAccessException(app.viewutil.ViewUtils.decryptString(6531676338436020066L));
			throw null;
		}
		return invoice;
	}

}
