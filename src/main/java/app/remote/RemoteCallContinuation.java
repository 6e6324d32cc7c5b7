/*
 * Sends one achievement portfolio update and streams its progress to a FlowCollector as result
 * objects. invoke uses create to make a fresh instance holding path, token, body and the
 * collector, then runs invokeSuspend from label 0. The run emits LoadingResult and calls
 * updateAchievementPortfolio. It then emits SuccessResult with the raw response body,
 * HttpErrorResult with the parsed error body, or ErrorResult with the exception. label and scope
 * carry the position and the collector across each suspension.
 */
package app.remote;

import app.network.api.StudentActivitiesService;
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
 * Each run needs a new instance from create, because label and scope keep the progress of the run
 * they belong to.
 */
public final class RemoteCallContinuation extends ArityLambda implements TwoArgFunction {
    // Suspension point to resume from.
    public int label;
    /**
     * The collector, kept across suspensions; it is set by create, saved again before each
     * suspending call, and nulled before the final failure emit.
     */
    public Object scope;
    public final SettingsRepository endpoints;
    public final String path;
    public final String token;
    /**
     * Request payload for the portfolio call; inside invokeSuspend the local body in the success
     * branch hides this field, so that branch's body is the response body.
     */
    public final String body;

    public RemoteCallContinuation(SettingsRepository endpoints, String path, String token, String body, Continuation2 completion) {
        super(2, completion);
        this.endpoints = endpoints;
        this.path = path;
        this.token = token;
        this.body = body;
    }

    /**
     * Copies endpoints, path, token and body into a new instance and stores the collector as its
     * scope.
     */
    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        RemoteCallContinuation continuation;
        continuation = new RemoteCallContinuation(endpoints, path, token, body, completion);
        continuation.scope = value;
        return continuation;
    }

    /**
     * Casts the collector and starts the new instance at label 0 with UnitValue as the first
     * result, which is only checked by throwOnFailure.
     */
    @Override
    public final Object invoke(Object collector, Object completion) {
        return ((RemoteCallContinuation) create((FlowCollector) collector, (Continuation) completion)).invokeSuspend(UnitValue.INSTANCE);
    }

    // Emits loading, then the call's success or HTTP error result, or a failure result on any exception.
    @Override
    public final Object invokeSuspend(Object result) {
        // A call that returns this marker has suspended; the method passes it up and is resumed
        // later at the saved label.
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Captured before dispatch because the label field is rewritten before each suspending
        // call.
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
                                            String message = ViewUtils.decryptString(6531469368256993122L);
                                            throw new IllegalStateException(message);
                                        }
                                        // Label 5 resumes after the ErrorResult emit; a failure
                                        // here is thrown to the caller.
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
                            // Label 2 resumes with the request outcome; a failed request is caught
                            // and reported as an ErrorResult.
                            collector = (FlowCollector) scope;
                            try {
                                CoroutineLauncher.throwOnFailure(result);
                                break awaitingResponse;
                            } catch (Exception caught) {
                                error = caught;
                                break failed;
                            }
                        }
                        // Label 1 resumes after the loading emit; a failure here is thrown, not
                        // emitted, and the request is skipped.
                        collector = (FlowCollector) scope;
                        CoroutineLauncher.throwOnFailure(result);
                    } else {
                        // At label 0 a failure handed in is thrown before LoadingResult is sent.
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
                        StudentActivitiesService api = endpoints.api;
                        String repositoryPrefix = SettingsRepository.primaryUrl;
                        // Unlike the other calls in this package, the base here is
                        // SettingsRepository.secondaryUrl12; with a base of "base" and a path of
                        // "portfolio" the URL is "base/portfolio".
                        String url = SettingsRepository.secondaryUrl12 + "/" + path;
                        String token = this.token;
                        String body = this.body;
                        // Saved before the request so a suspended call comes back at label 2 with
                        // the collector restored.
                        scope = collector;
                        label = 2;
                        result = api.updateAchievementPortfolio(url, token, body, this);
                        // A value other than the marker is the finished response, which continues
                        // to the handling below.
                        if (result == suspended) {
                            return suspended;
                        }
                    } catch (Exception caught) {
                        // A synchronous exception from the request is treated like a failure
                        // resumed at label 2.
                        error = caught;
                        break failed;
                    }
                }
                // Any exception below, except one from either emit, is emitted as an ErrorResult,
                // including one from the checks, the cast or reading the error body.
                try {
                    // A non-Response result throws ClassCastException here and is emitted as an
                    // ErrorResult.
                    Response response = (Response) result;
                    if (response.isSuccessful()) {
                        Object body = response.body();
                        // If the check throws on the body, the catch below emits an ErrorResult in
                        // place of the SuccessResult.
                        Checks.checkNotNull(body);
                        SuccessResult success = new SuccessResult(body);
                        scope = collector;
                        label = 3;
                        if (collector.emit(success, this) == suspended) {
                            return suspended;
                        }
                        break done;
                    }
                    Gson parser = new Gson();
                    ResponseBody errorBody = response.errorBody();
                    // A missing error body leaves errorJson null. Gson then returns null, and the
                    // check below receives that null.
                    String errorJson = errorBody != null ? errorBody.string() : null;
                    Object parsed = parser.fromJson(errorJson, HttpException.class);
                    Checks.checkNotNullValue(parsed, ViewUtils.decryptString(6531469428386535266L));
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
                    // at those labels came from the collector and is rethrown; earlier failures
                    // happen at label 2 and are emitted.
                    if (this.label >= 3 && caught instanceof RuntimeException) {
                        throw (RuntimeException) caught;
                    }
                    error = caught;
                }
            }
            // No step after this emit reads scope, so it is released; label 5 lets a resumed run
            // end.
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
