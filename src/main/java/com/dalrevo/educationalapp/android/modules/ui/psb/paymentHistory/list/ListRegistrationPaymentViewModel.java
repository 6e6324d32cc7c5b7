package com.dalrevo.educationalapp.android.modules.ui.psb.paymentHistory.list;

import collections.EmptyList;

import app.ui.BaseViewModel;

import java.util.List;

import app.psb.paymenthistory.FetchPaymentFlowCoroutine;
import app.psb.paymenthistory.LoadParentStudentCoroutine;

import auth.storage.LoginStorage;

import kotlinx.coroutines.channels.Channel;

import kotlinx.coroutines.flow.Flow;

import app.ui.adapters2.PaymentCategory;
import app.ui.adapters2.SortOrder;

import data.FormPurchaseLocalSource;

import util.functional.CoroutineLauncher;

import app.viewutil.ViewUtils;

/**
 * Registration payment list view model. It holds four channel and flow pairs together with the
 * sort, search and category state.
 */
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
    public List payments;
    public boolean showEmpty;
    /**
     * Paging starts at one. The field is final, so it cannot be changed after construction.
     */
    public final int initialPage = 1;
    public String sortField;
    public SortOrder sortOrder;
    public String searchQuery;
    public PaymentCategory category;
    public List categories;

    public ListRegistrationPaymentViewModel(FormPurchaseLocalSource source, LoginStorage loginStorage) {
        super();
        this.source = source;
        this.loginStorage = loginStorage;
        this.channel1 = com.bumptech.glide.d_2.a(0, null, 7);
        this.flow1 = com.bumptech.glide.d_2.c0(this.channel1);
        this.channel2 = com.bumptech.glide.d_2.a(0, null, 7);
        this.flow2 = com.bumptech.glide.d_2.c0(this.channel2);
        this.channel3 = com.bumptech.glide.d_2.a(0, null, 7);
        this.flow3 = com.bumptech.glide.d_2.c0(this.channel3);
        this.channel4 = com.bumptech.glide.d_2.a(0, null, 7);
        this.flow4 = com.bumptech.glide.d_2.c0(this.channel4);
        // The list starts empty rather than null, so the screen can render before the first fetch.
        this.payments = EmptyList.INSTANCE;
        this.category = PaymentCategory.DEFAULT;
        this.sortOrder = SortOrder.DEFAULT;
        // The sort field and search query get their defaults before the load starts, so the
        // coroutine never reads them as null.
        this.sortField = ViewUtils.decryptString(6531662809289037666L);
        this.searchQuery = ViewUtils.decryptString(6531662804994070370L);
        // This is launched last because the coroutine is handed this view model and reads the
        // fields set above.
        CoroutineLauncher.launch(com.bumptech.glide.c_2.w(this), null, new LoadParentStudentCoroutine(this, null), 3);
    }

    public final void fetchPayments(String query) {
        // The query is passed directly to the coroutine. This method does not store it in
        // searchQuery.
        CoroutineLauncher.launch(com.bumptech.glide.c_2.w(this), null, new FetchPaymentFlowCoroutine(this, query, null), 3);
    }
}
