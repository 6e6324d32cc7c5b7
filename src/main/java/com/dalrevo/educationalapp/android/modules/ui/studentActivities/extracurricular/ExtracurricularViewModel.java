/*
 * Exposes three extracurricular results to a screen and starts the loads that fill them. Each
 * public action launches a coroutine object in viewModelScope, handing it the given ids and this
 * ViewModel so it can reach the repositories and send into the channels. The channels are
 * rendezvous channels (capacity 0, SUSPEND) read through receiveAsFlow, so a send waits for a
 * collector and each value reaches only one collector. The three getters return the flows under
 * other names: getRegisteredState returns deleteFlow, getRegisterState returns updateFlow, and
 * getUpdateState returns addFlow.
 */
package com.dalrevo.educationalapp.android.modules.ui.studentActivities.extracurricular;

import app.ui.BaseViewModel;

import kotlinx.coroutines.channels.Channel;

import extracurricular.ExtracurricularDetailLambda;
import extracurricular.ExtracurricularEmptyLambda;
import extracurricular.ExtracurricularLoadLambda;
import extracurricular.ExtracurricularParentLambda;

import kotlinx.coroutines.flow.Flow;

import java.util.List;

import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student.ProfileStudentResponse;
import com.dalrevo.educationalapp.android.core.data.networking.responses.studentActivities.extracurricular.RegisteredExtracurricularResponse;

import util.functional.Checks;
import util.functional.CoroutineLauncher;

import y9.ExtracurricularRepository;
import y9.StudentActivityRepository;

import auth.storage.LoginStorage;

import app.viewutil.ViewUtils;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.FlowKt;
import androidx.lifecycle.ViewModelKt;

public final class ExtracurricularViewModel extends BaseViewModel {

    public final StudentActivityRepository activityRepository;
    public final ExtracurricularRepository extracurricularRepository;
    /**
     * Held for the coroutines; like both repositories, it is null-checked before assignment.
     */
    public final LoginStorage dataSource;
    public final Channel deleteChannel;
    public final Flow deleteFlow;
    public final Channel updateChannel;
    public final Flow updateFlow;
    public final Channel addChannel;
    public final Flow addFlow;

    public ExtracurricularViewModel(
            StudentActivityRepository activityRepository,
            ExtracurricularRepository extracurricularRepository,
            LoginStorage dataSource
    ) {
        Checks.checkNotNullParameter(activityRepository, ViewUtils.decryptString(6532129912752281442L));
        Checks.checkNotNullParameter(extracurricularRepository, ViewUtils.decryptString(6532129865507641186L));
        Checks.checkNotNullParameter(dataSource, ViewUtils.decryptString(6532129788198229858L));
        this.activityRepository = activityRepository;
        this.extracurricularRepository = extracurricularRepository;
        this.dataSource = dataSource;
        // Each flow wraps the channel created just before it, and all six fields are assigned
        // before the launch below.
        this.deleteChannel = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
        this.deleteFlow = FlowKt.receiveAsFlow(deleteChannel);
        this.updateChannel = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
        this.updateFlow = FlowKt.receiveAsFlow(updateChannel);
        this.addChannel = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
        this.addFlow = FlowKt.receiveAsFlow(addChannel);
        CoroutineLauncher.launch(
                ViewModelKt.getViewModelScope(this),
                null,
                new ExtracurricularEmptyLambda(null),
                3
        );
    }

    /**
     * The id is passed on as given, null included, since no check runs here; the coroutine
     * receives (extracurricularId, this).
     */
    public final void deleteExtracurricular(String extracurricularId) {
        ViewUtils.decryptString(6532129629284439906L);
        CoroutineLauncher.launch(
                ViewModelKt.getViewModelScope(this),
                null,
                new ExtracurricularLoadLambda(extracurricularId, this, null),
                3
        );
    }

    /**
     * Same pattern as deleteExtracurricular, but it launches ExtracurricularParentLambda.
     */
    public final void updateExtracurricular(String extracurricularId) {
        ViewUtils.decryptString(6532129586334766946L);
        CoroutineLauncher.launch(
                ViewModelKt.getViewModelScope(this),
                null,
                new ExtracurricularParentLambda(extracurricularId, this, null),
                3
        );
    }

    /**
     * The coroutine takes this ViewModel between the two ids: (extracurricularId, this, detailId).
     */
    public final void addExtracurricular(String extracurricularId, String detailId) {
        ViewUtils.decryptString(6532129710888818530L);
        ViewUtils.decryptString(6532129667939145570L);
        CoroutineLauncher.launch(
                ViewModelKt.getViewModelScope(this),
                null,
                new ExtracurricularDetailLambda(extracurricularId, this, detailId, null),
                3
        );
    }


    /** Loads the followed extracurriculars of studentId at school schoolId (addExtracurricular). */
    public final void loadStudentExtracurricular(String studentId, String schoolId) {
        // The student id becomes addExtracurricular's extracurricularId, and the school id becomes
        // its detailId.
        addExtracurricular(studentId, schoolId);
    }

    /** The flows under the names and item types ExtracurricularActivity observes them by. */
    public final Flow<List<RegisteredExtracurricularResponse>> getRegisteredState() {
        // Raw flows are returned as typed flows without a check, so an element of another type
        // fails only when a collector uses it as the declared list type.
        return deleteFlow;
    }

    public final Flow<List<ProfileStudentResponse>> getRegisterState() {
        return updateFlow;
    }

    public final Flow<List<RegisteredExtracurricularResponse>> getUpdateState() {
        return addFlow;
    }
}
