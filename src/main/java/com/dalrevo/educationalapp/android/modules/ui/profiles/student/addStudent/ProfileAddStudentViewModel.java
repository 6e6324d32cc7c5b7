/*
 * Supports adding a student. checkStudentByNik looks a student up by NIK and addStudent submits
 * the form; each launches a coroutine in viewModelScope that is given this view model. The two
 * results stay apart on two rendezvous channels: eventChannel for the lookup and stateChannel for
 * the add. The screen reads them through getStudentDataState and getAddStudentState. Construction
 * starts EmptySuspendAction once.
 */
package com.dalrevo.educationalapp.android.modules.ui.profiles.student.addStudent;

import app.ui.BaseViewModel;

import profile.student.EmptySuspendAction;

import kotlinx.coroutines.channels.Channel;

import data.repository.ExtracurricularRepository;

import kotlinx.coroutines.flow.Flow;


import util.functional.Checks;
import util.functional.CoroutineLauncher;
import app.viewutil.ViewUtils;
import profile.student.SubmitStudentCoroutine;
import profile.student.ValidateStudentNameCoroutine;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.FlowKt;
import androidx.lifecycle.ViewModelKt;

public final class ProfileAddStudentViewModel extends BaseViewModel {

    public final ExtracurricularRepository repository;

    public final Channel eventChannel = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);

    public final Flow eventFlow = FlowKt.receiveAsFlow(eventChannel);

    /**
     * A separate channel from eventChannel, so a lookup result and an add result never share one
     * queue; each sender waits only for its own collector.
     */
    public final Channel stateChannel = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);

    public final Flow stateFlow = FlowKt.receiveAsFlow(stateChannel);

    public ProfileAddStudentViewModel(ExtracurricularRepository repository) {
        Checks.checkNotNull(repository, ViewUtils.decryptString(6531781861487515490L));
        this.repository = repository;
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new EmptySuspendAction(null), 3);
    }

    /**
     * Results of the NIK lookup; ValidateStudentNameCoroutine sends them to eventChannel.
     */
    public final Flow getStudentDataState() {
        return eventFlow;
    }

    /**
     * Results of the add request; SubmitStudentCoroutine sends them to stateChannel.
     */
    public final Flow getAddStudentState() {
        return stateFlow;
    }

    public final void checkStudentByNik(String nik) {
        // The argument order differs here: the nik comes before the view model, while
        // SubmitStudentCoroutine takes the view model first.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new ValidateStudentNameCoroutine(nik, this, null), 3);
    }

    /**
     * The request takes nine texts: the student number for its url, then its form fields by name;
     * fields the screen does not have go out empty.
     */
    public final void addStudent(String familyNumber, String idNumber, String fullName, String placeOfBirth, String dateOfBirth, String gender, String nationality, String religion) {
        // Passed in this order: this, idNumber, three empty texts, dateOfBirth, placeOfBirth,
        // gender, religion, one empty text, then null; dateOfBirth comes before placeOfBirth, the
        // reverse of the parameter list, and each slot is positional, so reordering these
        // arguments changes what the coroutine receives.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new SubmitStudentCoroutine(this, idNumber, "", "", "", dateOfBirth, placeOfBirth, gender, religion, "", null), 3);
    }
}
