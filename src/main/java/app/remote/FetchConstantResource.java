/*
 * Runs one request for a fixed resource inside a flow and reports to a FlowCollector:
 * LoadingResult first, then SuccessResult with the reply body, HttpErrorResult with the
 * Gson-parsed error body, or ErrorResult for other failures. invoke builds a fresh instance
 * through create, which puts the collector in scope, then drives invokeSuspend. Before each call
 * that may suspend, invokeSuspend writes its step to label and the collector to scope, and a
 * resume reads both to continue at that step.
 */
package app.remote;

import app.network.api.EndpointsApi;
import app.remote.state.ErrorResult;
import app.remote.state.HttpErrorResult;
import app.remote.state.LoadingResult;
import app.remote.state.SuccessResult;
import app.viewutil.ViewUtils;
import com.google.gson.Gson;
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

public final class FetchConstantResource extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Collector given to create; rewritten before each suspension because the local copy does not
     * survive a return of COROUTINE_SUSPENDED. Cleared before the ErrorResult emit, since the
     * state 5 resume never reads it back.
     */
    public Object scope;
    /**
     * Resume step: 0 on entry, 1 after the loading emit, 2 while the request is pending, 3 or 4
     * after the success or HTTP error emit, 5 after the ErrorResult emit.
     */
    public int label;
    public final ApiEndpoints2 source;

    public FetchConstantResource(ApiEndpoints2 source, Continuation continuation) {
        super(2, continuation);
        this.source = source;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // invoke always comes through here, so each collection runs on its own instance starting
        // at label 0.
        FetchConstantResource fetchConstantResource = new FetchConstantResource(this.source, continuation);
        fetchConstantResource.scope = value;
        return fetchConstantResource;
    }

    @Override
    public final Object invoke(Object collector, Object continuation) {
        return ((FetchConstantResource) create((FlowCollector) collector, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    // Emits loading, then the response body or the HTTP or other error; label holds the resume point.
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
                                            String message = ViewUtils.decryptString(6531503109520070498L);
                                            throw new IllegalStateException(message);
                                        }
                                        // State 5: ErrorResult was already emitted, so after the
                                        // resumed value is checked the flow ends.
                                        CoroutineLauncher.throwOnFailure(result);
                                        break done;
                                    }
                                    collector = (FlowCollector) this.scope;
                                } else {
                                    collector = (FlowCollector) this.scope;
                                }
                                // If the success or HTTP error emit failed, that failure comes
                                // from the collector and is rethrown to it.
                                CoroutineLauncher.throwOnFailure(result);
                                break done;
                            }
                            // State 2: result is what the request resumed with. A failure thrown
                            // by the check is caught and emitted as ErrorResult; otherwise result
                            // is read as the reply.
                            collector = (FlowCollector) this.scope;
                            try {
                                CoroutineLauncher.throwOnFailure(result);
                                break requested;
                            } catch (Exception e) {
                                error = e;
                                break failed;
                            }
                        }
                        // State 1: the loading emit finished. This check sits outside any try, so
                        // a collector failure ends the flow with that exception and no
                        // ErrorResult.
                        collector = (FlowCollector) this.scope;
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
                        // The URL is the static baseUrl alone; unlike the fetchers that take a
                        // path, nothing is appended.
                        String endpoint = ApiEndpoints2.baseUrl;
                        this.scope = collector;
                        // Set before the call so a suspended request resumes in state 2 with the
                        // reply as result; an exception thrown at once by the call is caught and
                        // emitted as ErrorResult.
                        label = 2;
                        result = api.getConstantResource(endpoint, this);
                        if (result == suspended) {
                            return suspended;
                        }
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                }
                try {
                    // Any exception from here on, including a failed cast or check, except
                    // one from either emit, is caught below and emitted as ErrorResult.
                    Response response = (Response) result;
                    if (response.isSuccessful()) {
                        // The whole body is emitted, with no BaseResponse unwrapping.
                        Object body = response.body();
                        Checks.checkNotNull(body);
                        SuccessResult success = new SuccessResult(body);
                        this.scope = collector;
                        // Setting label to 3 before emit lets the catch rethrow a RuntimeException
                        // from the collector, while failures in reading the reply happen at label
                        // 2 and are wrapped.
                        label = 3;
                        if (collector.emit(success, this) == suspended) {
                            return suspended;
                        }
                        break done;
                    }
                    // Reached for any status outside 200 to 299, the only range where Retrofit's
                    // isSuccessful is true; a 404 reply, for example, comes here.
                    Gson gson = new Gson();
                    ResponseBody errorBody = response.errorBody();
                    // With no error body, null is passed to Gson.fromJson. ResponseBody.string() consumes
                    // the body, so it can be read only once.
                    String errorJson = errorBody != null ? errorBody.string() : null;
                    Object parsed = gson.fromJson(errorJson, HttpException.class);
                    // Gson.fromJson returns null for a null string, so a reply with no error body
                    // reaches this check with null.
                    Checks.checkNotNullValue(parsed, ViewUtils.decryptString(6531503169649612642L));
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
            this.scope = null;
            label = 5;
            if (collector.emit(failure, this) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
