/*
 * Supplies the body of a flow that posts a JSON object. It emits LoadingResult, then calls
 * CategoryApi.postJson with postJsonUrl and the body, and finally emits a SuccessResult with the
 * response's data, an HttpErrorResult parsed from the error body by Gson, or an ErrorResult
 * wrapping a caught exception. Every collection runs its own copy from create, so label and
 * collector are per collection. invokeSuspend resumes at the step that label names whenever a
 * suspended call completes.
 */
package app.remote;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.dalrevo.educationalapp.android.core.data.networking.responses.BaseResponse;
import com.dalrevo.educationalapp.android.core.data.networking.responses.HttpException;

import app.network.api.CategoryApi;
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

public final class PostJsonSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ApiConfig config;
    public final JsonObject body;
    /**
     * Keeps the FlowCollector between suspensions; create sets it, the ErrorResult step clears it.
     */
    public Object collector;
    /**
     * Resume point: 0 unstarted, 1 after loading, 2 after postJson, 3 or 4 after the success or
     * HTTP-error emit, 5 after the ErrorResult emit.
     */
    public int label;

    public PostJsonSuspendLambda(ApiConfig config, JsonObject body, Continuation completion) {
        // Arity 2 corresponds to the FlowCollector and Continuation taken by invoke.
        super(2, completion);
        this.config = config;
        this.body = body;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Carries config and body into a copy that starts at label 0.
        PostJsonSuspendLambda continuationPostJson =
            new PostJsonSuspendLambda(config, body, completion);
        continuationPostJson.collector = value;
        return continuationPostJson;
    }
    @Override
    public final Object invoke(Object o, Object o1) {
        // Unit is the initial result that case 0 checks.
        return ((PostJsonSuspendLambda) create((FlowCollector) o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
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
                            // On suspension the marker is returned; the method resumes later at
                            // case 1.
                            if (flowCollector.emit(LoadingResult.INSTANCE, this) == coroutineSuspended) {
                                return coroutineSuspended;
                            }
                            break;
                        case 1:
                            flowCollector = (FlowCollector) this.collector;
                            // An exception from the loading emit escapes the flow instead of being
                            // wrapped.
                            ResultKt.throwOnFailure($result);
                            break;
                        case 2:
                            flowCollector = (FlowCollector) this.collector;
                            try {
                                // $result is the postJson outcome: a failure becomes an
                                // ErrorResult, and a value goes on to the Response handling.
                                ResultKt.throwOnFailure($result);
                                break received;
                            } catch (Exception e) {
                                error = e;
                                break failed;
                            }
                        case 3:
                        case 4:
                            // The result emit is done, so resuming only completes, rethrowing an
                            // emit failure.
                            flowCollector = (FlowCollector) this.collector;
                            ResultKt.throwOnFailure($result);
                            break done;
                        case 5:
                            // Comes after the ErrorResult emit, when the collector is null.
                            ResultKt.throwOnFailure($result);
                            break done;
                        default:
                            // Only labels 0 to 5 are assigned; anything else is an invalid state.
                            throw new IllegalStateException(ViewUtils.decryptString(6531499377193490274L));
                    }
                    try {
                        CategoryApi api = config.api;
                        String baseUrl = ApiConfig.baseUrl;
                        // The URL is the fixed postJsonUrl; only the body varies between calls.
                        String url = ApiConfig.postJsonUrl;
                        this.collector = flowCollector;
                        this.label = 2;
                        // Returns the Response, or the suspension marker, and in that case later
                        // resumes at case 2.
                        $result = api.postJson(url, body, this);
                        if ($result == coroutineSuspended) {
                            return coroutineSuspended;
                        }
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                }
                // Exceptions from here on, except those thrown by either emit, lead to the
                // ErrorResult branch.
                try {
                    Response response = (Response) $result;
                    // A status from 200 to 299 is success; other statuses use the error-body
                    // branch.
                    if (response.isSuccessful()) {
                        Object data = response.body();
                        // A success with no body, such as a 204, throws here and ends as an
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
                    // When errorBody is null Gson returns null and the next check throws a
                    // NullPointerException; malformed JSON throws in Gson; each case ends as an
                    // ErrorResult.
                    Object fromJson = gson.fromJson(errorBody != null ? errorBody.string() : null, HttpException.class);
                    Intrinsics.checkNotNullExpressionValue(fromJson, ViewUtils.decryptString(6531499437323032418L));
                    HttpErrorResult httpError = new HttpErrorResult((HttpException) fromJson);
                    this.collector = flowCollector;
                    this.label = 4;
                    if (flowCollector.emit(httpError, this) == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                    break done;
                } catch (Exception e) {
                    // The label turns 3 or 4 right before a result emit, so a RuntimeException
                    // from the collector is rethrown and earlier failures at label 2 are wrapped.
                    if (this.label >= 3 && e instanceof RuntimeException) {
                        throw (RuntimeException) e;
                    }
                    error = e;
                }
            }
            ErrorResult failure = new ErrorResult(error);
            // Nothing after this emit needs the collector, so it is released.
            this.collector = null;
            this.label = 5;
            // Exceptions from this emit are not caught and reach the flow's caller.
            if (flowCollector.emit(failure, this) == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        return Unit.INSTANCE;
    }
}
