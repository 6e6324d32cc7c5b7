/*
 * Coroutine body that calls the repository's performDocumentAction for a document id and forwards
 * each response to the view model's stateChannel. It runs as a resumable state machine: label 0 is
 * the first entry, 1 means it resumed after sending an error, and 2 means it resumed after
 * collecting the flow. An empty id skips the network call and sends an ErrorResult on the same
 * stateChannel, so observers receive both success and failure on one channel.
 */
package app.parentdocument.edit;

import com.dalrevo.educationalapp.android.modules.ui.profiles.parent.edit.editOtherDocument.EditProfileParentOtherDocumentViewModel;

import app.remote.ApiConfig;

import dg.d_2;
import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import continuation.lambdas.h_2;

import profile.ui.PermitMapper;

import app.functional.p_2;

import app.remote.state.ErrorResult;


import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.channels.Channel;

import kotlinx.coroutines.flow.Flow;

import util.functional.m_2;
import app.viewutil.ViewUtils;
import kotlin.ResultKt;

public final class DocumentActionSuspendLambda extends h_2 implements p_2 {
    public int label;
    public final String documentId;
    public final EditProfileParentOtherDocumentViewModel viewModel;

    public DocumentActionSuspendLambda(final String documentId, final EditProfileParentOtherDocumentViewModel viewModel, final d_2 continuation) {
        super(2, continuation);
        this.documentId = documentId;
        this.viewModel = viewModel;
    }

    @Override
    public final d_2 create(final Object scope, final d_2 continuation) {
        // Copies the captured id and view model into a fresh instance, so each launch starts from
        // label 0.
        return new DocumentActionSuspendLambda(this.documentId, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(final Object scope, final Object continuation) {
        // Builds a fresh instance bound to the given continuation and runs it at once with m_2.a
        // as the initial result.
        return ((DocumentActionSuspendLambda) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(m_2.a);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        final int label = this.label;
        final m_2 unit = m_2.a;
        if (label != 0) {
            if (label != 1) {
                if (label != 2) {
                    // A label outside 0–2 means the machine was resumed in a state it never sets.
                    throw new IllegalStateException(ViewUtils.decryptString(6531797525233244002L));
                }
                // throwOnFailure rethrows the exception if the resumed result carries a failure.
                ResultKt.throwOnFailure(result);
                return unit;
            }
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            final String documentId = this.documentId;
            final boolean empty = documentId.length() == 0;
            final EditProfileParentOtherDocumentViewModel viewModel = this.viewModel;
            // empty ^ true is the same as !empty.
            if (empty ^ true) {
                final Flow flow = ((ApiConfig) viewModel.repository).performDocumentAction(documentId);
                // Index 2 makes the collector route every emission to stateChannel.
                final DocumentStateCollector collector = new DocumentStateCollector(viewModel, 2);
                // The label is set before suspending so that resumption enters the label-2 branch
                // and returns.
                this.label = 2;
                if (flow.collect(collector, this) == suspended) {
                    return suspended;
                }
            } else {
                final Channel stateChannel = viewModel.stateChannel;
                final ErrorResult error = new ErrorResult(PermitMapper.emptyActionError());
                this.label = 1;
                if (stateChannel.send(error, this) == suspended) {
                    return suspended;
                }
            }
        }
        return unit;
    }
}
