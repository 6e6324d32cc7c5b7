/*
 * Starts NoOpSuspendLambda once in viewModelScope when built, then only holds state for others to
 * use: the repository and three rendezvous channels, each also exposed as a flow. It has no
 * methods, so anything that sends on eventChannel, documentChannel or stateChannel does so through
 * these public fields, and the screen reads the matching flow.
 */
package com.dalrevo.educationalapp.android.modules.ui.profiles.parent.edit.editOtherDocument;

import app.ui.BaseViewModel;

import app.parentdocument.edit.NoOpSuspendLambda;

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

public final class EditProfileParentOtherDocumentViewModel extends BaseViewModel {

    public final ExtracurricularRepository repository;

    /**
     * Capacity 0 with BufferOverflow.SUSPEND makes a rendezvous channel: a send suspends until a
     * collector of eventFlow takes the value, so nothing waits in a buffer for a screen that is
     * not collecting.
     */
    public final Channel eventChannel = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);

    /**
     * receiveAsFlow hands each value to one collector only; two collectors split the values
     * between them instead of both seeing every one.
     */
    public final Flow eventFlow = FlowKt.receiveAsFlow(eventChannel);

    public final Channel documentChannel = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);

    public final Flow documentFlow = FlowKt.receiveAsFlow(documentChannel);

    public final Channel stateChannel = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);

    public final Flow stateFlow = FlowKt.receiveAsFlow(stateChannel);

    public EditProfileParentOtherDocumentViewModel(ExtracurricularRepository repository) {
        Checks.checkNotNull(repository, ViewUtils.decryptString(6531797319074813794L));
        this.repository = repository;
        // Runs once per instance in viewModelScope, which androidx cancels when the view model is
        // cleared, so the coroutine cannot outlive the screen.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new NoOpSuspendLambda(null), 3);
    }
}
