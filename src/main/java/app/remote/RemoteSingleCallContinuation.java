/*
 * Loads one category and streams the outcome to a FlowCollector as result objects. invoke gets a
 * fresh instance from create, holding the config and the collector, and runs invokeSuspend from
 * label 0. That method emits LoadingResult, calls getCategory with the static
 * ApiConfig.categoryKey, and then emits SuccessResult with the getData value of the BaseResponse
 * body, HttpErrorResult with the parsed error body, or ErrorResult with the exception. label and
 * scope keep the position and the collector across suspensions.
 */
package app.remote;

import app.network.api.CategoryApi;
import com.dalrevo.educationalapp.android.core.data.networking.responses.BaseResponse;
import com.dalrevo.educationalapp.android.core.data.networking.responses.HttpException;
import coroutine.Continuation2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import app.functional.TwoArgFunction;
import okhttp3.ResponseBody;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import continuation.lambdas.ArityLambda;
import retrofit2.Response;
import app.remote.state.ErrorResult;
import app.remote.state.HttpErrorResult;
import app.remote.state.LoadingResult;
import app.remote.state.SuccessResult;
import util.functional.Checks;
import util.functional.CoroutineLauncher;
import util.functional.UnitValue;
import app.viewutil.ViewUtils;
import com.google.gson.Gson;

/**
 * A run keeps its progress in label and scope, so each run starts from create on a new instance.
 */
public final class RemoteSingleCallContinuation extends ArityLambda implements TwoArgFunction {
    // Suspension point to resume from.
    public int label;
    /**
     * The collector across suspensions; set by create, saved before each suspending call, cleared
     * before the failure emit.
     */
    public Object scope;
    /**
     * Only its categoryApi is read per instance; the request key is the static
     * ApiConfig.categoryKey, so every run sends the same request.
     */
    public final ApiConfig apiConfig;

    public RemoteSingleCallContinuation(ApiConfig apiConfig, Continuation2 completion) {
        super(2, completion);
        this.apiConfig = apiConfig;
    }

