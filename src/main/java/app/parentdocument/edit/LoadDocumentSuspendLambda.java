/*
 * Coroutine body that uploads a multipart document body for a document id through the repository's
 * submitDocument and forwards each response to the view model's eventChannel. The constructor
 * captures the id, the view model and the body, and create copies all three into each new run. An
 * empty id skips the upload and sends an ErrorResult from emptySubmitError on eventChannel
 * instead. So whether the call succeeds or fails, the result reaches observers on that channel.
 */
package app.parentdocument.edit;

import com.dalrevo.educationalapp.android.modules.ui.profiles.parent.edit.editOtherDocument.EditProfileParentOtherDocumentViewModel;

import app.remote.ApiConfig;

import dg.d_2;
import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import continuation.lambdas.h_2;

import okhttp3.MultipartBody;

import profile.ui.PermitMapper;

import app.functional.p_2;

import data.repository.ExtracurricularRepository;

import app.remote.state.ErrorResult;


import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.channels.Channel;

import kotlinx.coroutines.flow.Flow;

import util.functional.m_2;
import app.viewutil.ViewUtils;
import kotlin.ResultKt;

public final class LoadDocumentSuspendLambda extends h_2 implements p_2 {
    public int label;
    public final String documentId;
    public final EditProfileParentOtherDocumentViewModel viewModel;
    public final MultipartBody documentBody;

    public LoadDocumentSuspendLambda(final String documentId, final EditProfileParentOtherDocumentViewModel viewModel, final MultipartBody documentBody, final d_2 continuation) {
        super(2, continuation);
        this.documentId = documentId;
        this.viewModel = viewModel;
        this.documentBody = documentBody;
    }

    @Override
    public final d_2 create(final Object value, final d_2 continuation) {
        // Carries the same id, view model and body into a new instance whose label starts at 0.
        return new LoadDocumentSuspendLambda(this.documentId, this.viewModel, this.documentBody, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o1) {
        // Builds a fresh instance for the continuation and runs it with m_2.a as its initial
        // result.
        return ((LoadDocumentSuspendLambda) this.create((CoroutineScope) o, (Continuation) o1)).invokeSuspend(m_2.a);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        final int label = this.label;
        final m_2 unit = m_2.a;
        // Resumes after either the error emit (1) or the flow collection (2)
        if (label != 0) {
            if (label != 1) {
                if (label != 2) {
                    // A label other than 0, 1 or 2 is a state this machine never sets.
                    throw new IllegalStateException(ViewUtils.decryptString(6531797989089711970L));
                }
                // Rethrows any failure the flow collection resumed with.
                ResultKt.throwOnFailure(result);
                return unit;
            }
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            final String documentId = this.documentId;
            // Only the id's length is checked; the body is passed to the repository as given.
            final boolean empty = documentId.length() == 0;
            final EditProfileParentOtherDocumentViewModel viewModel = this.viewModel;
            if (empty ^ true) {
                final ExtracurricularRepository repository = viewModel.repository;
                final MultipartBody documentBody = this.documentBody;
                final Flow flow = ((ApiConfig) repository).submitDocument(documentId, documentBody);
                // Index 0 makes the collector route every emission to eventChannel.
                final DocumentStateCollector collector = new DocumentStateCollector(viewModel, 0);
                // The label is set before collect so that a resume after suspension returns via
                // the label-2 branch.
                this.label = 2;
                if (flow.collect(collector, this) == suspended) {
                    return suspended;
                }
            } else {
                final Channel eventChannel = viewModel.eventChannel;
                final ErrorResult error = new ErrorResult(PermitMapper.emptySubmitError());
                // Label 1 marks a resume after the error send, which only checks for failure.
                this.label = 1;
                if (eventChannel.send(error, this) == suspended) {
                    return suspended;
                }
            }
        }
        return unit;
    }
}
