/*
 * Loads a student's main documents and keeps one response in memory. getDocumentData launches
 * LoadDocumentSuspendLambda with the id and this view model, and its results reach the screen over
 * the rendezvous eventChannel. Separately, document holds a StudentDocumentDataResponse that this
 * class writes only in setDocumentResponse and reads only in getDocumentResponse. Construction
 * starts LoadDocumentsSuspendLambda once.
 */
package com.dalrevo.educationalapp.android.modules.ui.profiles.student.detail.document;

import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student.StudentDocumentDataResponse;

import app.ui.BaseViewModel;

import kotlinx.coroutines.channels.Channel;

import data.repository.ExtracurricularRepository;

import kotlinx.coroutines.flow.Flow;

import app.documentdetail.LoadDocumentsSuspendLambda;


import util.functional.Checks;
import util.functional.CoroutineLauncher;
import app.viewutil.ViewUtils;
import app.documentdetail.LoadDocumentSuspendLambda;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.FlowKt;
import androidx.lifecycle.ViewModelKt;

public final class DetailDocumentStudentDataViewModel extends BaseViewModel {

    public final ExtracurricularRepository repository;

    /**
     * Null until setDocumentResponse is first called; nothing in this class fills it from
     * eventFlow, so readers must handle null.
     */
    public StudentDocumentDataResponse document;

    public final Channel eventChannel = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);

    public final Flow eventFlow = FlowKt.receiveAsFlow(eventChannel);

    public DetailDocumentStudentDataViewModel(ExtracurricularRepository repository) {
        Checks.checkNotNull(repository, ViewUtils.decryptString(6531770776176924514L));
        this.repository = repository;
        // Built from null alone, unlike LoadDocumentSuspendLambda, which is given the id and this
        // instance.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new LoadDocumentsSuspendLambda(null), 3);
    }

    /**
     * Loads the student's main documents; the responses arrive on eventFlow.
     */
    public final void getDocumentData(String studentId) {
        // Each call launches its own coroutine; earlier loads keep running.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new LoadDocumentSuspendLambda(studentId, this, null), 3);
    }

    /**
     * The loaded response under the name the document result handler stores it by.
     */
    public final StudentDocumentDataResponse getDocumentResponse() {
        return document;
    }

    /**
     * Overwrites any earlier response; a null argument clears it.
     */
    public final void setDocumentResponse(StudentDocumentDataResponse response) {
        document = response;
    }
}
