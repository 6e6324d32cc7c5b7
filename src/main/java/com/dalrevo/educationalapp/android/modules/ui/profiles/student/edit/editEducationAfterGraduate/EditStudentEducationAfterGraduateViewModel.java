/*
 * Serves the post-graduation education edit screen with three rendezvous channels, each exposed as
 * a Flow through receiveAsFlow. Its three actions each launch a coroutine in viewModelScope that
 * holds this ViewModel, through which the coroutine reaches the repository and the channels. Every
 * flow hands a value to one collector only, so the screen needs a single collector per flow.
 */
package com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.editEducationAfterGraduate;



import kotlinx.coroutines.channels.Channel;

import selvevo.EmptyCoroutine;

import repository.ExtracurricularRepository;

import kotlinx.coroutines.flow.Flow;

import util.functional.Checks;
import util.functional.CoroutineLauncher;

import app.ui.BaseViewModel;
import app.viewutil.ViewUtils;
import okhttp3.MultipartBody;
import selvevo.LoadDocumentsCoroutine;
import selvevo.LoadDocumentCoroutine;
import selvevo.EducationSaveCoroutine;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.FlowKt;
import androidx.lifecycle.ViewModelKt;

public final class EditStudentEducationAfterGraduateViewModel extends BaseViewModel {
    public final ExtracurricularRepository repository;
    public final Channel mutableErrors;
    public final Flow errors;
    public final Channel mutableEvents;
    public final Flow events;
    public final Channel mutableSaved;
    public final Flow saved;

    public EditStudentEducationAfterGraduateViewModel(ExtracurricularRepository repository) {
        super();
        Checks.checkNotNullParameter(repository, ViewUtils.decryptString(6531727208028673890L));
        this.repository = repository;
        mutableErrors = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
        errors = FlowKt.receiveAsFlow(mutableErrors);
        mutableEvents = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
        events = FlowKt.receiveAsFlow(mutableEvents);
        mutableSaved = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
        saved = FlowKt.receiveAsFlow(mutableSaved);
        // Launched after all fields are assigned; EmptyCoroutine receives no reference to this
        // ViewModel.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new EmptyCoroutine(null), 3);
    }


    /** Loads the level list (answer on saved, LoadDocumentsCoroutine). */
    public final void load() {
        // Unlike submit and update, load passes no request data, only this ViewModel.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new LoadDocumentsCoroutine(this, null), 3);
    }

    /** Creates the education record from [body] (answer on events, LoadDocumentCoroutine). */
    public final void submit(MultipartBody body) {
        // body goes to the coroutine as given. No Job is kept, so a second submit runs alongside
        // the first.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new LoadDocumentCoroutine(this, body, null), 3);
    }

    /**
     * Updates education record [educationId] with [body] (answer on errors,
     * EducationSaveCoroutine; an empty id is answered with an error there).
     */
    public final void update(String educationId, MultipartBody body) {
        // Both arguments are forwarded unchecked here. Each call is an independent coroutine, so
        // two updates of the same educationId can finish in either order.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new EducationSaveCoroutine(educationId, this, body, null), 3);
    }
}
