/*
 * Runs one getAchievementDocuments request, addressed by a course id and a query, as a flow body
 * that reports progress to the flow's collector. invoke copies the captured repository and strings
 * into a new instance through create, which also stores the collector, and then runs
 * invokeSuspend. That method is a state machine keyed by label: it emits LoadingResult, calls the
 * SettingsRepository api, and emits a result built from the Response. If the request or the
 * reading of the response throws, it emits an ErrorResult instead. The collector waits in a field
 * during the suspensions that need it.
 */
package app.remote;

import app.network.api.StudentActivitiesService;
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

public final class IdPathFetchContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Steps: 0 at the start, 1 after the LoadingResult emit, 2 after the request, 3 and 4 after
     * the success and HTTP error emits, and 5 after the ErrorResult emit.
     */
    public int label;
    /**
     * Lets a resumed call find the FlowCollector again, since locals do not outlive a return of
     * COROUTINE_SUSPENDED.
     */
    public Object collector;
    public final SettingsRepository api;
    public final String courseId;
    public final String query;

    public IdPathFetchContinuation(SettingsRepository api, String courseId, String query, Continuation continuation) {
        super(2, continuation);
        this.api = api;
        this.courseId = courseId;
        this.query = query;
    }

    @Override
    public final Continuation create(Object obj,
                                           Continuation<?> continuation) {
        // The copy carries courseId and query over, so the path built later uses the values
        // captured when this body was created.
        IdPathFetchContinuation copy = new IdPathFetchContinuation(this.api, this.courseId, this.query, continuation);
        copy.collector = obj;
        return copy;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The fresh copy is run with Unit as its first resume value.
        return ((IdPathFetchContinuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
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
                            // A failure handed in at the start is outside every try, and so is a
                            // throw from emitting LoadingResult; both propagate instead of
                            // becoming an ErrorResult.
                            ResultKt.throwOnFailure(obj);
                            flowCollector = (FlowCollector) this.collector;
                            LoadingResult loadingResult = LoadingResult.INSTANCE;
                            this.collector = flowCollector;
                            this.label = 1;
                            if (flowCollector.emit(loadingResult, this) == coroutineSingletons) {
                                return coroutineSingletons;
                            }
                            // The loading emit completed at once, so control leaves the switch and
                            // goes straight to the request.
                            break;
                        case 1:
                            flowCollector = (FlowCollector) this.collector;
                            // Resumed after the loading emit; a collector failure is rethrown
                            // here, and otherwise the break leads to the request.
                            ResultKt.throwOnFailure(obj);
                            break;
                        case 2:
                            flowCollector = (FlowCollector) this.collector;
                            try {
                                ResultKt.throwOnFailure(obj);
                                // obj now holds the Response; jumping past the request block keeps
                                // the call from being sent a second time.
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
                            // Resumed after the ErrorResult emit; nothing is left to emit, and the
                            // cleared collector field is not read.
                            ResultKt.throwOnFailure(obj);
                            break done;
                        default:
                            // Only reachable with a label this body never assigns; the message is
                            // produced by ViewUtils.decryptString.
                            throw new IllegalStateException(ViewUtils.decryptString(6531468569393076066L));
                    }
                    try {
                        StudentActivitiesService service = this.api.api;
                        String tag = SettingsRepository.primaryUrl;
                        // With courseId "12" and query "3" the path is secondaryUrl10 followed by
                        // "/12/3"; a null courseId or query is joined as the text "null".
                        String path = SettingsRepository.secondaryUrl10 + "/" + this.courseId + "/" + this.query;
                        this.collector = flowCollector;
                        // Label 2 is stored before the call so that, if it suspends, the body
                        // resumes in case 2 with the Response.
                        this.label = 2;
                        obj = service.getAchievementDocuments(path, this);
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
                        // A successful response with a null body makes getData throw while the
                        // label is still 2, so the catch emits an ErrorResult.
                        SuccessResult successResult = new SuccessResult(baseResponse.getData());
                        this.collector = flowCollector;
                        this.label = 3;
                        if (flowCollector.emit(successResult, this) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    } else {
                        ResponseBody errorBody = response.errorBody();
                        // Gson returns null for a null string, so a missing error body gives an
                        // HttpErrorResult wrapping null, while JSON that fails to parse throws
                        // into the catch.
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
                    // Only the two emit calls run with label 3 or 4, so an unchecked exception
                    // thrown by the collector reaches it unchanged; any other exception in this
                    // block becomes an ErrorResult.
                    if (this.label >= 3 && e instanceof RuntimeException) {
                        throw (RuntimeException) e;
                    }
                    error = e;
                }
            }
            ErrorResult errorResult = new ErrorResult(error);
            // The collector is released before the last emit because case 5 never reads it.
            this.collector = null;
            this.label = 5;
            if (flowCollector.emit(errorResult, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}
