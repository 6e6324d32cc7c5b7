package com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.editEducationBeforeGraduate.acceptanceEducation;

import educationedit.InitEducationCoroutine;

import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;


import kotlinx.coroutines.channels.Channel;

import repository.ExtracurricularRepository;

import kotlinx.coroutines.flow.Flow;

import util.functional.Checks;
import util.functional.CoroutineLauncher;

import app.ui.BaseViewModel;
import app.viewutil.ViewUtils;
import okhttp3.MultipartBody;
import educationedit.SaveEducationCoroutine;

/**
 * Unlike the detail view models, this one gives its start-up coroutine this instance.
 */
public final class EditProfileStudentAcceptanceEducationViewModel extends BaseViewModel {
    public final ExtracurricularRepository repository;
    public final Channel mutableErrors;
    public final Flow errors;
    public final Channel mutableEvents;
    public final Flow events;

    public EditProfileStudentAcceptanceEducationViewModel(ExtracurricularRepository repository) {
        super();
        Checks.checkNotNullParameter(repository, ViewUtils.decryptString(6531724369055291234L));
        this.repository = repository;
        mutableErrors = d_2.a(0, null, 7);
        errors = d_2.c0(mutableErrors);
        mutableEvents = d_2.a(0, null, 7);
        events = d_2.c0(mutableEvents);
        // Must stay the last statement. The coroutine receives this, so every field it may read,
        // including repository and both flow pairs, has to be assigned first.
        CoroutineLauncher.launch(c_2.w(this), null, new InitEducationCoroutine(this, null), 3);
    }


    /**
     * Sends the admission level and date of education [educationId]; the answer arrives on
     * events (SaveEducationCoroutine; an empty id is answered with an error there).
     */
    public final void updateAcceptanceEducation(String educationId, MultipartBody body) {
        CoroutineLauncher.launch(c_2.w(this), null, new SaveEducationCoroutine(educationId, this, body, null), 3);
    }
}
