/*
 * Backs the parent document detail screen. fetchParentDocumentFlow starts a
 * ParentDocumentFetchCoroutine in the view model scope. That coroutine is given this view model,
 * so it can reach the repository, documentChannel and documentData. documentFlow delivers each
 * channel value to one collector. Another coroutine starts once at construction.
 */
package com.dalrevo.educationalapp.android.modules.ui.profiles.parent.detail.document;

import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.parent.document.ParentDocumentDataResponse;

import app.ui.BaseViewModel;

import app.viewutil.ViewUtils;

import ui.parent.document.ParentDocumentLoadCoroutine;
import ui.parent.document.ParentDocumentFetchCoroutine;

import kotlinx.coroutines.channels.Channel;

import repositories.ExtracurricularRepository;

import kotlinx.coroutines.flow.Flow;

import util.functional.Checks;
import util.functional.CoroutineLauncher;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.FlowKt;
import androidx.lifecycle.ViewModelKt;

public final class DetailDocumentParentDataViewModel extends BaseViewModel {
    public final ExtracurricularRepository repository;
    /**
     * Public and mutable with no initial value, so it stays null until something assigns it.
     */
    public ParentDocumentDataResponse documentData;
    public final Channel documentChannel;
    public final Flow documentFlow;

    public DetailDocumentParentDataViewModel(ExtracurricularRepository repository) {
        super();
        Checks.checkParameterNotNull(repository, ViewUtils.decryptString(6531829209206986594L));
        this.repository = repository;
        // A rendezvous channel: each send suspends until the screen collects it.
        this.documentChannel = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
        this.documentFlow = FlowKt.receiveAsFlow(this.documentChannel);
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new ParentDocumentLoadCoroutine(null), 3);
    }

    /**
     * Loads the documents of the parent with this id; the outcome arrives on documentFlow.
     */
    public final void fetchParentDocumentFlow(String parentId) {
        // Each call launches its own coroutine, and nothing cancels or merges earlier ones, so two
        // quick calls can both send results in turn.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new ParentDocumentFetchCoroutine(parentId, this, null), 3);
    }
}
