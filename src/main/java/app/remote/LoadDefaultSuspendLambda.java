/*
 * Supplies the body of a flow that loads the default payment list. It emits LoadingResult, then
 * calls SspPaymentService.getSspPayments with ApiEndpoints.baseUrl, and finally emits a
 * SuccessResult with the response's data, an HttpErrorResult parsed from the error body by Gson,
 * or an ErrorResult holding a caught exception. Each collection runs a fresh copy made by create,
 * so the label and collector fields belong to that collection alone. invokeSuspend re-enters at
 * the step named by label each time a suspended call resumes it.
 */
package app.remote;

import com.google.gson.Gson;
import com.dalrevo.educationalapp.android.core.data.networking.responses.BaseResponse;
import com.dalrevo.educationalapp.android.core.data.networking.responses.HttpException;

import app.network.api.SspPaymentService;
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

public final class LoadDefaultSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Keeps the FlowCollector across suspensions; it is set in create and nulled before the
     * ErrorResult emit.
     */
    public Object collector;
    public final ApiEndpoints config;
    /**
     * Suspension point reached: 1 after loading, 2 after the request, 3 or 4 after the success or
     * HTTP-error emit, 5 after the ErrorResult emit; 0 means not started.
     */
    public int label;

    public LoadDefaultSuspendLambda(ApiEndpoints config, Continuation completion) {
        // Arity 2 corresponds to invoke's FlowCollector and Continuation arguments.
        super(2, completion);
        this.config = config;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Only config is carried over; the new instance starts at label 0 with the given
        // collector.
        LoadDefaultSuspendLambda continuationLoadDefault =
            new LoadDefaultSuspendLambda(config, completion);
        continuationLoadDefault.collector = value;
        return continuationLoadDefault;
    }
    @Override
    public final Object invoke(Object o, Object o1) {
        // Starts the copy at case 0, with Unit as the initial result.
        return ((LoadDefaultSuspendLambda) create((FlowCollector) o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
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
                            // A failed initial result is rethrown before LoadingResult is emitted.
                            ResultKt.throwOnFailure($result);
                            flowCollector = (FlowCollector) this.collector;
                            this.collector = flowCollector;
                            this.label = 1;
                            // A suspended emit returns the marker now; the later resumption enters
                            // case 1.
                            if (flowCollector.emit(LoadingResult.INSTANCE, this) == coroutineSuspended) {
                                return coroutineSuspended;
                            }
                            break;
                        case 1:
                            flowCollector = (FlowCollector) this.collector;
                            // A failure from the loading emit propagates out of the flow instead
                            // of becoming an ErrorResult.
                            ResultKt.throwOnFailure($result);
                            break;
                        case 2:
                            flowCollector = (FlowCollector) this.collector;
                            try {
                                // Here $result is the getSspPayments outcome: a failure becomes an
                                // ErrorResult, and a value continues to the Response handling.
                                ResultKt.throwOnFailure($result);
                                break received;
                            } catch (Exception e) {
                                error = e;
                                break failed;
                            }
                        case 3:
                        case 4:
                            // Label 3 or 4 means the result was already emitted, so resuming only
                            // finishes, rethrowing any emit failure.
                            flowCollector = (FlowCollector) this.collector;
                            ResultKt.throwOnFailure($result);
                            break done;
                        case 5:
                            // The collector is null by now and is not needed.
                            ResultKt.throwOnFailure($result);
                            break done;
                        default:
                            // Only labels 0 to 5 are ever set, so any other value is an illegal
                            // resumption.
                            throw new IllegalStateException(ViewUtils.decryptString(6531472490698217314L));
                    }
                    try {
                        SspPaymentService api = config.service;
                        String baseUrl = ApiEndpoints.baseUrl;
                        // Unlike the other requests, no path is appended: the request goes to the
                        // bare base URL.
                        String url = ApiEndpoints.baseUrl;
                        this.collector = flowCollector;
                        this.label = 2;
                        // Returns the Response, or the suspension marker, after which the method
                        // resumes at case 2.
                        $result = api.getSspPayments(url, this);
                        if ($result == coroutineSuspended) {
                            return coroutineSuspended;
                        }
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                }
                // Exceptions from this point, except one from either emit, fall through to the
                // ErrorResult branch.
                try {
                    Response response = (Response) $result;
                    // Codes 200 to 299 count as success; others go to the error-body parsing.
                    if (response.isSuccessful()) {
                        Object data = response.body();
                        // A successful response without a body, for example a 204, throws here and
                        // is reported as an ErrorResult.
                        Intrinsics.checkNotNull(data);
                        Object data2 = ((BaseResponse) data).getData();
                        SuccessResult success = new SuccessResult(data2);
                        this.collector = flowCollector;
                        this.label = 3;
                        if (flowCollector.emit(success, this) == coroutineSuspended) {
                            return coroutineSuspended;
                        }
                        break done;
                    }
                    Gson gson = new Gson();
                    ResponseBody errorBody = response.errorBody();
                    // A null error body makes Gson return null, which the following check rejects
                    // with a NullPointerException; invalid JSON throws inside Gson; both end as an
                    // ErrorResult.
                    Object fromJson = gson.fromJson(errorBody != null ? errorBody.string() : null, HttpException.class);
                    Intrinsics.checkNotNullExpressionValue(fromJson, ViewUtils.decryptString(6531472550827759458L));
                    HttpErrorResult httpError = new HttpErrorResult((HttpException) fromJson);
                    this.collector = flowCollector;
                    this.label = 4;
                    if (flowCollector.emit(httpError, this) == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                    break done;
                } catch (Exception e) {
                    // Labels 3 and 4 are set just before the result emits, so a RuntimeException
                    // from the collector is rethrown while earlier failures, still at label 2, are
                    // wrapped.
                    if (this.label >= 3 && e instanceof RuntimeException) {
                        throw (RuntimeException) e;
                    }
                    error = e;
                }
            }
            ErrorResult failure = new ErrorResult(error);
            // Cleared because case 5 needs no collector after this last emit.
            this.collector = null;
            this.label = 5;
            // Exceptions from this final emit are not caught here.
            if (flowCollector.emit(failure, this) == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        return Unit.INSTANCE;
    }
}
