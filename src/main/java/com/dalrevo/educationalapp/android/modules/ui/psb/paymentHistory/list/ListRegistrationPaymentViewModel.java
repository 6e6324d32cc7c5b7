/*
 * Backs the registration-payment history list. It keeps the loaded payments, the picked category
 * and sort order, the search query and the parent student, and launches one coroutine per request
 * in the view-model scope. The constructor starts a coroutine that gets this instance; fetchData
 * or fetchRegistrationPayments then load the list for a parent student id. Per-payment actions
 * take a payment or its form id and answer on their own channel, which the screen reads as a flow.
 * Many getters and setters are second names for one field, so a write under one name shows under
 * all.
 */
package com.dalrevo.educationalapp.android.modules.ui.psb.paymentHistory.list;


import app.ui.BaseViewModel;

import java.util.List;

import app.psb.paymenthistory.FetchPaymentFlowCoroutine;
import app.psb.paymenthistory.LoadParentStudentCoroutine;

import auth.storage.LoginStorage;

import kotlinx.coroutines.channels.Channel;

import kotlinx.coroutines.flow.Flow;

import app.ui.adapters2.PaymentCategory;
import app.ui.adapters2.SortOrder;

import y9.FormPurchaseLocalSource;
import app.psb.paymenthistory.FetchPaymentByParentCoroutine;
import app.psb.paymenthistory.FetchPaymentDetailCoroutine;
import app.psb.paymenthistory.FetchPaymentHistoryCoroutine;
import app.remote.state.ApiResponse;
import com.dalrevo.educationalapp.android.core.data.networking.responses.psb.registrationPayment.RegistrationPaymentResponse;

import util.functional.CoroutineLauncher;

import app.viewutil.ViewUtils;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.FlowKt;
import androidx.lifecycle.ViewModelKt;

public final class ListRegistrationPaymentViewModel extends BaseViewModel {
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
     * The one list behind every payment-list name; it is replaced wholesale by the setters, never
     * copied.
     */
    public List payments;
    public boolean showEmpty;
    public final int initialPage = 1;
    public String sortField;
    public SortOrder sortOrder;
    public String searchQuery;
    public PaymentCategory category;
    /**
     * Null until assigned from outside; no constructor default is set.
     */
    public List categories;

    // The names the payment-history coroutines read: the repository and session, the parent
    // student whose payments are listed, the list channel (eventChannel) and the channels of the
    // cancel (registrationPaymentsState), renew (paymentDetailState) and detail
    // (parentPaymentsState) answers; isFromPsb is set from the opening intent.
    public final FormPurchaseLocalSource repository;
    public final LoginStorage session;
    public final Channel eventChannel;
    public final Channel registrationPaymentsState;
    public final Channel paymentDetailState;
    public final Channel parentPaymentsState;
    /**
     * Null until assigned; getSchool returns this id.
     */
    public String parentStudentId;
    public boolean isFromPsb;
    public String selectedStudentName;

    public ListRegistrationPaymentViewModel(FormPurchaseLocalSource source, LoginStorage loginStorage) {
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
        // Mapping: channel1 (eventChannel, the list) feeds getListPaymentHistoryState, channel2
        // (registrationPaymentsState, cancel) feeds getListPaymentCategory, channel3
        // (paymentDetailState, renew) feeds getListOfSchoolUser, and channel4
        // (parentPaymentsState, detail) feeds getWatchStatusTransactionAndStartIntent.
        this.eventChannel = this.channel1;
        this.registrationPaymentsState = this.channel2;
        this.paymentDetailState = this.channel3;
        this.parentPaymentsState = this.channel4;
        // Kotlin's emptyList is read-only, so callers must replace the list through a setter;
        // adding to it throws UnsupportedOperationException.
        this.payments = CollectionsKt.emptyList();
        this.category = PaymentCategory.DEFAULT;
        // Starts at DEFAULT, so getSortType returns 0 until another order is set.
        this.sortOrder = SortOrder.DEFAULT;
        this.sortField = ViewUtils.decryptString(6531662809289037666L);
        this.searchQuery = ViewUtils.decryptString(6531662804994070370L);
        // Launched after every channel and default is assigned, because the coroutine is handed
        // this instance.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new LoadParentStudentCoroutine(this, null), 3);
    }

    public final void fetchPayments(String query) {
        // Each call starts a new coroutine, so two quick calls run side by side and both answer on
        // eventChannel.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new FetchPaymentFlowCoroutine(this, query, null), 3);
    }

    // The screen's names for the same state: the loaded payments, the picked category and sort
    // order, the parent student whose payments are loaded, and the four answer streams.
    public final List<RegistrationPaymentResponse> getListPaymentHistory() {
        // Unchecked cast of the untyped list; the elements' type is not verified here.
        return (List<RegistrationPaymentResponse>) this.payments;
    }

