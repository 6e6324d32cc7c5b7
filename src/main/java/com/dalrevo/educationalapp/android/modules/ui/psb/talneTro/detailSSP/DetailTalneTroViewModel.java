/*
 * Sets up state for the TalneTro detail screen: it keeps the payment repository, exposes events as
 * a flow over one channel, and starts a DetailTalneTroLoader job as soon as it is built.
 */
package com.dalrevo.educationalapp.android.modules.ui.psb.talneTro.detailSSP;

import app.ui.BaseViewModel;

import kotlinx.coroutines.channels.Channel;

import util.functional.CoroutineLauncher;

import talnetro.DetailTalneTroLoader;

import y9.PaymentRepository;
import app.remote.state.ApiResponse;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.FlowKt;
import androidx.lifecycle.ViewModelKt;

public final class DetailTalneTroViewModel extends BaseViewModel {
    public final PaymentRepository paymentRepository;
    public final Channel eventChannel;
    public final Flow<ApiResponse> eventFlow;

    public DetailTalneTroViewModel(PaymentRepository paymentRepository) {
        super();
        this.paymentRepository = paymentRepository;
        // Capacity 0 makes a rendezvous channel: a send suspends until a collector takes the
        // value, and receiveAsFlow hands each event to one collector only.
        this.eventChannel = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
        this.eventFlow = FlowKt.receiveAsFlow(this.eventChannel);
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new DetailTalneTroLoader(null), 3);
    }
}
