/*
 * Calls checkPaymentStatus on the RegistrationPaymentService held by a CourseRepository, with
 * CourseRepository.resourcesPath, a slash and the given path as the endpoint, and reports the
 * result to a FlowCollector. The collector receives LoadingResult, then SuccessResult with the
 * BaseResponse data, HttpErrorResult with an HttpException parsed by Gson from the error body, or
 * ErrorResult if the call or reading its reply fails. invoke runs a fresh instance from create;
 * invokeSuspend keeps the step to resume at in label and the collector in scope across
 * suspensions.
 */
package app.remote;

import app.network.api.RegistrationPaymentService;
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

public final class FetchResourceByZone extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The collector stored by create. It is written back before every suspension because the
     * locals of invokeSuspend are gone after it returns COROUTINE_SUSPENDED.
     */
    public Object scope;
    /**
     * Appended unchecked after the slash; an empty value ends the endpoint with a slash and null
     * becomes the text null.
     */
    public final String path;
    /**
     * Where to resume: 1 loading emit, 2 request, 3 success emit, 4 HTTP error emit, 5 ErrorResult
     * emit; 0 before the first step.
     */
    public int label;
    public final CourseRepository source;

    public FetchResourceByZone(CourseRepository source, String path, Continuation continuation) {
        super(2, continuation);
        this.source = source;
        this.path = path;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // A fresh instance per collection gives each collector its own label and scope.
        FetchResourceByZone fetchResourceByZone = new FetchResourceByZone(this.source, this.path, continuation);
        fetchResourceByZone.scope = value;
        return fetchResourceByZone;
    }

    @Override
    public final Object invoke(Object collector, Object continuation) {
        // The first step uses its input only for the failure check, so Unit is passed.
        return ((FetchResourceByZone) create((FlowCollector) collector, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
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
                                            String message = ViewUtils.decryptString(6531475527240095586L);
                                            throw new IllegalStateException(message);
                                        }
                                        // State 5: the final ErrorResult emit resumed; the flow
                                        // ends after the check.
                                        CoroutineLauncher.throwOnFailure(result);
                                        break done;
                                    }
                                    collector = (FlowCollector) this.scope;
                                } else {
                                    collector = (FlowCollector) this.scope;
                                }
                                // If the success or HTTP error emit failed while suspended, that
                                // failure comes from the collector and is rethrown to it.
                                CoroutineLauncher.throwOnFailure(result);
                                break done;
                            }
                            // State 2: the request resumed. A failure caught here is emitted as
                            // ErrorResult; otherwise result holds the reply when the requested
                            // block ends.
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
                        // State 1: the loading emit resumed. This check is not in a try, so a
                        // collector failure escapes without an ErrorResult.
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
                        RegistrationPaymentService api = source.api;
                        String rootPath = CourseRepository.baseUrl;
                        // Example: a path of abc gives resourcesPath followed by /abc.
                        String endpoint = CourseRepository.resourcesPath + "/" + path;
                        this.scope = collector;
                        // label is set before the call so a suspended call resumes in state 2 with
                        // the reply; an exception raised at once is caught and emitted as
                        // ErrorResult.
                        label = 2;
                        result = api.checkPaymentStatus(endpoint, this);
                        if (result == suspended) {
                            return suspended;
                        }
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                }
                try {
                    // Every exception here, including a failed BaseResponse cast, except one
                    // from either emit, is caught below and emitted as ErrorResult.
                    Response response = (Response) result;
                    if (response.isSuccessful()) {
                        Object body = response.body();
                        Checks.checkNotNull(body);
                        // Only the body is null-checked; the value from getData is emitted without
                        // a check.
                        Object data = ((BaseResponse) body).getData();
                        SuccessResult success = new SuccessResult(data);
                        this.scope = collector;
                        // Moving label to 3 before emit lets the catch rethrow a collector
                        // RuntimeException; failures reading the reply happen while label is 2 and
                        // get wrapped.
                        label = 3;
                        if (collector.emit(success, this) == suspended) {
                            return suspended;
                        }
                        break done;
                    }
                    // Any status outside 200 to 299 arrives here, since Retrofit's isSuccessful is
                    // true only in that range; a 402 reply is one case.
                    Gson gson = new Gson();
                    ResponseBody errorBody = response.errorBody();
                    // If there is no error body, null is handed to Gson.fromJson. string() consumes the
                    // body, so a second read is not possible.
                    String errorJson = errorBody != null ? errorBody.string() : null;
                    // A null errorJson makes Gson.fromJson return null, so the check below then
                    // gets null.
                    Object parsed = gson.fromJson(errorJson, HttpException.class);
                    Checks.checkNotNullValue(parsed, ViewUtils.decryptString(6531475587369637730L));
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
            // No later step reads scope once label is 5, so the collector is dropped first.
            this.scope = null;
            label = 5;
            if (collector.emit(failure, this) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
