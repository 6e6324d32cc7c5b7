/*
 * Fetches one item addressed by a parent id and an item id, and reports the outcome to a flow
 * collector. It emits LoadingResult first, then one of SuccessResult with the body's data,
 * HttpErrorResult from the parsed error body, or ErrorResult wrapping an exception. invokeSuspend
 * is a resumable state machine: label picks the step for the next call, and receiver keeps the
 * collector between suspensions. Exceptions from the request or from reading the response become
 * ErrorResult, while a runtime exception thrown by the final emit propagates.
 */
package app.remote;

import app.functional.TwoArgFunction;
import okhttp3.ResponseBody;
import app.network.api.RegistrationPaymentService;
import app.remote.state.ErrorResult;
import app.remote.state.HttpErrorResult;
import app.remote.state.LoadingResult;
import app.remote.state.SuccessResult;
import app.viewutil.ViewUtils;
import continuation.lambdas.ArityLambda;
import coroutine.Continuation2;
import kotlin.coroutines.Continuation;
import com.dalrevo.educationalapp.android.core.data.networking.responses.BaseResponse;
import com.dalrevo.educationalapp.android.core.data.networking.responses.HttpException;
import retrofit2.Response;
import util.functional.Checks;
import util.functional.CoroutineLauncher;
import util.functional.UnitValue;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;
import com.google.gson.Gson;

public final class ItemDetailRequest extends ArityLambda implements TwoArgFunction {
    /**
     * Resume point: 0 at start, 1 after LoadingResult, 2 awaiting the response, 3 or 4 after the
     * success or HTTP error emit, and 5 after ErrorResult. Any other value throws
     * IllegalStateException.
     */
    public int label;
    /**
     * The FlowCollector given to create, stored again before each suspension so the resumed call
     * can read it back.
     */
    public Object receiver;
    public final CourseRepository config;
    public final String parentId;
    public final String itemId;

    public ItemDetailRequest(CourseRepository config, String parentId, String itemId, Continuation2 completion) {
        super(2, completion);
        this.config = config;
        this.parentId = parentId;
        this.itemId = itemId;
    }

    @Override
    public final Continuation2 create(Object receiver, Continuation2 completion) {
        // A new instance per collection, so label starts at 0 and no progress carries over between
        // runs.
        var copy = new ItemDetailRequest(config, this.parentId, this.itemId, completion);
        copy.receiver = receiver;
        return copy;
    }

    @Override
    public final Object invoke(Object collector, Object continuation) {
        // UnitValue as the first result carries no failure, so case 0 passes its check.
        return ((ItemDetailRequest) create((FlowCollector) collector, (Continuation) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        FlowCollector flow;
        Exception failure;

        switch (this.label) {
            case 0:
                CoroutineLauncher.throwOnFailure(result);
                flow = (FlowCollector) this.receiver;
                LoadingResult loading = LoadingResult.INSTANCE;
                this.receiver = flow;
                // Setting label before emitting means a resumed call continues with the request
                // instead of emitting LoadingResult twice.
                this.label = 1;
                if (flow.emit(loading, this) == suspended) return suspended;

                // fall-through
            case 1:
                flow = (FlowCollector) this.receiver;
                // This check is outside the try, so a failure reported for the loading emit goes
                // to the caller rather than becoming ErrorResult.
                CoroutineLauncher.throwOnFailure(result);

                try {
                    RegistrationPaymentService service = this.config.api;
                    String base = CourseRepository.baseUrl;
                    // For example, parentId "3" and itemId "9" give lessonsPath followed by
                    // "/3/9".
                    String url = CourseRepository.lessonsPath + "/" + this.parentId + "/" + this.itemId;
                    this.receiver = flow;
                    this.label = 2;
                    // A suspended call returns later in case 2 with the Response as result; an
                    // immediate Response falls through.
                    result = service.getRegistrationPaymentDetail(url, this);
                    if (result == suspended) return suspended;
                } catch (Exception e) {
                    failure = e;
                    break;
                }
                // fall-through
            case 2:
                flow = (FlowCollector) this.receiver;
                try {
                    // A failure of the request itself, delivered as result, throws here and is
                    // caught below as ErrorResult.
                    CoroutineLauncher.throwOnFailure(result);
                    Response response = (Response) result;
                    if (response.isSuccessful()) {
                        BaseResponse body = (BaseResponse) response.body();
                        // A successful response must carry a body; a null one throws while label
                        // is still 2, so it becomes ErrorResult.
                        Checks.checkNotNull(body);
                        Object data = body.getData();
                        SuccessResult success = new SuccessResult(data);
                        this.receiver = flow;
                        this.label = 3;
                        if (flow.emit(success, this) == suspended) return suspended;
                    } else {
                        Gson gson = new Gson();
                        ResponseBody errorBody = response.errorBody();
                        // Without an error body, Gson gets null and returns null, so the check
                        // below fails before label reaches 4 and the run emits ErrorResult.
                        String s = errorBody != null ? errorBody.string() : null;
                        Object parsed = gson.fromJson(s, HttpException.class);
                        Checks.checkNotNullExpressionValue(parsed, ViewUtils.decryptString(6531476119945582434L));
                        HttpException error = (HttpException) parsed;
                        HttpErrorResult errResult = new HttpErrorResult(error);
                        this.receiver = flow;
                        this.label = 4;
                        if (flow.emit(errResult, this) == suspended) return suspended;
                    }
                    return UnitValue.INSTANCE;
                } catch (Exception e) {
                    // When label is 3 or 4, the exception came from emitting the final result, so
                    // a runtime exception is rethrown instead of being reported as ErrorResult.
                    // When label is below 3, it came from the request or the parsing.
                    if (this.label >= 3 && e instanceof RuntimeException) {
                        throw (RuntimeException) e;
                    }
                    failure = e;
                    break;
                }
            // Resuming after the final state only checks result; a failure carried in it comes
            // from the collector and is rethrown to it.
            case 3:
            case 4:
                flow = (FlowCollector) this.receiver;
                CoroutineLauncher.throwOnFailure(result);
                return UnitValue.INSTANCE;
            case 5:
                CoroutineLauncher.throwOnFailure(result);
                return UnitValue.INSTANCE;
            default:
                throw new IllegalStateException(ViewUtils.decryptString(6531476059816040290L));
        }

        // Exceptions from the call or the response handling, except one from either emit, end here.
        // receiver is cleared because nothing after label 5 reads it.
        ErrorResult errorResult = new ErrorResult(failure);
        this.receiver = null;
        // Set before emitting, so a resumed call lands in case 5 and returns.
        this.label = 5;
        if (flow.emit(errorResult, this) == suspended) return suspended;

        return UnitValue.INSTANCE;
    }
}
