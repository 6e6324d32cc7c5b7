/*
 * Builds a flow body that fetches one resource by path and delivers the outcome to a FlowCollector
 * as state objects. create copies the repository and $path into a new instance bound to the
 * collector, and invoke starts that instance at step 0. invokeSuspend emits LoadingResult, calls
 * getByPath with ApiRepository.baseUrl joined to $path, and then emits SuccessResult with the
 * body's data, HttpErrorResult from the parsed error body, or ErrorResult for a thrown exception.
 * label and collector keep the progress across each suspension.
 */
package app.remote;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;
import app.functional.TwoArgFunction;
import app.network.api.RepositoryApi;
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

public final class GetByPathCoroutine extends ArityLambda implements TwoArgFunction {
    /**
     * Path segment joined after baseUrl and a slash.
     */
    public final String $path;
    /**
     * Repository whose apiService performs the request; shared by every copy.
     */
    public final ApiRepository repository;
    /**
     * Kept between suspensions and nulled before the final ErrorResult emit.
     */
    public Object collector;
    /**
     * 0 start, 1 after loading, 2 after the call, 3 or 4 after the result emit, 5 after the error
     * emit.
     */
    public int label;

    public GetByPathCoroutine(ApiRepository apiRepository, String str, Continuation2 continuation) {
        super(2, continuation);
        this.repository = apiRepository;
        this.$path = str;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 completion) {
        // Each run gets its own instance so step and collector never cross between collections.
        GetByPathCoroutine getByPathCoroutine = new GetByPathCoroutine(this.repository, this.$path, completion);
        getByPathCoroutine.collector = obj;
        return getByPathCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Enters at label 0 with Unit as the result.
        return ((GetByPathCoroutine) create((FlowCollector) obj, (Continuation) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Value that signals suspension; returning it pauses the body until it is resumed with the
        // awaited result.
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
                            // Stored before emit so a suspended emit resumes at case 1.
                            this.label = 1;
                            if (flowCollector.emit(loadingResult, this) == coroutineSuspended) {
                                return coroutineSuspended;
                            }
                            // Breaks the switch only, falling into the request block.
                            break;
                        case 1:
                            flowCollector = (FlowCollector) this.collector;
                            CoroutineLauncher.throwOnFailure(obj);
                            break;
                        case 2:
                            flowCollector = (FlowCollector) this.collector;
                            try {
                                CoroutineLauncher.throwOnFailure(obj);
                                // obj already holds the Response on this resume, so no second
                                // request is made.
                                break received;
                            } catch (Exception e) {
                                // A failed request reported on resume becomes an ErrorResult.
                                error = e;
                                break failed;
                            }
                        // A failure when resuming after the success or HTTP-error emit comes from
                        // the collector and is rethrown to it.
                        case 3:
                        case 4:
                            flowCollector = (FlowCollector) this.collector;
                            CoroutineLauncher.throwOnFailure(obj);
                            break finished;
                        // Final step; collector is not read since it was cleared before this emit.
                        case 5:
                            CoroutineLauncher.throwOnFailure(obj);
                            break finished;
                        default:
                            throw new IllegalStateException(ViewUtils.decryptString(6531501795260077922L));
                    }
                    try {
                        RepositoryApi resourceApi = this.repository.apiService;
                        String baseUrl = ApiRepository.baseUrl;
                        // Example: with $path "items/7" the URL is baseUrl followed by "/items/7".
                        String url = ApiRepository.baseUrl + "/" + this.$path;
                        this.collector = flowCollector;
                        this.label = 2;
                        // A Response returned at once is handled below; a suspension resumes
                        // through case 2.
                        obj = resourceApi.getByPath(url, this);
                        if (obj == coroutineSuspended) {
                            return coroutineSuspended;
                        }
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                }
                try {
                    Response response = (Response) obj;
                    // Responses with codes 200 to 299 are unwrapped; all others go to error
                    // parsing.
                    if (response.isSuccessful()) {
                        Object body = response.body();
                        // An exception from this check or getData is caught with label 2 and
                        // emitted as an ErrorResult.
                        Checks.checkNotNull(body);
                        Object data = ((BaseResponse) body).getData();
                        SuccessResult successResult = new SuccessResult(data);
                        this.collector = flowCollector;
                        // label 3 set before emit lets the catch recognise a collector failure.
                        this.label = 3;
                        if (flowCollector.emit(successResult, this) == coroutineSuspended) {
                            return coroutineSuspended;
                        }
                        break finished;
                    }
                    Gson gson = new Gson();
                    ResponseBody errorBody = response.errorBody();
                    // Absent error body gives null, which Gson turns into a null result.
                    String errorJson = errorBody != null ? errorBody.string() : null;
                    Object parsed = gson.fromJson(errorJson, HttpException.class);
                    Checks.checkNotNull(parsed, ViewUtils.decryptString(6531501855389620066L));
                    HttpException httpException = (HttpException) parsed;
                    HttpErrorResult httpErrorResult = new HttpErrorResult(httpException);
                    this.collector = flowCollector;
                    this.label = 4;
                    if (flowCollector.emit(httpErrorResult, this) == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                    break finished;
                } catch (Exception e) {
                    // At label 2 the failure came from the response and is wrapped; at 3 or 4 it
                    // came from emit, and runtime ones are rethrown.
                    if (this.label >= 3 && e instanceof RuntimeException) {
                        throw (RuntimeException) e;
                    }
                    error = e;
                }
            }
            ErrorResult errorResult = new ErrorResult(error);
            // Dropped because no step after this one uses the collector.
            this.collector = null;
            this.label = 5;
            if (flowCollector.emit(errorResult, this) == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        return UnitValue.INSTANCE;
    }
}
