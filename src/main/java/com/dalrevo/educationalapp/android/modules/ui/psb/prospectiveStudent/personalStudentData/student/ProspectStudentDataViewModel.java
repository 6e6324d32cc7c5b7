/*
 * Backs the screen that shows a prospective student's personal data. A rendezvous channel exposed
 * as eventFlow carries events to a single collector. The constructor launches DraleNorCoroutine in
 * viewModelScope, and getProspectStudentData launches LoadProspectStudentDataCoroutine with this
 * ViewModel and a form id. Both run for as long as the ViewModel's scope lives.
 */
package com.dalrevo.educationalapp.android.modules.ui.psb.prospectiveStudent.personalStudentData.student;

import app.ui.BaseViewModel;

import dralenor.DraleNorCoroutine;

import y9.StudentDataRepository;
import dralenor.LoadProspectStudentDataCoroutine;
import util.functional.CoroutineLauncher;

import kotlinx.coroutines.channels.Channel;

import kotlinx.coroutines.flow.Flow;


import app.viewutil.ViewUtils;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.FlowKt;
import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * ViewModel untuk menampilkan data calon siswa.
 */
public final class ProspectStudentDataViewModel extends BaseViewModel {

    public final StudentDataRepository repository;

    public final Channel eventChannel;

    public final Flow eventFlow;

    public ProspectStudentDataViewModel(StudentDataRepository repository) {
        // A null repository is rejected before it is stored.
        Intrinsics.checkNotNullParameter(repository, ViewUtils.decryptString(6532165062764631906L));
        this.repository = repository;
        // Capacity 0 with SUSPEND: a sender waits until the collector takes each event, so nothing
        // piles up unread.
        this.eventChannel = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
        this.eventFlow = FlowKt.receiveAsFlow(eventChannel);
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new DraleNorCoroutine(null), 3);
    }

    // Loads the student's personal data of one registration form; its states arrive on
    // eventChannel.
    public final void getProspectStudentData(String formId) {
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new LoadProspectStudentDataCoroutine(this, formId, null), 3);
    }
}
