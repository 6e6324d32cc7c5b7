/*
 * Fetches the resource at a given path through the EndpointsApi service of an ApiEndpoints2
 * instance, calling getResource with ApiEndpoints2.apiUrl plus a slash and the path, and streams
 * its status to a FlowCollector. LoadingResult is emitted first, then the BaseResponse data as
 * SuccessResult, the Gson-parsed error body as HttpErrorResult, or ErrorResult when the call or
 * the reading of the reply fails. invoke runs a new instance from create, and invokeSuspend saves
 * its resume step in label and the collector in scope before it can suspend.
 */
package app.remote;

import app.network.api.EndpointsApi;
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

public final class FetchResourceByPath extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create to the collector; stored again before each suspending call since locals do not
     * survive a return of COROUTINE_SUSPENDED.
     */
    public Object scope;
    /**
     * Used verbatim after the slash: empty leaves the URL ending in a slash, null adds the text
     * null.
     */
    public final String path;
    /**
     * Resume step: 0 fresh, 1 loading emitted, 2 request pending, 3 success emitted, 4 HTTP error
     * emitted, 5 ErrorResult emitted.
     */
    public int label;
    public final ApiEndpoints2 source;

    public FetchResourceByPath(ApiEndpoints2 source, String path, Continuation continuation) {
        super(2, continuation);
        this.source = source;
        this.path = path;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Built anew for every collection, so separate collectors do not share label or scope.
        FetchResourceByPath fetchResourceByPath = new FetchResourceByPath(this.source, this.path, continuation);
        fetchResourceByPath.scope = value;
        return fetchResourceByPath;
    }

    @Override
    public final Object invoke(Object collector, Object continuation) {
        return ((FetchResourceByPath) create((FlowCollector) collector, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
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
                                            String message = ViewUtils.decryptString(6531502843232098146L);
                                            throw new IllegalStateException(message);
                                        }
                                        // State 5: the final emit resumed and there is nothing
                                        // left but to check its value.
                                        CoroutineLauncher.throwOnFailure(result);
                                        break done;
                                    }
                                    collector = (FlowCollector) this.scope;
                                } else {
                                    collector = (FlowCollector) this.scope;
                                }
                                // If the success or HTTP error emit failed, the failure comes from
                                // the collector and is rethrown to it.
                                CoroutineLauncher.throwOnFailure(result);
                                break done;
                            }
                            // State 2: resumed with the request's value. A thrown failure is
                            // caught into ErrorResult; a normal value exits the requested block as
                            // the reply.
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
                        // State 1: the loading emit resumed. A failure here is not inside a try,
                        // so it escapes rather than becoming ErrorResult.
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
                        EndpointsApi api = source.service;
                        String rootPath = ApiEndpoints2.baseUrl;
                        // Example: path 12 gives apiUrl followed by /12.
                        String endpoint = ApiEndpoints2.apiUrl + "/" + path;
                        this.scope = collector;
                        // Written first so that a suspending request resumes in state 2 with its
                        // reply; an immediate exception from the call lands in the catch and
                        // becomes ErrorResult.
                        label = 2;
                        result = api.getResource(endpoint, this);
                        if (result == suspended) {
                            return suspended;
                        }
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                }
                try {
                    // Any exception below, including a failed BaseResponse cast or check,
                    // except one from either emit, is caught and emitted as ErrorResult.
                    Response response = (Response) result;
                    if (response.isSuccessful()) {
                        Object body = response.body();
                        Checks.checkNotNull(body);
                        // The success payload is the data of the BaseResponse; only the body, not
                        // this value, is checked for null.
                        Object data = ((BaseResponse) body).getData();
                        SuccessResult success = new SuccessResult(data);
                        this.scope = collector;
                        // label 3 is set before emit, so a RuntimeException the collector throws
                        // is rethrown by the catch, while a failure reading the reply, still at
                        // label 2, is wrapped.
                        label = 3;
                        if (collector.emit(success, this) == suspended) {
                            return suspended;
                        }
                        break done;
                    }
                    // Any status outside 200 to 299 ends up here, as Retrofit's isSuccessful
                    // accepts only that range; a 403 reply, say.
                    Gson gson = new Gson();
                    ResponseBody errorBody = response.errorBody();
                    // With no error body, null is passed to Gson.fromJson. string() consumes the body, so
                    // it must be read just once.
                    String errorJson = errorBody != null ? errorBody.string() : null;
                    // For a null errorJson Gson.fromJson returns null, and that null is handed to
                    // the check below.
                    Object parsed = gson.fromJson(errorJson, HttpException.class);
                    Checks.checkNotNullValue(parsed, ViewUtils.decryptString(6531502903361640290L));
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
            // The state 5 resume never reads scope, so the collector is released before the final
            // emit.
            this.scope = null;
            label = 5;
            if (collector.emit(failure, this) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
