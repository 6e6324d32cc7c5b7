package com.dalrevo.educationalapp.android.modules.ui.profiles.student.detail.educationAfterGraduate;

import app.ui.BaseViewModel;

import app.detail.education.AfterGraduateSuspendLambda;

import kotlinx.coroutines.channels.Channel;

import data.repository.ExtracurricularRepository;

import kotlinx.coroutines.flow.Flow;


import util.functional.Checks;
import util.functional.CoroutineLauncher;
import app.viewutil.ViewUtils;

public final class DetailEducationAfterGraduateViewModel extends BaseViewModel {

    public final ExtracurricularRepository repository;

    /**
     * Keep this above eventFlow, which is built from it during field initialization.
     */
    public final Channel eventChannel = com.bumptech.glide.d_2.a(0, null, 7);

    public final Flow eventFlow = com.bumptech.glide.d_2.c0(eventChannel);

    public DetailEducationAfterGraduateViewModel(ExtracurricularRepository repository) {
        Checks.checkNotNull(repository, ViewUtils.decryptString(6531767997333084002L));
        this.repository = repository;
        // The coroutine starts only after the argument check and the assignment.
        CoroutineLauncher.launch(com.bumptech.glide.c_2.w(this), null, new AfterGraduateSuspendLambda(null), 3);
    }
}
