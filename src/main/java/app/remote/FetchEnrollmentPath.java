/*
 * Calls getPortfolios on the service held by a SettingsRepository, for an endpoint formed from a
 * static base and the path given at construction, and reports the outcome to a FlowCollector.
 * LoadingResult goes out first; then a successful reply yields SuccessResult with the data of its
 * BaseResponse, a failed reply yields HttpErrorResult from its Gson-parsed error body, and other
 * failures yield ErrorResult. invoke runs a fresh instance made by create, and invokeSuspend
 * records its step in label and the collector in scope before each suspension so a resume picks up
 * where it stopped.
 */
package app.remote;

import app.network.api.StudentActivitiesService;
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

public final class FetchEnrollmentPath extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The collector placed here by create. Each suspending step saves it again, because the local
     * variable is gone once invokeSuspend returns COROUTINE_SUSPENDED.
     */
    public Object scope;
    /**
     * Step to resume at: 1 after loading, 2 during the request, 3 or 4 after the success or HTTP
     * error emit, 5 after ErrorResult; 0 means not started.
     */
    public int label;
    public final SettingsRepository source;
    /**
     * Joined after a slash without checks, so an empty path leaves a trailing slash and a null one
     * becomes the text null.
     */
    public final String path;

    public FetchEnrollmentPath(SettingsRepository source, String path, Continuation continuation) {
        super(2, continuation);
        this.source = source;
        this.path = path;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // A new instance per collection keeps label and scope separate between collectors.
        FetchEnrollmentPath fetchEnrollmentPath = new FetchEnrollmentPath(this.source, this.path, continuation);
        fetchEnrollmentPath.scope = value;
        return fetchEnrollmentPath;
    }

    @Override
    public final Object invoke(Object collector, Object continuation) {
        // Unit is passed since the first step has no earlier result to look at.
        return ((FetchEnrollmentPath) create((FlowCollector) collector, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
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
                                            String message = ViewUtils.decryptString(6531466018182502242L);
                                            throw new IllegalStateException(message);
                                        }
                                        // State 5: the ErrorResult emit resumed; once its value is
                                        // checked the flow ends with nothing more emitted.
                                        CoroutineLauncher.throwOnFailure(result);
                                        break done;
                                    }
                                    collector = (FlowCollector) this.scope;
                                } else {
                                    collector = (FlowCollector) this.scope;
                                }
                                // A failure during the success or HTTP error emit comes from the
                                // collector and is rethrown to it.
                                CoroutineLauncher.throwOnFailure(result);
                                break done;
                            }
                            // State 2: the request resumed. A failure thrown here is caught and
                            // reported as ErrorResult, while a normal value leaves the requested
                            // block and is read as the reply.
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
                        // State 1: resumed after the loading emit. No try surrounds this check, so
                        // a collector failure propagates instead of becoming ErrorResult.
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
                        StudentActivitiesService api = source.api;
                        String rootPath = SettingsRepository.primaryUrl;
                        // For a path of 7 the endpoint is secondaryUrl6 followed by /7.
                        String endpoint = SettingsRepository.secondaryUrl6 + "/" + path;
                        this.scope = collector;
                        // label is written before the call so a suspended request resumes in state
                        // 2; an exception thrown straight away is caught below and becomes
                        // ErrorResult.
                        label = 2;
                        result = api.getPortfolios(endpoint, this);
                        if (result == suspended) {
                            return suspended;
                        }
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                }
                try {
                    // Any exception from this point on, such as a body that is not a BaseResponse,
                    // except one from either emit, is caught and emitted as ErrorResult.
                    Response response = (Response) result;
                    if (response.isSuccessful()) {
                        Object body = response.body();
                        Checks.checkNotNull(body);
                        // Only the body goes through checkNotNull; the value from getData is
                        // wrapped unchecked.
                        Object data = ((BaseResponse) body).getData();
                        SuccessResult success = new SuccessResult(data);
                        this.scope = collector;
                        // label becomes 3 before the emit so the catch can rethrow a
                        // RuntimeException raised by the collector rather than wrap it.
                        label = 3;
                        if (collector.emit(success, this) == suspended) {
                            return suspended;
                        }
                        break done;
                    }
                    // Any status outside 200 to 299 comes here, since Retrofit's isSuccessful
                    // covers just that range; a 500 reply, for example.
                    Gson gson = new Gson();
                    ResponseBody errorBody = response.errorBody();
                    // A missing error body means null goes to Gson.fromJson. string() consumes the body,
                    // so it can be read only once.
                    String errorJson = errorBody != null ? errorBody.string() : null;
                    Object parsed = gson.fromJson(errorJson, HttpException.class);
                    Checks.checkNotNullValue(parsed, ViewUtils.decryptString(6531466078312044386L));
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
            // State 5 reads nothing from scope, so the collector reference is dropped before this
            // last emit.
            this.scope = null;
            label = 5;
            if (collector.emit(failure, this) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
