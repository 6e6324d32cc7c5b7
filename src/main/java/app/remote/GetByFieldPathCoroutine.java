/*
 * Runs one call to cancelCharge as a flow body and sends its outcome to a FlowCollector as state
 * objects. create copies the endpoints holder and $path into a new instance tied to the given
 * collector, and invoke starts it at step 0. Successful responses are unwrapped to the data field
 * of their body, and unsuccessful ones have their error body parsed from JSON with Gson into an
 * HttpException. Exceptions from the call or from reading the response become an ErrorResult.
 */
package app.remote;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;
import app.functional.TwoArgFunction;
import app.network.api.SspPaymentService;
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

/**
 * Flow body that calls cancelCharge once with ApiEndpoints.thirdPath and $path. It emits
 * LoadingResult first, then one of SuccessResult, HttpErrorResult or ErrorResult. label is the
 * resume step: 0 start, 1 after Loading, 2 after the call, 3 or 4 after the success or HTTP-error
 * emit, 5 after the ErrorResult emit.
 */
public final class GetByFieldPathCoroutine extends ArityLambda implements TwoArgFunction {
    /**
     * Second argument to cancelCharge, passed as given without joining it to any other path.
     */
    public final String $path;
    /**
     * Holds the service used for the call; shared by all copies made through create.
     */
    public final ApiEndpoints repository;
    /**
     * FlowCollector carried across suspension points, set to null before the ErrorResult emit.
     */
    public Object collector;
    public int label;

    public GetByFieldPathCoroutine(ApiEndpoints apiEndpoints, String str, Continuation2 continuation) {
        super(2, continuation);
        this.repository = apiEndpoints;
        this.$path = str;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 completion) {
        // A separate instance per collection keeps label and collector from leaking between runs.
        GetByFieldPathCoroutine getByFieldPathCoroutine = new GetByFieldPathCoroutine(this.repository, this.$path, completion);
        getByFieldPathCoroutine.collector = obj;
        return getByFieldPathCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Begins at step 0 with Unit, as nothing has been suspended yet.
        return ((GetByFieldPathCoroutine) create((FlowCollector) obj, (Continuation) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Marker returned by a suspending call to pause this body; on resume obj holds that call's
        // result.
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
                            // Must be stored before emit: a suspended emit resumes here at case 1
                            // and not back at 0.
                            this.label = 1;
                            if (flowCollector.emit(loadingResult, this) == coroutineSuspended) {
                                return coroutineSuspended;
                            }
                            // Falls out of the switch into the request block.
                            break;
                        case 1:
                            flowCollector = (FlowCollector) this.collector;
                            CoroutineLauncher.throwOnFailure(obj);
                            break;
                        case 2:
                            flowCollector = (FlowCollector) this.collector;
                            try {
                                CoroutineLauncher.throwOnFailure(obj);
                                // On resume obj is already the Response, so handling begins
                                // without calling again.
                                break received;
                            } catch (Exception e) {
                                // A request failure delivered on resume is reported as an
                                // ErrorResult.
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
                        // collector was cleared for this step, so only the incoming result is
                        // checked.
                        case 5:
                            CoroutineLauncher.throwOnFailure(obj);
                            break finished;
                        default:
                            throw new IllegalStateException(ViewUtils.decryptString(6531473555850106722L));
                    }
                    try {
                        SspPaymentService sspPaymentService = this.repository.service;
                        String baseUrl = ApiEndpoints.baseUrl;
                        // The endpoints' thirdPath is sent as the first argument, separately from
                        // $path.
                        String profilePath = ApiEndpoints.thirdPath;
                        String path = this.$path;
                        this.collector = flowCollector;
                        this.label = 2;
                        // A Response returned at once is handled below; a suspension resumes
                        // through case 2.
                        obj = sspPaymentService.cancelCharge(profilePath, path, this);
                        if (obj == coroutineSuspended) {
                            return coroutineSuspended;
                        }
                    } catch (Exception e) {
                        error = e;
                        // Synchronous exceptions from the call take the same route as failures on
                        // resume.
                        break failed;
                    }
                }
                try {
                    Response response = (Response) obj;
                    // Codes 200 to 299 use the body's data; others go to error-body parsing.
                    if (response.isSuccessful()) {
                        Object body = response.body();
                        // An exception here or from getData is caught with label still 2 and
                        // emitted as an ErrorResult.
                        Checks.checkNotNull(body);
                        Object data = ((BaseResponse) body).getData();
                        SuccessResult successResult = new SuccessResult(data);
                        this.collector = flowCollector;
                        // With 3 set first, an exception thrown out of emit is recognised as
                        // coming from the collector.
                        this.label = 3;
                        if (flowCollector.emit(successResult, this) == coroutineSuspended) {
                            return coroutineSuspended;
                        }
                        break finished;
                    }
                    Gson gson = new Gson();
                    ResponseBody errorBody = response.errorBody();
                    // A missing error body becomes null, and Gson returns null for null input.
                    String errorJson = errorBody != null ? errorBody.string() : null;
                    Object parsed = gson.fromJson(errorJson, HttpException.class);
                    Checks.checkNotNull(parsed, ViewUtils.decryptString(6531473615979648866L));
                    HttpException httpException = (HttpException) parsed;
                    HttpErrorResult httpErrorResult = new HttpErrorResult(httpException);
                    this.collector = flowCollector;
                    this.label = 4;
                    if (flowCollector.emit(httpErrorResult, this) == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                    break finished;
                } catch (Exception e) {
                    // Example: an IOException from reading the error body at label 2 is wrapped in
                    // ErrorResult; a RuntimeException out of the success emit at label 3 is
                    // rethrown.
                    if (this.label >= 3 && e instanceof RuntimeException) {
                        throw (RuntimeException) e;
                    }
                    error = e;
                }
            }
            ErrorResult errorResult = new ErrorResult(error);
            // No later step reads the collector, so it is released here.
            this.collector = null;
            this.label = 5;
            if (flowCollector.emit(errorResult, this) == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        return UnitValue.INSTANCE;
    }
}
