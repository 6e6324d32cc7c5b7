/*
 * Backs the parent document edit screen with a repository and three rendezvous channels. They
 * cover documents, document types and save results, and each is exposed as a receive-once flow.
 * Each flow needs its own collector. A send on a channel without a collector suspends without
 * affecting the other two channels. A NoOpCoroutine is launched once in the view model scope.
 */
package com.dalrevo.educationalapp.android.modules.ui.profiles.parent.edit.editDocument;

import app.editdocument.NoOpCoroutine;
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

public final class EditProfileParentDocumentViewModel extends BaseViewModel {
    public final ExtracurricularRepository repository;
    public final Channel documentChannel;
    public final Flow documentFlow;
    public final Channel typeChannel;
    public final Flow typeFlow;
    public final Channel saveChannel;
    public final Flow saveFlow;

    public EditProfileParentDocumentViewModel(ExtracurricularRepository repository) {
        super();
        Checks.checkParameterNotNull(repository, ViewUtils.decryptString(6531811526826628962L));
        this.repository = repository;
        // Capacity 0 and SUSPEND: a sender waits for a receiver rather than buffering or dropping.
        this.documentChannel = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
        this.documentFlow = FlowKt.receiveAsFlow(this.documentChannel);
        this.typeChannel = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
        this.typeFlow = FlowKt.receiveAsFlow(this.typeChannel);
        // The save channel is kept apart from the others, so a waiting save result does not hold
        // up document or type events.
        this.saveChannel = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
        this.saveFlow = FlowKt.receiveAsFlow(this.saveChannel);
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new NoOpCoroutine(null), 3);
    }
}
