/*
 * Holds what the student profile screen needs: the repository, a LoginStorage and a rendezvous
 * event channel exposed as eventFlow. It has no methods of its own; construction only checks both
 * dependencies, stores them and starts ProfileStudentDataEmptyCoroutine in viewModelScope.
 */
package com.dalrevo.educationalapp.android.modules.ui.profiles.student;

import app.ui.BaseViewModel;

import auth.storage.LoginStorage;

import profilestudent.ProfileStudentDataEmptyCoroutine;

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

public final class ProfileStudentDataViewModel extends BaseViewModel {

    public final ExtracurricularRepository repository;

    /**
     * Public and final, so it is set once here and readable by anything that holds the view model.
     */
    public final LoginStorage preferences;

    public final Channel eventChannel = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);

    public final Flow eventFlow = FlowKt.receiveAsFlow(eventChannel);

    public ProfileStudentDataViewModel(ExtracurricularRepository repository, LoginStorage preferences) {
        Checks.checkNotNull(repository, ViewUtils.decryptString(6531684713622247266L));
        // Both arguments are checked, repository first, before either field is assigned.
        Checks.checkNotNull(preferences, ViewUtils.decryptString(6531684666377607010L));
        this.repository = repository;
        this.preferences = preferences;
        // Unlike the loaders of the other profile screens, this coroutine is built from null alone
        // and is given no reference to this view model.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new ProfileStudentDataEmptyCoroutine(null), 3);
    }
}
