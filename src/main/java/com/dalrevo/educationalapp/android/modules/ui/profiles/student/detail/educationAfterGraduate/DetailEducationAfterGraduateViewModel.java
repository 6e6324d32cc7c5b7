/*
 * Fetches a student's education after graduation and names the possible outcomes as UiEvent
 * values. fetchEducationAfterGraduate launches AfterGraduateLoadLambda with the id and this view
 * model in viewModelScope, and responses travel over the rendezvous eventChannel. UiEvent has four
 * cases: Loading, onDataLoadedEvent carrying an EducationAfterGraduateResponse, dataNotFound and
 * errorReponse. Construction starts AfterGraduateSuspendLambda once.
 */
package com.dalrevo.educationalapp.android.modules.ui.profiles.student.detail.educationAfterGraduate;

import app.ui.BaseViewModel;

import app.detail.education.AfterGraduateSuspendLambda;

import kotlinx.coroutines.channels.Channel;

import data.repository.ExtracurricularRepository;

import kotlinx.coroutines.flow.Flow;


import util.functional.Checks;
import util.functional.CoroutineLauncher;
import app.viewutil.ViewUtils;
import app.detail.education.AfterGraduateLoadLambda;
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student.EducationAfterGraduateResponse;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.FlowKt;
import androidx.lifecycle.ViewModelKt;

public final class DetailEducationAfterGraduateViewModel extends BaseViewModel {

    public final ExtracurricularRepository repository;

    public final Channel eventChannel = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);

    public final Flow eventFlow = FlowKt.receiveAsFlow(eventChannel);

    public DetailEducationAfterGraduateViewModel(ExtracurricularRepository repository) {
        Checks.checkNotNull(repository, ViewUtils.decryptString(6531767997333084002L));
        this.repository = repository;
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new AfterGraduateSuspendLambda(null), 3);
    }

    /**
     * Loads the student's education after graduation; the responses arrive on eventFlow.
     */
    public final void fetchEducationAfterGraduate(String studentId) {
        // Each call starts a separate coroutine that is cancelled with viewModelScope.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new AfterGraduateLoadLambda(studentId, this, null), 3);
    }

    /**
     * What the screen does with one response of eventFlow (see AfterGraduateScreenEvents.afterGraduateEvents).
     */
    public abstract static class UiEvent {

        /**
         * Carries no data, so one shared INSTANCE stands for every loading state; test for it with
         * instanceof or by identity with INSTANCE.
         */
        public static final class Loading extends UiEvent {
            public static final Loading INSTANCE = new Loading();
        }

        /**
         * The only case with a payload; a new object is made per response, so match it by type and
         * read response rather than comparing by identity.
         */
        public static final class onDataLoadedEvent extends UiEvent {
            /**
             * Stored exactly as passed; the constructor performs no check, so it is null if the
             * sender passes null.
             */
            public final EducationAfterGraduateResponse response;

            public onDataLoadedEvent(EducationAfterGraduateResponse response) {
                this.response = response;
            }
        }

        /**
         * A shared singleton like Loading, kept as its own case apart from errorReponse so each
         * can be handled separately.
         */
        public static final class dataNotFound extends UiEvent {
            public static final dataNotFound INSTANCE = new dataNotFound();
        }

        /**
         * Also a singleton without data; a screen that switches on these cases needs a branch for
         * it alongside the other three.
         */
        public static final class errorReponse extends UiEvent {
            public static final errorReponse INSTANCE = new errorReponse();
        }
    }
}
