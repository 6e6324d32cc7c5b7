/*
 * Gives the student main personal-data edit screen one rendezvous channel. Senders reach it as
 * eventChannel or uiState, and the screen reads it as the flow from getUpdateState. The
 * constructor starts one coroutine, which is given no reference to this instance.
 */
package com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.garbeNix.main;

import app.garbenix.NoOpCoroutine;

import app.ui.BaseViewModel;

import kotlinx.coroutines.channels.Channel;

import kotlinx.coroutines.flow.Flow;

import data.ExtracurricularRepository;

import util.functional.CoroutineLauncher;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.FlowKt;
import androidx.lifecycle.ViewModelKt;

public final class EditProfileStudentMainPersonalDataViewModel extends BaseViewModel {
    public final ExtracurricularRepository repository;
    public final Channel channel;
    public final Flow flow;
    /** channel under the names ViewModelDispatcher (kind 25) and UpdatePersonalDataCoroutine use. */
    public final Channel eventChannel;
    public final Channel uiState;

    public EditProfileStudentMainPersonalDataViewModel(ExtracurricularRepository repository) {
        super();
        this.repository = repository;
        this.channel = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
        this.flow = FlowKt.receiveAsFlow(this.channel);
        this.eventChannel = this.channel;
        // Both names alias one channel, so senders using different names feed the same flow, and
        // each element reaches only one collector.
        this.uiState = this.channel;
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new NoOpCoroutine(null), 3);
    }

    /** The update's responses (flow), as the screen observes them. */
    public final Flow getUpdateState() {
        return flow;
    }
}
