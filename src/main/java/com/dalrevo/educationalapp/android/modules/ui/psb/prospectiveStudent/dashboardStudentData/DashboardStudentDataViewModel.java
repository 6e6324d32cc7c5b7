/*
 * Holds a prospective student repository and one rendezvous channel for a student data screen.
 * loadStudentData launches a coroutine given the student id and this view model, and each call
 * starts a new one. Collectors read the channel through eventFlow.
 */
package com.dalrevo.educationalapp.android.modules.ui.psb.prospectiveStudent.dashboardStudentData;

import app.ui.BaseViewModel;

import kotlinx.coroutines.channels.Channel;

import y9.ProspectiveStudentRepository;
import app.studentdata.support.LoadStudentDataCoroutine;

import kotlinx.coroutines.flow.Flow;

import util.functional.Checks;
import util.functional.CoroutineLauncher;

import app.studentdata.support.UnitContinuation;

import app.viewutil.ViewUtils;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.FlowKt;
import androidx.lifecycle.ViewModelKt;

public final class DashboardStudentDataViewModel extends BaseViewModel {

    public final ProspectiveStudentRepository repository;
    // The channel LoadStudentDataCoroutine and ViewModelDispatcher hand the load's states to.
    public final Channel stateChannel;
    public final Channel eventChannel;
    public final Flow eventFlow;

    public DashboardStudentDataViewModel(ProspectiveStudentRepository prospectiveRepository) {
        Checks.checkNotNull(prospectiveRepository, ViewUtils.decryptString(6532180820999640930L));

        this.repository = prospectiveRepository;
        // Capacity 0 with SUSPEND: a send waits until eventFlow's collector takes the value.
        this.eventChannel = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
        this.eventFlow = FlowKt.receiveAsFlow(this.eventChannel);
        // stateChannel is the same object as eventChannel, so a state sent on it is what eventFlow
        // delivers.
        this.stateChannel = this.eventChannel;
        // The coroutine launched at construction gets no reference to this view model.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new UnitContinuation(null), 3);
    }

    // Loads the student's data for the submit button; its states arrive on stateChannel.
    public final void loadStudentData(String studentId) {
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new LoadStudentDataCoroutine(studentId, this, null), 3);
    }
}
