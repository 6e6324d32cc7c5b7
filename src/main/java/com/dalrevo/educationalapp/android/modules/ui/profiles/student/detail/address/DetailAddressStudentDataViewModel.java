/*
 * Loads a student's address for display. Construction stores the repository and starts
 * DetailAddressNoopCoroutine once in viewModelScope. loadStudentProfile then launches
 * DetailAddressLoadCoroutine with the id and this view model, and responses travel over the
 * rendezvous eventChannel.
 */
package com.dalrevo.educationalapp.android.modules.ui.profiles.student.detail.address;

import app.ui.BaseViewModel;

import kotlinx.coroutines.channels.Channel;

import data.repository.ExtracurricularRepository;

import kotlinx.coroutines.flow.Flow;

import detailaddress.DetailAddressNoopCoroutine;


import util.functional.Checks;
import util.functional.CoroutineLauncher;
import app.viewutil.ViewUtils;
import detailaddress.DetailAddressLoadCoroutine;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.FlowKt;
import androidx.lifecycle.ViewModelKt;

public final class DetailAddressStudentDataViewModel extends BaseViewModel {

    public final ExtracurricularRepository repository;

    /**
     * Capacity 0: the load coroutine stays suspended on each send until a collector takes the
     * value, so a response is delivered only while the screen is collecting eventFlow.
     */
    public final Channel eventChannel = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);

    public final Flow eventFlow = FlowKt.receiveAsFlow(eventChannel);

    public DetailAddressStudentDataViewModel(ExtracurricularRepository repository) {
        Checks.checkNotNull(repository, ViewUtils.decryptString(6531776531433101154L));
        this.repository = repository;
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new DetailAddressNoopCoroutine(null), 3);
    }

    /**
     * Loads the student's address; the responses arrive on eventFlow.
     */
    public final void loadStudentProfile(String studentId) {
        // Every call launches a new coroutine; nothing here cancels or waits for an earlier load.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new DetailAddressLoadCoroutine(studentId, this, null), 3);
    }
}
