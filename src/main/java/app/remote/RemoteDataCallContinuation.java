/*
 * Fetches content for a path and streams the outcome to a FlowCollector as result objects. invoke
 * obtains a fresh instance from create, holding the data source, the request values and the
 * collector, and runs invokeSuspend from label 0. That method emits LoadingResult and calls
 * fetchContent. It then emits SuccessResult with the getData value of the BaseResponse body,
 * HttpErrorResult with the parsed error body, or ErrorResult with the exception. label and scope
 * keep the position and the collector across suspensions.
 */
package app.remote;

import app.network.api.ContentApi;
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
 * A run's progress lives in label and scope, so each run goes through create and starts on its own
 * instance.
 */
public final class RemoteDataCallContinuation extends ArityLambda implements TwoArgFunction {
    // Suspension point to resume from.
    public int label;
    /**
     * The collector, carried between suspensions; it is assigned in create, saved before each
     * suspending call, and cleared before the failure emit.
     */
    public Object scope;
    /**
     * Source of the ContentApi service; the first request argument is the static
     * RemoteDataSource.pathEleven, not a per-instance value.
     */
    public final RemoteDataSource remoteDataSource;
    public final String path;
    public final String token;
    public final String body;
    /**
     * Passed as the last request argument after path, token and body, without being checked here.
     */
    public final String query;

    public RemoteDataCallContinuation(RemoteDataSource remoteDataSource, String path, String token, String body, String query, Continuation2 completion) {
        super(2, completion);
        this.remoteDataSource = remoteDataSource;
        this.path = path;
        this.token = token;
        this.body = body;
        this.query = query;
    }

    /**
     * Makes a new instance with the same source and request values and stores the collector in its
     * scope.
     */
    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        RemoteDataCallContinuation continuation;
        continuation = new RemoteDataCallContinuation(remoteDataSource, path, token, body, query, completion);
        continuation.scope = value;
        return continuation;
    }

    /**
     * Casts the collector, then runs the new instance from label 0; the UnitValue first result is
     * only passed to throwOnFailure.
     */
    @Override
    public final Object invoke(Object collector, Object completion) {
        return ((RemoteDataCallContinuation) create((FlowCollector) collector, (Continuation) completion)).invokeSuspend(UnitValue.INSTANCE);
    }

    // Emits loading, then the call's data or HTTP error result, or a failure result on any exception.
    @Override
    public final Object invokeSuspend(Object result) {
        // A call that returns this marker has suspended; it is returned upward, and the method
        // runs again later from the saved label.
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Read before dispatch because later steps overwrite the label field.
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
                                            String message = ViewUtils.decryptString(6531511016554862434L);
                                            throw new IllegalStateException(message);
                                        }
                                        // Label 5 resumes after the ErrorResult emit; a failure at
                                        // this point goes to the caller.
                                        CoroutineLauncher.throwOnFailure(result);
                                        break done;
                                    }
                                    collector = (FlowCollector) scope;
                                } else {
                                    collector = (FlowCollector) scope;
                                }
                                // A failure while resuming from the success or HTTP error emit
                                // comes from the collector and is rethrown to it.
                                CoroutineLauncher.throwOnFailure(result);
                                break done;
                            }
                            // Label 2 resumes with the outcome of fetchContent; a failure is
                            // caught and becomes an ErrorResult.
                            collector = (FlowCollector) scope;
                            try {
                                CoroutineLauncher.throwOnFailure(result);
                                break awaitingResponse;
                            } catch (Exception caught) {
                                error = caught;
                                break failed;
                            }
                        }
                        // Label 1 resumes after LoadingResult; a failure here escapes uncaught and
                        // no request is made.
                        collector = (FlowCollector) scope;
                        CoroutineLauncher.throwOnFailure(result);
                    } else {
                        // A failure handed to the first run is thrown before the loading emit.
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
                        ContentApi service = remoteDataSource.service;
                        String keyPrefix = RemoteDataSource.servicePath;
                        String contentPath = RemoteDataSource.pathEleven;
                        String path = this.path;
                        String token = this.token;
                        String body = this.body;
                        String query = this.query;
                        scope = collector;
                        label = 2;
                        // The static pathEleven goes first, followed by the instance's path,
                        // token, body and query in that order.
                        result = service.fetchContent(contentPath, path, token, body, query, this);
                        // A value other than the marker is the response, which goes straight on to
                        // the handling below.
                        if (result == suspended) {
                            return suspended;
                        }
                    } catch (Exception caught) {
                        // A synchronous failure from fetchContent ends the same way as one resumed
                        // at label 2.
                        error = caught;
                        break failed;
                    }
                }
                // Exceptions from the checks, the cast or reading the error body all end as an
                // ErrorResult. One from the emits below is rethrown.
                try {
                    // A result that is not a retrofit Response throws ClassCastException and is
                    // emitted as an ErrorResult.
                    Response response = (Response) result;
                    if (response.isSuccessful()) {
                        Object body = response.body();
                        Checks.checkNotNull(body);
                        // Only the data part of the body is emitted; a body that is not a
                        // BaseResponse throws ClassCastException and becomes an ErrorResult.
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
                    // Without an error body, errorJson is null, Gson returns null, and that null
                    // goes to the check below.
                    String errorJson = errorBody != null ? errorBody.string() : null;
                    Object parsed = parser.fromJson(errorJson, HttpException.class);
                    Checks.checkNotNullValue(parsed, ViewUtils.decryptString(6531511076684404578L));
                    HttpException httpException = (HttpException) parsed;
                    HttpErrorResult httpError = new HttpErrorResult(httpException);
                    scope = collector;
                    label = 4;
                    if (collector.emit(httpError, this) == suspended) {
                        return suspended;
                    }
                    break done;
                } catch (Exception caught) {
                    // label is 3 or 4 only from just before an emit onward, so a RuntimeException
                    // there came from the collector and is rethrown; failures before that happen
                    // at label 2.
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
