/*
 * Serves a student's personal-data detail screen. The constructor stores the repository and builds
 * two rendezvous channels, each exposed as a Flow for the screen to collect. loadData starts a
 * coroutine in viewModelScope that receives studentId and this ViewModel, and through this
 * ViewModel's public fields the coroutine can reach the repository and channels. viewModelScope
 * cancels its work when the ViewModel is cleared.
 */
package com.dalrevo.educationalapp.android.modules.ui.profiles.student.detail.personalData;



import kotlinx.coroutines.channels.Channel;

import app.student.personaldata.FetchStudentDetailCoroutine;
import app.student.personaldata.PersonalDataUnitCoroutine;

import repository.ExtracurricularRepository;

import kotlinx.coroutines.flow.Flow;

import util.functional.Checks;
import util.functional.CoroutineLauncher;

import app.ui.BaseViewModel;
import app.viewutil.ViewUtils;
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student.ProfileStudentResponse;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.FlowKt;
import androidx.lifecycle.ViewModelKt;

public final class DetailPersonalStudentDataViewModel extends BaseViewModel {
    public final ExtracurricularRepository repository;
    public final Channel mutableErrors;
    public final Flow errors;
    public final Channel mutableEvents;
    public final Flow events;

    public DetailPersonalStudentDataViewModel(ExtracurricularRepository repository) {
        super();
        Checks.checkNotNullParameter(repository, ViewUtils.decryptString(6531756117453543266L));
        this.repository = repository;
        // Capacity 0 with SUSPEND makes a rendezvous channel: a send waits until a collector of
        // errors takes the value, so nothing is buffered. With no active collector, the sending
        // coroutine stays suspended.
        mutableErrors = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
        // receiveAsFlow hands each element to one collector only, so two screens collecting errors
        // would split the values between them.
        errors = FlowKt.receiveAsFlow(mutableErrors);
        mutableEvents = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
        events = FlowKt.receiveAsFlow(mutableEvents);
        // Launched after every field is set; PersonalDataUnitCoroutine gets no reference to this
        // ViewModel.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new PersonalDataUnitCoroutine(null), 3);
    }

    public final void loadData(String studentId) {
        ViewUtils.decryptString(6531756070208903010L);
        // Each call launches a fresh coroutine and keeps no Job, so a second call runs beside the
        // first rather than replacing it. studentId is passed on unchecked, null included.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new FetchStudentDetailCoroutine(studentId, this, null), 3);
    }

    /**
     * What the physics screen does with one response of events (see PhysicsScreenEvents.physicsEvents).
     */
    public abstract static class Event {

        public static final class ShowLoading extends Event {
            public static final ShowLoading INSTANCE = new ShowLoading();
        }

        public static final class HideLoading extends Event {
            public static final HideLoading INSTANCE = new HideLoading();
        }

        public static final class OnSuccessGetDetailStudent extends Event {
            public final ProfileStudentResponse data;

            public OnSuccessGetDetailStudent(ProfileStudentResponse data) {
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
