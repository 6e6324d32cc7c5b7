package com.dalrevo.educationalapp.android.modules.ui.profiles.student.detail.scholarship;

import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;


import kotlinx.coroutines.channels.Channel;

import repository.ExtracurricularRepository;

import app.scholarship.detail.ScholarshipDataCoroutine;

import kotlinx.coroutines.flow.Flow;

import util.functional.Checks;
import util.functional.CoroutineLauncher;

import app.ui.BaseViewModel;
import app.viewutil.ViewUtils;

/**
 * Offers only an events stream and no errors stream. The mutable source stays public beside its
 * read-only view.
 */
public final class DetailScholarshipStudentDataViewModel extends BaseViewModel {
    public final ExtracurricularRepository repository;
    public final Channel mutableEvents;
    public final Flow events;

    public DetailScholarshipStudentDataViewModel(ExtracurricularRepository repository) {
        super();
        Checks.checkNotNullParameter(repository, ViewUtils.decryptString(6531751968515135330L));
        this.repository = repository;
        mutableEvents = d_2.a(0, null, 7);
        events = d_2.c0(mutableEvents);
        // Launched after all fields are set. The coroutine is not given this, so the stored
        // repository and events source are not handed to it here.
        CoroutineLauncher.launch(c_2.w(this), null, new ScholarshipDataCoroutine(null), 3);
    }
}
