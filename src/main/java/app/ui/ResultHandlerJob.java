/*
 * Runs as the coroutine body that BaseViewModel.launchRequest starts to pass one ApiResponse into
 * a channel. On its first run it calls onSuccess for a success and sends a new copy of the
 * response, or the LoadingResult singleton for loading. States 1 to 4 record which branch's send
 * suspended, and all of them resume the same way by checking the result for failure and finishing
 * with Unit. create copies the three fields into a new instance, so every launch starts at state
 * 0.
 */
package app.ui;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.functional.OneArgFunction;
import app.functional.TwoArgFunction;
import app.remote.state.ApiResponse;
import app.remote.state.ErrorResult;
import app.remote.state.HttpErrorResult;
import app.remote.state.LoadingResult;
import app.remote.state.SuccessResult;
import app.viewutil.ViewUtils;

import kotlinx.coroutines.channels.Channel;

import coroutine.Continuation2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import continuation.lambdas.ArityLambda;

import util.functional.CoroutineLauncher;
import util.functional.UnitValue;

public final class ResultHandlerJob extends ArityLambda implements TwoArgFunction {
    /**
     * Target channel; send suspends while the channel cannot accept the item.
     */
    public final Channel flow;
    public final ApiResponse event;
    public final OneArgFunction onSuccess;
    public int state;

    public ResultHandlerJob(ApiResponse apiResponse, OneArgFunction onSuccess, Channel resultFlow, Continuation2 continuation) {
        super(2, continuation);
        this.event = apiResponse;
        this.onSuccess = onSuccess;
        this.flow = resultFlow;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        return new ResultHandlerJob(this.event, this.onSuccess, this.flow, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ResultHandlerJob resultHandlerJob = (ResultHandlerJob) create((CoroutineScope) scope, (Continuation) continuation);
        return resultHandlerJob.invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentState = this.state;
        if (currentState != 0) {
            // The four resume states end the same way; their distinct values only mark which send
            // suspended.
            if (currentState == 1 || currentState == 2 || currentState == 3 || currentState == 4) {
                CoroutineLauncher.throwOnFailure(result);
                return UnitValue.INSTANCE;
            }
            throw new IllegalStateException(ViewUtils.decryptString(6531365223889999714L));
        }
        CoroutineLauncher.throwOnFailure(result);
        ApiResponse apiResponse = this.event;
        if (apiResponse instanceof SuccessResult) {
            // onSuccess runs before the send, so its effects come before any receiver sees the
            // value, and if it throws nothing is sent.
            this.onSuccess.invoke(((SuccessResult) apiResponse).value);
            // The channel gets a new wrapper around the same value, not the incoming instance.
            SuccessResult successResult = new SuccessResult(((SuccessResult) apiResponse).value);
            this.state = 1;
            // COROUTINE_SUSPENDED means the send is waiting; the job returns it and later resumes
            // with state 1.
            if (this.flow.send(successResult, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (apiResponse instanceof HttpErrorResult) {
            HttpErrorResult httpErrorResult = new HttpErrorResult(((HttpErrorResult) apiResponse).httpException);
            this.state = 2;
            if (this.flow.send(httpErrorResult, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (apiResponse instanceof ErrorResult) {
            ErrorResult errorResult = new ErrorResult(((ErrorResult) apiResponse).throwable);
            this.state = 3;
            if (this.flow.send(errorResult, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (apiResponse instanceof LoadingResult) {
            // Loading has no payload, so the shared singleton is sent.
            LoadingResult loadingResult = LoadingResult.INSTANCE;
            this.state = 4;
            if (this.flow.send(loadingResult, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // A response of any other type sends nothing and finishes at once.
        return UnitValue.INSTANCE;
    }
}
