package com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.editSolbeTor;

import app.ui.BaseViewModel;

import app.zalrivel.PlaceholderFavoritesCoroutine;

import kotlinx.coroutines.channels.Channel;

import kotlinx.coroutines.flow.Flow;

import data.ExtracurricularRepository;

import util.functional.CoroutineLauncher;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.FlowKt;
import androidx.lifecycle.ViewModelKt;

/**
 * View model for the student favorites edit screen. It has one channel and one flow.
 */
public final class EditProfileSolbeTorDataViewModel extends BaseViewModel {
    public final ExtracurricularRepository repository;
    public final Channel channel;
    public final Flow flow;

    public EditProfileSolbeTorDataViewModel(ExtracurricularRepository repository) {
        super();
        this.repository = repository;
        this.channel = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
        this.flow = FlowKt.receiveAsFlow(this.channel);
        // The names the save coroutine and the dispatcher send to, and the screen collects.
        this.eventChannel = this.channel;
        this.mutableEvents = this.channel;
        this.result = this.flow;
        // The coroutine started here is not handed this view model or its repository.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new PlaceholderFavoritesCoroutine(null), 3);
    }


    /** The channel under the name SaveFavoritesCoroutine sends its empty-id error to. */
    public final Channel eventChannel;

    /** The channel under the name ViewModelDispatcher (kind 26) sends the save answers to. */
    public final Channel mutableEvents;

    /** The save answers, under the name the screen collects. */
    public final Flow result;
}
