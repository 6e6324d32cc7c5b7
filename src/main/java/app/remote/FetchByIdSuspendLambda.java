/*
 * Supplies the body of a flow that loads one item by id. It emits LoadingResult, then calls
 * CategoryApi.getById with fetchByIdUrl, a slash and the id, and finally emits a SuccessResult
 * with the response's data, an HttpErrorResult parsed from the error body by Gson, or an
 * ErrorResult holding a caught exception. invoke runs a fresh copy made by create, so each
 * collection has its own collector and label. invokeSuspend is a resumable state machine: label
 * records the suspension point reached, and collector keeps the FlowCollector between resumptions.
 */
package app.remote;

import com.google.gson.Gson;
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

public final class FetchByIdSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ApiConfig config;
    public final String id;
    /**
     * Holds the FlowCollector across suspensions; create sets it and the final ErrorResult step
     * clears it.
     */
    public Object collector;
    /**
     * Resume point for invokeSuspend: 0 start, 1 after the loading emit, 2 after the API call, 3
     * or 4 after the success or HTTP-error emit, 5 after the ErrorResult emit.
     */
    public int label;

    public FetchByIdSuspendLambda(ApiConfig config, String id, Continuation completion) {
        // Arity 2 matches invoke's two arguments, the FlowCollector and the Continuation.
        super(2, completion);
        this.config = config;
        this.id = id;
    }

    /**
     * Copies config and id into a new instance, so every collection starts at label 0 with its own
     * collector.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        FetchByIdSuspendLambda continuationById =
            new FetchByIdSuspendLambda(config, id, completion);
        continuationById.collector = value;
        return continuationById;
    }
    @Override
    public final Object invoke(Object o, Object o1) {
        // The Unit passed here is the initial result that case 0 checks.
        return ((FetchByIdSuspendLambda) create((FlowCollector) o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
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
                            // A failed initial result is rethrown before anything is emitted.
                            ResultKt.throwOnFailure($result);
                            flowCollector = (FlowCollector) this.collector;
                            this.collector = flowCollector;
                            this.label = 1;
                            // If emit suspends, the method returns now and is re-entered later
                            // with label 1.
                            if (flowCollector.emit(LoadingResult.INSTANCE, this) == coroutineSuspended) {
                                return coroutineSuspended;
                            }
                            break;
                        case 1:
                            flowCollector = (FlowCollector) this.collector;
                            // A failure from the loading emit is rethrown here, so it ends the
                            // flow instead of becoming an ErrorResult.
                            ResultKt.throwOnFailure($result);
                            break;
                        case 2:
                            flowCollector = (FlowCollector) this.collector;
                            try {
                                // On resumption $result holds the getById outcome: a failure goes
                                // to the catch and becomes an ErrorResult, and a value skips ahead
                                // to reading the Response.
                                ResultKt.throwOnFailure($result);
                                break received;
                            } catch (Exception e) {
                                error = e;
                                break failed;
                            }
                        // After the success or HTTP-error emit resumes, only the return is left; a
                        // failed emit is rethrown.
                        case 3:
                        case 4:
                            flowCollector = (FlowCollector) this.collector;
                            ResultKt.throwOnFailure($result);
                            break done;
                        case 5:
                            // collector was nulled before this emit, so this case does not read
                            // it.
                            ResultKt.throwOnFailure($result);
                            break done;
                        // Labels are only ever set to 0 through 5, so reaching here means an
                        // unexpected resumption.
                        default:
                            throw new IllegalStateException(ViewUtils.decryptString(6531491122266347362L));
                    }
                    try {
                        CategoryApi api = config.api;
                        String baseUrl = ApiConfig.baseUrl;
                        // For id "42" the request URL is fetchByIdUrl followed by "/42".
                        String url = ApiConfig.fetchByIdUrl + "/" + id;
                        this.collector = flowCollector;
                        this.label = 2;
                        // getById returns either the Response or the suspension marker; in the
                        // second case the method later resumes at case 2.
                        $result = api.getById(url, this);
                        if ($result == coroutineSuspended) {
                            return coroutineSuspended;
                        }
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                }
                // Any exception below, except one from either emit, is routed to the ErrorResult
                // branch.
                try {
                    Response response = (Response) $result;
                    // isSuccessful is true for HTTP codes 200 to 299; any other code takes the
                    // error-body path below.
                    if (response.isSuccessful()) {
                        Object data = response.body();
                        // A successful response with no body, such as a 204, fails this check and
                        // ends as an ErrorResult.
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
                    // With no error body Gson gets null and returns null, which the next check
                    // turns into a NullPointerException and so an ErrorResult; malformed JSON
                    // makes Gson throw and ends the same way.
                    Object fromJson = gson.fromJson(errorBody != null ? errorBody.string() : null, HttpException.class);
                    Intrinsics.checkNotNullExpressionValue(fromJson, ViewUtils.decryptString(6531491182395889506L));
                    HttpErrorResult httpError = new HttpErrorResult((HttpException) fromJson);
                    this.collector = flowCollector;
                    this.label = 4;
                    if (flowCollector.emit(httpError, this) == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                    break done;
                } catch (Exception e) {
                    // label reaches 3 or 4 only once a result emit has begun, so a
                    // RuntimeException thrown from the collector is rethrown; failures while
                    // parsing still have label 2.
                    if (this.label >= 3 && e instanceof RuntimeException) {
                        throw (RuntimeException) e;
                    }
                    error = e;
                }
            }
            ErrorResult failure = new ErrorResult(error);
            // The last step needs no resumption state, so the collector reference is dropped
            // first.
            this.collector = null;
            this.label = 5;
            // An exception from this emit is not caught and leaves the flow.
            if (flowCollector.emit(failure, this) == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        return Unit.INSTANCE;
    }
}
