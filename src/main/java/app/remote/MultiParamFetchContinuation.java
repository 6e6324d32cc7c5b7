/*
 * Sends one createSchoolPayment request as a flow body and streams its progress to the flow's
 * collector. invoke builds a fresh instance through create from the RemoteRepository, the five
 * captured strings and the collector, and then drives invokeSuspend. That state machine emits
 * LoadingResult and issues the request. The path is made from tertiaryPath and the course id, and
 * four more strings go as separate arguments. The Response becomes a success or HTTP error result,
 * and exceptions from the request or from reading the response become an ErrorResult. The label
 * field tells each resume which of these steps it returns to.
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

public final class MultiParamFetchContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 means not started, 1 loading emitted, 2 request in flight, 3 or 4 success or HTTP error
     * emit pending, and 5 ErrorResult emit pending.
     */
    public int label;
    /**
     * The FlowCollector saved across suspensions; case 0 reads the value create stored, and each
     * later resume reads it back.
     */
    public Object collector;
    public final RemoteRepository api;
    public final String courseId;
    public final String query;
    public final String sortOrder;
    public final String from;
    public final String to;

    public MultiParamFetchContinuation(RemoteRepository api, String courseId, String query, String sortOrder, String from, String to, Continuation continuation) {
        super(2, continuation);
        this.api = api;
        this.courseId = courseId;
        this.query = query;
        this.sortOrder = sortOrder;
        this.from = from;
        this.to = to;
    }

    @Override
    public final Continuation create(Object obj,
                                           Continuation<?> continuation) {
        // All five strings go into the copy, so a new run sends the same request as the one this
        // instance was built for.
        MultiParamFetchContinuation copy = new MultiParamFetchContinuation(this.api, this.courseId, this.query, this.sortOrder, this.from, this.to, continuation);
        copy.collector = obj;
        return copy;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create supplies a fresh state machine, and Unit is its first resume value.
        return ((MultiParamFetchContinuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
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
                            // A failure passed in before anything has run propagates to the caller
                            // directly.
                            ResultKt.throwOnFailure(obj);
                            flowCollector = (FlowCollector) this.collector;
                            LoadingResult loadingResult = LoadingResult.INSTANCE;
                            this.collector = flowCollector;
                            this.label = 1;
                            // If the LoadingResult emit throws, the exception leaves
                            // invokeSuspend, because this emit is not inside a try.
                            if (flowCollector.emit(loadingResult, this) == coroutineSingletons) {
                                return coroutineSingletons;
                            }
                            // Emitting did not suspend, so control falls out of the switch into
                            // the request block.
                            break;
                        case 1:
                            flowCollector = (FlowCollector) this.collector;
                            // After a suspended loading emit resumes, any failure from the
                            // collector propagates, and success continues into the request.
                            ResultKt.throwOnFailure(obj);
                            break;
                        case 2:
                            flowCollector = (FlowCollector) this.collector;
                            try {
                                ResultKt.throwOnFailure(obj);
                                // The request already ran before this resume, so control skips to
                                // reading the Response in obj.
                                break responseReady;
                            } catch (Exception e) {
                                error = e;
                                break failed;
                            }
                        case 3:
                        case 4:
                            flowCollector = (FlowCollector) this.collector;
                            // A collector that throws while handling the success or HTTP error
                            // result gets its failure rethrown, with no ErrorResult afterwards.
                            ResultKt.throwOnFailure(obj);
                            break done;
                        case 5:
                            // Last step done; a collector failure is rethrown, and otherwise the
                            // body ends.
                            ResultKt.throwOnFailure(obj);
                            break done;
                        default:
                            // Thrown for a label outside 0 to 5; the text comes from
                            // ViewUtils.decryptString.
                            throw new IllegalStateException(ViewUtils.decryptString(6531480694085752674L));
                    }
                    try {
                        ProspectiveStudentService service = this.api.api;
                        String tag = RemoteRepository.apiPrefix;
                        // For courseId "9" the path is tertiaryPath followed by "/9"; query,
                        // sortOrder, from and to are not in the path.
                        String path = RemoteRepository.tertiaryPath + "/" + this.courseId;
                        this.collector = flowCollector;
                        this.label = 2;
                        // The four strings go in the order query, sortOrder, from, to; since all
                        // are Strings, a swap in this list would still compile and would send
                        // different values.
                        obj = service.createSchoolPayment(path, this.query, this.sortOrder, this.from, this.to, this);
                        // On suspension the Response arrives later as obj in case 2; otherwise it
                        // is already here.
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
                        // getData is read from the body; a null body throws here while the label
                        // is still 2, which the catch turns into an ErrorResult.
                        SuccessResult successResult = new SuccessResult(baseResponse.getData());
                        this.collector = flowCollector;
                        this.label = 3;
                        if (flowCollector.emit(successResult, this) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    } else {
                        ResponseBody errorBody = response.errorBody();
                        // An absent error body gives a null JSON string, which Gson turns into a
                        // null HttpException; a malformed one throws and ends in an ErrorResult.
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
                    // Labels 3 and 4 are set only just before the emits, so an unchecked exception
                    // seen with label 3 or more came from the collector and is rethrown. Checked
                    // ones still become an ErrorResult.
                    if (this.label >= 3 && e instanceof RuntimeException) {
                        throw (RuntimeException) e;
                    }
                    error = e;
                }
            }
            ErrorResult errorResult = new ErrorResult(error);
            // Case 5 finishes without the collector, so the reference is dropped before the final
            // emit.
            this.collector = null;
            this.label = 5;
            if (flowCollector.emit(errorResult, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // Returned when no step remains to suspend on.
        return Unit.INSTANCE;
    }
}
