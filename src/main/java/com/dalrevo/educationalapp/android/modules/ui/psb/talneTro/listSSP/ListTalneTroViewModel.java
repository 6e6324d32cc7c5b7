package com.dalrevo.educationalapp.android.modules.ui.psb.talneTro.listSSP;

import ag.q_2;

import app.ui.BaseViewModel;

import java.util.List;

import kotlinx.coroutines.channels.Channel;

import repository.PaymentRepository;

import state.UiState;
import app.ui.adapters2.SortOrder;

import kotlinx.coroutines.flow.Flow;

import util.functional.Checks;
import util.functional.CoroutineLauncher;

import misarel.EmptyTalneTroCoroutine;

import app.viewutil.ViewUtils;

/**
 * Starts with DEFAULT ui state and filter and the q_2.a list. It launches its coroutine on
 * construction.
 */
public final class ListTalneTroViewModel extends BaseViewModel {

    public final PaymentRepository repository;

    public final Channel eventChannel;

    public final Flow eventFlow;

    public UiState uiState;

    public List items;

    public SortOrder filter;

    public ListTalneTroViewModel(PaymentRepository paymentRepository) {
        Checks.checkNotNull(paymentRepository, ViewUtils.decryptString(6531644706001885026L));

        this.repository = paymentRepository;
        this.eventChannel = com.bumptech.glide.d_2.a(0, null, 7);
        this.eventFlow = com.bumptech.glide.d_2.c0(this.eventChannel);
        this.uiState = UiState.DEFAULT;
        this.items = q_2.a;
        this.filter = SortOrder.DEFAULT;
        // Launched last, after every field is assigned.
        CoroutineLauncher.launch(com.bumptech.glide.c_2.w(this), null, new EmptyTalneTroCoroutine(null), 3);
    }
}
