/*
 * Loads a student's education before entry. Construction stores the repository and starts
 * PlaceholderCoroutine once in viewModelScope. loadEducationBeforeGraduateData launches
 * EducationLoadCoroutine with the id and this view model, and its responses reach the screen over
 * the rendezvous eventChannel.
 */
package com.dalrevo.educationalapp.android.modules.ui.profiles.student.detail.educationBeforeGraduate;

import app.ui.BaseViewModel;

import kotlinx.coroutines.channels.Channel;

import data.repository.ExtracurricularRepository;

import kotlinx.coroutines.flow.Flow;

import app.educationdetail.PlaceholderCoroutine;


import util.functional.Checks;
import util.functional.CoroutineLauncher;
import app.viewutil.ViewUtils;
import app.educationdetail.EducationLoadCoroutine;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.FlowKt;
import androidx.lifecycle.ViewModelKt;

public final class DetailEducationBeforeGraduateViewModel extends BaseViewModel {

    public final ExtracurricularRepository repository;

    public final Channel eventChannel = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);

    /**
     * Each value goes to one collector only and is not replayed, so a second collector would split
     * the values with the first.
     */
    public final Flow eventFlow = FlowKt.receiveAsFlow(eventChannel);

    public DetailEducationBeforeGraduateViewModel(ExtracurricularRepository repository) {
        Checks.checkNotNull(repository, ViewUtils.decryptString(6531764290776307554L));
        this.repository = repository;
        // Built from null alone, so it has no access to this view model.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new PlaceholderCoroutine(null), 3);
    }

    /**
     * Loads the student's education before entry; the responses arrive on eventFlow.
     */
    public final void loadEducationBeforeGraduateData(String studentId) {
        // Every call launches a new coroutine; nothing here cancels an earlier load or stops
        // duplicate requests.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new EducationLoadCoroutine(studentId, this, null), 3);
    }
}
