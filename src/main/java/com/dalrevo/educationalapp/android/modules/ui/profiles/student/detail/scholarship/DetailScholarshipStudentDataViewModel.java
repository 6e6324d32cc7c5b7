/*
 * Backs a student's scholarship detail screen. The constructor stores the repository, builds one
 * rendezvous channel exposed as the events Flow and launches ScholarshipDataCoroutine. loadData
 * starts ScholarshipLoadCoroutine with the student id and this ViewModel, through whose public
 * fields it can reach the repository and the channel. The nested Event types model the loading,
 * success, not-found and message cases.
 */
package com.dalrevo.educationalapp.android.modules.ui.profiles.student.detail.scholarship;



import kotlinx.coroutines.channels.Channel;

import repository.ExtracurricularRepository;

import app.scholarship.detail.ScholarshipDataCoroutine;

import kotlinx.coroutines.flow.Flow;

import util.functional.Checks;
import util.functional.CoroutineLauncher;

import app.ui.BaseViewModel;
import app.viewutil.ViewUtils;
import app.scholarship.detail.ScholarshipLoadCoroutine;
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student.ProfileStudentResponse;
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student.StudentScholarshipItem;
import java.util.List;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.FlowKt;
import androidx.lifecycle.ViewModelKt;

public final class DetailScholarshipStudentDataViewModel extends BaseViewModel {
    public final ExtracurricularRepository repository;
    public final Channel mutableEvents;
    public final Flow events;

    public DetailScholarshipStudentDataViewModel(ExtracurricularRepository repository) {
        super();
        Checks.checkNotNullParameter(repository, ViewUtils.decryptString(6531751968515135330L));
        this.repository = repository;
        // Capacity 0 with SUSPEND is a rendezvous channel: each send waits until a collector takes
        // it. Events sent while the screen is not collecting therefore hold their sender suspended
        // instead of being buffered.
        mutableEvents = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
        events = FlowKt.receiveAsFlow(mutableEvents);
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new ScholarshipDataCoroutine(null), 3);
    }

    /**
     * Loads the student's profile with the scholarships; the responses arrive on events.
     */
    public final void loadData(String studentId) {
        // No Job is kept, so repeated calls run side by side and neither cancels the other; their
        // answers may reach events in either order.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new ScholarshipLoadCoroutine(studentId, this, null), 3);
    }

    /**
     * What the screen does with one response of events (see ScholarshipScreenEvents.scholarshipEvents).
     */
    public abstract static class Event {

        public static final class ShowLoading extends Event {
            /**
             * One shared instance per marker event, so the screen can match it by identity or
             * instanceof.
             */
            public static final ShowLoading INSTANCE = new ShowLoading();
        }

        public static final class HideLoading extends Event {
            public static final HideLoading INSTANCE = new HideLoading();
        }

        public static final class OnDataNotFound extends Event {
            public static final OnDataNotFound INSTANCE = new OnDataNotFound();
        }

        public static final class OnSuccessGetDetailStudent extends Event {
            public final ProfileStudentResponse data;

            public OnSuccessGetDetailStudent(ProfileStudentResponse data) {
                this.data = data;
            }
        }

        public static final class OnSuccessGetListDataScholarship extends Event {
            public final List<StudentScholarshipItem> data;

            public OnSuccessGetListDataScholarship(List<StudentScholarshipItem> data) {
                // The list is stored by reference, as given, with no null check.
                this.data = data;
            }
        }

        public static final class ShowResponseMessage extends Event {
            public final String message;
            public final Object type;

            public ShowResponseMessage(String message, Object type) {
                this.message = message;
                this.type = type;
            }
        }
    }
}
