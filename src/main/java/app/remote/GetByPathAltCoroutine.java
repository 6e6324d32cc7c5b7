/*
 * Builds a flow body that requests a student-data check for one path and reports the outcome to a
 * FlowCollector as state objects. invoke creates a new instance through create, which binds the
 * collector and copies the config and $path, then runs invokeSuspend. That method resumes at the
 * step in label: emit LoadingResult, call getStudentDataChecking with ApiConfig.basePath joined to
 * $path, then emit a success, HTTP-error or error state. collector and label hold the progress
 * between suspensions.
 */
package app.remote;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;
import app.functional.TwoArgFunction;
import app.network.api.CategoryApi;
import app.remote.state.ErrorResult;
import app.remote.state.HttpErrorResult;
import app.remote.state.LoadingResult;
import app.remote.state.SuccessResult;
import app.viewutil.ViewUtils;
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

public final class GetByPathAltCoroutine extends ArityLambda implements TwoArgFunction {
    /**
     * Appended after basePath and a slash to form the URL.
     */
    public final String $path;
    /**
     * Config object whose categoryApi field sends the request.
     */
    public final ApiConfig repository;
    /**
     * Collector kept across suspensions; cleared before the ErrorResult emit.
     */
    public Object collector;
    /**
     * Step to resume at: 0 to 5, matching the switch cases below.
     */
    public int label;

    public GetByPathAltCoroutine(ApiConfig apiConfig, String str, Continuation2 continuation) {
        super(2, continuation);
        this.repository = apiConfig;
        this.$path = str;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 completion) {
        // Fresh state for each collection: label starts at 0 and collector is the one passed in.
        GetByPathAltCoroutine getByPathAltCoroutine = new GetByPathAltCoroutine(this.repository, this.$path, completion);
        getByPathAltCoroutine.collector = obj;
        return getByPathAltCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Runs from the beginning, passing Unit as the initial result.
        return ((GetByPathAltCoroutine) create((FlowCollector) obj, (Continuation) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Sentinel meaning a call suspended; this body returns it and is later resumed with the
        // real result.
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        FlowCollector flowCollector;
        Exception error;
        finished: {
            failed: {
                received: {
                    // label holds the step to resume at after a suspension
                    switch (this.label) {
                        case 0:
                            CoroutineLauncher.throwOnFailure(obj);
                            flowCollector = (FlowCollector) this.collector;
                            LoadingResult loadingResult = LoadingResult.INSTANCE;
                            this.collector = flowCollector;
                            // label moves to 1 before emit so a suspended emit resumes past the
                            // loading step.
                            this.label = 1;
                            if (flowCollector.emit(loadingResult, this) == coroutineSuspended) {
                                return coroutineSuspended;
                            }
                            // Leaves the switch and continues to the request.
                            break;
                        case 1:
                            flowCollector = (FlowCollector) this.collector;
                            CoroutineLauncher.throwOnFailure(obj);
                            break;
                        case 2:
                            flowCollector = (FlowCollector) this.collector;
                            try {
                                CoroutineLauncher.throwOnFailure(obj);
                                // The request's Response arrived on resume, so the call is not
                                // made twice.
                                break received;
                            } catch (Exception e) {
                                // Request failures from the suspended call become an ErrorResult.
                                error = e;
                                break failed;
                            }
                        // If resuming after the success or HTTP-error emit fails, the exception
                        // comes from the collector and is rethrown to it.
                        case 3:
                        case 4:
                            flowCollector = (FlowCollector) this.collector;
                            CoroutineLauncher.throwOnFailure(obj);
                            break finished;
                        // collector was set to null for this step, so it is not read here.
                        case 5:
                            CoroutineLauncher.throwOnFailure(obj);
                            break finished;
                        default:
                            throw new IllegalStateException(ViewUtils.decryptString(6531492187418236770L));
                    }
                    try {
                        CategoryApi categoryApi = this.repository.categoryApi;
                        String baseUrl = ApiConfig.baseUrl;
                        // Example: with $path "42" the URL is basePath followed by "/42".
                        String url = ApiConfig.basePath + "/" + this.$path;
                        this.collector = flowCollector;
                        this.label = 2;
                        // Either a Response now or the suspension marker, after which the resume
                        // goes through case 2.
                        obj = categoryApi.getStudentDataChecking(url, this);
                        if (obj == coroutineSuspended) {
                            return coroutineSuspended;
                        }
                    } catch (Exception e) {
                        error = e;
                        // A throw from the call itself is also reported as ErrorResult.
                        break failed;
                    }
                }
                try {
                    Response response = (Response) obj;
                    // Only 200 to 299 responses are treated as success.
                    if (response.isSuccessful()) {
                        Object body = response.body();
                        // If this check or getData throws, label is still 2, so the catch turns it
                        // into an ErrorResult.
                        Checks.checkNotNull(body);
                        Object data = ((BaseResponse) body).getData();
                        SuccessResult successResult = new SuccessResult(data);
                        this.collector = flowCollector;
                        // Marks that any exception from here on comes out of emit.
                        this.label = 3;
                        if (flowCollector.emit(successResult, this) == coroutineSuspended) {
                            return coroutineSuspended;
                        }
                        break finished;
                    }
                    Gson gson = new Gson();
                    ResponseBody errorBody = response.errorBody();
                    // No error body means null is passed to Gson, which returns null for null
                    // input.
                    String errorJson = errorBody != null ? errorBody.string() : null;
                    Object parsed = gson.fromJson(errorJson, HttpException.class);
                    Checks.checkNotNull(parsed, ViewUtils.decryptString(6531492247547778914L));
                    HttpException httpException = (HttpException) parsed;
                    HttpErrorResult httpErrorResult = new HttpErrorResult(httpException);
                    this.collector = flowCollector;
                    this.label = 4;
                    if (flowCollector.emit(httpErrorResult, this) == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                    break finished;
                } catch (Exception e) {
                    // Parsing and reading errors at label 2 are wrapped; runtime exceptions out of
                    // emit at label 3 or 4 are rethrown unchanged.
                    if (this.label >= 3 && e instanceof RuntimeException) {
                        throw (RuntimeException) e;
                    }
                    error = e;
                }
            }
            ErrorResult errorResult = new ErrorResult(error);
            // The collector is not needed after the last emit, so it is dropped first.
            this.collector = null;
            this.label = 5;
            if (flowCollector.emit(errorResult, this) == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        return UnitValue.INSTANCE;
    }
}
