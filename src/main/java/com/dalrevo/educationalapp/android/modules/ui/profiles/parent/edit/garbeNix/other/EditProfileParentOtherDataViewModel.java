package com.dalrevo.educationalapp.android.modules.ui.profiles.parent.edit.garbeNix.other;

import app.profile.edit.SubmitDataSuspendLambda;
import com.google.gson.JsonObject;
import app.ui.BaseViewModel;

import app.profile.edit.NoOpSuspendLambda;
import app.profile.edit.LoadDataSuspendLambda;
import app.profile.edit.LoadSecondarySuspendLambda;

import kotlinx.coroutines.channels.Channel;

import data.repository.ExtracurricularRepository;

import kotlinx.coroutines.flow.Flow;


import util.functional.Checks;
import util.functional.CoroutineLauncher;
import app.viewutil.ViewUtils;

/**
 * Holds the same three channel and flow pairs as the other-document editor, but starts three
 * coroutines.
 */
public final class EditProfileParentOtherDataViewModel extends BaseViewModel {

    public final ExtracurricularRepository repository;

    public final Channel eventChannel = com.bumptech.glide.d_2.a(0, null, 7);

    public final Flow eventFlow = com.bumptech.glide.d_2.c0(eventChannel);

    public final Channel documentChannel = com.bumptech.glide.d_2.a(0, null, 7);

    public final Flow documentFlow = com.bumptech.glide.d_2.c0(documentChannel);

    public final Channel stateChannel = com.bumptech.glide.d_2.a(0, null, 7);

    /**
     * Each flow reads the channel declared just above it, so every pair must keep this order.
     */
    public final Flow stateFlow = com.bumptech.glide.d_2.c0(stateChannel);

    public EditProfileParentOtherDataViewModel(ExtracurricularRepository repository) {
        Checks.checkNotNull(repository, ViewUtils.decryptString(6531788522981791586L));
        this.repository = repository;
        CoroutineLauncher.launch(com.bumptech.glide.c_2.w(this), null, new NoOpSuspendLambda(null), 3);
        // This lambda and the next one receive this, so repository must be assigned before them.
        // The six channel fields are already set, because field initializers run before the
        // constructor body.
        CoroutineLauncher.launch(com.bumptech.glide.c_2.w(this), null, new LoadDataSuspendLambda(this, null), 3);
        CoroutineLauncher.launch(com.bumptech.glide.c_2.w(this), null, new LoadSecondarySuspendLambda(this, null), 3);
    }

    /**
     * Sends the changed other data of the parent with this id; the outcome arrives on stateFlow.
     */
    public final void updateParentData(String parentStudentId, JsonObject payload) {
        CoroutineLauncher.launch(com.bumptech.glide.c_2.w(this), null, new SubmitDataSuspendLambda(this, parentStudentId, payload, null), 3);
    }
}
