/*
 * Loads a student's documents and keeps one response in memory. getStudentDocuments launches
 * DetailOtherDocumentLoadCoroutine with the id and this view model, and its output reaches the
 * screen over the rendezvous eventChannel. document is a separate slot that this class writes only
 * through setDocumentResponse and reads only through getDocumentResponse. Construction starts
 * DetailOtherDocumentNoOpCoroutine once in viewModelScope.
 */
package com.dalrevo.educationalapp.android.modules.ui.profiles.student.detail.otherDocument;

import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student.StudentDocumentDataResponse;

import app.ui.BaseViewModel;

import kotlinx.coroutines.channels.Channel;

import data.repository.ExtracurricularRepository;

import kotlinx.coroutines.flow.Flow;

import app.student.otherdocument.DetailOtherDocumentNoOpCoroutine;


import util.functional.Checks;
import util.functional.CoroutineLauncher;
import app.viewutil.ViewUtils;
import app.student.otherdocument.DetailOtherDocumentLoadCoroutine;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.FlowKt;
import androidx.lifecycle.ViewModelKt;

public final class DetailOtherDocumentStudentDataViewModel extends BaseViewModel {

    public final ExtracurricularRepository repository;

    /**
     * Null until setDocumentResponse runs; nothing in this class fills it from eventFlow, so
     * callers of getDocumentResponse must handle null.
     */
    public StudentDocumentDataResponse document;

    public final Channel eventChannel = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);

    public final Flow eventFlow = FlowKt.receiveAsFlow(eventChannel);

    public DetailOtherDocumentStudentDataViewModel(ExtracurricularRepository repository) {
        Checks.checkNotNull(repository, ViewUtils.decryptString(6531760008693913442L));
        this.repository = repository;
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new DetailOtherDocumentNoOpCoroutine(null), 3);
    }

    /**
     * Loads the student's documents; the responses arrive on eventFlow.
     */
    public final void getStudentDocuments(String studentId) {
        // Each call starts a separate coroutine; an earlier load is neither awaited nor cancelled
        // here.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new DetailOtherDocumentLoadCoroutine(studentId, this, null), 3);
    }

    /** The loaded documents under the name the detail screen's response handler stores them by. */
    public final StudentDocumentDataResponse getDocumentResponse() {
        return document;
    }

    /**
     * Replaces whatever was stored before; passing null clears it.
     */
    public final void setDocumentResponse(StudentDocumentDataResponse response) {
        document = response;
    }
}
