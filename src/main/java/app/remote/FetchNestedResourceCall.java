/*
 * Runs a delete-style request on a nested resource as a flow body. When collected, it emits a
 * LoadingResult and then calls the activities service's deletePortfolio with a path built from
 * SettingsRepository.secondaryUrl13, the parent id and the child id. It then emits one outcome: a
 * SuccessResult wrapping the whole response body, an HttpErrorResult parsed from the error body
 * with Gson, or an ErrorResult for any exception from the call or from reading the response.
 * create gives each collector its own copy, and invokeSuspend resumes by state across each
 * suspension.
 */
package app.remote;

import app.remote.state.ErrorResult;
import app.remote.state.HttpErrorResult;
import app.remote.state.LoadingResult;
import app.remote.state.SuccessResult;
import app.viewutil.ViewUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.functional.TwoArgFunction;
import app.network.api.StudentActivitiesService;
import com.google.gson.Gson;
import com.dalrevo.educationalapp.android.core.data.networking.responses.HttpException;
import continuation.lambdas.ArityLambda;
import coroutine.Continuation2;
import kotlin.coroutines.Continuation;
import okhttp3.ResponseBody;
import retrofit2.Response;
import util.functional.Checks;
import util.functional.CoroutineLauncher;
import util.functional.UnitValue;
import kotlinx.coroutines.flow.FlowCollector;

public final class FetchNestedResourceCall extends ArityLambda implements TwoArgFunction {
    /**
     * Keeps the collector between suspensions; it is written before each suspending step and
     * nulled before the error emit.
     */
    public Object scope;
    /**
     * Resume point: 0 start, 1 after loading, 2 after the service call, 3 after success, 4 after
     * the HTTP error, 5 after the error emit.
     */
    public int state;
    public final SettingsRepository repository;
    public final String parentId;
    public final String childId;

    public FetchNestedResourceCall(SettingsRepository repository, String parentId, String childId, Continuation2 continuation) {
        super(2, continuation);
        this.repository = repository;
        this.parentId = parentId;
        this.childId = childId;
    }

    /**
     * Every collection gets a fresh instance at state 0, with obj stored as that instance's
     * collector.
     */
    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        FetchNestedResourceCall hVar = new FetchNestedResourceCall(this.repository, this.parentId, this.childId, continuation);
        hVar.scope = obj;
        return hVar;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Starts the copy's body immediately, using UnitValue as the result checked at state 0.
        return ((FetchNestedResourceCall) create((FlowCollector) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    // Resumes at the stored state: emits loading, then the response body, its HTTP error or the thrown exception.
    @Override
    public final Object invokeSuspend(Object obj) {
        // A step that returns this marker has suspended; the marker is passed up and obj carries
        // that step's result on re-entry.
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        done: {
            FlowCollector flowCollector;
            Exception error;
            failed: {
                handleResponse: {
                    if (i != 0) {
                        if (i != 1) {
                            if (i != 2) {
                                if (i != 3) {
                                    if (i != 4) {
                                        if (i != 5) {
                                            // Resuming with any state other than 0–5 is an error.
                                            throw new IllegalStateException(ViewUtils.decryptString(6531469900832937826L));
                                        }
                                        // Nothing remains after the error emit; a failure resumed
                                        // here came from the collector and propagates.
                                        CoroutineLauncher.throwOnFailure(obj);
                                        break done;
                                    }
                                    flowCollector = (FlowCollector) this.scope;
                                } else {
                                    flowCollector = (FlowCollector) this.scope;
                                }
                                // A failure resumed after the success or HTTP-error emit comes from
                                // the collector and is rethrown to it.
                                CoroutineLauncher.throwOnFailure(obj);
                                break done;
                            }
                            flowCollector = (FlowCollector) this.scope;
                            try {
                                // The service result lands in obj; a failed call is caught right
                                // here and becomes an ErrorResult.
                                CoroutineLauncher.throwOnFailure(obj);
                                break handleResponse;
                            } catch (Exception e) {
                                error = e;
                                break failed;
                            }
                        }
                        flowCollector = (FlowCollector) this.scope;
                        // Not inside a try, so a loading-emit failure propagates instead of being
                        // reported as an ErrorResult.
                        CoroutineLauncher.throwOnFailure(obj);
                    } else {
                        CoroutineLauncher.throwOnFailure(obj);
                        flowCollector = (FlowCollector) this.scope;
                        LoadingResult loadingResult = LoadingResult.INSTANCE;
                        // The collector is saved before suspending because this method returns and
                        // loses its locals.
                        this.scope = flowCollector;
                        this.state = 1;
                        if (flowCollector.emit(loadingResult, this) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                    try {
                        StudentActivitiesService studentActivitiesService = this.repository.api;
                        String str = SettingsRepository.primaryUrl;
                        StringBuilder sb = new StringBuilder();
                        // Joins the path segments: parentId "7" and childId "3" give
                        // secondaryUrl13 + "/7/3"; a null id becomes the text "null".
                        sb.append(SettingsRepository.secondaryUrl13);
                        sb.append("/");
                        sb.append(this.parentId);
                        sb.append("/");
                        sb.append(this.childId);
                        this.scope = flowCollector;
                        this.state = 2;
                        obj = studentActivitiesService.deletePortfolio(sb.toString(), this);
                        if (obj == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    } catch (Exception e) {
                        // A synchronous exception from the call skips response handling and goes
                        // straight to the error emit.
                        error = e;
                        break failed;
                    }
                }
                try {
                    Response response = (Response) obj;
                    if (response.isSuccessful()) {
                        Object body = response.body();
                        Checks.checkNotNull(body);
                        // Unlike the other fetch calls, the body is emitted as is, with no
                        // unwrapping of a data field.
                        SuccessResult successResult = new SuccessResult(body);
                        this.scope = flowCollector;
                        this.state = 3;
                        if (flowCollector.emit(successResult, this) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                        break done;
                    }
                    Gson gson = new Gson();
                    ResponseBody errorBody = response.errorBody();
                    // A missing error body yields a null string, Gson maps it to null, and the
                    // check below rejects it; string() consumes the body.
                    String errorJson = errorBody != null ? errorBody.string() : null;
                    Object parsed = gson.fromJson(errorJson, HttpException.class);
                    Checks.checkNotNull(parsed, ViewUtils.decryptString(6531469960962479970L));
                    HttpErrorResult httpErrorResult = new HttpErrorResult((HttpException) parsed);
                    this.scope = flowCollector;
                    this.state = 4;
                    if (flowCollector.emit(httpErrorResult, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    break done;
                } catch (Exception e) {
                    // State 3 or 4 means the collector threw during emit, and runtime exceptions
                    // go back to it; failures while still at state 2 become an ErrorResult.
                    if (this.state >= 3 && e instanceof RuntimeException) {
                        throw (RuntimeException) e;
                    }
                    error = e;
                }
            }
            ErrorResult errorResult = new ErrorResult(error);
            // Resuming at state 5 never reads scope, so the collector is let go before the last
            // emit.
            this.scope = null;
            this.state = 5;
            if (flowCollector.emit(errorResult, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // Returned on every path that completes without suspending, including resumes at states 3,
        // 4 and 5.
        return UnitValue.INSTANCE;
    }
}
