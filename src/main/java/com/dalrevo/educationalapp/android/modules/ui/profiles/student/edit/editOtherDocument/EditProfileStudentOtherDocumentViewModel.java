package com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.editOtherDocument;

import app.ui.BaseViewModel;

import kotlinx.coroutines.channels.Channel;

import kotlinx.coroutines.flow.Flow;

import util.functional.CoroutineLauncher;

import app.viewutil.ViewUtils;

import data.ExtracurricularRepository;

import app.ui.otherdocument.OtherDocumentFetchLoader;
import app.ui.otherdocument.OtherDocumentInitLoader;

/**
 * View model for editing a student's other documents. It exposes three flows, each built over its
 * own channel, and starts an initial load as soon as it is built.
 */
public final class EditProfileStudentOtherDocumentViewModel extends BaseViewModel {
    public final ExtracurricularRepository repository;
    public final Channel channel;
    public final Flow flow;
    public final Channel channel1;
    public final Flow flow1;
    public final Channel channel2;
    public final Flow flow2;

    public EditProfileStudentOtherDocumentViewModel(ExtracurricularRepository repository) {
        super();
        this.repository = repository;
        this.channel = com.bumptech.glide.d_2.a(0, null, 7);
        this.flow = com.bumptech.glide.d_2.c0(this.channel);
        this.channel1 = com.bumptech.glide.d_2.a(0, null, 7);
        this.flow1 = com.bumptech.glide.d_2.c0(this.channel1);
        this.channel2 = com.bumptech.glide.d_2.a(0, null, 7);
        this.flow2 = com.bumptech.glide.d_2.c0(this.channel2);
        // This is launched from the constructor, so the initial load runs once per view model
        // instance. The loader is not handed this view model.
        CoroutineLauncher.launch(com.bumptech.glide.c_2.w(this), null, new OtherDocumentInitLoader(null), 3);
    }

    public final void fetchDocument(String documentId) {
        // The decrypted value is not used.
        ViewUtils.decryptString(6531705733192193890L);
        // Each call starts a separate fetch for the given id. Nothing here cancels or merges an
        // earlier fetch that is still running.
        CoroutineLauncher.launch(com.bumptech.glide.c_2.w(this), null, new OtherDocumentFetchLoader(documentId, this, null), 3);
    }
}
