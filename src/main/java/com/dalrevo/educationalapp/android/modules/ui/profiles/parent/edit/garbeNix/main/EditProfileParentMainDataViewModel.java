/*
 * Backs the edit screen for a parent's main data. It keeps the repository and a single rendezvous
 * channel exposed as eventFlow, and starts EmptyEditCoroutine once in viewModelScope on
 * construction. updateParentData is the only entry point. It hands this view model, the id and the
 * JSON payload to SaveParentDataCoroutine, so that coroutine can reach the repository and
 * eventChannel through the instance.
 */
package com.dalrevo.educationalapp.android.modules.ui.profiles.parent.edit.garbeNix.main;

import parentedit.SaveParentDataCoroutine;
import com.google.gson.JsonObject;
import app.ui.BaseViewModel;

import parentedit.EmptyEditCoroutine;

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

public final class EditProfileParentMainDataViewModel extends BaseViewModel {

    public final ExtracurricularRepository repository;

    /**
     * Capacity 0: the save coroutine stays suspended on its send until the screen collects
     * eventFlow.
     */
    public final Channel eventChannel = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);

    public final Flow eventFlow = FlowKt.receiveAsFlow(eventChannel);

    public EditProfileParentMainDataViewModel(ExtracurricularRepository repository) {
        Checks.checkNotNull(repository, ViewUtils.decryptString(6531794656195090274L));
        this.repository = repository;
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new EmptyEditCoroutine(null), 3);
    }

    /**
     * Sends the changed main data of the parent with this id; the outcome arrives on eventFlow.
     */
    public final void updateParentData(String parentStudentId, JsonObject payload) {
        // Each call launches its own coroutine and nothing here cancels an earlier one, so two
        // quick calls send two saves and can produce two results.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new SaveParentDataCoroutine(this, parentStudentId, payload, null), 3);
    }
}
