/*
 * Holds the state of the previous-education edit screen: the repository and two rendezvous
 * channels, errors and events, exposed as Flows. InitPreviousEducationCoroutine starts at
 * construction and is given this ViewModel, so it can reach those public fields.
 */
package com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.editEducationBeforeGraduate.previousEducation;



import kotlinx.coroutines.channels.Channel;

import app.ui.actions.InitPreviousEducationCoroutine;

import repository.ExtracurricularRepository;

import kotlinx.coroutines.flow.Flow;

import util.functional.Checks;
import util.functional.CoroutineLauncher;

import app.ui.BaseViewModel;
import app.viewutil.ViewUtils;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.FlowKt;
import androidx.lifecycle.ViewModelKt;

public final class EditProfileStudentPreviousEducationViewModel extends BaseViewModel {
    public final ExtracurricularRepository repository;
    public final Channel mutableErrors;
    public final Flow errors;
    public final Channel mutableEvents;
    public final Flow events;

    public EditProfileStudentPreviousEducationViewModel(ExtracurricularRepository repository) {
        super();
        Checks.checkNotNullParameter(repository, ViewUtils.decryptString(6531719313878783842L));
        this.repository = repository;
        mutableErrors = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
        errors = FlowKt.receiveAsFlow(mutableErrors);
        mutableEvents = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
        events = FlowKt.receiveAsFlow(mutableEvents);
        // Kept as the last step of the constructor. The coroutine holds this, and a launch in
        // viewModelScope may start running before the constructor returns, so any field set after
        // it could be read while still null.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new InitPreviousEducationCoroutine(this, null), 3);
    }
}
