/*
 * Prepares a ViewModel for an education edit screen. It checks and stores the repository, exposes
 * two rendezvous channels as the errors and events Flows, and starts EditLanvaLiaLaunchCoroutine
 * with this ViewModel in viewModelScope.
 */
package com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.editEducationBeforeGraduate.lanvaLia;



import kotlinx.coroutines.channels.Channel;

import repository.ExtracurricularRepository;

import kotlinx.coroutines.flow.Flow;

import lanvalia.EditLanvaLiaLaunchCoroutine;

import util.functional.Checks;
import util.functional.CoroutineLauncher;

import app.ui.BaseViewModel;
import app.viewutil.ViewUtils;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.FlowKt;
import androidx.lifecycle.ViewModelKt;

public final class EditProfileStudentLanvaLiaViewModel extends BaseViewModel {
    public final ExtracurricularRepository repository;
    public final Channel mutableErrors;
    public final Flow errors;
    public final Channel mutableEvents;
    public final Flow events;

    public EditProfileStudentLanvaLiaViewModel(ExtracurricularRepository repository) {
        super();
        Checks.checkNotNullParameter(repository, ViewUtils.decryptString(6531716462020499298L));
        this.repository = repository;
        mutableErrors = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
        errors = FlowKt.receiveAsFlow(mutableErrors);
        mutableEvents = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
        events = FlowKt.receiveAsFlow(mutableEvents);
        // Launched only after the repository and all four channel fields are set, since the
        // coroutine holds this and may run before the constructor returns.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new EditLanvaLiaLaunchCoroutine(this, null), 3);
    }
}
