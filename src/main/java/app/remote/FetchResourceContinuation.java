/*
 * Suspend block behind a Flow that fetches one resource through ApiRepository's
 * RepositoryApi.getByUrl and reports each step as a result object. invoke copies it with the
 * FlowCollector in scope and runs invokeSuspend, a state machine that can suspend at each emit and
 * at the request. It emits LoadingResult and then one outcome. That outcome is SuccessResult with
 * the body's data, HttpErrorResult parsed from the error body, or ErrorResult for a failed call, a
 * null body or an unparsable error body. scope and state carry the collector and resume point
 * between invocations.
 */
package app.remote;

import app.network.api.RepositoryApi;
import com.google.gson.Gson;
import com.dalrevo.educationalapp.android.core.data.networking.responses.BaseResponse;
import com.dalrevo.educationalapp.android.core.data.networking.responses.HttpException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;
import okhttp3.ResponseBody;
import retrofit2.Response;
import app.remote.state.ErrorResult;
import app.remote.state.HttpErrorResult;
import app.remote.state.LoadingResult;
import app.remote.state.SuccessResult;
import app.viewutil.ViewUtils;

public final class FetchResourceContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    /**
     * Holds the resume point; each step sets it before it may suspend, so re-entry continues after
     * that step.
     */
    public int state;
    /**
     * Source of apiService; the path prefix is ApiRepository.userAgent.
     */
    public final ApiRepository repository;
    public final String itemId;

    public FetchResourceContinuation(ApiRepository repository, String itemId, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
        this.itemId = itemId;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // A new instance per run, at state 0, keeping the collector passed in as scope.
        FetchResourceContinuation continuation2 = new FetchResourceContinuation(this.repository, this.itemId, continuation);
        continuation2.scope = value;
        return continuation2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Launches a run for the collector, resuming it first with Unit.
        return ((FetchResourceContinuation) create((FlowCollector) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // state: 0 start, 1 loading emitted, 2 response received, 3 to 5 result emitted
        int i = this.state;
        FlowCollector flowCollector;
        Exception exception;
        failed:
        {
            responseReceived:
            {
                if (i == 0) {
                    ResultKt.throwOnFailure(result);
                    flowCollector = (FlowCollector) this.scope;
                    Object loading = LoadingResult.INSTANCE;
                    this.scope = flowCollector;
                    this.state = 1;
                    if (flowCollector.emit(loading, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                } else if (i == 1) {
                    flowCollector = (FlowCollector) this.scope;
                    // Resumed after LoadingResult. A failure rethrown here is not caught; a normal
                    // resume goes on to the request.
                    ResultKt.throwOnFailure(result);
                } else if (i == 2) {
                    flowCollector = (FlowCollector) this.scope;
                    try {
                        // The request's Response, or its failure, arrives here. A failure is
                        // caught and turned into ErrorResult.
                        ResultKt.throwOnFailure(result);
                        break responseReceived;
                    } catch (Exception e) {
                        exception = e;
                        break failed;
                    }
                } else if (i == 3 || i == 4) {
                    flowCollector = (FlowCollector) this.scope;
                    // Resumed after the final outcome emit; nothing is left to do.
                    ResultKt.throwOnFailure(result);
                    return Unit.INSTANCE;
                } else if (i == 5) {
                    ResultKt.throwOnFailure(result);
                    return Unit.INSTANCE;
                } else {
                    throw new IllegalStateException(ViewUtils.decryptString(6531502061548050274L));
                }
                try {
                    RepositoryApi service = this.repository.apiService;
                    String baseUrl = ApiRepository.baseUrl;
                    this.scope = flowCollector;
                    // Set before the request so that a suspended getByUrl resumes through the i ==
                    // 2 branch.
                    this.state = 2;
                    // The URL is userAgent, "/", then itemId; itemId "5" gives userAgent + "/5".
                    result = service.getByUrl(ApiRepository.userAgent + "/" + this.itemId, this);
                    if (result == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                } catch (Exception e) {
                    exception = e;
                    break failed;
                }
            }
            try {
                Response response = (Response) result;
                if (response.isSuccessful()) {
                    Object body = response.body();
                    // A body-less successful response throws before state 3, so it becomes
                    // ErrorResult.
                    Intrinsics.checkNotNull(body);
                    Object data = ((BaseResponse) body).getData();
                    Object success = new SuccessResult(data);
                    this.scope = flowCollector;
                    this.state = 3;
                    if (flowCollector.emit(success, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    return Unit.INSTANCE;
                }
                Gson gson = new Gson();
                ResponseBody errorBody = response.errorBody();
                // Without an error body, errorJson is null; Gson then returns null and the check
                // throws, leading to ErrorResult.
                String errorJson = errorBody != null ? errorBody.string() : null;
                Object p = gson.fromJson(errorJson, HttpException.class);
                Intrinsics.checkNotNullExpressionValue(p, ViewUtils.decryptString(6531502121677592418L));
                Object httpError = new HttpErrorResult((HttpException) p);
                this.scope = flowCollector;
                this.state = 4;
                if (flowCollector.emit(httpError, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                return Unit.INSTANCE;
            } catch (Exception e) {
                if (this.state >= 3 && e instanceof RuntimeException) {
                    // When state is 3 or 4, only the collector's emit can have thrown, so runtime
                    // exceptions from it propagate unchanged.
                    throw (RuntimeException) e;
                }
                exception = e;
            }
        }
        Object error = new ErrorResult(exception);
        // Released before the last emit, since state 5 returns without reading scope.
        this.scope = null;
        this.state = 5;
        if (flowCollector.emit(error, this) == coroutineSingletons) {
            return coroutineSingletons;
        }
        return Unit.INSTANCE;
    }
}
