/*
 * Runs one getImmunizations request as the body of a flow builder and hands its outcome to the
 * flow's collector. invoke makes a new instance through create, which stores the collector, and
 * then drives invokeSuspend. invokeSuspend is a resumable state machine: the label field records
 * which suspending call it waits on, and the collector is kept in a field so a resume can read it
 * back. A successful Response is unwrapped from its BaseResponse, and an unsuccessful one has its
 * error body parsed by Gson into an HttpException. An exception from the call or from reading the
 * response is wrapped as a failure result instead.
 */
package app.remote;

import app.network.api.CategoryApi;
import com.google.gson.Gson;
import com.dalrevo.educationalapp.android.core.data.networking.responses.BaseResponse;
import com.dalrevo.educationalapp.android.core.data.networking.responses.HttpException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;
import okhttp3.ResponseBody;
import retrofit2.Response;
import app.remote.state.ErrorResult;
import app.remote.state.HttpErrorResult;
import app.remote.state.SuccessResult;
import app.viewutil.ViewUtils;

/**
 * Flow body for the category fetch, which reads the immunization list at CATEGORY_PATH for the
 * physical-data edit. Unlike the other fetches it emits no LoadingResult, only one of
 * SuccessResult, HttpErrorResult or ErrorResult. Arity 2 means it takes the collector and the
 * continuation.
 */
public final class FieldFetchContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point of the state machine: 0 before the request, 1 while getImmunizations is
     * suspended, 2 and 3 while the success or HTTP error emit is suspended, and 4 while the
     * ErrorResult emit is suspended. Any other value reaches the default branch.
     */
    public int label;
    /**
     * Holds the FlowCollector between suspensions, because locals are lost when invokeSuspend
     * returns COROUTINE_SUSPENDED. create fills it, and it is set to null before the final
     * ErrorResult emit.
     */
    public Object collector;
    public final ApiConfig api;

    public FieldFetchContinuation(ApiConfig api, Continuation continuation) {
        super(2, continuation);
        this.api = api;
    }

    @Override
    public final Continuation create(Object obj,
                                           Continuation<?> continuation) {
        // Every run of the body gets its own instance, so label and collector start from 0 and the
        // given collector rather than from the state of an earlier run.
        FieldFetchContinuation copy = new FieldFetchContinuation(this.api, continuation);
        copy.collector = obj;
        return copy;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Starts the body with Unit as the resume value, which throwOnFailure in case 0 lets pass.
        return ((FieldFetchContinuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Sentinel that a suspending call returns when it has not finished yet; returning it
        // upward makes the caller wait for a later resume that passes the real result in obj.
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Resumes at the saved label: call the service, then emit the success, HTTP error or failure result.
        done:
        {
            FlowCollector flowCollector;
            Exception error;
            failed:
            {
                switch (this.label) {
                    case 0:
                        // A failure passed in at the start propagates. A throw from getImmunizations
                        // itself becomes an ErrorResult.
                        ResultKt.throwOnFailure(obj);
                        flowCollector = (FlowCollector) this.collector;
                        try {
                            CategoryApi service = this.api.service;
                            String tag = ApiConfig.TAG;
                            String path = ApiConfig.CATEGORY_PATH;
                            // Collector and label are saved before the call, because if it
                            // suspends, the next invokeSuspend enters case 1 and reads both back.
                            this.collector = flowCollector;
                            this.label = 1;
                            obj = service.getImmunizations(path, this);
                            if (obj == coroutineSingletons) {
                                return coroutineSingletons;
                            }
                        } catch (Exception e) {
                            error = e;
                            break failed;
                        }
                        // The call finished without suspending, so obj already holds the Response
                        // and control leaves the switch for the response handling below.
                        break;
                    case 1:
                        flowCollector = (FlowCollector) this.collector;
                        try {
                            // A failure from the suspended request is caught here and emitted as
                            // an ErrorResult rather than thrown to the collector.
                            ResultKt.throwOnFailure(obj);
                        } catch (Exception e) {
                            error = e;
                            break failed;
                        }
                        break;
                    case 2:
                    case 3:
                        flowCollector = (FlowCollector) this.collector;
                        // A collector throwing on the success or HTTP error result gets its
                        // failure rethrown to it.
                        ResultKt.throwOnFailure(obj);
                        break done;
                    case 4:
                        // The ErrorResult emit has completed; only a failure handed back by the
                        // collector is rethrown, and the cleared collector field is not read.
                        ResultKt.throwOnFailure(obj);
                        break done;
                    default:
                        // Raised for a label this body never sets; the message text comes from
                        // ViewUtils.decryptString.
                        throw new IllegalStateException(ViewUtils.decryptString(6531495382873904994L));
                }
                try {
                    Response response = (Response) obj;
                    if (response.isSuccessful()) {
                        BaseResponse baseResponse = (BaseResponse) response.body();
                        // A successful response with a null body throws at getData while the label
                        // is still 1, so the catch below turns it into an ErrorResult.
                        SuccessResult successResult = new SuccessResult(baseResponse.getData());
                        this.collector = flowCollector;
                        this.label = 2;
                        if (flowCollector.emit(successResult, this) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    } else {
                        ResponseBody errorBody = response.errorBody();
                        // string() reads the whole error body. With no error body the JSON is null
                        // and Gson returns null, so the HttpErrorResult carries null; JSON that
                        // fails to parse throws into the catch.
                        String errorJson = errorBody != null ? errorBody.string() : null;
                        HttpException httpException = (HttpException) new Gson().fromJson(errorJson, HttpException.class);
                        HttpErrorResult httpErrorResult = new HttpErrorResult(httpException);
                        this.collector = flowCollector;
                        this.label = 3;
                        if (flowCollector.emit(httpErrorResult, this) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                    break done;
                } catch (Exception e) {
                    // Labels 2 and 3 are set just before the emits, so a RuntimeException seen
                    // with label 2 or more came from the collector and is rethrown to it. A
                    // checked exception from emit, or any failure while reading the response at
                    // label 1, falls through to the ErrorResult.
                    if (this.label >= 2 && e instanceof RuntimeException) {
                        throw (RuntimeException) e;
                    }
                    error = e;
                }
            }
            ErrorResult errorResult = new ErrorResult(error);
            // The reference is dropped because case 4 completes without reading the collector.
            this.collector = null;
            this.label = 4;
            if (flowCollector.emit(errorResult, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // Reached once the last emit finished without suspending, or on the resume after it.
        return Unit.INSTANCE;
    }
}
