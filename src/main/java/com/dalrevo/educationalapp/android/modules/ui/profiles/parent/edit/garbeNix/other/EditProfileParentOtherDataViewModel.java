/*
 * Drives the edit screen for a parent's other data. On construction it starts three coroutines in
 * viewModelScope: NoOpSuspendLambda, then LoadDataSuspendLambda and LoadSecondarySuspendLambda,
 * the last two given this view model so they can reach its repository and channels. Results leave
 * through three rendezvous channels that the screen reads as eventFlow, documentFlow and
 * stateFlow. updateParentData adds a submit coroutine built the same way.
 */
package com.dalrevo.educationalapp.android.modules.ui.profiles.parent.edit.garbeNix.other;

import app.profile.edit.SubmitDataSuspendLambda;
import com.google.gson.JsonObject;
import app.ui.BaseViewModel;

import app.profile.edit.NoOpSuspendLambda;
import app.profile.edit.LoadDataSuspendLambda;
import app.profile.edit.LoadSecondarySuspendLambda;

import kotlinx.coroutines.channels.Channel;

import data.repository.ExtracurricularRepository;

import kotlinx.coroutines.flow.Flow;


import util.functional.Checks;
import util.functional.CoroutineLauncher;
import app.viewutil.ViewUtils;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.FlowKt;
import androidx.lifecycle.ViewModelKt;

public final class EditProfileParentOtherDataViewModel extends BaseViewModel {

    public final ExtracurricularRepository repository;

    public final Channel eventChannel = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);

    public final Flow eventFlow = FlowKt.receiveAsFlow(eventChannel);

    /**
     * Like eventChannel it has capacity 0, so a coroutine sending here stays suspended until
     * documentFlow is collected.
     */
    public final Channel documentChannel = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);

    public final Flow documentFlow = FlowKt.receiveAsFlow(documentChannel);

    /**
     * Kept apart from the other two channels so submit results never queue behind load results;
     * each sender blocks only on its own flow.
     */
    public final Channel stateChannel = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);

    public final Flow stateFlow = FlowKt.receiveAsFlow(stateChannel);

    public EditProfileParentOtherDataViewModel(ExtracurricularRepository repository) {
        Checks.checkNotNull(repository, ViewUtils.decryptString(6531788522981791586L));
        this.repository = repository;
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new NoOpSuspendLambda(null), 3);
        // Nothing here waits for LoadDataSuspendLambda to finish before LoadSecondarySuspendLambda
        // is launched, so the screen cannot rely on their results arriving in launch order.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new LoadDataSuspendLambda(this, null), 3);
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new LoadSecondarySuspendLambda(this, null), 3);
    }

    /**
     * Sends the changed other data of the parent with this id; the outcome arrives on stateFlow.
     */
    public final void updateParentData(String parentStudentId, JsonObject payload) {
        // The coroutine takes the view model, the id and the payload in that order; each call
        // launches a separate coroutine.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new SubmitDataSuspendLambda(this, parentStudentId, payload, null), 3);
    }
}