    /**
     * setPaymentList and setFilteredPaymentList write this same field, so there is no separate
     * filtered copy, and the last write wins.
     */
    public final void setListPaymentHistory(List<RegistrationPaymentResponse> list) {
        this.payments = list;
    }

    public final List<RegistrationPaymentResponse> getPaymentList() {
        return getListPaymentHistory();
    }

    public final List<RegistrationPaymentResponse> getFilteredPaymentList() {
        return getListPaymentHistory();
    }

    public final void setPaymentList(List<RegistrationPaymentResponse> list) {
        this.payments = list;
    }

    public final void setFilteredPaymentList(List<RegistrationPaymentResponse> list) {
        this.payments = list;
    }

    public final PaymentCategory getCategoryOfTransactionStatus() {
        return this.category;
    }

    public final void setCategoryOfTransactionStatus(PaymentCategory category) {
        this.category = category;
    }

    public final PaymentCategory getSelectedCategory() {
        return this.category;
    }

    public final void setSelectedCategory(PaymentCategory category) {
        this.category = category;
    }

    public final SortOrder getListSort() {
        return this.sortOrder;
    }

    public final void setListSort(SortOrder order) {
        this.sortOrder = order;
    }

    /**
     * DEFAULT gives 0 and any other SortOrder value gives 1; for example, after applyFilter with a
     * non-default order, this returns 1.
     */
    public final int getSortType() {
        return this.sortOrder == SortOrder.DEFAULT ? 0 : 1;
    }

    public final SortOrder getDefaultFilter() {
        return SortOrder.DEFAULT;
    }

    /**
     * Only stores the order; it neither reloads nor re-sorts the payments.
     */
    public final void applyFilter(SortOrder order) {
        this.sortOrder = order;
    }

    /**
     * Holds the student name from the last payment passed to a check, cancel or renew call, or
     * from the last setStudentName, whichever came later.
     */
    public final String getStudentName() {
        return this.selectedStudentName;
    }

    public final void setStudentName(String name) {
        this.selectedStudentName = name;
    }

    /**
     * Returns parentStudentId, not a separate school value, so it is null until that id is set.
     */
    public final String getSchool() {
        return this.parentStudentId;
    }

    public final Flow<ApiResponse> getListPaymentHistoryState() {
        return (Flow<ApiResponse>) this.flow1;
    }

    public final Flow<ApiResponse> getListPaymentCategory() {
        return (Flow<ApiResponse>) this.flow2;
    }

    public final Flow<ApiResponse> getListOfSchoolUser() {
        return (Flow<ApiResponse>) this.flow3;
    }

    public final Flow<ApiResponse> getWatchStatusTransactionAndStartIntent() {
        return (Flow<ApiResponse>) this.flow4;
    }

    // Loads the payments of a parent student again.
    public final void fetchData(String parentStudentId) {
        fetchPayments(parentStudentId);
    }

    public final void fetchRegistrationPayments(String parentStudentId) {
        fetchPayments(parentStudentId);
    }

    // A payment's detail (answer on parentPaymentsState), its cancellation (registrationPaymentsState)
    // and its renewed invoice (paymentDetailState), by the payment or by its form id.
    public final void checkStatusTransaction(RegistrationPaymentResponse payment) {
        // The name is stored before the launch, so it belongs to this payment while the request
        // runs; the form id is then sent as text, for example 17 as "17".
        this.selectedStudentName = payment.getStudentName();
        checkStatusTransaction(String.valueOf(payment.getFormId()));
    }

    /**
     * Called directly with a form id, this overload leaves selectedStudentName unchanged, so it
     * may still hold an earlier payment's student.
     */
    public final void checkStatusTransaction(String formId) {
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new FetchPaymentByParentCoroutine(this, formId, null), 3);
    }

    public final void cancelTransaction(RegistrationPaymentResponse payment) {
        this.selectedStudentName = payment.getStudentName();
        // Same order as the check: the name is stored first, then the form id is passed on as
        // text.
        cancelTransaction(String.valueOf(payment.getFormId()));
    }

    /**
     * The cancellation answer comes on registrationPaymentsState; this overload does not touch
     * selectedStudentName.
     */
    public final void cancelTransaction(String formId) {
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new FetchPaymentHistoryCoroutine(this, formId, null), 3);
    }

    public final void renewTransaction(RegistrationPaymentResponse payment) {
        this.selectedStudentName = payment.getStudentName();
        renewTransaction(String.valueOf(payment.getFormId()));
    }

    /**
     * The renewed-invoice answer comes on paymentDetailState; as with the other String overloads,
     * selectedStudentName is left as it was.
     */
    public final void renewTransaction(String formId) {
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new FetchPaymentDetailCoroutine(this, formId, null), 3);
    }
}
