/*
 * Runs one form-registration request inside a flow and reports its progress to the collector as
 * state objects: LoadingResult first, then SuccessResult with the raw response body,
 * HttpErrorResult with the parsed error body, or ErrorResult with a caught exception. create binds
 * a fresh instance to a collector and invoke starts it. invokeSuspend is a resumable state
 * machine: the label field records which suspending call it returned from, and the collector field
 * keeps the FlowCollector across suspensions. These two fields are the only state carried between
 * resumes.
 */
package app.remote;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.functional.TwoArgFunction;
import app.network.api.ContentApi;
import app.remote.state.ErrorResult;
import app.remote.state.HttpErrorResult;
import app.remote.state.LoadingResult;
import app.remote.state.SuccessResult;
import app.viewutil.ViewUtils;
import com.dalrevo.educationalapp.android.core.data.networking.request.psb.formRegistration.CreateFormRegistrationBody;
import com.dalrevo.educationalapp.android.core.data.networking.responses.HttpException;
import continuation.lambdas.ArityLambda;
import coroutine.Continuation2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import okhttp3.ResponseBody;
import retrofit2.Response;
import util.functional.Checks;
import util.functional.CoroutineLauncher;
import util.functional.UnitValue;
import com.google.gson.Gson;

public final class CreateFormRegistrationCoroutine extends ArityLambda implements TwoArgFunction {
    public final RemoteDataSource repository;
    /**
     * Sent unchanged as the request body on every run; create passes the same object to each new
     * instance.
     */
    public final CreateFormRegistrationBody body;

    public CreateFormRegistrationCoroutine(RemoteDataSource repository, CreateFormRegistrationBody body, Continuation2 continuation) {
        super(2, continuation);
        this.repository = repository;
        this.body = body;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        CreateFormRegistrationCoroutine flow = new CreateFormRegistrationCoroutine(this.repository, this.body, completion);
        // The collector passed as the first argument is parked here because invokeSuspend reads it
        // back from this field on its first run.
        flow.collector = value;
        return flow;
    }
    @Override
    public final Object invoke(Object value, Object completion) {
        // Builds a fresh instance and starts it with Unit as the initial result, which case 0
        // accepts after its failure check.
        return ((CreateFormRegistrationCoroutine)this.create((FlowCollector)value, (Continuation)completion)).invokeSuspend(UnitValue.INSTANCE);
    }

    /**
     * Holds the FlowCollector between suspensions; it is stored before each suspending call and
     * read back by the case that resumes.
     */
    public Object collector;
    /**
     * Resume point from 0 to 5; it only moves forward within one instance, so each collection
     * needs the new instance that create returns.
     */
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        done: {
            FlowCollector flowCollector;
            Exception error;
            failed: {
                Object outcome;
                received: {
                    // Resume point: 0 start, 1 after loading, 2 after the request, 3/4 after a result, 5 after an error
                    switch (this.label) {
                        case 0:
                            CoroutineLauncher.throwOnFailure(result);
                            flowCollector = (FlowCollector) this.collector;
                            LoadingResult loading = LoadingResult.INSTANCE;
                            this.collector = flowCollector;
                            this.label = 1;

                            // If emit suspends, COROUTINE_SUSPENDED goes up to the caller and a
                            // later resume enters case 1; otherwise the break falls through
                            // straight to the request.
                            if (flowCollector.emit(loading, this) == suspended) {
                                return suspended;
                            }
                            break;
                        case 1:
                            flowCollector = (FlowCollector) this.collector;
                            CoroutineLauncher.throwOnFailure(result);
                            break;
                        // A failure of the request arrives as the resume result, so throwOnFailure
                        // rethrows it inside this try and it becomes an ErrorResult, the same as a
                        // failure thrown synchronously by the call.
                        case 2:
                            flowCollector = (FlowCollector) this.collector;
                            try {
                                CoroutineLauncher.throwOnFailure(result);
                                outcome = result;
                                break received;
                            } catch (Exception e) {
                                error = e;
                                break failed;
                            }
                        case 3:
                        case 4:
                            flowCollector = (FlowCollector) this.collector;
                            // A failure on resume after a success or HTTP-error emit leaves
                            // invokeSuspend.
                            CoroutineLauncher.throwOnFailure(result);
                            break done;
                        case 5:
                            CoroutineLauncher.throwOnFailure(result);
                            break done;
                        default:
                            throw new IllegalStateException(ViewUtils.decryptString(6531512347994724194L));
                    }

                    try {
                        ContentApi api = this.repository.service;
                        String keyPrefix = RemoteDataSource.servicePath;
                        String key8 = RemoteDataSource.pathSeven;
                        CreateFormRegistrationBody body = this.body;
                        // The collector is stored and label 2 set before the call, so a suspended
                        // request resumes in case 2 holding the Response.
                        this.collector = flowCollector;
                        this.label = 2;
                        outcome = api.createFormRegistration(key8, body, this);

                        if (outcome == suspended) {
                            return suspended;
                        }
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                }

                Object emitted;
                // Only building the result sits in this try; the emit below is outside it, so a
                // failure from the collector while emitting success or HTTP-error propagates
                // instead of becoming an ErrorResult.
                emitResult: try {
                    Response response = (Response) outcome;
                    // isSuccessful holds for status codes 200 to 299: a 201 becomes a
                    // SuccessResult with label 3, while a 400 goes on to error-body parsing with
                    // label 4.
                    if (response.isSuccessful()) {
                        Object body2 = response.body();
                        // A successful response without a body fails here while label is still 2,
                        // and the catch turns that into an ErrorResult.
                        Checks.checkNotNull(body2);
                        SuccessResult successResult = new SuccessResult(body2);
                        this.collector = flowCollector;
                        this.label = 3;
                        emitted = successResult;
                        break emitResult;
                    }

                    Gson gson = new Gson();
                    ResponseBody responseBody = response.errorBody();
                    // string() reads the whole error body, and an IOException from it is caught as
                    // an ErrorResult; a missing error body becomes null.
                    String errorBody = responseBody != null ? responseBody.string() : null;
                    // Gson returns null for a null input string, and that null goes to the check
                    // on the next line.
                    Object parsed = gson.fromJson(errorBody, HttpException.class);
                    Checks.checkNotNullExpressionValue(parsed, ViewUtils.decryptString(6531512408124266338L));
                    HttpException httpError = (HttpException)parsed;
                    HttpErrorResult httpErrorResult = new HttpErrorResult(httpError);
                    this.collector = flowCollector;
                    this.label = 4;
                    emitted = httpErrorResult;
                    break emitResult;
                } catch (Exception e) {
                    error = e;
                    break failed;
                }
                // One emit serves both outcomes; label 3 or 4 was set above, so a suspended emit
                // resumes in the shared case 3/4 branch.
                if (flowCollector.emit(emitted, this) == suspended) {
                    return suspended;
                }
                break done;
            }

            // Exceptions from the request or from reading its response end here; Throwables that
            // are not Exceptions are not caught and leave invokeSuspend.
            ErrorResult errorResult = new ErrorResult(error);
            // Case 5 never reads the collector, so the reference is dropped before the last
            // emission.
            this.collector = null;
            this.label = 5;

            if (flowCollector.emit(errorResult, this) == suspended) {
                return suspended;
            }
        }

        return UnitValue.INSTANCE;
    }
}
