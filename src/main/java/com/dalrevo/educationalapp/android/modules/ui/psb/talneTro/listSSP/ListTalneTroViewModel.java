package com.dalrevo.educationalapp.android.modules.ui.psb.talneTro.listSSP;


import app.ui.BaseViewModel;

import java.util.List;
import com.dalrevo.educationalapp.android.core.data.networking.responses.psb.ssp.SspResponse;

import kotlinx.coroutines.channels.Channel;

import y9.PaymentRepository;

import app.ui.adapters2.PaymentCategory;
import app.ui.adapters2.SortOrder;

import kotlinx.coroutines.flow.Flow;

import util.functional.Checks;
import util.functional.CoroutineLauncher;

import misarel.EmptyTalneTroCoroutine;
import misarel.LoadTalneTroCoroutine;

import app.viewutil.ViewUtils;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.FlowKt;
import androidx.lifecycle.ViewModelKt;

/**
 * Starts with DEFAULT ui state and filter and an empty list. It launches its coroutine on
 * construction.
 */
public final class ListTalneTroViewModel extends BaseViewModel {

    public final PaymentRepository repository;

    public final Channel eventChannel;

    public final Flow eventFlow;

    public PaymentCategory uiState;

    public List<SspResponse> items;

    public SortOrder filter;

    public ListTalneTroViewModel(PaymentRepository paymentRepository) {
        Checks.checkNotNull(paymentRepository, ViewUtils.decryptString(6531644706001885026L));

        this.repository = paymentRepository;
        this.eventChannel = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
        this.eventFlow = FlowKt.receiveAsFlow(this.eventChannel);
        this.uiState = PaymentCategory.DEFAULT;
        this.items = CollectionsKt.emptyList();
        this.filter = SortOrder.DEFAULT;
        // Launched last, after every field is assigned.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new EmptyTalneTroCoroutine(null), 3);
    }

    // The sort order the screen reads and sets as status.
    public final SortOrder getStatus() {
        return this.filter;
    }

    public final void setStatus(SortOrder status) {
        this.filter = status;
    }

    // Loads the SSP bills again; the screen calls it on every resume and on pull to refresh.
    public final void loadTalneTroCoroutine() {
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new LoadTalneTroCoroutine(this, null), 3);
    }
}
