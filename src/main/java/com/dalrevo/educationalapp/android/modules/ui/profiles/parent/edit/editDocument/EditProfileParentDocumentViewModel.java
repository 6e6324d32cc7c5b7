package com.dalrevo.educationalapp.android.modules.ui.profiles.parent.edit.editDocument;

import app.editdocument.NoOpCoroutine;
import app.ui.BaseViewModel;

import app.viewutil.ViewUtils;

import channels.EventChannel;

import repositories.ExtracurricularRepository;

import flows.EventFlow;

import util.functional.Checks;
import util.functional.CoroutineLauncher;

/**
 * Three separate streams, for document, type and save, each wrap their own channel.
 */
public final class EditProfileParentDocumentViewModel extends BaseViewModel {
    public final ExtracurricularRepository repository;
    public final EventChannel documentChannel;
    public final EventFlow documentFlow;
    public final EventChannel typeChannel;
    public final EventFlow typeFlow;
    public final EventChannel saveChannel;
    public final EventFlow saveFlow;

    public EditProfileParentDocumentViewModel(ExtracurricularRepository repository) {
        super();
        // Fails fast on a null repository.
        Checks.checkParameterNotNull(repository, ViewUtils.decryptString(6531811526826628962L));
        this.repository = repository;
        this.documentChannel = com.bumptech.glide.d_2.a(0, null, 7);
        this.documentFlow = com.bumptech.glide.d_2.c0(this.documentChannel);
        this.typeChannel = com.bumptech.glide.d_2.a(0, null, 7);
        this.typeFlow = com.bumptech.glide.d_2.c0(this.typeChannel);
        this.saveChannel = com.bumptech.glide.d_2.a(0, null, 7);
        this.saveFlow = com.bumptech.glide.d_2.c0(this.saveChannel);
        // Started once per instance, at construction, in this view model's scope.
        CoroutineLauncher.launch(com.bumptech.glide.c_2.w(this), null, new NoOpCoroutine(null), 3);
    }
}
