/*
 * Creates the ViewModel for a student detail screen. The repository is checked and stored, and a
 * rendezvous channel is exposed to the screen as the events Flow. FavoritesEmptyLambda is launched
 * in viewModelScope without a reference to this ViewModel. The class declares no other method, so
 * that launch is its only work.
 */
package com.dalrevo.educationalapp.android.modules.ui.profiles.student.detail.solbeTor;



import kotlinx.coroutines.channels.Channel;

import solbetor.FavoritesEmptyLambda;

import repository.ExtracurricularRepository;

import kotlinx.coroutines.flow.Flow;

import util.functional.Checks;
import util.functional.CoroutineLauncher;

import app.ui.BaseViewModel;
import app.viewutil.ViewUtils;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.FlowKt;
import androidx.lifecycle.ViewModelKt;

public final class DetailSolbeTorDataViewModel extends BaseViewModel {
    public final ExtracurricularRepository repository;
    public final Channel mutableEvents;
    public final Flow events;

    public DetailSolbeTorDataViewModel(ExtracurricularRepository repository) {
        super();
        Checks.checkNotNullParameter(repository, ViewUtils.decryptString(6531750207578543970L));
        this.repository = repository;
        mutableEvents = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
        events = FlowKt.receiveAsFlow(mutableEvents);
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new FavoritesEmptyLambda(null), 3);
    }
}
