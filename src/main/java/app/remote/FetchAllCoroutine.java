/*
 * Builds a flow body that makes one fetchAll request and reports its progress to a FlowCollector
 * as state objects. invoke makes a fresh copy through create, binds the collector to it and runs
 * invokeSuspend, which is a resumable state machine keyed on label. The body first emits
 * LoadingResult, then calls service.fetchAll with the data source's baseUrl. It then emits
 * SuccessResult with the body's data, HttpErrorResult with the parsed error body, or ErrorResult
 * for a thrown exception.
 */
package app.remote;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;
import app.functional.TwoArgFunction;
import app.network.api.ApiService;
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

public final class FetchAllCoroutine extends ArityLambda implements TwoArgFunction {
    /**
     * Data source whose service field performs the request; create passes the same instance to
     * every copy.
     */
    public final AppRemoteDataSource repository;
    /**
     * Holds the FlowCollector across suspensions; each step stores it again before it can suspend,
     * and it is set to null before the ErrorResult emit because no later step reads it.
     */
    public Object collector;
    /**
     * Resume step: 0 start, 1 after LoadingResult, 2 after the request, 3 after SuccessResult, 4
     * after HttpErrorResult, 5 after ErrorResult.
     */
    public int label;

    public FetchAllCoroutine(AppRemoteDataSource appRemoteDataSource, Continuation2 continuation) {
        super(2, continuation);
        this.repository = appRemoteDataSource;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 completion) {
        // A new instance for each run starts at label 0, so one collection's step and collector
        // never mix with another's.
        FetchAllCoroutine fetchAllCoroutine = new FetchAllCoroutine(this.repository, completion);
        fetchAllCoroutine.collector = obj;
        return fetchAllCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Runs from step 0 with Unit as the incoming result, since there is no earlier suspension
        // to resume from.
        return ((FetchAllCoroutine) create((FlowCollector) obj, (Continuation) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // emit and fetchAll return this marker when they suspend; returning it unwinds this call
        // until a resume re-enters with obj set to that step's result.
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
                            // Set before emit so a suspended emit resumes at case 1, which then
                            // goes on to the request.
                            this.label = 1;
                            if (flowCollector.emit(loadingResult, this) == coroutineSuspended) {
                                return coroutineSuspended;
                            }
                            // Leaving the switch, not the labelled block, falls through to the
                            // request below.
                            break;
                        case 1:
                            flowCollector = (FlowCollector) this.collector;
                            CoroutineLauncher.throwOnFailure(obj);
                            break;
                        case 2:
                            flowCollector = (FlowCollector) this.collector;
                            try {
                                CoroutineLauncher.throwOnFailure(obj);
                                // The request already finished, so obj holds the Response and goes
                                // straight to handling without a second call.
                                break received;
                            } catch (Exception e) {
                                // A request that failed while suspended lands here and is emitted
                                // as an ErrorResult.
                                error = e;
                                break failed;
                            }
                        // A failure when resuming from the success or HTTP-error emit comes from
                        // the collector and is rethrown to it.
                        case 3:
                        case 4:
                            flowCollector = (FlowCollector) this.collector;
                            CoroutineLauncher.throwOnFailure(obj);
                            break finished;
                        // collector was cleared before this emit, so it is not read; the flow just
                        // ends.
                        case 5:
                            CoroutineLauncher.throwOnFailure(obj);
                            break finished;
                        default:
                            throw new IllegalStateException(ViewUtils.decryptString(6531514207715563362L));
                    }
                    try {
                        ApiService apiService = this.repository.service;
                        String baseUrl = AppRemoteDataSource.baseUrl;
                        String url = AppRemoteDataSource.baseUrl;
                        this.collector = flowCollector;
                        this.label = 2;
                        // If the call completes at once, obj is the Response and control continues
                        // below; if it suspends, the resume enters case 2.
                        obj = apiService.fetchAll(url, this);
                        if (obj == coroutineSuspended) {
                            return coroutineSuspended;
                        }
                    } catch (Exception e) {
                        // A synchronous throw from the call is handled like a failure delivered on
                        // resume.
                        error = e;
                        break failed;
                    }
                }
                try {
                    Response response = (Response) obj;
                    // Status codes 200 to 299 take this branch; any exception from the null check
                    // or getData is caught below with label still 2 and becomes an ErrorResult.
                    if (response.isSuccessful()) {
                        Object body = response.body();
                        Checks.checkNotNull(body);
                        Object data = ((BaseResponse) body).getData();
                        SuccessResult successResult = new SuccessResult(data);
                        this.collector = flowCollector;
                        // Set to 3 before emit so the catch below can tell an exception out of
                        // emit from one raised while reading the response.
                        this.label = 3;
                        if (flowCollector.emit(successResult, this) == coroutineSuspended) {
                            return coroutineSuspended;
                        }
                        break finished;
                    }
                    Gson gson = new Gson();
                    ResponseBody errorBody = response.errorBody();
                    // A missing error body gives null here, and Gson returns null for null input,
                    // so the null check then receives null.
                    String errorJson = errorBody != null ? errorBody.string() : null;
                    Object parsed = gson.fromJson(errorJson, HttpException.class);
                    Checks.checkNotNull(parsed, ViewUtils.decryptString(6531514267845105506L));
                    HttpException httpException = (HttpException) parsed;
                    HttpErrorResult httpErrorResult = new HttpErrorResult(httpException);
                    this.collector = flowCollector;
                    this.label = 4;
                    if (flowCollector.emit(httpErrorResult, this) == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                    break finished;
                } catch (Exception e) {
                    // Example: malformed error JSON makes fromJson throw at label 2, so it is
                    // wrapped in ErrorResult; at label 3 or 4 the exception came from emit, and
                    // runtime ones go back to the collector unwrapped.
                    if (this.label >= 3 && e instanceof RuntimeException) {
                        throw (RuntimeException) e;
                    }
                    error = e;
                }
            }
            ErrorResult errorResult = new ErrorResult(error);
            // Nothing is emitted after this step, so the collector reference is dropped first.
            this.collector = null;
            this.label = 5;
            if (flowCollector.emit(errorResult, this) == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        // Reached after any of the final emits completes without suspending.
        return UnitValue.INSTANCE;
    }
}
