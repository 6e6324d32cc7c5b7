/*
 * Builds a flow body that fetches resources for one category path and turns the outcome into state
 * objects sent to a FlowCollector. create copies the repository and $path into a new instance
 * holding the collector, and invoke runs it from the start. invokeSuspend walks the steps by
 * label: emit LoadingResult, call getByCategory with a URL built from ApiRepository.tokenHeader
 * and $path, then emit a success, HTTP-error or exception state. collector and label carry the
 * progress across each suspension.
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

public final class GetByCategoryCoroutine extends ArityLambda implements TwoArgFunction {
    /**
     * Path segment appended to tokenHeader to form the request URL; copied unchanged into every
     * new instance.
     */
    public final String $path;
    /**
     * Repository whose apiService field performs the call.
     */
    public final ApiRepository repository;
    /**
     * FlowCollector kept between suspensions; nulled before the ErrorResult emit, the last step
     * that can run.
     */
    public Object collector;
    /**
     * 0 start, 1 after loading, 2 after the call, 3 or 4 after the success or HTTP-error emit, 5
     * after the ErrorResult emit.
     */
    public int label;

    public GetByCategoryCoroutine(ApiRepository apiRepository, String str, Continuation2 continuation) {
        super(2, continuation);
        this.repository = apiRepository;
        this.$path = str;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 completion) {
        // Each collection gets its own instance at label 0, so concurrent collections do not share
        // progress.
        GetByCategoryCoroutine getByCategoryCoroutine = new GetByCategoryCoroutine(this.repository, this.$path, completion);
        getByCategoryCoroutine.collector = obj;
        return getByCategoryCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Starts a fresh run with Unit as the incoming result.
        return ((GetByCategoryCoroutine) create((FlowCollector) obj, (Continuation) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Returned by emit or the call when they suspend; passing it back up pauses this body
        // until resumed.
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
                            // label is set first so that, if emit suspends, the resume enters case
                            // 1 and continues to the request.
                            this.label = 1;
                            if (flowCollector.emit(loadingResult, this) == coroutineSuspended) {
                                return coroutineSuspended;
                            }
                            // Exits only the switch, continuing to the request block.
                            break;
                        case 1:
                            flowCollector = (FlowCollector) this.collector;
                            CoroutineLauncher.throwOnFailure(obj);
                            break;
                        case 2:
                            flowCollector = (FlowCollector) this.collector;
                            try {
                                CoroutineLauncher.throwOnFailure(obj);
                                // The resumed obj is the Response, so the request is not repeated.
                                break received;
                            } catch (Exception e) {
                                // Failures of the suspended request are turned into an
                                // ErrorResult.
                                error = e;
                                break failed;
                            }
                        // A failure on resuming after the success or HTTP-error emit comes from
                        // the collector and is rethrown to it.
                        case 3:
                        case 4:
                            flowCollector = (FlowCollector) this.collector;
                            CoroutineLauncher.throwOnFailure(obj);
                            break finished;
                        // Nothing is left to do after the ErrorResult emit; collector is not read
                        // because it was cleared.
                        case 5:
                            CoroutineLauncher.throwOnFailure(obj);
                            break finished;
                        default:
                            throw new IllegalStateException(ViewUtils.decryptString(6531501528972105570L));
                    }
                    try {
                        RepositoryApi resourceApi = this.repository.apiService;
                        String baseUrl = ApiRepository.baseUrl;
                        // Example: with $path "books" the URL is the value of tokenHeader followed
                        // by "/books".
                        String url = ApiRepository.tokenHeader + "/" + this.$path;
                        this.collector = flowCollector;
                        this.label = 2;
                        // Returns the Response directly, or the suspension marker, in which case
                        // the resume enters case 2.
                        obj = resourceApi.getByCategory(url, this);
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
                    // Only 200 to 299 responses reach the data branch; anything else is read as an
                    // error body.
                    if (response.isSuccessful()) {
                        Object body = response.body();
                        Checks.checkNotNull(body);
                        // Only the wrapper's data field is passed on.
                        Object data = ((BaseResponse) body).getData();
                        SuccessResult successResult = new SuccessResult(data);
                        this.collector = flowCollector;
                        // Setting 3 before emit marks any later exception as coming from the
                        // collector.
                        this.label = 3;
                        if (flowCollector.emit(successResult, this) == coroutineSuspended) {
                            return coroutineSuspended;
                        }
                        break finished;
                    }
                    Gson gson = new Gson();
                    ResponseBody errorBody = response.errorBody();
                    // With no error body, null is parsed, and Gson yields null for null input.
                    String errorJson = errorBody != null ? errorBody.string() : null;
                    Object parsed = gson.fromJson(errorJson, HttpException.class);
                    Checks.checkNotNull(parsed, ViewUtils.decryptString(6531501589101647714L));
                    HttpException httpException = (HttpException) parsed;
                    HttpErrorResult httpErrorResult = new HttpErrorResult(httpException);
                    this.collector = flowCollector;
                    this.label = 4;
                    if (flowCollector.emit(httpErrorResult, this) == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                    break finished;
                } catch (Exception e) {
                    // Failures while reading or parsing happen at label 2 and become ErrorResult;
                    // at 3 or 4 runtime exceptions from emit propagate unchanged.
                    if (this.label >= 3 && e instanceof RuntimeException) {
                        throw (RuntimeException) e;
                    }
                    error = e;
                }
            }
            ErrorResult errorResult = new ErrorResult(error);
            // Cleared because no step after this one needs the collector.
            this.collector = null;
            this.label = 5;
            if (flowCollector.emit(errorResult, this) == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        return UnitValue.INSTANCE;
    }
}
