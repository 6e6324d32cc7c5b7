package com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.editOtherDocument;

import app.ui.BaseViewModel;

import kotlinx.coroutines.channels.Channel;

import kotlinx.coroutines.flow.Flow;

import util.functional.CoroutineLauncher;

import app.viewutil.ViewUtils;

import data.ExtracurricularRepository;

import app.ui.otherdocument.OtherDocumentFetchLoader;
import app.ui.otherdocument.OtherDocumentInitLoader;
import app.ui.otherdocument.OtherDocumentUpdateLoader;
import okhttp3.MultipartBody;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.FlowKt;
import androidx.lifecycle.ViewModelKt;

/**
 * View model for editing a student's other documents. It exposes three flows, each built over its
 * own channel, and starts an initial load as soon as it is built.
 */
public final class EditProfileStudentOtherDocumentViewModel extends BaseViewModel {
    public final ExtracurricularRepository repository;
    public final Channel channel;
    public final Flow flow;
    public final Channel channel1;
    public final Flow flow1;
    public final Channel channel2;
    public final Flow flow2;
    /**
     * The channels under the names the loaders and OtherDocumentStateEmitter use: the fetched
     * documents, the update and the delete.
     */
    public final Channel fetchState;
    public final Channel updateState;
    public final Channel deleteState;

    public EditProfileStudentOtherDocumentViewModel(ExtracurricularRepository repository) {
        super();
        this.repository = repository;
        this.channel = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
        this.flow = FlowKt.receiveAsFlow(this.channel);
        this.channel1 = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
        this.flow1 = FlowKt.receiveAsFlow(this.channel1);
        this.channel2 = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
        this.flow2 = FlowKt.receiveAsFlow(this.channel2);
        this.fetchState = this.channel;
        this.updateState = this.channel1;
        this.deleteState = this.channel2;
        // This is launched from the constructor, so the initial load runs once per view model
        // instance. The loader is not handed this view model.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new OtherDocumentInitLoader(null), 3);
    }

    public final void fetchDocument(String documentId) {
        // The decrypted value is not used.
        ViewUtils.decryptString(6531705733192193890L);
        // Each call starts a separate fetch for the given id. Nothing here cancels or merges an
        // earlier fetch that is still running.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new OtherDocumentFetchLoader(documentId, this, null), 3);
    }

    /** The fetched documents' responses (fetchState), handled by SaveOtherDocumentCoroutine. */
    public final Flow getSaveOtherDocumentState() {
        return flow;
    }

    /** The update's responses (updateState), handled by LoadOtherDocumentsCoroutine. */
    public final Flow getOtherDocumentsState() {
        return flow1;
    }

    /** The delete's responses (deleteState), handled by SubmitOtherDocumentCoroutine. */
    public final Flow getUpdateOtherDocumentState() {
        return flow2;
    }

    /**
     * Reloads the student's other documents (the saved dialog's OK action).
     */
    public final void fetchStudentDocuments(String studentId) {
        fetchDocument(studentId);
    }

    /**
     * Uploads a document file for the given document; the responses arrive on updateState.
     */
    public final void updateDocument(String documentId, MultipartBody body) {
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new OtherDocumentUpdateLoader(documentId, this, body, null), 3);
    }
}
