package com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.editScholarship;

import app.ui.BaseViewModel;

import app.edit.scholarship.ScholarshipSuspendLambda;

import kotlinx.coroutines.channels.Channel;

import kotlinx.coroutines.flow.Flow;

import data.ExtracurricularRepository;

import util.functional.CoroutineLauncher;

/**
 * View model for the scholarship edit screen. It has three channel and flow pairs and starts one
 * coroutine on construction.
 */
public final class EditProfileStudentScholarshipDataViewModel extends BaseViewModel {
    public final ExtracurricularRepository repository;
    public final Channel channel;
    public final Flow flow;
    public final Channel channel1;
    public final Flow flow1;
    public final Channel channel2;
    public final Flow flow2;

    public EditProfileStudentScholarshipDataViewModel(ExtracurricularRepository repository) {
        super();
        this.repository = repository;
        this.channel = com.bumptech.glide.d_2.a(0, null, 7);
        this.flow = com.bumptech.glide.d_2.c0(this.channel);
        this.channel1 = com.bumptech.glide.d_2.a(0, null, 7);
        this.flow1 = com.bumptech.glide.d_2.c0(this.channel1);
        this.channel2 = com.bumptech.glide.d_2.a(0, null, 7);
        this.flow2 = com.bumptech.glide.d_2.c0(this.channel2);
        // The coroutine is launched after all fields are set. It is not handed this view model, so
        // it cannot post to these channels through it.
        CoroutineLauncher.launch(com.bumptech.glide.c_2.w(this), null, new ScholarshipSuspendLambda(null), 3);
    }
}
