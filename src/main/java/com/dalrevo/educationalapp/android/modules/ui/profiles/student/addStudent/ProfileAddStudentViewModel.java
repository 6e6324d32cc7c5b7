package com.dalrevo.educationalapp.android.modules.ui.profiles.student.addStudent;

import app.ui.BaseViewModel;

import profile.student.EmptySuspendAction;

import kotlinx.coroutines.channels.Channel;

import data.repository.ExtracurricularRepository;

import kotlinx.coroutines.flow.Flow;


import util.functional.Checks;
import util.functional.CoroutineLauncher;
import app.viewutil.ViewUtils;

/**
 * View model for adding a student. It has an event pair and a state pair.
 */
public final class ProfileAddStudentViewModel extends BaseViewModel {

    public final ExtracurricularRepository repository;

    public final Channel eventChannel = com.bumptech.glide.d_2.a(0, null, 7);

    public final Flow eventFlow = com.bumptech.glide.d_2.c0(eventChannel);

    public final Channel stateChannel = com.bumptech.glide.d_2.a(0, null, 7);

    /**
     * Built from stateChannel, so that field must stay declared before this one.
     */
    public final Flow stateFlow = com.bumptech.glide.d_2.c0(stateChannel);

    public ProfileAddStudentViewModel(ExtracurricularRepository repository) {
        Checks.checkNotNull(repository, ViewUtils.decryptString(6531781861487515490L));
        this.repository = repository;
        // Runs after repository is checked and assigned.
        CoroutineLauncher.launch(com.bumptech.glide.c_2.w(this), null, new EmptySuspendAction(null), 3);
    }
}
