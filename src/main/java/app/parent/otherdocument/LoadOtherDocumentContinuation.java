/*
 * Coroutine that loads one document into DetailOtherDocumentParentDataViewModel. It works as a
 * state machine keyed by label. On the first run, an empty document id sends an ErrorResult to the
 * view model's documentChannel (label 1). Any other id collects the repository's getDocument flow
 * into a ViewModelDispatcher (label 2). If either call suspends, the method returns
 * COROUTINE_SUSPENDED and later resumes at the saved label, where it only rethrows a failure and
 * returns Unit.
 */
package app.parent.otherdocument;

import app.coroutines.ViewModelDispatcher;

import app.functional.TwoArgFunction;

import app.remote.ApiConfig;

import app.remote.state.ErrorResult;

import app.viewutil.ViewUtils;

import com.dalrevo.educationalapp.android.modules.ui.profiles.parent.detail.otherDocument.DetailOtherDocumentParentDataViewModel;

import continuation.lambdas.ArityLambda;

import coroutine.Continuation2;
import kotlin.coroutines.Continuation;

import profile.ui.PermitMapper;

import util.functional.CoroutineLauncher;
import util.functional.UnitValue;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.channels.Channel;

public final class LoadOtherDocumentContinuation extends ArityLambda implements TwoArgFunction {
    public final String documentId;
    /**
     * Resume point: 0 means not started, 1 means after the channel send and 2 means after flow
     * collection. Any other value throws IllegalStateException.
     */
    public int label;
    public final DetailOtherDocumentParentDataViewModel viewModel;


    public LoadOtherDocumentContinuation(String documentId, DetailOtherDocumentParentDataViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.documentId = documentId;
        this.viewModel = viewModel;
    }

    @Override
    public Continuation2 create(Object value, Continuation2 completion) {
        return new LoadOtherDocumentContinuation(this.documentId, this.viewModel, completion);
    }


    @Override
    public Object invoke(Object param1, Object param2) {
        CoroutineScope scope = (CoroutineScope) param1;
        Continuation completion = (Continuation) param2;
        // Runs on a fresh copy so each invocation has its own label, starting at 0.
        LoadOtherDocumentContinuation continuation = (LoadOtherDocumentContinuation) create((Object) scope, completion);
        Object processedResult = continuation.invokeSuspend(UnitValue.INSTANCE);
        return processedResult;
    }

    @Override
    public Object invokeSuspend(Object input) {
        CoroutineSingletons result = CoroutineSingletons.COROUTINE_SUSPENDED;
        int status = this.label;
        UnitValue value = UnitValue.INSTANCE;
        // Resumed after a suspension: the send or the collect has already happened, so the only
        // step left is to surface any failure carried in input.
        if (status != 0) {
            if (status == 1) {
                CoroutineLauncher.throwOnFailure(input);
            } else {
                if (status != 2) {
                    throw new IllegalStateException(ViewUtils.decryptString(6531827332306278242L));
                }
                CoroutineLauncher.throwOnFailure(input);
            }
        } else {
            CoroutineLauncher.throwOnFailure(input);
            if (documentId.length() == 0) {
                Channel mutableStateFlow = this.viewModel.documentChannel;
                ErrorResult item = new ErrorResult(PermitMapper.empty());
                // The label is set before the call so that, if send suspends, resumption enters
                // the label-1 branch instead of sending again.
                this.label = 1;
                if (mutableStateFlow.send(item, this) == result) {
                    return result;
                }
            } else {
                ApiConfig repository = (ApiConfig) this.viewModel.repository;
                String id = this.documentId;
                Flow result2 = repository.getDocument(id);
                ViewModelDispatcher providedCollector = new ViewModelDispatcher(this.viewModel, 10);
                // Same rule for collect: label 2 is recorded first, so a resumed run only checks
                // for failure and does not start a second collection.
                this.label = 2;
                if (result2.collect(providedCollector, this) == result) {
                    return result;
                }
            }
        }
        return value;
    }

}
