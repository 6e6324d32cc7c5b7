/*
 * Loads one page under a parent id and an item id and reports it to a flow collector as
 * LoadingResult, followed by SuccessResult, HttpErrorResult or ErrorResult. invokeSuspend is a
 * resumable state machine: label selects the step that runs on each call, and receiver keeps the
 * collector between suspensions. The request url joins primaryUrl with the three ids. Exceptions
 * from the request and from response handling become ErrorResult, except a runtime exception from
 * the final emit, which is rethrown.
 */
package app.remote;

import app.functional.TwoArgFunction;
import okhttp3.ResponseBody;
import app.network.api.StudentActivitiesService;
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

public final class ItemPageRequest extends ArityLambda implements TwoArgFunction {
    /**
     * States: 0 start, 1 after LoadingResult, 2 awaiting the response, 3 or 4 after the success or
     * HTTP error emit, and 5 after ErrorResult. Other values throw IllegalStateException.
     */
    public int label;
    /**
     * The FlowCollector set by create; it is stored again before each suspension so the next call
     * can read it.
     */
    public Object receiver;
    public final SettingsRepository config;
    public final String parentId;
    public final String itemId;
    public final String pageId;

    public ItemPageRequest(SettingsRepository config, String parentId, String itemId, String pageId, Continuation2 completion) {
        super(2, completion);
        this.config = config;
        this.parentId = parentId;
        this.itemId = itemId;
        this.pageId = pageId;
    }

    @Override
    public final Continuation2 create(Object o, Continuation2 completion) {
        // Copies the three ids and the configuration into a fresh instance at label 0, bound to
        // the collector o.
        var copy = new ItemPageRequest(this.config, this.parentId, this.itemId, this.pageId, completion);
        copy.receiver = o;
        return copy;
    }

    @Override
    public final Object invoke(Object collector, Object continuation) {
        // Runs the new instance from case 0; UnitValue carries no failure for the first check.
        return ((ItemPageRequest) create((FlowCollector) collector, (Continuation) continuation)).invokeSuspend(UnitValue.INSTANCE);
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
                // label goes to 1 before emitting, so a resumed call proceeds to the request
                // rather than emitting LoadingResult again.
                this.label = 1;
                if (flow.emit(loading, this) == suspended) return suspended;

                // fall-through
            case 1:
                flow = (FlowCollector) this.receiver;
                // Outside the try, so a failure reported for the loading emit reaches the caller
                // and is not turned into ErrorResult.
                CoroutineLauncher.throwOnFailure(result);

                try {
                    StudentActivitiesService service = this.config.api;
                    String base = SettingsRepository.primaryUrl;
                    // The order is primaryUrl, a separator, parentId, a separator, itemId, a
                    // separator, pageId; each separator comes from its own lookup.
                    String url = SettingsRepository.primaryUrl + ViewUtils.decryptString(6531466782686680930L) + this.parentId + ViewUtils.decryptString(6531466739737007970L)
                            + this.itemId + ViewUtils.decryptString(6531466701082302306L) + this.pageId;
                    this.receiver = flow;
                    this.label = 2;
                    // A suspension brings the Response back as result in case 2; an immediate
                    // Response falls through.
                    result = service.getLessonSchedules(url, this);
                    if (result == suspended) return suspended;
                } catch (Exception e) {
                    failure = e;
                    break;
                }
                // fall-through
            case 2:
                flow = (FlowCollector) this.receiver;
                try {
                    // A failed request shows up here as a carried failure and is caught below as
                    // ErrorResult.
                    CoroutineLauncher.throwOnFailure(result);
                    Response response = (Response) result;
                    if (response.isSuccessful()) {
                        BaseResponse body = (BaseResponse) response.body();
                        // A successful response without a body fails this check while label is
                        // still 2, so it becomes ErrorResult.
                        Checks.checkNotNull(body);
                        Object data = body.getData();
                        SuccessResult success = new SuccessResult(data);
                        this.receiver = flow;
                        this.label = 3;
                        if (flow.emit(success, this) == suspended) return suspended;
                    } else {
                        Gson gson = new Gson();
                        ResponseBody errorBody = response.errorBody();
                        // No error body means Gson gets null and returns null. The check below
                        // then fails before label becomes 4, and the catch emits ErrorResult.
                        String s = errorBody != null ? errorBody.string() : null;
                        Object parsed = gson.fromJson(s, HttpException.class);
                        Checks.checkNotNullExpressionValue(parsed, ViewUtils.decryptString(6531466653837662050L));
                        HttpException error = (HttpException) parsed;
                        HttpErrorResult errResult = new HttpErrorResult(error);
                        this.receiver = flow;
                        this.label = 4;
                        if (flow.emit(errResult, this) == suspended) return suspended;
                    }
                    return UnitValue.INSTANCE;
                } catch (Exception e) {
                    // At label 3 or 4 the exception came from the final emit, so a runtime
                    // exception is rethrown instead of being sent to the collector as ErrorResult.
                    // Failures at earlier labels are wrapped.
                    if (this.label >= 3 && e instanceof RuntimeException) {
                        throw (RuntimeException) e;
                    }
                    failure = e;
                    break;
                }
            // Resuming after the success or HTTP error state only checks result. A carried failure
            // comes from the collector and is rethrown to it.
            case 3:
            case 4:
                flow = (FlowCollector) this.receiver;
                CoroutineLauncher.throwOnFailure(result);
                return UnitValue.INSTANCE;
            // Resumed after the ErrorResult emit; the run only checks for a carried failure and
            // ends.
            case 5:
                CoroutineLauncher.throwOnFailure(result);
                return UnitValue.INSTANCE;
            default:
                throw new IllegalStateException(ViewUtils.decryptString(6531466593708119906L));
        }

        // Both catch blocks break to here; flow still holds the collector read at the top of the
        // failing case.
        ErrorResult errorResult = new ErrorResult(failure);
        // receiver is cleared because case 5 does not read it.
        this.receiver = null;
        // Set before emitting, so a resumed call ends in case 5.
        this.label = 5;
        if (flow.emit(errorResult, this) == suspended) return suspended;

        return UnitValue.INSTANCE;
    }
}
