/*
 * Requests the address ApiConfig.baseUrl plus "/" plus a path through CategoryApi.fetchData,
 * passing a JsonObject along, and reports progress to a flow collector. The collector sees
 * LoadingResult, then either SuccessResult with the data unwrapped from a BaseResponse,
 * HttpErrorResult with the parsed error body, or ErrorResult for a caught exception. create binds
 * a new instance to a collector, invoke starts it, and invokeSuspend resumes by its label after
 * each suspension. The collector and label fields are the only state carried between resumes.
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
import com.google.gson.JsonObject;
import com.google.gson.Gson;

public final class FetchDataCoroutine extends ArityLambda implements TwoArgFunction {
    public final ApiConfig repository;
    /**
     * Passed unchanged as the second argument of fetchData on every run.
     */
    public final JsonObject parser;
    /**
     * Appended after a slash to ApiConfig.baseUrl; a path of "items" gives baseUrl + "/items".
     */
    public final String path;

    public FetchDataCoroutine(ApiConfig repository, String path, JsonObject parser, Continuation2 continuation) {
        super(2, continuation);
        this.repository = repository;
        this.path = path;
        this.parser = parser;
    }
    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        FetchDataCoroutine coroutine = new FetchDataCoroutine(this.repository, this.path, this.parser, completion);
        // invokeSuspend reads the collector from this field on the first run, so it must be set
        // before invoke calls it.
        coroutine.collector = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Each invoke works on a fresh instance, so the label starts at 0 every time the flow is
        // collected.
        return ((FetchDataCoroutine)create((FlowCollector)value, (Continuation)completion)).invokeSuspend(UnitValue.INSTANCE);
    }

    public Object collector;
    /**
     * Resume point from 0 to 5; values outside that range reach the default branch.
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

                            // A suspended emit returns COROUTINE_SUSPENDED to the caller and
                            // resumes in case 1; an immediate return breaks straight to the
                            // request.
                            if (flowCollector.emit(loading, this) == suspended) {
                                return suspended;
                            }
                            break;
                        case 1:
                            flowCollector = (FlowCollector) this.collector;
                            CoroutineLauncher.throwOnFailure(result);
                            break;
                        // A failed request comes back as the resume result; throwOnFailure
                        // rethrows it inside the try so it is reported as an ErrorResult rather
                        // than escaping.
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
                        case 5:
                            CoroutineLauncher.throwOnFailure(result);
                            break done;
                        default:
                            throw new IllegalStateException(ViewUtils.decryptString(6531490323402430306L));
                    }

                    try {
                        CategoryApi api = this.repository.api;
                        String apiVersion = ApiConfig.apiVersion;
                        // The address is rebuilt on every run from the static baseUrl and the
                        // stored path.
                        String url = ApiConfig.baseUrl + "/" + this.path;
                        this.collector = flowCollector;
                        this.label = 2;
                        // Label 2 and the collector are stored first so that a suspended call
                        // resumes in case 2 with the Response.
                        outcome = api.fetchData(url, this.parser, this);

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
                    // isSuccessful holds for codes 200 to 299; a 200 leads to SuccessResult under
                    // label 3, and a 404 to HttpErrorResult under label 4.
                    if (response.isSuccessful()) {
                        Object body = response.body();
                        Checks.checkNotNull(body);
                        // The body must be a BaseResponse; another type, or a null body, fails
                        // while label is still 2 and is reported as ErrorResult. Only getData() is
                        // passed on, not the wrapper.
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
                    // string() reads the full error body; an IOException from it is reported as
                    // ErrorResult, and a missing error body becomes null.
                    String errorBody = responseBody != null ? responseBody.string() : null;
                    // Gson returns null for a null input string, and the next line checks the
                    // parsed value.
                    Object parsed = gson.fromJson(errorBody, HttpException.class);
                    Checks.checkNotNullExpressionValue(parsed, ViewUtils.decryptString(6531490383531972450L));

                    HttpException httpError = (HttpException)parsed;
                    HttpErrorResult httpErrorResult = new HttpErrorResult(httpError);
                    this.collector = flowCollector;
                    this.label = 4;
                    if (flowCollector.emit(httpErrorResult, this) == suspended) {
                        return suspended;
                    }
                    break done;
                } catch (Exception e) {
                    // After label 3 or 4 is set, the only call left is emit, so a runtime failure
                    // of the collector is rethrown instead of being reported to that same
                    // collector. A checked exception from emit still falls through to ErrorResult.
                    if (this.label >= 3 && e instanceof RuntimeException) {
                        throw (RuntimeException) e;
                    }
                    error = e;
                }
            }

            ErrorResult errorResult = new ErrorResult(error);
            // Case 5 does not read the collector, so the reference is released before the final
            // emit.
            this.collector = null;
            this.label = 5;

            if (flowCollector.emit(errorResult, this) == suspended) {
                return suspended;
            }
        }

        return UnitValue.INSTANCE;
    }
}
