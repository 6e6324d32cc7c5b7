/*
 * Loads a student's profile together with family information for the detail screen. Construction
 * stores the repository and starts FamilyInfoNoopCoroutine once in viewModelScope.
 * getStudentProfile launches FamilyInfoLoadCoroutine2 with the id and this view model, and
 * responses come back over the rendezvous eventChannel.
 */
package com.dalrevo.educationalapp.android.modules.ui.profiles.student.detail.jalriDor;

import app.ui.BaseViewModel;

import kotlinx.coroutines.channels.Channel;

import data.repository.ExtracurricularRepository;

import kotlinx.coroutines.flow.Flow;

import app.jalridor.ui.FamilyInfoNoopCoroutine;


import util.functional.Checks;
import util.functional.CoroutineLauncher;
import app.viewutil.ViewUtils;
import app.jalridor.ui.FamilyInfoLoadCoroutine2;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.FlowKt;
import androidx.lifecycle.ViewModelKt;

public final class DetailJalriDorViewModel extends BaseViewModel {

    public final ExtracurricularRepository repository;

    /**
     * Capacity 0 with BufferOverflow.SUSPEND: the loader suspends on each send until eventFlow is
     * collected, so no response is kept waiting in a buffer.
     */
    public final Channel eventChannel = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);

    public final Flow eventFlow = FlowKt.receiveAsFlow(eventChannel);

    public DetailJalriDorViewModel(ExtracurricularRepository repository) {
        Checks.checkNotNull(repository, ViewUtils.decryptString(6531762151882594146L));
        this.repository = repository;
        // Built from null alone; it has no reference to this view model.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new FamilyInfoNoopCoroutine(null), 3);
    }

    /**
     * Loads the student's profile with the family information; the responses arrive on eventFlow.
     */
    public final void getStudentProfile(String studentId) {
        // Each call launches its own coroutine, which is cancelled when viewModelScope is cleared.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new FamilyInfoLoadCoroutine2(studentId, this, null), 3);
    }
}
