/*
 * Drives the edit screen for a student's achievements. The constructor stores the repository,
 * exposes a rendezvous channel as the events Flow and launches DalbeNexNoopCoroutine. The update
 * method hands the student id, the JSON body and this ViewModel to a coroutine in viewModelScope.
 */
package com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.dalbeNex;

import dalbeNex.DalbeNexNoopCoroutine;



import kotlinx.coroutines.channels.Channel;

import repository.ExtracurricularRepository;

import kotlinx.coroutines.flow.Flow;

import util.functional.Checks;
import util.functional.CoroutineLauncher;

import app.ui.BaseViewModel;
import app.viewutil.ViewUtils;
import com.google.gson.JsonObject;
import dalbeNex.DalbeNexLoadCoroutine;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.FlowKt;
import androidx.lifecycle.ViewModelKt;

public final class EditProfileStudentAchievementDataViewModel extends BaseViewModel {
    public final ExtracurricularRepository repository;
    public final Channel mutableEvents;
    public final Flow events;

    public EditProfileStudentAchievementDataViewModel(ExtracurricularRepository repository) {
        super();
        Checks.checkNotNullParameter(repository, ViewUtils.decryptString(6531747729382414178L));
        this.repository = repository;
        mutableEvents = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
        events = FlowKt.receiveAsFlow(mutableEvents);
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new DalbeNexNoopCoroutine(null), 3);
    }


    /**
     * Sends the student's new achievement list (the screen's update); the answer arrives on
     * events through DalbeNexLoadCoroutine.
     */
    public final void updateProfileAchievementStudentData(String studentId, JsonObject body) {
        // Each call starts its own coroutine and keeps no Job, so two quick updates both go out
        // and neither is cancelled. studentId and body are forwarded without checks.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new DalbeNexLoadCoroutine(studentId, this, body, null), 3);
    }
}
