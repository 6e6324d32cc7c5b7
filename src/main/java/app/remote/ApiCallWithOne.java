/*
 * Fetches category detail once and reports the steps to a FlowCollector. invokeSuspend is a
 * resumable state machine. It emits LoadingResult, calls getCategoryDetail with the fixed
 * categoryDetailPath, then emits SuccessResult, HttpErrorResult or ErrorResult. The label and
 * collector fields persist between suspensions. invoke always runs a fresh copy from create, so
 * each collection starts at step 0.
 */
package app.remote;

import app.network.api.CategoryApi;
import com.google.gson.Gson;
import com.dalrevo.educationalapp.android.core.data.networking.responses.BaseResponse;
import com.dalrevo.educationalapp.android.core.data.networking.responses.HttpException;
import coroutine.Continuation2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import app.functional.TwoArgFunction;
import okhttp3.ResponseBody;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import continuation.lambdas.ArityLambda;
import retrofit2.Response;
import app.remote.state.ErrorResult;
import app.remote.state.HttpErrorResult;
import app.remote.state.LoadingResult;
import app.remote.state.SuccessResult;
import util.functional.Checks;
import util.functional.CoroutineLauncher;
import util.functional.UnitValue;
import app.viewutil.ViewUtils;

public final class ApiCallWithOne extends ArityLambda implements TwoArgFunction {

    /**
     * Step marker for invokeSuspend, set just before each call that can suspend so the resume
     * picks the right case.
     */
    public int label;

    public final ApiConfig repository;

    public ApiCallWithOne(ApiConfig repository, Continuation2 nn) {
        super(2, nn);
        this.repository = repository;
    }

    /**
     * Survives suspensions in place of a local variable; cleared only before ErrorResult is
     * emitted.
     */
    public Object collector;

    @Override
    public Continuation2 create(Object collector, Continuation2 nonn) {
        // The copy carries the repository; the collector and the completion continuation nonn are
        // bound for this run only.
        ApiCallWithOne lambda = new ApiCallWithOne(repository, nonn);
        lambda.collector = collector;
        return lambda;
    }

    @Override
    public Object invoke(Object collector, Object nonn) {
        return ((ApiCallWithOne) create((FlowCollector) collector, (Continuation) nonn)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object any) {
        Object object = CoroutineSingletons.COROUTINE_SUSPENDED;
        FlowCollector collector;
        Exception error;
        // Resumes at the step stored in label: emit loading, call the API, then emit its result or the error.
        failed:
        {
            requested:
            {
                switch (label) {
                    case 0:
                        CoroutineLauncher.throwOnFailure(any);
                        collector = (FlowCollector) this.collector;
                        LoadingResult loadingResult = LoadingResult.INSTANCE;
                        this.collector = collector;
                        // If emit suspends, the resume lands in case 1 and continues with the
                        // service call.
                        label = 1;
                        if (collector.emit(loadingResult, this) == object) {
                            return object;
                        }
                        break;
                    case 1:
                        collector = (FlowCollector) this.collector;
                        CoroutineLauncher.throwOnFailure(any);
                        // Resumed after LoadingResult; a failure here is not caught, so it
                        // propagates from invokeSuspend.
                        break;
                    case 2:
                        collector = (FlowCollector) this.collector;
                        try {
                            CoroutineLauncher.throwOnFailure(any);
                        } catch (Exception e) {
                            error = e;
                            break failed;
                        }
                        break requested;
                    case 3:
                        collector = (FlowCollector) this.collector;
                        // A throw by the collector while it handled SuccessResult is rethrown
                        // to it, not turned into ErrorResult.
                        CoroutineLauncher.throwOnFailure(any);
                        return UnitValue.INSTANCE;
                    // Resumed after HttpErrorResult; as with SuccessResult, a failure from the
                    // collector is rethrown.
                    case 4:
                        collector = (FlowCollector) this.collector;
                        CoroutineLauncher.throwOnFailure(any);
                        return UnitValue.INSTANCE;
                    case 5:
                        CoroutineLauncher.throwOnFailure(any);
                        return UnitValue.INSTANCE;
                    default:
                        throw new IllegalStateException(ViewUtils.decryptString(6531494850297960290L));
                }
                try {
                    CategoryApi service = repository.service;
                    String prefix = ApiConfig.configPrefix;
                    String categoryDetailPath = ApiConfig.categoryDetailPath;
                    this.collector = collector;
                    label = 2;
                    // Takes no value from the caller; only categoryDetailPath is sent, so every
                    // run asks for the same resource.
                    any = service.getCategoryDetail(categoryDetailPath, this);
                    if (any == object) {
                        return object;
                    }
                } catch (Exception e) {
                    error = e;
                    break failed;
                }
            }
            try {
                Response response = (Response) any;
                // Codes 200 to 299 emit SuccessResult; others, for example 401, go to the
                // error-body branch.
                if (response.isSuccessful()) {
                    Object body = response.body();
                    // A null body fails here while label is 2, which the catch below turns into
                    // ErrorResult.
                    Checks.checkNotNull(body);
                    Object data = ((BaseResponse) body).getData();
                    SuccessResult successResult = new SuccessResult(data);
                    this.collector = collector;
                    label = 3;
                    if (collector.emit(successResult, this) == object) {
                        return object;
                    }
                } else {
                    Gson gson = new Gson();
                    ResponseBody wrapper = response.errorBody();
                    // A missing error body gives Gson null, and Gson returns null, so the
                    // following check fails at label 2 and the run ends as ErrorResult.
                    Object obj = gson.fromJson(wrapper == null ? null : wrapper.string(), HttpException.class);
                    Checks.checkNotNull(obj, ViewUtils.decryptString(6531494910427502434L));
                    HttpException exception = (HttpException) obj;
                    HttpErrorResult httpErrorResult = new HttpErrorResult(exception);
                    this.collector = collector;
                    label = 4;
                    if (collector.emit(httpErrorResult, this) == object) {
                        return object;
                    }
                }
                return UnitValue.INSTANCE;
            } catch (Exception e) {
                // RuntimeExceptions from the collector during the final emit propagate; everything
                // else here becomes ErrorResult.
                if (this.label >= 3 && e instanceof RuntimeException) {
                    throw (RuntimeException) e;
                }
                error = e;
            }
        }
        ErrorResult errorResult = new ErrorResult(error);
        // Dropped because case 5 does not read the collector.
        this.collector = null;
        label = 5;
        if (collector.emit(errorResult, this) == object) {
            return object;
        }
        return UnitValue.INSTANCE;
    }
}
