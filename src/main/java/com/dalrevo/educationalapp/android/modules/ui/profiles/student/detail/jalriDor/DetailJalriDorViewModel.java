package com.dalrevo.educationalapp.android.modules.ui.profiles.student.detail.jalriDor;

import app.ui.BaseViewModel;

import kotlinx.coroutines.channels.Channel;

import data.repository.ExtracurricularRepository;

import kotlinx.coroutines.flow.Flow;

import app.jalridor.ui.FamilyInfoNoopCoroutine;


import util.functional.Checks;
import util.functional.CoroutineLauncher;
import app.viewutil.ViewUtils;
import app.jalridor.ui.FamilyInfoLoadCoroutine2;

public final class DetailJalriDorViewModel extends BaseViewModel {

    public final ExtracurricularRepository repository;

    /**
     * Declared before eventFlow, which reads it while fields are being initialized.
     */
    public final Channel eventChannel = com.bumptech.glide.d_2.a(0, null, 7);

    public final Flow eventFlow = com.bumptech.glide.d_2.c0(eventChannel);

    public DetailJalriDorViewModel(ExtracurricularRepository repository) {
        Checks.checkNotNull(repository, ViewUtils.decryptString(6531762151882594146L));
        this.repository = repository;
        // Starts only after repository has passed the check and been stored.
        CoroutineLauncher.launch(com.bumptech.glide.c_2.w(this), null, new FamilyInfoNoopCoroutine(null), 3);
    }

    /**
     * Loads the student's profile with the family information; the responses arrive on eventFlow.
     */
    public final void getStudentProfile(String studentId) {
        CoroutineLauncher.launch(com.bumptech.glide.c_2.w(this), null, new FamilyInfoLoadCoroutine2(studentId, this, null), 3);
    }
}