    /**
     * Copies the config into a new instance and stores the collector as its scope.
     */
    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        RemoteSingleCallContinuation continuation;
        continuation = new RemoteSingleCallContinuation(apiConfig, completion);
        continuation.scope = value;
        return continuation;
    }

    /**
     * Casts the collector and runs the new instance from label 0; the UnitValue first result is
     * only passed to throwOnFailure.
     */
    @Override
    public final Object invoke(Object collector, Object completion) {
        return ((RemoteSingleCallContinuation) create((FlowCollector) collector, (Continuation) completion)).invokeSuspend(UnitValue.INSTANCE);
    }

    // Emits loading, then the call's data or HTTP error result, or a failure result on any exception.
    @Override
    public final Object invokeSuspend(Object result) {
        // A call that returns this marker has suspended; it is passed up, and the method resumes
        // later at the saved label.
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Read before dispatch since the label field is overwritten before each suspending call.
        int currentLabel = label;
        done: {
            FlowCollector collector;
            Exception error;
            failed: {
                awaitingResponse: {
                    if (currentLabel != 0) {
                        if (currentLabel != 1) {
                            if (currentLabel != 2) {
                                if (currentLabel != 3) {
                                    if (currentLabel != 4) {
                                        if (currentLabel != 5) {
                                            String message = ViewUtils.decryptString(6531496181737822050L);
                                            throw new IllegalStateException(message);
                                        }
                                        // Label 5 resumes after the ErrorResult emit; a failure
                                        // here goes to the caller.
                                        CoroutineLauncher.throwOnFailure(result);
                                        break done;
                                    }
                                    collector = (FlowCollector) scope;
                                } else {
                                    collector = (FlowCollector) scope;
                                }
                                // A failure resumed after the success or HTTP error emit comes
                                // from the collector and is rethrown to it.
                                CoroutineLauncher.throwOnFailure(result);
                                break done;
                            }
                            // Label 2 resumes with the outcome of getCategory; a failure is caught
                            // and emitted as an ErrorResult.
                            collector = (FlowCollector) scope;
                            try {
                                CoroutineLauncher.throwOnFailure(result);
                                break awaitingResponse;
                            } catch (Exception caught) {
                                error = caught;
                                break failed;
                            }
                        }
                        // Label 1 resumes after LoadingResult; a failure here is thrown and no
                        // request is made.
                        collector = (FlowCollector) scope;
                        CoroutineLauncher.throwOnFailure(result);
                    } else {
                        // A failure handed in at label 0 is thrown before the loading emit.
                        CoroutineLauncher.throwOnFailure(result);
                        collector = (FlowCollector) scope;
                        LoadingResult loading = LoadingResult.INSTANCE;
                        scope = collector;
                        label = 1;
                        if (collector.emit(loading, this) == suspended) {
                            return suspended;
                        }
                    }
                    try {
                        CategoryApi categoryApi = apiConfig.categoryApi;
                        String configPrefix = ApiConfig.configPrefix;
                        String categoryKey = ApiConfig.categoryKey;
                        // Saved before the call so a suspended request resumes at label 2 with the
                        // collector restored.
                        scope = collector;
                        label = 2;
                        result = categoryApi.getCategory(categoryKey, this);
                        // A value other than the marker is the response, which continues to the
                        // handling below.
                        if (result == suspended) {
                            return suspended;
                        }
                    } catch (Exception caught) {
                        // A synchronous failure from getCategory ends the same way as one resumed
                        // at label 2.
                        error = caught;
                        break failed;
                    }
                }
                // Any exception below, from the checks, the cast or the error body, but not from
                // an emit, is caught and emitted as an ErrorResult.
                try {
                    // A non-Response result throws ClassCastException here and becomes an
                    // ErrorResult.
                    Response response = (Response) result;
                    if (response.isSuccessful()) {
                        Object body = response.body();
                        Checks.checkNotNull(body);
                        // Only getData of the body is emitted; a body that is not a BaseResponse
                        // throws ClassCastException and becomes an ErrorResult.
                        Object data = ((BaseResponse) body).getData();
                        SuccessResult success = new SuccessResult(data);
                        scope = collector;
                        label = 3;
                        if (collector.emit(success, this) == suspended) {
                            return suspended;
                        }
                        break done;
                    }
                    Gson parser = new Gson();
                    ResponseBody errorBody = response.errorBody();
                    // With no error body, errorJson is null, Gson returns null, and that null goes
                    // to the check below.
                    String errorJson = errorBody != null ? errorBody.string() : null;
                    Object parsed = parser.fromJson(errorJson, HttpException.class);
                    Checks.checkNotNullValue(parsed, ViewUtils.decryptString(6531496241867364194L));
                    HttpException httpException = (HttpException) parsed;
                    HttpErrorResult httpError = new HttpErrorResult(httpException);
                    scope = collector;
                    label = 4;
                    if (collector.emit(httpError, this) == suspended) {
                        return suspended;
                    }
                    break done;
                } catch (Exception caught) {
                    // label is 3 or 4 only from just before an emit, so a RuntimeException at
                    // those labels came from the collector and is rethrown; failures before that
                    // happen at label 2.
                    if (this.label >= 3 && caught instanceof RuntimeException) {
                        throw (RuntimeException) caught;
                    }
                    error = caught;
                }
            }
            // Nothing reads scope after this emit, so it is dropped; label 5 lets a resume end the
            // run.
            ErrorResult failure = new ErrorResult(error);
            scope = null;
            label = 5;
            if (collector.emit(failure, this) == suspended) {
                return suspended;
            }
        }
        // Reached after a final result is emitted without suspending, or after a resume at labels
        // 3 to 5.
        return UnitValue.INSTANCE;
    }
}
