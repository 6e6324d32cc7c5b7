/*
 * Backs the student detail screen, which talks to it through setEvent with events from
 * DetailProfileStudentDataContract. Construction stores the repository and starts
 * DetailProfileStudentDataLoader once in viewModelScope. A FetchCheckDataStudent event then
 * launches DetailProfileStudentDataSuspendLoader with the student id and this view model, and
 * responses come back over the rendezvous eventChannel.
 */
package com.dalrevo.educationalapp.android.modules.ui.profiles.student.detail;

import app.ui.BaseViewModel;

import kotlinx.coroutines.channels.Channel;

import data.repository.ExtracurricularRepository;

import app.ui.studentdetail.DetailProfileStudentDataLoader;

import kotlinx.coroutines.flow.Flow;


import util.functional.Checks;
import util.functional.CoroutineLauncher;
import app.viewutil.ViewUtils;
import app.ui.studentdetail.DetailProfileStudentDataSuspendLoader;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.FlowKt;
import androidx.lifecycle.ViewModelKt;

public final class DetailProfileStudentDataViewModel extends BaseViewModel {

    public final ExtracurricularRepository repository;

    public final Channel eventChannel = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);

    public final Flow eventFlow = FlowKt.receiveAsFlow(eventChannel);

    public DetailProfileStudentDataViewModel(ExtracurricularRepository repository) {
        Checks.checkNotNull(repository, ViewUtils.decryptString(6531773464826451810L));
        this.repository = repository;
        // Built from null alone, so unlike the loader in setEvent it gets no access to this
        // instance.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new DetailProfileStudentDataLoader(null), 3);
    }

    /**
     * FetchCheckDataStudent loads the student's data-completion flags; the responses arrive on
     * eventFlow.
     */
    public final void setEvent(DetailProfileStudentDataContract.DetailProfileStudentDataEvent event) {
        // Only FetchCheckDataStudent is handled; any other event, and a null one because
        // instanceof is false for null, is dropped with no effect.
        if (event instanceof DetailProfileStudentDataContract.DetailProfileStudentDataEvent.FetchCheckDataStudent) {
            String studentId = ((DetailProfileStudentDataContract.DetailProfileStudentDataEvent.FetchCheckDataStudent) event).getStudentId();
            // Each event launches a new loader and earlier ones are not cancelled here, so sending
            // the event twice can yield two sets of responses on eventFlow.
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new DetailProfileStudentDataSuspendLoader(studentId, this, null), 3);
        }
    }
}
