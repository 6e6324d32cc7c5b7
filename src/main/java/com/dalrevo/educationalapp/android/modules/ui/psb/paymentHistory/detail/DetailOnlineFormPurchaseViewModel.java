/*
 * Holds one online form purchase for its detail screen: an invoice set from outside, four
 * rendezvous channels, and the actions the screen can trigger. Each action launches a coroutine in
 * the view-model scope with this instance, which gives it repository, session and the channel for
 * its answer; the screen reads the matching flow. The detail and cancel actions read the invoice's
 * form id first, so the invoice must be set before either is called, or getInvoice throws. The
 * renew and payment-status actions do not read the invoice here.
 */
package com.dalrevo.educationalapp.android.modules.ui.psb.paymentHistory.detail;

import com.dalrevo.educationalapp.android.core.data.model.entities.formRegistration.GenerateInvoiceEntity;

import app.ui.BaseViewModel;

import auth.storage.LoginStorage;

import kotlinx.coroutines.channels.Channel;

import kotlinx.coroutines.flow.Flow;

import y9.FormPurchaseLocalSource;
import app.paymentdetail.FormPurchaseFetchCoroutine;
import app.paymentdetail.FormPurchaseRepositoryCoroutine;
import app.paymentdetail.FormPurchaseSubmitCoroutine;
import app.paymentdetail.FormPurchaseValidateCoroutine;
import app.remote.state.ApiResponse;
import com.dalrevo.educationalapp.android.core.data.networking.responses.psb.registrationPayment.DetailRegistrationPaymentResponse;
import util.functional.CoroutineLauncher;

import util.functional.Checks;

import app.viewutil.ViewUtils;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.FlowKt;
import androidx.lifecycle.ViewModelKt;

public final class DetailOnlineFormPurchaseViewModel extends BaseViewModel {
    /**
     * Null until a caller assigns it; within this class it is read only through getInvoice.
     */
    public GenerateInvoiceEntity invoice;
    public final FormPurchaseLocalSource source;
    public final LoginStorage loginStorage;
    public final Channel channel1;
    public final Flow flow1;
    public final Channel channel2;
    public final Flow flow2;
    public final Channel channel3;
    public final Flow flow3;
    public final Channel channel4;
    public final Flow flow4;

    /**
     * Unlike the list view model, this constructor launches no coroutine. It only creates four
     * channel and flow pairs.
     */
    // The names the purchase-detail coroutines read: repository and session, and the channels of
    // the cancel (fetchState), payment-status (resourceState), detail (submitState) and renewed
    // invoice (validateState) answers; the loaded detail is kept in detailPaymentDataResponse.
    public final FormPurchaseLocalSource repository;
    public final LoginStorage session;
    public final Channel fetchState;
    public final Channel resourceState;
    public final Channel submitState;
    /**
     * Only this answer channel is wrapped, in a ResponseChannel built around channel4, the channel
     * behind flow4 and getInvoiceFlow.
     */
    public final app.registerstudent.ResponseChannel validateState;
    public DetailRegistrationPaymentResponse detailPaymentDataResponse;

    public DetailOnlineFormPurchaseViewModel(FormPurchaseLocalSource source, LoginStorage loginStorage) {
        super();
        this.source = source;
        this.loginStorage = loginStorage;
        this.channel1 = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
        this.flow1 = FlowKt.receiveAsFlow(this.channel1);
        this.channel2 = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
        this.flow2 = FlowKt.receiveAsFlow(this.channel2);
        this.channel3 = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
        this.flow3 = FlowKt.receiveAsFlow(this.channel3);
        this.channel4 = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
        this.flow4 = FlowKt.receiveAsFlow(this.channel4);
        this.repository = source;
        this.session = loginStorage;
        // Mapping: channel1 (fetchState) feeds getStatusFlow, channel2 (resourceState) feeds
        // getResponseFlow, channel3 (submitState) feeds getRegistrationFlow, and channel4 feeds
        // getInvoiceFlow.
        this.fetchState = this.channel1;
        this.resourceState = this.channel2;
        this.submitState = this.channel3;
        this.validateState = new app.registerstudent.ResponseChannel(this.channel4);
        // The decrypted value is not used.
        ViewUtils.decryptString(6531672412835911522L);
    }

    /**
     * Every action that needs the form id goes through here, so an unset invoice fails at the call
     * itself, before any coroutine is launched.
     */
    public final GenerateInvoiceEntity getInvoice() {
        GenerateInvoiceEntity invoice = this.invoice;
        // Reading the invoice before it has been set is an error.
        if (invoice == null) {
            Checks.throwUninitialized(ViewUtils.decryptString(6531672374181205858L));
            throw null;
        }
        return invoice;
    }

    // The invoice this screen shows, under the names the coroutines and handlers read.
    public final GenerateInvoiceEntity getFormItem() {
        return getInvoice();
    }

    /**
     * A third name for getInvoice, with the same null check.
     */
    public final GenerateInvoiceEntity detailData() {
        return getInvoice();
    }

    // The answer streams the screen collects: the detail, the cancellation, the renewed invoice
    // and the payment status.
    public final Flow<ApiResponse> getRegistrationFlow() {
        // The channels are untyped, so these casts do not check that the elements really are
        // ApiResponse values.
        return (Flow<ApiResponse>) this.flow3;
    }

    public final Flow<ApiResponse> getStatusFlow() {
        return (Flow<ApiResponse>) this.flow1;
    }

    public final Flow<ApiResponse> getInvoiceFlow() {
        return (Flow<ApiResponse>) this.flow4;
    }

    public final Flow<ApiResponse> getResponseFlow() {
        return (Flow<ApiResponse>) this.flow2;
    }

    public final void getDetailRegistrationPayment() {
        // The form id is turned into text before the launch, for example form id 42 becomes "42";
        // the detail answer comes back on submitState, which the screen reads through
        // getRegistrationFlow.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new FormPurchaseSubmitCoroutine(this, String.valueOf(getInvoice().getFormId()), null), 3);
    }

    public final void cancelTransaction() {
        // Uses the same form id as the detail request; the cancellation answer comes on
        // fetchState, which the screen reads through getStatusFlow.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new FormPurchaseFetchCoroutine(this, String.valueOf(getInvoice().getFormId()), null), 3);
    }

    public final void extendPaymentDuration() {
        // No form id is passed, unlike detail and cancel, and getInvoice is not called here, so no
        // null check on the invoice happens before the launch.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new FormPurchaseValidateCoroutine(this, null), 3);
    }

    /**
     * Another name for extendPaymentDuration; each call launches another coroutine.
     */
    public final void validateCurrentOnlineForm() {
        extendPaymentDuration();
    }

    /**
     * The virtual account number goes to the coroutine unchecked, and the status answer comes on
     * resourceState, which the screen reads through getResponseFlow.
     */
    public final void checkPaymentStatus(String virtualAccountNumber) {
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new FormPurchaseRepositoryCoroutine(this, virtualAccountNumber, null), 3);
    }

    /**
     * Only forwards to checkPaymentStatus; it adds no waiting of its own.
     */
    public final void repositoryWithDelay(String id) {
        checkPaymentStatus(id);
    }
}
