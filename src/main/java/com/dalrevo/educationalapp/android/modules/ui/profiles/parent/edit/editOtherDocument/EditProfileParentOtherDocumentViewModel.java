package com.dalrevo.educationalapp.android.modules.ui.profiles.parent.edit.editOtherDocument;

import app.ui.BaseViewModel;

import app.parentdocument.edit.NoOpSuspendLambda;

import kotlinx.coroutines.channels.Channel;

import data.repository.ExtracurricularRepository;

import kotlinx.coroutines.flow.Flow;


import util.functional.Checks;
import util.functional.CoroutineLauncher;
import app.viewutil.ViewUtils;

/**
 * View model for editing a parent's other documents. It exposes three channel and flow pairs:
 * event, document and state.
 */
public final class EditProfileParentOtherDocumentViewModel extends BaseViewModel {

    public final ExtracurricularRepository repository;

    public final Channel eventChannel = com.bumptech.glide.d_2.a(0, null, 7);

    /**
     * Java runs field initializers in source order, so eventChannel must stay declared above this
     * line or null is passed in.
     */
    public final Flow eventFlow = com.bumptech.glide.d_2.c0(eventChannel);

    public final Channel documentChannel = com.bumptech.glide.d_2.a(0, null, 7);

    public final Flow documentFlow = com.bumptech.glide.d_2.c0(documentChannel);

    public final Channel stateChannel = com.bumptech.glide.d_2.a(0, null, 7);

    public final Flow stateFlow = com.bumptech.glide.d_2.c0(stateChannel);

    public EditProfileParentOtherDocumentViewModel(ExtracurricularRepository repository) {
        Checks.checkNotNull(repository, ViewUtils.decryptString(6531797319074813794L));
        this.repository = repository;
        // Launched last, after the check and the assignment, so the coroutine never starts without
        // repository set.
        CoroutineLauncher.launch(com.bumptech.glide.c_2.w(this), null, new NoOpSuspendLambda(null), 3);
    }
}
