/*
 * Backs the screen that edits a student's acceptance into education. The constructor stores the
 * repository, builds errors and events as rendezvous channels read through Flows, and starts
 * InitEducationCoroutine with this ViewModel. updateAcceptanceEducation launches
 * SaveEducationCoroutine with the id, the multipart body and this ViewModel.
 */
package com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.editEducationBeforeGraduate.acceptanceEducation;

import educationedit.InitEducationCoroutine;



import kotlinx.coroutines.channels.Channel;

import repository.ExtracurricularRepository;

import kotlinx.coroutines.flow.Flow;

import util.functional.Checks;
import util.functional.CoroutineLauncher;

import app.ui.BaseViewModel;
import app.viewutil.ViewUtils;
import okhttp3.MultipartBody;
import educationedit.SaveEducationCoroutine;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.FlowKt;
import androidx.lifecycle.ViewModelKt;

public final class EditProfileStudentAcceptanceEducationViewModel extends BaseViewModel {
    public final ExtracurricularRepository repository;
    public final Channel mutableErrors;
    public final Flow errors;
    public final Channel mutableEvents;
    public final Flow events;

    public EditProfileStudentAcceptanceEducationViewModel(ExtracurricularRepository repository) {
        super();
        Checks.checkNotNullParameter(repository, ViewUtils.decryptString(6531724369055291234L));
        this.repository = repository;
        mutableErrors = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
        errors = FlowKt.receiveAsFlow(mutableErrors);
        mutableEvents = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
        events = FlowKt.receiveAsFlow(mutableEvents);
        // This launch must stay after every field assignment: the coroutine gets this and, once
        // started in viewModelScope, may read the repository or channels at once. viewModelScope
        // also cancels it when the ViewModel is cleared.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new InitEducationCoroutine(this, null), 3);
    }


    /**
     * Sends the admission level and date of education [educationId]; the answer arrives on
     * events (SaveEducationCoroutine; an empty id is answered with an error there).
     */
    public final void updateAcceptanceEducation(String educationId, MultipartBody body) {
        // No Job is kept, so repeated saves are neither deduplicated nor cancelled.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new SaveEducationCoroutine(educationId, this, body, null), 3);
    }
}
