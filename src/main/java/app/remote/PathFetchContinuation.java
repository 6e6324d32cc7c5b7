/*
 * Sends one request built from fallbackPath and a course id through the RemoteRepository's
 * ProspectiveStudentService, inside a flow builder. invoke copies the repository and id into a new
 * instance through create and attaches the collector. invokeSuspend then walks the steps in order:
 * loading emit, request, and response handling. The label field and the collector field carry this
 * state across each suspension. How the Response is read decides which result type is emitted, and
 * thrown exceptions from the request or from reading the response are wrapped in an ErrorResult.
 */
package app.remote;

import app.network.api.ProspectiveStudentService;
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
import app.remote.state.LoadingResult;
import app.remote.state.SuccessResult;
import app.viewutil.ViewUtils;

/**
 * Flow body for deleteRalroMex. It emits LoadingResult, then exactly one of SuccessResult,
 * HttpErrorResult or ErrorResult. Arity 2 means it takes the collector and the continuation.
 */
public final class PathFetchContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 starts, 1 waits on the loading emit, 2 waits on the request, 3 and 4 wait on the success
     * and HTTP error emits, and 5 waits on the ErrorResult emit.
     */
    public int label;
    /**
     * Keeps the FlowCollector while the body is suspended, so each resume can emit to the same
     * collector.
     */
    public Object collector;
    public final RemoteRepository api;
    public final String courseId;

    public PathFetchContinuation(RemoteRepository api, String courseId, Continuation continuation) {
        super(2, continuation);
        this.api = api;
        this.courseId = courseId;
    }

    @Override
    public final Continuation create(Object obj,
                                           Continuation<?> continuation) {
        // The copy receives courseId, so the request path uses the id captured when this body was
        // built.
        PathFetchContinuation copy = new PathFetchContinuation(this.api, this.courseId, continuation);
        copy.collector = obj;
        return copy;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call works on the copy that create returns and starts it with Unit.
        return ((PathFetchContinuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Resumes at the saved label: emit loading, call the service, then emit the success, HTTP error or failure result.
        done:
        {
            FlowCollector flowCollector;
            Exception error;
            failed:
            {
                responseReady:
                {
                    switch (this.label) {
                        case 0:
                            // Not wrapped in a try, so a failure given at the start, and an
                            // exception from the loading emit below, reach the caller unchanged.
                            ResultKt.throwOnFailure(obj);
                            flowCollector = (FlowCollector) this.collector;
                            LoadingResult loadingResult = LoadingResult.INSTANCE;
                            this.collector = flowCollector;
                            this.label = 1;
                            if (flowCollector.emit(loadingResult, this) == coroutineSingletons) {
                                return coroutineSingletons;
                            }
                            // The loading emit completed without suspending, so the request is
                            // sent next.
                            break;
                        case 1:
                            flowCollector = (FlowCollector) this.collector;
                            // A failure from the suspended loading emit is rethrown; otherwise
                            // control falls through to the request.
                            ResultKt.throwOnFailure(obj);
                            break;
                        case 2:
                            flowCollector = (FlowCollector) this.collector;
                            try {
                                ResultKt.throwOnFailure(obj);
                                // The request finished while suspended, so its Response in obj
                                // goes straight to the response handling.
                                break responseReady;
                            } catch (Exception e) {
                                error = e;
                                break failed;
                            }
                        case 3:
                        case 4:
                            flowCollector = (FlowCollector) this.collector;
                            // If the collector throws on the success or HTTP error result, its
                            // failure is rethrown to it.
                            ResultKt.throwOnFailure(obj);
                            break done;
                        case 5:
                            ResultKt.throwOnFailure(obj);
                            // Resumed after the ErrorResult emit; the body only checks for a
                            // collector failure and ends.
                            break done;
                        default:
                            // Reached only with a label never assigned here; the message comes
                            // from ViewUtils.decryptString.
                            throw new IllegalStateException(ViewUtils.decryptString(6531480427797780322L));
                    }
                    try {
                        ProspectiveStudentService service = this.api.api;
                        String tag = RemoteRepository.apiPrefix;
                        // For courseId "7" the path is fallbackPath followed by "/7"; a null id
                        // appears as the text "null".
                        String path = RemoteRepository.fallbackPath + "/" + this.courseId;
                        this.collector = flowCollector;
                        // Setting label 2 before the call lets a suspended request resume in case
                        // 2.
                        this.label = 2;
                        obj = service.deleteRalroMex(path, this);
                        if (obj == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                }
                try {
                    Response response = (Response) obj;
                    if (response.isSuccessful()) {
                        BaseResponse baseResponse = (BaseResponse) response.body();
                        // A null body on a successful response throws at getData while label is 2,
                        // and that becomes an ErrorResult.
                        SuccessResult successResult = new SuccessResult(baseResponse.getData());
                        this.collector = flowCollector;
                        this.label = 3;
                        if (flowCollector.emit(successResult, this) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    } else {
                        ResponseBody errorBody = response.errorBody();
                        // string() consumes the error body. A missing body gives null JSON, and
                        // Gson then yields a null HttpException, while unparsable JSON throws into
                        // the catch.
                        String errorJson = errorBody != null ? errorBody.string() : null;
                        HttpException httpException = (HttpException) new Gson().fromJson(errorJson, HttpException.class);
                        HttpErrorResult httpErrorResult = new HttpErrorResult(httpException);
                        this.collector = flowCollector;
                        this.label = 4;
                        if (flowCollector.emit(httpErrorResult, this) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                    break done;
                } catch (Exception e) {
                    // Labels 3 and 4 are set only before the two emits, so a RuntimeException at
                    // that point was thrown by the collector and goes back to it; other exceptions
                    // turn into an ErrorResult.
                    if (this.label >= 3 && e instanceof RuntimeException) {
                        throw (RuntimeException) e;
                    }
                    error = e;
                }
            }
            ErrorResult errorResult = new ErrorResult(error);
            // The collector is not needed once case 5 runs, so the field is cleared first.
            this.collector = null;
            this.label = 5;
            if (flowCollector.emit(errorResult, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // The body has nothing left to do and ends the flow.
        return Unit.INSTANCE;
    }
}
