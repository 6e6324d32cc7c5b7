/*
 * Requests the address ApiConfig.fileUrl plus "/" plus a path through CategoryApi.fetchPath and
 * reports progress to a flow collector. The collector receives LoadingResult, then SuccessResult
 * carrying the data from a BaseResponse, HttpErrorResult with the parsed error body, or
 * ErrorResult for a caught exception. create binds a fresh instance to a collector, invoke starts
 * it, and invokeSuspend uses the label field to pick up after each suspension. Only the collector
 * and label fields carry state between resumes.
 */
package app.remote;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.functional.TwoArgFunction;
import app.network.api.CategoryApi;
import app.remote.state.ErrorResult;
import app.remote.state.HttpErrorResult;
import app.remote.state.LoadingResult;
import app.remote.state.SuccessResult;
import app.viewutil.ViewUtils;
import com.dalrevo.educationalapp.android.core.data.networking.responses.BaseResponse;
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

public final class FetchPathCoroutine extends ArityLambda implements TwoArgFunction {
    public final ApiConfig repository;
    /**
     * Appended after a slash to ApiConfig.fileUrl; a path of "a.pdf" requests fileUrl + "/a.pdf".
     */
    public final String path;

    public FetchPathCoroutine(ApiConfig repository, String path, Continuation2 continuation) {
        super(2, continuation);
        this.repository = repository;
        this.path = path;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        FetchPathCoroutine coroutine = new FetchPathCoroutine(this.repository, this.path, completion);
        // The collector is kept in this field because invokeSuspend reads it from there on its
        // first run.
        coroutine.collector = value;
        return coroutine;
    }
    @Override
    public final Object invoke(Object value, Object completion) {
        // Starts the new instance with Unit; case 0 checks that value before emitting
        // LoadingResult.
        return ((FetchPathCoroutine)create((FlowCollector)value, (Continuation)completion)).invokeSuspend(UnitValue.INSTANCE);
    }

    /**
     * Carries the FlowCollector over each suspension; it is written before every suspending call.
     */
    public Object collector;
    /**
     * Resume point from 0 to 5; a new instance per collection keeps one run's progress from
     * leaking into another.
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

                            // When emit suspends, a later resume enters case 1 and proceeds to the
                            // request; when it doesn't, the break goes there directly.
                            if (flowCollector.emit(loading, this) == suspended) {
                                return suspended;
                            }
                            break;
                        case 1:
                            flowCollector = (FlowCollector) this.collector;
                            CoroutineLauncher.throwOnFailure(result);
                            break;
                        // Resumed with the fetchPath result; a failure value is rethrown inside
                        // the try and reported as ErrorResult.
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
                            // A failure on resume after the success or HTTP-error emit comes
                            // from the collector and is rethrown to it.
                            CoroutineLauncher.throwOnFailure(result);
                            break done;
                        // The run already ended with ErrorResult; only a collector failure is
                        // rethrown, otherwise Unit is returned.
                        case 5:
                            CoroutineLauncher.throwOnFailure(result);
                            break done;
                        default:
                            throw new IllegalStateException(ViewUtils.decryptString(6531497779465656162L));
                    }

                    try {
                        CategoryApi api = this.repository.api;
                        String apiVersion = ApiConfig.apiVersion;
                        // The full address is built from the static fileUrl and the stored path on
                        // each run.
                        String url = ApiConfig.fileUrl + "/" + this.path;
                        this.collector = flowCollector;
                        // Setting label 2 before the call makes a suspended fetchPath resume in
                        // case 2 with the Response.
                        this.label = 2;
                        outcome = api.fetchPath(url, this);

                        if (outcome == suspended) {
                            return suspended;
                        }
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                }

                try {
                    Response response = (Response) outcome;
                    // A 2xx status is successful: a 200 goes to SuccessResult with label 3, and a
                    // 500 goes to error parsing with label 4.
                    if (response.isSuccessful()) {
                        Object body = response.body();
                        Checks.checkNotNull(body);
                        // A null body or a body that is not a BaseResponse fails while label is
                        // still 2, so it becomes an ErrorResult; only getData() reaches the
                        // collector.
                        BaseResponse successResult = (BaseResponse) body;
                        SuccessResult success = new SuccessResult(successResult.getData());
                        this.collector = flowCollector;
                        this.label = 3;

                        if (flowCollector.emit(success, this) == suspended) {
                            return suspended;
                        }
                        break done;
                    }

                    Gson gson = new Gson();
                    ResponseBody responseBody = response.errorBody();
                    // Reading the error body may throw an IOException, which ends in ErrorResult;
                    // no error body gives null.
                    String errorBody = responseBody != null ? responseBody.string() : null;
                    // With a null string Gson returns null, and the following check receives that
                    // value.
                    Object parsed = gson.fromJson(errorBody, HttpException.class);
                    Checks.checkNotNullExpressionValue(parsed, ViewUtils.decryptString(6531497839595198306L));
                    HttpException httpError = (HttpException)parsed;
                    HttpErrorResult httpErrorResult = new HttpErrorResult(httpError);
                    this.collector = flowCollector;
                    this.label = 4;

                    if (flowCollector.emit(httpErrorResult, this) == suspended) {
                        return suspended;
                    }
                    break done;
                } catch (Exception e) {
                    // Past label 3 or 4 only emit can throw, so a runtime failure of the collector
                    // goes up to the caller unwrapped; a checked exception still falls through to
                    // ErrorResult.
                    if (this.label >= 3 && e instanceof RuntimeException) {
                        throw (RuntimeException) e;
                    }
                    error = e;
                }
            }

            ErrorResult errorResult = new ErrorResult(error);
            // Case 5 never uses the collector, so it is cleared before the last emit.
            this.collector = null;
            this.label = 5;

            if (flowCollector.emit(errorResult, this) == suspended) {
                return suspended;
            }
        }

        return UnitValue.INSTANCE;
    }
}
