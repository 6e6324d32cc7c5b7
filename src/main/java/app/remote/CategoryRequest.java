/*
 * Runs one category lookup as a resumable state machine that reports its progress to a flow
 * collector. It emits LoadingResult, calls getParentDataChecking with a path ending in the
 * category id, then emits either SuccessResult with the body's data or HttpErrorResult built from
 * the parsed error body. label records where the next call resumes, and receiver keeps the
 * collector across suspensions. An exception caught in any of the try blocks ends the run with
 * UnitValue and emits nothing further.
 */
package app.remote;

import app.functional.TwoArgFunction;
import okhttp3.ResponseBody;
import app.network.api.CategoryApi;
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

public final class CategoryRequest extends ArityLambda implements TwoArgFunction {
    /**
     * Resume point: 0 before the loading emit, 1 before the request, 2 when the response arrives,
     * and 3 or 4 after the success or HTTP error emit. Any other value throws
     * IllegalStateException.
     */
    public int label;
    /**
     * Holds the FlowCollector between suspensions; create sets it, and it is cleared before the
     * final emit because cases 3 and 4 never read it.
     */
    public Object receiver;
    public final ApiConfig config;
    public final String categoryId;

    public CategoryRequest(ApiConfig config, String resourceId, Continuation2 completion) {
        super(2, completion);
        this.config = config;
        this.categoryId = resourceId;
    }

    @Override
    public final Continuation2 create(Object o, Continuation2 completion) {
        // Each collection gets a fresh instance, so label starts at 0 and receiver is the given
        // collector rather than state left from an earlier run.
        var copy = new CategoryRequest(this.config, this.categoryId, completion);
        copy.receiver = o;
        return copy;
    }

    @Override
    public final Object invoke(Object collector, Object continuation) {
        // UnitValue is passed as the first result and carries no failure, so the run starts
        // cleanly in case 0.
        return ((CategoryRequest) create((FlowCollector) collector, (Continuation) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        FlowCollector flow;

        switch (this.label) {
            case 0:
                CoroutineLauncher.throwOnFailure(result);
                flow = (FlowCollector) this.receiver;
                LoadingResult loading = LoadingResult.INSTANCE;
                this.receiver = flow;
                // label moves to 1 before emitting, so if the collector suspends, the resumed call
                // goes on to the request instead of emitting LoadingResult again.
                this.label = 1;
                if (flow.emit(loading, this) == suspended) return suspended;

                // fall-through
            case 1:
                flow = (FlowCollector) this.receiver;
                // This check sits outside the try, so a failure reported for the loading emit
                // propagates to the caller instead of ending in the catch.
                CoroutineLauncher.throwOnFailure(result);

                try {
                    CategoryApi service = this.config.api;
                    String base = ApiConfig.basePath;
                    // For example, categoryId "7" gives resourcePath followed by "/7".
                    String url = ApiConfig.resourcePath + "/" + this.categoryId;
                    this.receiver = flow;
                    this.label = 2;
                    // A suspended call comes back later through case 2 with the Response as
                    // result; an immediate Response falls straight through.
                    result = service.getParentDataChecking(url, this);
                    if (result == suspended) return suspended;
                } catch (Exception e) {
                    break;
                }
                // fall-through
            case 2:
                flow = (FlowCollector) this.receiver;
                try {
                    CoroutineLauncher.throwOnFailure(result);
                    Response response = (Response) result;
                    if (response.isSuccessful()) {
                        BaseResponse body = (BaseResponse) response.body();
                        // A successful response must carry a body; a null one fails this check and
                        // the run ends in the catch.
                        Checks.checkNotNull(body);
                        Object data = body.getData();
                        SuccessResult success = new SuccessResult(data);
                        this.receiver = null;
                        this.label = 3;
                        if (flow.emit(success, this) == suspended) return suspended;
                    } else {
                        Gson gson = new Gson();
                        ResponseBody errorBody = response.errorBody();
                        // With no error body, Gson receives null and returns null, so the non-null
                        // check below fails and the run ends in the catch.
                        String s = errorBody != null ? errorBody.string() : null;
                        Object parsed = gson.fromJson(s, HttpException.class);
                        Checks.checkNotNullExpressionValue(parsed, ViewUtils.decryptString(6531493312699668322L));
                        HttpException error = (HttpException) parsed;
                        HttpErrorResult errResult = new HttpErrorResult(error);
                        this.receiver = null;
                        this.label = 4;
                        if (flow.emit(errResult, this) == suspended) return suspended;
                    }
                    return UnitValue.INSTANCE;
                } catch (Exception e) {
                    break;
                }
            case 3:
            case 4:
                try {
                    // Resumed after the final emit; the only thing left to check is a failure
                    // carried back from the collector.
                    CoroutineLauncher.throwOnFailure(result);
                    return UnitValue.INSTANCE;
                } catch (Exception e) {
                    break;
                }
            default:
                throw new IllegalStateException(ViewUtils.decryptString(6531493252570126178L));
        }

        // failures are not emitted here, only this lookup is made
        ViewUtils.decryptString(6531449989364553570L);

        return UnitValue.INSTANCE;
    }
}
