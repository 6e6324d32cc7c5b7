/*
 * Fetches the list under one parent id and streams its state to a flow collector. It emits
 * LoadingResult first, then one of SuccessResult with the body's data, HttpErrorResult parsed from
 * the error body, or ErrorResult carrying a caught exception. The work is a state machine in
 * invokeSuspend: label chooses where each call resumes, and receiver carries the collector across
 * suspensions. invoke builds a fresh instance through create and starts it at state 0.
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

public final class ItemListRequest extends ArityLambda implements TwoArgFunction {
    /**
     * States: 0 start, 1 after the loading emit, 2 awaiting the HTTP response, 3 after
     * SuccessResult, 4 after HttpErrorResult, 5 after ErrorResult. Other values throw
     * IllegalStateException.
     */
    public int label;
    /**
     * Collector kept across suspensions; it is read back at the top of cases 1, 2, 3 and 4.
     */
    public Object receiver;
    public final CourseRepository config;
    public final String parentId;

    public ItemListRequest(CourseRepository config, String parentId, Continuation2 completion) {
        super(2, completion);
        this.config = config;
        this.parentId = parentId;
    }

    @Override
    public final Continuation2 create(Object o, Continuation2 completion) {
        // Copies the configuration into a new instance whose label is 0 and binds it to the
        // collector o.
        var copy = new ItemListRequest(this.config, this.parentId, completion);
        copy.receiver = o;
        return copy;
    }

    @Override
    public final Object invoke(Object collector, Object continuation) {
        return ((ItemListRequest) create((FlowCollector) collector, (Continuation) continuation)).invokeSuspend(UnitValue.INSTANCE);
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
                // Advancing label first makes a resumed call go on to the request instead of
                // repeating LoadingResult.
                this.label = 1;
                if (flow.emit(loading, this) == suspended) return suspended;

                // fall-through
            case 1:
                flow = (FlowCollector) this.receiver;
                // Kept outside the try, so a failure reported for the loading emit propagates
                // rather than turning into ErrorResult.
                CoroutineLauncher.throwOnFailure(result);

                try {
                    RegistrationPaymentService service = this.config.api;
                    String base = CourseRepository.baseUrl;
                    // For example, parentId "12" gives baseUrl followed by "/12".
                    String url = CourseRepository.baseUrl + "/" + this.parentId;
                    this.receiver = flow;
                    this.label = 2;
                    // If this suspends, the Response arrives later as result in case 2; otherwise
                    // it is used right away.
                    result = service.getRegistrationPayments(url, this);
                    if (result == suspended) return suspended;
                } catch (Exception e) {
                    failure = e;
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
                        // A null body on a successful response fails here while label is 2, so the
                        // catch emits ErrorResult.
                        Checks.checkNotNull(body);
                        Object data = body.getData();
                        SuccessResult success = new SuccessResult(data);
                        this.receiver = flow;
                        this.label = 3;
                        if (flow.emit(success, this) == suspended) return suspended;
                    } else {
                        Gson gson = new Gson();
                        ResponseBody errorBody = response.errorBody();
                        // errorBody.string() can throw while reading the body. If there is no
                        // error body, Gson returns null and the check below fails. Either way the
                        // catch emits ErrorResult.
                        String s = errorBody != null ? errorBody.string() : null;
                        Object parsed = gson.fromJson(s, HttpException.class);
                        Checks.checkNotNullExpressionValue(parsed, ViewUtils.decryptString(6531475853657610082L));
                        HttpException error = (HttpException) parsed;
                        HttpErrorResult errResult = new HttpErrorResult(error);
                        this.receiver = flow;
                        this.label = 4;
                        if (flow.emit(errResult, this) == suspended) return suspended;
                    }
                    return UnitValue.INSTANCE;
                } catch (Exception e) {
                    // Label 3 or 4 means the failure came out of the final emit, so a runtime
                    // exception is rethrown instead of being wrapped and sent to the same
                    // collector.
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
            // Reached only after a suspended ErrorResult emit; it just checks the resumed result.
            case 5:
                CoroutineLauncher.throwOnFailure(result);
                return UnitValue.INSTANCE;
            default:
                throw new IllegalStateException(ViewUtils.decryptString(6531475793528067938L));
        }

        // Reached through break from either catch, with flow holding the collector read at the
        // start of that case.
        ErrorResult errorResult = new ErrorResult(failure);
        // Nothing after label 5 needs the collector, so the reference is dropped before the last
        // emit.
        this.receiver = null;
        this.label = 5;
        if (flow.emit(errorResult, this) == suspended) return suspended;

        return UnitValue.INSTANCE;
    }
}
