/*
 * Supplies the body of a flow that posts a JSON body with a path and a token. It emits
 * LoadingResult, then calls ContentApi.postWithBody with pathTen, the path, the token and the
 * body, and finally emits a SuccessResult with the response's data, an HttpErrorResult parsed from
 * the error body by Gson, or an ErrorResult wrapping a caught exception. Each collection runs a
 * copy made in create, so label and collector are never shared between collections. invokeSuspend
 * is a state machine that resumes at the step stored in label after every suspension.
 */
package app.remote;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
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

public final class PostFormSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RemoteDataSource config;
    public final String path;
    public final String token;
    public final JsonObject body;
    /**
     * The FlowCollector held across suspensions; set by create and cleared before the ErrorResult
     * emit.
     */
    public Object collector;
    /**
     * Resume point: 0 unstarted, 1 after loading, 2 after postWithBody, 3 or 4 after the success
     * or HTTP-error emit, 5 after the ErrorResult emit.
     */
    public int label;

    public PostFormSuspendLambda(RemoteDataSource config, String path, String token, JsonObject body, Continuation completion) {
        // Arity 2 matches invoke's FlowCollector and Continuation.
        super(2, completion);
        this.config = config;
        this.path = path;
        this.token = token;
        this.body = body;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Copies all four request inputs, so each collection posts the same path, token and body,
        // starting at label 0.
        PostFormSuspendLambda continuationPostForm =
            new PostFormSuspendLambda(config, path, token, body, completion);
        continuationPostForm.collector = value;
        return continuationPostForm;
    }
    @Override
    public final Object invoke(Object o, Object o1) {
        // Starts the copy at case 0, with Unit as its initial result.
        return ((PostFormSuspendLambda) create((FlowCollector) o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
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
                            // A failed initial result is rethrown before LoadingResult goes out.
                            ResultKt.throwOnFailure($result);
                            flowCollector = (FlowCollector) this.collector;
                            this.collector = flowCollector;
                            this.label = 1;
                            // A suspending emit returns the marker; the method resumes later at
                            // case 1.
                            if (flowCollector.emit(LoadingResult.INSTANCE, this) == coroutineSuspended) {
                                return coroutineSuspended;
                            }
                            break;
                        case 1:
                            flowCollector = (FlowCollector) this.collector;
                            // An exception from the loading emit leaves the flow and is not turned
                            // into an ErrorResult.
                            ResultKt.throwOnFailure($result);
                            break;
                        case 2:
                            flowCollector = (FlowCollector) this.collector;
                            try {
                                // $result holds the postWithBody outcome: a failure becomes an
                                // ErrorResult, and a value proceeds to the Response handling.
                                ResultKt.throwOnFailure($result);
                                break received;
                            } catch (Exception e) {
                                error = e;
                                break failed;
                            }
                        case 3:
                        case 4:
                            // The result was already emitted, so resuming only finishes,
                            // rethrowing a failed emit.
                            flowCollector = (FlowCollector) this.collector;
                            ResultKt.throwOnFailure($result);
                            break done;
                        case 5:
                            // Follows the ErrorResult emit; the collector is already null.
                            ResultKt.throwOnFailure($result);
                            break done;
                        default:
                            // Labels 0 to 5 are the only ones assigned, so other values signal an
                            // invalid resumption.
                            throw new IllegalStateException(ViewUtils.decryptString(6531513146858641250L));
                    }
                    try {
                        ContentApi api = config.service;
                        String baseUrl = RemoteDataSource.servicePath;
                        // The URL is always pathTen; path is not appended but passed to
                        // postWithBody separately.
                        String url = RemoteDataSource.pathTen;
                        this.collector = flowCollector;
                        this.label = 2;
                        // Returns the Response, or the suspension marker, which makes the method
                        // resume at case 2.
                        $result = api.postWithBody(url, path, token, body, this);
                        if ($result == coroutineSuspended) {
                            return coroutineSuspended;
                        }
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                }
                // Every exception below, except one from either emit, ends in the ErrorResult
                // branch.
                try {
                    Response response = (Response) $result;
                    // Status 200 to 299 is treated as success; any other goes to the error-body
                    // branch.
                    if (response.isSuccessful()) {
                        Object data = response.body();
                        // A body-less success, for example a 204, fails here and becomes an
                        // ErrorResult.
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
                    // A null error body leads Gson to return null, which the next check turns into
                    // a NullPointerException; invalid JSON makes Gson throw; both produce an
                    // ErrorResult.
                    Object fromJson = gson.fromJson(errorBody != null ? errorBody.string() : null, HttpException.class);
                    Intrinsics.checkNotNullExpressionValue(fromJson, ViewUtils.decryptString(6531513206988183394L));
                    HttpErrorResult httpError = new HttpErrorResult((HttpException) fromJson);
                    this.collector = flowCollector;
                    this.label = 4;
                    if (flowCollector.emit(httpError, this) == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                    break done;
                } catch (Exception e) {
                    // Label 3 or 4 is set just before a result emit, so a RuntimeException from
                    // the collector is rethrown, while exceptions at label 2 are wrapped.
                    if (this.label >= 3 && e instanceof RuntimeException) {
                        throw (RuntimeException) e;
                    }
                    error = e;
                }
            }
            ErrorResult failure = new ErrorResult(error);
            // The reference is dropped since nothing after this emit reads it.
            this.collector = null;
            this.label = 5;
            // This emit is outside every try, so its exceptions propagate.
            if (flowCollector.emit(failure, this) == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        return Unit.INSTANCE;
    }
}
