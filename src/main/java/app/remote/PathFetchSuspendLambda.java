/*
 * Supplies the body of a flow that fetches content by path with a token. It emits LoadingResult,
 * then calls ContentApi.fetchByPath on pathFive, a slash and the path, passing the token, and
 * finally emits a SuccessResult with the response's data, an HttpErrorResult parsed from the error
 * body by Gson, or an ErrorResult wrapping a caught exception. invoke works on a copy from create,
 * so every collection owns its label and collector. invokeSuspend is re-entered after each
 * suspension and jumps by label to the next step.
 */
package app.remote;

import com.google.gson.Gson;
import com.dalrevo.educationalapp.android.core.data.networking.responses.BaseResponse;
import com.dalrevo.educationalapp.android.core.data.networking.responses.HttpException;

import app.network.api.ContentApi;
import app.remote.state.ErrorResult;
import app.remote.state.HttpErrorResult;
import app.remote.state.LoadingResult;
import app.remote.state.SuccessResult;
import app.viewutil.ViewUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;
import okhttp3.ResponseBody;
import retrofit2.Response;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

public final class PathFetchSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The FlowCollector kept between suspensions; create fills it and the ErrorResult step nulls
     * it.
     */
    public Object collector;
    public final RemoteDataSource config;
    public final String path;
    public final String token;
    /**
     * Where invokeSuspend resumes: 0 before starting, 1 after loading, 2 after fetchByPath, 3 or 4
     * after the success or HTTP-error emit, 5 after the ErrorResult emit.
     */
    public int label;

    public PathFetchSuspendLambda(RemoteDataSource config, String path, String token, Continuation completion) {
        // Arity 2: invoke takes the FlowCollector and the Continuation.
        super(2, completion);
        this.config = config;
        this.path = path;
        this.token = token;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // config, path and token are reused; the copy starts from label 0.
        PathFetchSuspendLambda continuationPathFetch =
            new PathFetchSuspendLambda(config, path, token, completion);
        continuationPathFetch.collector = value;
        return continuationPathFetch;
    }
    @Override
    public final Object invoke(Object o, Object o1) {
        // Unit is the starting result checked in case 0.
        return ((PathFetchSuspendLambda) create((FlowCollector) o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
    }
    // Emits loading, then the response data, the parsed HTTP error or the thrown exception.
    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        FlowCollector flowCollector;
        Exception error;
        done: {
            failed: {
                received: {
                    switch (this.label) {
                        case 0:
                            // A failed start result is rethrown before any emission.
                            ResultKt.throwOnFailure($result);
                            flowCollector = (FlowCollector) this.collector;
                            this.collector = flowCollector;
                            this.label = 1;
                            // If emit suspends the marker is returned, and the method comes back
                            // with label 1.
                            if (flowCollector.emit(LoadingResult.INSTANCE, this) == coroutineSuspended) {
                                return coroutineSuspended;
                            }
                            break;
                        case 1:
                            flowCollector = (FlowCollector) this.collector;
                            // Failures from the loading emit escape the flow rather than turning
                            // into an ErrorResult.
                            ResultKt.throwOnFailure($result);
                            break;
                        case 2:
                            flowCollector = (FlowCollector) this.collector;
                            try {
                                // $result is the fetchByPath outcome: a failure is wrapped into an
                                // ErrorResult, and a value moves on to reading the Response.
                                ResultKt.throwOnFailure($result);
                                break received;
                            } catch (Exception e) {
                                error = e;
                                break failed;
                            }
                        case 3:
                        case 4:
                            // The result emit has already happened, so resuming just completes,
                            // rethrowing an emit failure.
                            flowCollector = (FlowCollector) this.collector;
                            ResultKt.throwOnFailure($result);
                            break done;
                        case 5:
                            // Reached after the ErrorResult emit, when the collector is already
                            // null.
                            ResultKt.throwOnFailure($result);
                            break done;
                        default:
                            // Only labels 0 to 5 are assigned, so any other value is an illegal
                            // state.
                            throw new IllegalStateException(ViewUtils.decryptString(6531513413146613602L));
                    }
                    try {
                        ContentApi api = config.service;
                        String baseUrl = RemoteDataSource.servicePath;
                        // For path "abc" the URL is pathFive followed by "/abc"; the token goes as
                        // its own argument.
                        String url = RemoteDataSource.pathFive + "/" + path;
                        this.collector = flowCollector;
                        this.label = 2;
                        // Gives back the Response, or the suspension marker, after which the
                        // method resumes at case 2.
                        $result = api.fetchByPath(url, token, this);
                        if ($result == coroutineSuspended) {
                            return coroutineSuspended;
                        }
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                }
                // Any exception from here on, except one thrown by either emit, goes to the
                // ErrorResult branch.
                try {
                    Response response = (Response) $result;
                    // HTTP 200 to 299 counts as success; any other status goes to the error-body
                    // branch.
                    if (response.isSuccessful()) {
                        Object data = response.body();
                        // A success without a body, such as a 204, throws here and is reported as
                        // an ErrorResult.
                        Intrinsics.checkNotNull(data);
                        SuccessResult success = new SuccessResult(((BaseResponse) data).getData());
                        this.collector = flowCollector;
                        this.label = 3;
                        if (flowCollector.emit(success, this) == coroutineSuspended) {
                            return coroutineSuspended;
                        }
                        break done;
                    }
                    Gson gson = new Gson();
                    ResponseBody errorBody = response.errorBody();
                    // If errorBody is null, Gson receives null and returns null, and the next
                    // check throws a NullPointerException; badly formed JSON throws in Gson; each
                    // ends as an ErrorResult.
                    Object fromJson = gson.fromJson(errorBody != null ? errorBody.string() : null, HttpException.class);
                    Intrinsics.checkNotNullExpressionValue(fromJson, ViewUtils.decryptString(6531513473276155746L));
                    HttpErrorResult httpError = new HttpErrorResult((HttpException) fromJson);
                    this.collector = flowCollector;
                    this.label = 4;
                    if (flowCollector.emit(httpError, this) == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                    break done;
                } catch (Exception e) {
                    // The label becomes 3 or 4 just before a result emit, so a RuntimeException
                    // from the collector is rethrown; failures while the label is still 2 are
                    // wrapped.
                    if (this.label >= 3 && e instanceof RuntimeException) {
                        throw (RuntimeException) e;
                    }
                    error = e;
                }
            }
            ErrorResult failure = new ErrorResult(error);
            // No resumption after this emit needs the collector, so the reference is dropped.
            this.collector = null;
            this.label = 5;
            // An exception from this emit propagates to the flow's caller.
            if (flowCollector.emit(failure, this) == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        return Unit.INSTANCE;
    }
}
