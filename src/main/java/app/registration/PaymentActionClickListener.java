/*
 * Turns a click on a payment card into a call on one of the three callbacks of the owning
 * PaymentAdapter, passing the RegistrationPaymentResponse the listener was built with. actionType
 * picks the callback: 0 goes to onPayClick, 1 goes to onActivateClick, and any other value goes to
 * onItemClick. The callback field is read when the click happens, not when the listener is
 * created, so a callback assigned after binding is still used. A null callback makes the click do
 * nothing.
 */
package app.registration;

import android.view.View;

import com.dalrevo.educationalapp.android.core.data.networking.responses.psb.registrationPayment.RegistrationPaymentResponse;

import app.functional.OneArgFunction;


import util.functional.Checks;
import app.viewutil.ViewUtils;

public final class PaymentActionClickListener implements View.OnClickListener {
    public final int actionType;
    public final PaymentAdapter owner;
    public final RegistrationPaymentResponse response;

    public PaymentActionClickListener(PaymentAdapter paymentAdapter, RegistrationPaymentResponse registrationPaymentResponse, int i) {
        this.actionType = i;
        this.owner = paymentAdapter;
        this.response = registrationPaymentResponse;
    }

    @Override
    public final void onClick(View view) {
        int i = this.actionType;
        RegistrationPaymentResponse registrationPaymentResponse = this.response;
        PaymentAdapter paymentAdapter = this.owner;
        // PaymentAdapter builds these listeners with 0 for its main button, 1 for its cancel
        // button and 2 for the card root; the 2 falls through to the default branch.
        switch (i) {
            case 0:
                Checks.checkParameterNotNull(paymentAdapter, ViewUtils.decryptString(6531669410653771618L));
                Checks.checkParameterNotNull(registrationPaymentResponse, ViewUtils.decryptString(6531669380589000546L));
                OneArgFunction listener = paymentAdapter.onPayClick;
                // When no callback is registered, the click is ignored.
                if (listener != null) {
                    listener.invoke(registrationPaymentResponse);
                    return;
                }
                return;
            case 1:
                Checks.checkParameterNotNull(paymentAdapter, ViewUtils.decryptString(6531669354819196770L));
                Checks.checkParameterNotNull(registrationPaymentResponse, ViewUtils.decryptString(6531669324754425698L));
                OneArgFunction listener2 = paymentAdapter.onActivateClick;
                if (listener2 != null) {
                    listener2.invoke(registrationPaymentResponse);
                    return;
                }
                return;
            default:
                Checks.checkParameterNotNull(paymentAdapter, ViewUtils.decryptString(6531669298984621922L));
                Checks.checkParameterNotNull(registrationPaymentResponse, ViewUtils.decryptString(6531669268919850850L));
                OneArgFunction listener3 = paymentAdapter.onItemClick;
                if (listener3 != null) {
                    listener3.invoke(registrationPaymentResponse);
                    return;
                }
                return;
        }
    }
}
