package com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.editDocument;

import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;


import app.student.document.StudentDocumentEmptyCoroutine;

import kotlinx.coroutines.channels.Channel;

import repository.ExtracurricularRepository;

import kotlinx.coroutines.flow.Flow;

import util.functional.Checks;
import util.functional.CoroutineLauncher;

import app.ui.BaseViewModel;
import app.viewutil.ViewUtils;

/**
 * Exposes both an errors stream and an events stream, each a read-only view over a public mutable
 * source.
 */
public final class EditProfileStudentDocumentViewModel extends BaseViewModel {
    public final ExtracurricularRepository repository;
    public final Channel mutableErrors;
    public final Flow errors;
    public final Channel mutableEvents;
    public final Flow events;

    public EditProfileStudentDocumentViewModel(ExtracurricularRepository repository) {
        super();
        Checks.checkNotNullParameter(repository, ViewUtils.decryptString(6531736523812738914L));
        this.repository = repository;
        // Each source is assigned before its view is built from it. Reversing a pair would not
        // compile, since a blank final cannot be read first.
        mutableErrors = d_2.a(0, null, 7);
        errors = d_2.c0(mutableErrors);
        mutableEvents = d_2.a(0, null, 7);
        events = d_2.c0(mutableEvents);
        // Started last, with no reference to this instance.
        CoroutineLauncher.launch(c_2.w(this), null, new StudentDocumentEmptyCoroutine(null), 3);
    }
}
