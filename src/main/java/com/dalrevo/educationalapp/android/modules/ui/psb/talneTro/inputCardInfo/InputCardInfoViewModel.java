/*
 * Backs a card entry screen with three rendezvous channels, named for the card number, expiry and
 * CVV, each exposed to the UI as a flow to collect. The public send and submit methods only launch
 * a coroutine in the view model scope, passing it this view model and the entered values. Those
 * coroutines run apart from the caller and are cancelled when the view model is cleared. The
 * constructor also starts one coroutine when the view model is created.
 */
package com.dalrevo.educationalapp.android.modules.ui.psb.talneTro.inputCardInfo;

import app.ui.BaseViewModel;
import app.psb.payment.FetchCardCoroutine;
import app.psb.payment.LoadCardCoroutine;
import app.psb.payment.NoopSuspendContinuation;
import app.psb.payment.SubmitCardDetailsCoroutine;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.flow.Flow;
import util.functional.Checks;
import util.functional.CoroutineLauncher;
import y9.PaymentRepository;
import app.viewutil.ViewUtils;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.FlowKt;
import androidx.lifecycle.ViewModelKt;

public final class InputCardInfoViewModel extends BaseViewModel {
    public final Channel cardNumberChannel;
    public final Flow cardNumberFlow;
    public final Channel cvvChannel;
    public final Flow cvvFlow;
    public final Channel expiryChannel;
    public final Flow expiryFlow;
    public final PaymentRepository repository;

    public InputCardInfoViewModel(PaymentRepository repository) {
        Checks.checkNotNullParameter(repository, ViewUtils.decryptString(6531654030375884642L));
        this.repository = repository;
        // Capacity 0 with SUSPEND makes a rendezvous channel. A sender waits until a collector
        // takes the value, so nothing is buffered or dropped while no one is collecting.
        Channel cardNumberEvents = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
        this.cardNumberChannel = cardNumberEvents;
        // receiveAsFlow lets several collectors share the channel, but each value goes to only one
        // of them, not to all.
        this.cardNumberFlow = FlowKt.receiveAsFlow(cardNumberEvents);
        Channel expiryEvents = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
        this.expiryChannel = expiryEvents;
        this.expiryFlow = FlowKt.receiveAsFlow(expiryEvents);
        Channel cvvEvents = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
        this.cvvChannel = cvvEvents;
        this.cvvFlow = FlowKt.receiveAsFlow(cvvEvents);
        // Runs once per instance, after all three channels exist. It is given no reference to this
        // view model.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new NoopSuspendContinuation(null), 3);
    }

    public final void sendCardNumber(String str) {
        ViewUtils.decryptString(6531653983131244386L);
        // Each call starts a new coroutine, and earlier ones are neither cancelled nor merged, so
        // quick successive inputs can overlap.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new LoadCardCoroutine(this, str, null), 3);
    }

    public final void sendExpiry(String str) {
        ViewUtils.decryptString(6531653935886604130L);
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new FetchCardCoroutine(this, str, null), 3);
    }

    // Charges the card (the pay button): form, installment term, amount, card number, CVV and
    // expiry month and year, in the order the charge request takes them; its states arrive on
    // cvvChannel.
    public final void submitCardDetails(String formId, String installment, String amount, String cardNumber, String cvv, String expiryMonth, String expiryYear) {
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new SubmitCardDetailsCoroutine(this, formId, installment, amount, cardNumber, cvv, expiryMonth, expiryYear, null), 3);
    }
}
