package com.dalrevo.educationalapp.android.modules.ui.profiles.student.detail.address;

import app.ui.BaseViewModel;

import kotlinx.coroutines.channels.Channel;

import data.repository.ExtracurricularRepository;

import kotlinx.coroutines.flow.Flow;

import detailaddress.DetailAddressNoopCoroutine;


import util.functional.Checks;
import util.functional.CoroutineLauncher;
import app.viewutil.ViewUtils;
import detailaddress.DetailAddressLoadCoroutine;

public final class DetailAddressStudentDataViewModel extends BaseViewModel {

    public final ExtracurricularRepository repository;

    /**
     * Must precede eventFlow, which takes it while the object is being initialized.
     */
    public final Channel eventChannel = com.bumptech.glide.d_2.a(0, null, 7);

    public final Flow eventFlow = com.bumptech.glide.d_2.c0(eventChannel);

    public DetailAddressStudentDataViewModel(ExtracurricularRepository repository) {
        Checks.checkNotNull(repository, ViewUtils.decryptString(6531776531433101154L));
        this.repository = repository;
        // Started after repository is stored, so it is never launched with that field unset.
        CoroutineLauncher.launch(com.bumptech.glide.c_2.w(this), null, new DetailAddressNoopCoroutine(null), 3);
    }

    /**
     * Loads the student's address; the responses arrive on eventFlow.
     */
    public final void loadStudentProfile(String studentId) {
        CoroutineLauncher.launch(com.bumptech.glide.c_2.w(this), null, new DetailAddressLoadCoroutine(studentId, this, null), 3);
    }
}
