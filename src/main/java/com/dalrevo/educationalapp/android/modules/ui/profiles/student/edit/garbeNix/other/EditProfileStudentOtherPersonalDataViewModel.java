/*
 * Backs the student other personal-data edit screen with two rendezvous channels, known to senders
 * as dataState and eventChannel and read as flow and flow1. The constructor launches two
 * coroutines in the view-model scope. The first gets no reference to this instance. The second
 * receives it and so reaches the repository and both channels.
 */
package com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.garbeNix.other;

import fenbera.EditProfileNoopCoroutine;
import fenbera.EditProfileLoadCoroutine;

import app.ui.BaseViewModel;

import kotlinx.coroutines.channels.Channel;

import kotlinx.coroutines.flow.Flow;

import data.ExtracurricularRepository;

import util.functional.CoroutineLauncher;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.FlowKt;
import androidx.lifecycle.ViewModelKt;

public final class EditProfileStudentOtherPersonalDataViewModel extends BaseViewModel {
    public final ExtracurricularRepository repository;
    public final Channel channel;
    public final Flow flow;
    public final Channel channel1;
    public final Flow flow1;
    /** channel and channel1 under the names the load and save collectors (fenbera.EditProfileCollector) use. */
    public final Channel dataState;
    public final Channel eventChannel;

    public EditProfileStudentOtherPersonalDataViewModel(ExtracurricularRepository repository) {
        super();
        this.repository = repository;
        this.channel = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
        this.flow = FlowKt.receiveAsFlow(this.channel);
        // Like the first pair, this is a zero-capacity SUSPEND channel: a send waits for a
        // receiver, and receiveAsFlow hands each element to a single collector.
        this.channel1 = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
        this.flow1 = FlowKt.receiveAsFlow(this.channel1);
        this.dataState = this.channel;
        this.eventChannel = this.channel1;
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new EditProfileNoopCoroutine(null), 3);
        // Launched after both channels are assigned, since this coroutine gets this instance and
        // through it the channels.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new EditProfileLoadCoroutine(this, null), 3);
    }
}
