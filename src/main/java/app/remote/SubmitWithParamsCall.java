/*
 * Submits an achievement portfolio with three values as a flow body. When collected, it emits a
 * LoadingResult and then calls the activities service's createAchievementPortfolio with
 * SettingsRepository.secondaryUrl9 and the three strings. It then emits one outcome: a
 * SuccessResult with the BaseResponse's data, an HttpErrorResult parsed from the error body with
 * Gson, or an ErrorResult for any exception from the call or from reading the response. create
 * gives each collector its own copy, and invokeSuspend resumes by the state field across each
 * suspension, keeping the collector in scope.
 */
package app.remote;

import app.network.api.StudentActivitiesService;
import app.remote.state.ErrorResult;
import app.remote.state.HttpErrorResult;
import app.remote.state.LoadingResult;
import app.remote.state.SuccessResult;
import app.viewutil.ViewUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.functional.TwoArgFunction;
import com.google.gson.Gson;
import com.dalrevo.educationalapp.android.core.data.networking.responses.BaseResponse;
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

public final class SubmitWithParamsCall extends ArityLambda implements TwoArgFunction {
    /**
     * Keeps the collector while suspended; it is set before each suspending step and nulled before
     * the error emit.
     */
    public Object scope;
    /**
     * Resume point: 0 start, 1 after loading, 2 after the submit call, 3 after success, 4 after
     * the HTTP error, 5 after the error emit.
     */
    public int state;
    public final SettingsRepository repository;
    public final String first;
    public final String second;
    public final String third;

    public SubmitWithParamsCall(SettingsRepository repository, String first, String second, String third, Continuation2 continuation) {
        super(2, continuation);
        this.repository = repository;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * A new instance per collection carries the same three values and starts at state 0 with obj
     * as its collector.
     */
    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        SubmitWithParamsCall aVar = new SubmitWithParamsCall(this.repository, this.first, this.second, this.third, continuation);
        aVar.scope = obj;
        return aVar;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the new copy immediately, with UnitValue as the initial result that state 0 checks.
        return ((SubmitWithParamsCall) create((FlowCollector) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    // Resumes at the stored state: emits loading, then the response's data, its HTTP error or the thrown exception.
    @Override
    public final Object invokeSuspend(Object obj) {
        // Comparing against this marker detects a suspension; the method then returns it and later
        // resumes with the result in obj.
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
                                            // A state outside 0–5 has no step to continue and is
                                            // rejected.
                                            throw new IllegalStateException(ViewUtils.decryptString(6531470167120910178L));
                                        }
                                        // Nothing follows the error emit; a failure resumed here
                                        // came from the collector and propagates.
                                        CoroutineLauncher.throwOnFailure(obj);
                                        break done;
                                    }
                                    flowCollector = (FlowCollector) this.scope;
                                } else {
                                    flowCollector = (FlowCollector) this.scope;
                                }
                                // A failure resumed after the success or HTTP-error emit comes
                                // from the collector and is rethrown to it.
                                CoroutineLauncher.throwOnFailure(obj);
                                break done;
                            }
                            flowCollector = (FlowCollector) this.scope;
                            try {
                                // The submit result arrives in obj; a failed call is caught right
                                // here and reported as an ErrorResult.
                                CoroutineLauncher.throwOnFailure(obj);
                                break handleResponse;
                            } catch (Exception e) {
                                error = e;
                                break failed;
                            }
                        }
                        flowCollector = (FlowCollector) this.scope;
                        // Outside every try, so a failure of the loading emit escapes instead of
                        // becoming an ErrorResult.
                        CoroutineLauncher.throwOnFailure(obj);
                    } else {
                        CoroutineLauncher.throwOnFailure(obj);
                        flowCollector = (FlowCollector) this.scope;
                        LoadingResult loadingResult = LoadingResult.INSTANCE;
                        // Saved before suspending because locals are lost when the marker is
                        // returned.
                        this.scope = flowCollector;
                        this.state = 1;
                        if (flowCollector.emit(loadingResult, this) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                    try {
                        StudentActivitiesService studentActivitiesService = this.repository.api;
                        String str = SettingsRepository.primaryUrl;
                        String str2 = SettingsRepository.secondaryUrl9;
                        String str3 = this.first;
                        String str4 = this.second;
                        String str5 = this.third;
                        this.scope = flowCollector;
                        this.state = 2;
                        // The three values go to the service unchanged and in this order after
                        // secondaryUrl9; no path is built here.
                        obj = studentActivitiesService.createAchievementPortfolio(str2, str3, str4, str5, this);
                        if (obj == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    } catch (Exception e) {
                        // An exception thrown while starting the submit skips response handling
                        // and goes to the ErrorResult emit.
                        error = e;
                        break failed;
                    }
                }
                try {
                    Response response = (Response) obj;
                    // A successful response emits only getData() from the body; a throw here while
                    // state is still 2 ends as an ErrorResult.
                    if (response.isSuccessful()) {
                        Object body = response.body();
                        Checks.checkNotNull(body);
                        SuccessResult successResult = new SuccessResult(((BaseResponse) body).getData());
                        this.scope = flowCollector;
                        this.state = 3;
                        if (flowCollector.emit(successResult, this) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                        break done;
                    }
                    Gson gson = new Gson();
                    ResponseBody errorBody = response.errorBody();
                    // When the error body is absent, errorJson is null, Gson returns null, and the
                    // check below rejects it; string() consumes the body.
                    String errorJson = errorBody != null ? errorBody.string() : null;
                    Object parsed = gson.fromJson(errorJson, HttpException.class);
                    Checks.checkNotNull(parsed, ViewUtils.decryptString(6531470227250452322L));
                    HttpErrorResult httpErrorResult = new HttpErrorResult((HttpException) parsed);
                    this.scope = flowCollector;
                    this.state = 4;
                    if (flowCollector.emit(httpErrorResult, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    break done;
                } catch (Exception e) {
                    // At state 3 or 4 the collector threw during emit, so runtime exceptions are
                    // rethrown to it; failures while reading or parsing at state 2 become an
                    // ErrorResult.
                    if (this.state >= 3 && e instanceof RuntimeException) {
                        throw (RuntimeException) e;
                    }
                    error = e;
                }
            }
            ErrorResult errorResult = new ErrorResult(error);
            // The state 5 resume does not read scope, so the collector reference is dropped before
            // the final emit.
            this.scope = null;
            this.state = 5;
            if (flowCollector.emit(errorResult, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // Reached on every path that completes without suspending, including resumes at states 3,
        // 4 and 5.
        return UnitValue.INSTANCE;
    }
}
