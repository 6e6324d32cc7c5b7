/*
 * Requests the payment frequencies for a session and streams the outcome to a FlowCollector as
 * result objects. invoke gets a fresh instance from create, holding the repository, session id,
 * token and collector, and runs invokeSuspend from label 0. That method emits LoadingResult and
 * calls getPaymentFrequencies. It then emits SuccessResult with the getData value of the
 * BaseResponse body, HttpErrorResult with the parsed error body, or ErrorResult with the
 * exception. Unlike the other calls in this package, a failing loading emit or a failure resumed
 * at label 1 is also reported as an ErrorResult.
 */
package app.remote;

import app.network.api.ProspectiveStudentService;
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
 * label and scope hold one run's progress, so each run uses a new instance made by create.
 */
public final class RemoteSessionCallContinuation extends ArityLambda implements TwoArgFunction {
    // Suspension point to resume from.
    public int label;
    /**
     * Collector kept across suspensions; set in create, saved before each suspending call, and
     * nulled before the failure emit.
     */
    public Object scope;
    /**
     * Provides the ProspectiveStudentService; the static RemoteRepository.secondaryPath is sent as
     * the first request argument.
     */
    public final RemoteRepository remoteRepository;
    public final String sessionId;
    public final String token;

    public RemoteSessionCallContinuation(RemoteRepository remoteRepository, String sessionId, String token, Continuation2 completion) {
        super(2, completion);
        this.remoteRepository = remoteRepository;
        this.sessionId = sessionId;
        this.token = token;
    }

    /**
     * Reads the session id and token and builds a new instance with them and the same repository;
     * the collector becomes its scope.
     */
    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        String sessionId = this.sessionId;
        String token = this.token;
        RemoteSessionCallContinuation continuation;
        continuation = new RemoteSessionCallContinuation(remoteRepository, sessionId, token, completion);
        continuation.scope = value;
        return continuation;
    }

    /**
     * Casts the collector and starts the new instance at label 0 with UnitValue, which label 0
     * only passes to throwOnFailure.
     */
    @Override
    public final Object invoke(Object collector, Object completion) {
        return ((RemoteSessionCallContinuation) create((FlowCollector) collector, (Continuation) completion)).invokeSuspend(UnitValue.INSTANCE);
    }

    // Emits loading, then the call's data or HTTP error result, or a failure result on any exception.
    @Override
    public final Object invokeSuspend(Object result) {
        // A call that returns this marker has suspended; the method returns it and continues later
        // from the saved label.
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Captured before dispatch because each suspending step rewrites the label field.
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
                                            String message = ViewUtils.decryptString(6531481492949669730L);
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
                                // A failure resumed after the success or HTTP error emit comes
                                // from the collector and is rethrown to it.
                                CoroutineLauncher.throwOnFailure(result);
                                break done;
                            }
                            // Label 2 resumes with the request outcome; a failure becomes an
                            // ErrorResult.
                            collector = (FlowCollector) scope;
                            try {
                                CoroutineLauncher.throwOnFailure(result);
                                break awaitingResponse;
                            } catch (Exception caught) {
                                error = caught;
                                break failed;
                            }
                        }
                        // Label 1 resumes after LoadingResult; here a failure is caught and
                        // emitted as an ErrorResult, and no request is sent.
                        collector = (FlowCollector) scope;
                        try {
                            CoroutineLauncher.throwOnFailure(result);
                        } catch (Exception caught) {
                            error = caught;
                            break failed;
                        }
                    } else {
                        // A failure handed in at label 0 is still thrown, before anything is
                        // emitted.
                        CoroutineLauncher.throwOnFailure(result);
                        collector = (FlowCollector) scope;
                        // An exception from the loading emit is caught and reported to the same
                        // collector as an ErrorResult, at label 5.
                        try {
                            LoadingResult loading = LoadingResult.INSTANCE;
                            scope = collector;
                            label = 1;
                            if (collector.emit(loading, this) == suspended) {
                                return suspended;
                            }
                        } catch (Exception caught) {
                            error = caught;
                            break failed;
                        }
                    }
                    try {
                        ProspectiveStudentService api = remoteRepository.api;
                        String apiPrefix = RemoteRepository.apiPrefix;
                        String secondaryPath = RemoteRepository.secondaryPath;
                        String sessionId = this.sessionId;
                        String token = this.token;
                        scope = collector;
                        label = 2;
                        // The arguments are the static secondaryPath, then the instance's session
                        // id and token.
                        result = api.getPaymentFrequencies(secondaryPath, sessionId, token, this);
                        // A value other than the marker is the response, which goes directly to
                        // the handling below.
                        if (result == suspended) {
                            return suspended;
                        }
                    } catch (Exception caught) {
                        // A synchronous failure from the request is reported the same way as one
                        // resumed at label 2.
                        error = caught;
                        break failed;
                    }
                }
                // Exceptions from the checks, the cast or the error body all become an
                // ErrorResult. One from the emits below is rethrown.
                try {
                    // A non-Response result throws ClassCastException here and ends as an
                    // ErrorResult.
                    Response response = (Response) result;
                    if (response.isSuccessful()) {
                        Object body = response.body();
                        Checks.checkNotNull(body);
                        // Only getData of the body is emitted; a body of any other type throws
                        // ClassCastException and becomes an ErrorResult.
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
                    // A missing error body gives a null errorJson. Gson turns that into null, and
                    // the check below receives it.
                    String errorJson = errorBody != null ? errorBody.string() : null;
                    Object parsed = parser.fromJson(errorJson, HttpException.class);
                    Checks.checkNotNullValue(parsed, ViewUtils.decryptString(6531481553079211874L));
                    HttpException httpException = (HttpException) parsed;
                    HttpErrorResult httpError = new HttpErrorResult(httpException);
                    scope = collector;
                    label = 4;
                    if (collector.emit(httpError, this) == suspended) {
                        return suspended;
                    }
                    break done;
                } catch (Exception caught) {
                    // label is 3 or 4 only from just before the success or HTTP error emit, so a
                    // RuntimeException there came from the collector and is rethrown; earlier
                    // failures happen at label 2.
                    if (this.label >= 3 && caught instanceof RuntimeException) {
                        throw (RuntimeException) caught;
                    }
                    error = caught;
                }
            }
            // No step after this emit reads scope, so it is released; label 5 lets a resumed run
            // finish.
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
