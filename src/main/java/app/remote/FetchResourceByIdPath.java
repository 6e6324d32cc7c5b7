/*
 * Requests one resource through the CategoryApi held by an ApiConfig, calling getResourceById on
 * ApiConfig.RESOURCE_PATH joined with the given path, and reports each stage to a FlowCollector.
 * The collector first receives LoadingResult, then SuccessResult with the data of the BaseResponse
 * body, HttpErrorResult with an HttpException parsed by Gson from a failed reply, or ErrorResult
 * for any other failure. create makes a fresh instance holding the collector in scope, invoke runs
 * it, and invokeSuspend keeps its resume step in label between suspensions.
 */
package app.remote;

import app.network.api.CategoryApi;
import app.remote.state.ErrorResult;
import app.remote.state.HttpErrorResult;
import app.remote.state.LoadingResult;
import app.remote.state.SuccessResult;
import app.viewutil.ViewUtils;
import com.google.gson.Gson;
import com.dalrevo.educationalapp.android.core.data.networking.responses.BaseResponse;
import com.dalrevo.educationalapp.android.core.data.networking.responses.HttpException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;
import okhttp3.ResponseBody;
import retrofit2.Response;
import util.functional.Checks;
import util.functional.CoroutineLauncher;

public final class FetchResourceByIdPath extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the collector from create and is reassigned before every suspension, because the local
     * copy is lost when invokeSuspend returns COROUTINE_SUSPENDED.
     */
    public Object scope;
    /**
     * Appended after a slash as given; empty gives a trailing slash and null gives the text null.
     */
    public final String path;
    /**
     * 0 before the first run; 1, 2, 3, 4 and 5 mark a pending loading emit, request, success emit,
     * HTTP error emit and ErrorResult emit.
     */
    public int label;
    public final ApiConfig source;

    public FetchResourceByIdPath(ApiConfig source, String path, Continuation continuation) {
        super(2, continuation);
        this.source = source;
        this.path = path;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each collection needs its own label and scope, so a new instance is built rather than
        // this one reused.
        FetchResourceByIdPath fetchResourceByIdPath = new FetchResourceByIdPath(this.source, this.path, continuation);
        fetchResourceByIdPath.scope = value;
        return fetchResourceByIdPath;
    }

    @Override
    public final Object invoke(Object collector, Object continuation) {
        return ((FetchResourceByIdPath) create((FlowCollector) collector, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    // Emits loading, then the response data or the HTTP or other error; label holds the resume point.
    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = label;
        done: {
            FlowCollector collector;
            Exception error;
            failed: {
                requested: {
                    if (state != 0) {
                        if (state != 1) {
                            if (state != 2) {
                                if (state != 3) {
                                    if (state != 4) {
                                        if (state != 5) {
                                            String message = ViewUtils.decryptString(6531492986282153826L);
                                            throw new IllegalStateException(message);
                                        }
                                        // State 5: after ErrorResult the only work left is
                                        // checking the resumed value.
                                        CoroutineLauncher.throwOnFailure(result);
                                        break done;
                                    }
                                    collector = (FlowCollector) this.scope;
                                } else {
                                    collector = (FlowCollector) this.scope;
                                }
                                // A failure from the success or HTTP error emit comes from the
                                // collector and is rethrown to it.
                                CoroutineLauncher.throwOnFailure(result);
                                break done;
                            }
                            // State 2: the request resumed. The check is in a try, so a failed
                            // request becomes ErrorResult; otherwise the requested block ends and
                            // result is read as the reply.
                            collector = (FlowCollector) this.scope;
                            try {
                                CoroutineLauncher.throwOnFailure(result);
                                break requested;
                            } catch (Exception e) {
                                error = e;
                                break failed;
                            }
                        }
                        collector = (FlowCollector) this.scope;
                        // State 1: the loading emit resumed; a failure here is outside every try
                        // and leaves invokeSuspend unhandled.
                        CoroutineLauncher.throwOnFailure(result);
                    } else {
                        CoroutineLauncher.throwOnFailure(result);
                        collector = (FlowCollector) this.scope;
                        LoadingResult loading = LoadingResult.INSTANCE;
                        this.scope = collector;
                        label = 1;
                        if (collector.emit(loading, this) == suspended) {
                            return suspended;
                        }
                    }
                    try {
                        CategoryApi api = source.api;
                        String rootPath = ApiConfig.ROOT_PATH;
                        // With path abc, the endpoint is RESOURCE_PATH followed by /abc.
                        String endpoint = ApiConfig.RESOURCE_PATH + "/" + path;
                        this.scope = collector;
                        // Set before the call so a suspended request resumes in state 2 holding
                        // the reply; an exception thrown before any suspension is caught and
                        // reported as ErrorResult.
                        label = 2;
                        result = api.getResourceById(endpoint, this);
                        if (result == suspended) {
                            return suspended;
                        }
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                }
                try {
                    // Any exception below, including a body that is not a BaseResponse, except
                    // one from either emit, reaches the catch and is emitted as ErrorResult.
                    Response response = (Response) result;
                    if (response.isSuccessful()) {
                        Object body = response.body();
                        Checks.checkNotNull(body);
                        // Only the body is checked for null; the data it carries is emitted as
                        // getData returns it.
                        Object data = ((BaseResponse) body).getData();
                        SuccessResult success = new SuccessResult(data);
                        this.scope = collector;
                        // label reaches 3 before emit; the catch checks label >= 3 to rethrow a
                        // collector RuntimeException, while errors from reading the reply happen
                        // at label 2 and are wrapped.
                        label = 3;
                        if (collector.emit(success, this) == suspended) {
                            return suspended;
                        }
                        break done;
                    }
                    // Reached for any status outside 200 to 299, the range Retrofit's isSuccessful
                    // accepts; for example a 401 reply.
                    Gson gson = new Gson();
                    ResponseBody errorBody = response.errorBody();
                    // A missing error body sends null to Gson.fromJson. string() consumes the body, so it
                    // can be read only once.
                    String errorJson = errorBody != null ? errorBody.string() : null;
                    // A null errorJson makes Gson.fromJson return null, which is what the next
                    // check receives.
                    Object parsed = gson.fromJson(errorJson, HttpException.class);
                    Checks.checkNotNullValue(parsed, ViewUtils.decryptString(6531493046411695970L));
                    HttpException httpException = (HttpException) parsed;
                    HttpErrorResult httpError = new HttpErrorResult(httpException);
                    this.scope = collector;
                    label = 4;
                    if (collector.emit(httpError, this) == suspended) {
                        return suspended;
                    }
                    break done;
                } catch (Exception e) {
                    if (this.label >= 3 && e instanceof RuntimeException) {
                        throw (RuntimeException) e;
                    }
                    error = e;
                }
            }
            ErrorResult failure = new ErrorResult(error);
            // scope is cleared because the state 5 resume never reads it.
            this.scope = null;
            label = 5;
            if (collector.emit(failure, this) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
