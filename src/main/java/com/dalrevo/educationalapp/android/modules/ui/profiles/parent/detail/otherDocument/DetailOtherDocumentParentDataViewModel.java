/*
 * Backs the screen for a parent's other documents. Its shape matches the document detail view
 * model: a repository, a mutable documentData and one rendezvous channel exposed as documentFlow.
 * fetchParentOtherDocumentFlow launches a LoadOtherDocumentContinuation with the parent id and
 * this view model. An EmptySuspendLambda runs once at construction.
 */
package com.dalrevo.educationalapp.android.modules.ui.profiles.parent.detail.otherDocument;

import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.parent.document.ParentDocumentDataResponse;

import app.parent.otherdocument.EmptySuspendLambda;
import app.parent.otherdocument.LoadOtherDocumentContinuation;
import app.ui.BaseViewModel;

import app.viewutil.ViewUtils;

import kotlinx.coroutines.channels.Channel;

import repositories.ExtracurricularRepository;

import kotlinx.coroutines.flow.Flow;

import util.functional.Checks;
import util.functional.CoroutineLauncher;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.FlowKt;
import androidx.lifecycle.ViewModelKt;

public final class DetailOtherDocumentParentDataViewModel extends BaseViewModel {
    public final ExtracurricularRepository repository;
    /**
     * Starts as null; the loading coroutine can reach it because it receives this view model.
     */
    public ParentDocumentDataResponse documentData;
    public final Channel documentChannel;
    public final Flow documentFlow;

    public DetailOtherDocumentParentDataViewModel(ExtracurricularRepository repository) {
        super();
        Checks.checkParameterNotNull(repository, ViewUtils.decryptString(6531827126147848034L));
        this.repository = repository;
        // With capacity 0 a result waits for a collector, and receiveAsFlow gives it to exactly
        // one.
        this.documentChannel = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
        this.documentFlow = FlowKt.receiveAsFlow(this.documentChannel);
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new EmptySuspendLambda(null), 3);
    }

    /**
     * Loads the other documents of the parent with this id; the outcome arrives on documentFlow.
     */
    public final void fetchParentOtherDocumentFlow(String parentId) {
        // Calls are independent launches in the view model scope; they all stop when that scope is
        // cancelled on clear.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new LoadOtherDocumentContinuation(parentId, this, null), 3);
    }
}
