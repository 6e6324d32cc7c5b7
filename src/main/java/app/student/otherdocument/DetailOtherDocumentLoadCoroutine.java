/*
 * Fetches a student's other-document data for the given id, or reports an error event when the id
 * is empty. On the first run, a non-empty id makes the ApiConfig repository return a flow, which
 * is collected into a ViewModelDispatcher. An empty id makes an ErrorResult go onto the view
 * model's event channel. label records which of the two suspended so that the resumption only
 * rethrows a failure and returns Unit.
 */
package app.student.otherdocument;

import kotlinx.coroutines.channels.Channel;

import com.dalrevo.educationalapp.android.modules.ui.profiles.student.detail.otherDocument.DetailOtherDocumentStudentDataViewModel;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.flow.Flow;

import app.coroutines.ViewModelDispatcher;

import functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;


import kotlin.Unit;

import messages.ErrorMessages;

import app.remote.ApiConfig;

import app.remote.state.ErrorResult;

import app.viewutil.ViewUtils;
import kotlin.ResultKt;

public final class DetailOtherDocumentLoadCoroutine extends SuspendLambda implements Function2 {
    /**
     * 0 on the first run, 1 after the error send began, 2 after collection began; anything else
     * throws IllegalStateException.
     */
    public int label;
    public final java.lang.String query;
    public final DetailOtherDocumentStudentDataViewModel viewModel;

    public DetailOtherDocumentLoadCoroutine(java.lang.String query, DetailOtherDocumentStudentDataViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.query = query;
        this.viewModel = viewModel;
    }

    @java.lang.Override
    public final Continuation create(java.lang.Object value, Continuation completion) {
        // Every launch runs on its own instance with label 0, carrying over only the query and the
        // view model.
        DetailOtherDocumentLoadCoroutine coroutine = new DetailOtherDocumentLoadCoroutine(this.query, this.viewModel, completion);

        return coroutine;
    }

    @java.lang.Override
    public final java.lang.Object invoke(java.lang.Object p1, java.lang.Object p2) {
        return ((DetailOtherDocumentLoadCoroutine) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @java.lang.Override
    public final java.lang.Object invokeSuspend(java.lang.Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Unit unit = Unit.INSTANCE;
        // On resumption, label 2 and label 1 both end the coroutine after throwOnFailure; neither
        // path retries the load.
        if (label != 0) {
            if (label != 1) {
                if (label != 2) {
                    throw new java.lang.IllegalStateException(ViewUtils.decryptString(6531760214852343650L));
                }
                ResultKt.throwOnFailure(result);
                return unit;
            }
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            java.lang.String query = this.query;
            DetailOtherDocumentStudentDataViewModel viewModel = this.viewModel;
            // A non-empty id loads the data; an empty one sends an error event instead.
            if (query.length() != 0) {
                Flow flow = ((ApiConfig) viewModel.repository).getOtherDocument(query);
                ViewModelDispatcher collector = new ViewModelDispatcher(viewModel, 20);
                // Set before collecting so that a suspended collection resumes into the label 2
                // branch.
                label = 2;
                if (flow.collect(collector, this) == suspended) {
                    return suspended;
                }
                return unit;
            }
            Channel channel = viewModel.eventChannel;
            // For an empty id the repository is skipped, and the event carries
            // ErrorMessages.emptyIdMessage.
            ErrorResult error = new ErrorResult(ErrorMessages.emptyIdMessage());
            label = 1;
            // send can suspend until the channel accepts the event; with label 1 set, the
            // resumption simply returns.
            if (channel.send(error, this) == suspended) {
                return suspended;
            }
        }
        return unit;
    }
}
