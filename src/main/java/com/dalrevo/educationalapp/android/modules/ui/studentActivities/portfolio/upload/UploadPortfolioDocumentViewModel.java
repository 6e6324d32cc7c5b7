/*
 * Backs the portfolio document upload screen: five rendezvous channels exposed as Flows, one
 * MutableLiveData list of picked files, and the repository. The three public methods each launch
 * their own coroutine in viewModelScope with this view model and their arguments, returning before
 * the work ends; one more coroutine starts in the constructor. Since the channels have no buffer,
 * each send waits until the screen collects the matching Flow, and each value reaches one
 * collector only.
 */
package com.dalrevo.educationalapp.android.modules.ui.studentActivities.portfolio.upload;

import androidx.lifecycle.MutableLiveData;

import app.ui.BaseViewModel;

import kotlinx.coroutines.channels.Channel;

import java.util.ArrayList;

import app.portfolio.callbacks.DeleteDocumentCoroutine;
import app.portfolio.callbacks.LoadDocumentsCoroutine;
import app.portfolio.callbacks.UpdateDocumentCoroutine;
import com.dalrevo.educationalapp.android.core.data.model.entities.studentActivity.FileAttachment;
import java.util.List;
import okhttp3.MultipartBody;
import app.portfolio.callbacks.NoOpSuspendLambda;

import y9.StudentActivityRepository;

import kotlinx.coroutines.flow.Flow;

import util.functional.Checks;
import util.functional.CoroutineLauncher;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.FlowKt;
import androidx.lifecycle.ViewModelKt;


public final class UploadPortfolioDocumentViewModel extends BaseViewModel {
    public final Channel mutableTitle;
    public final Flow title;
    public final Channel mutableDescription;
    public final Flow description;
    public final Channel mutableFileName;
    public final Flow fileName;
    public final Channel mutableUploadState;
    public final Flow uploadState;
    public final Channel mutableFiles;
    public final Flow files;
    public final MutableLiveData<List<FileAttachment>> selectedFiles;

    /** selectedFiles under the name the upload appends the picked file by. */
    public final MutableLiveData<List<FileAttachment>> attachments;
    
    public final StudentActivityRepository repository;
    
    public UploadPortfolioDocumentViewModel(final StudentActivityRepository repository) {
        Checks.checkNotNull(repository, app.viewutil.ViewUtils.decryptString(6532085481315604322L));
        this.repository = repository;
        // Channel(0, SUSPEND) is a rendezvous channel, the same setup for all five pairs below.
        this.mutableTitle = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
        this.title = FlowKt.receiveAsFlow(mutableTitle);
        this.mutableDescription = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
        this.description = FlowKt.receiveAsFlow(mutableDescription);
        this.mutableFileName = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
        this.fileName = FlowKt.receiveAsFlow(mutableFileName);
        this.mutableUploadState = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
        this.uploadState = FlowKt.receiveAsFlow(mutableUploadState);
        this.mutableFiles = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
        this.files = FlowKt.receiveAsFlow(mutableFiles);
        // Starts with a mutable empty ArrayList, so getValue is non-null until someone sets null.
        // LiveData notifies observers only on setValue or postValue; changing the list in place
        // stays silent until the list is set again.
        this.selectedFiles = new MutableLiveData(new ArrayList());
        // Same LiveData object, so a change through either name is seen by both.
        this.attachments = selectedFiles;
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new NoOpSuspendLambda(null), 3);
    }
    
    public final void uploadDocument(final String title, final String description) {
        app.viewutil.ViewUtils.decryptString(6532085399711225698L);
        app.viewutil.ViewUtils.decryptString(6532085339581683554L);
        // The coroutine receives description first and title second, the reverse of this method's
        // parameter order; keep that order if either signature changes.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new DeleteDocumentCoroutine(this, description, title, null), 3);
    }

    /** Uploads one document (the multipart body); the result goes to the description flow. */
    public final void uploadFile(final MultipartBody body) {
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new LoadDocumentsCoroutine(this, body, null), 3);
    }

    /** Deletes document documentId of achievement achievementId; the result goes to the file-name flow. */
    public final void deleteAttachment(final String achievementId, final String documentId) {
        // Here too the order flips: documentId is passed before achievementId.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new UpdateDocumentCoroutine(this, documentId, achievementId, null), 3);
    }
}
