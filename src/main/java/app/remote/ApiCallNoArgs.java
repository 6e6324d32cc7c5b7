/*
 * Fetches the category list once and reports the steps to a FlowCollector. invokeSuspend is a
 * resumable state machine. It emits LoadingResult, then calls getCategories with the fixed
 * categoriesPath from ApiConfig. It then emits SuccessResult, HttpErrorResult or ErrorResult.
 * label and collector persist the step and the collector across suspensions. invoke runs a fresh
 * copy from create each time, so a collection starts at step 0.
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

public final class ApiCallNoArgs extends ArityLambda implements TwoArgFunction {

    /**
     * Step index 0 to 5 that tells invokeSuspend where to continue; each value is written just
     * before the call that may suspend.
     */
    public int label;

    public final ApiConfig repository;

    public ApiCallNoArgs(ApiConfig repository, Continuation2 nn) {
        super(2, nn);
        this.repository = repository;
    }

    /**
     * Kept on the object because local variables do not survive a suspension; each resumed case
     * reads it back from here.
     */
    public Object collector;

    @Override
    public Continuation2 create(Object collector, Continuation2 nonn) {
        // The copy carries only the repository; the collector and the completion continuation nonn
        // are bound fresh for this run.
        ApiCallNoArgs lambda = new ApiCallNoArgs(repository, nonn);
        lambda.collector = collector;
        return lambda;
    }

    @Override
    public Object invoke(Object collector, Object nonn) {
        return ((ApiCallNoArgs) create((FlowCollector) collector, (Continuation) nonn)).invokeSuspend(UnitValue.INSTANCE);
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
                        // Set ahead of emit so a suspended emit resumes at case 1 instead of
                        // emitting LoadingResult again.
                        label = 1;
                        if (collector.emit(loadingResult, this) == object) {
                            return object;
                        }
                        // emit finished at once, so control falls out of the switch and straight
                        // into the service call.
                        break;
                    case 1:
                        collector = (FlowCollector) this.collector;
                        CoroutineLauncher.throwOnFailure(any);
                        break;
                    case 2:
                        collector = (FlowCollector) this.collector;
                        try {
                            CoroutineLauncher.throwOnFailure(any);
                        } catch (Exception e) {
                            error = e;
                            break failed;
                        }
                        // A Response from a resumed call goes straight to response handling; a
                        // failed resume becomes ErrorResult.
                        break requested;
                    case 3:
                        collector = (FlowCollector) this.collector;
                        // A throw from the collector while it handled SuccessResult is rethrown
                        // to it. Case 4 does the same for HttpErrorResult.
                        CoroutineLauncher.throwOnFailure(any);
                        return UnitValue.INSTANCE;
                    case 4:
                        collector = (FlowCollector) this.collector;
                        CoroutineLauncher.throwOnFailure(any);
                        return UnitValue.INSTANCE;
                    case 5:
                        CoroutineLauncher.throwOnFailure(any);
                        return UnitValue.INSTANCE;
                    default:
                        throw new IllegalStateException(ViewUtils.decryptString(6531495116585932642L));
                }
                try {
                    CategoryApi service = repository.service;
                    String prefix = ApiConfig.configPrefix;
                    String categoriesPath = ApiConfig.categoriesPath;
                    this.collector = collector;
                    label = 2;
                    // Takes no value from the caller; the path comes from ApiConfig alone, so
                    // every run makes the same request.
                    any = service.getCategories(categoriesPath, this);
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
                // Status 200 to 299 emits SuccessResult; any other status, such as 500, is read as
                // an HttpException from the error body.
                if (response.isSuccessful()) {
                    Object body = response.body();
                    // If this throws on a null body, label is still 2, so the catch turns it into
                    // ErrorResult rather than rethrowing.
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
                    // With no error body, Gson gets null and returns null, so the following check
                    // fails and the run ends with ErrorResult.
                    Object obj = gson.fromJson(wrapper == null ? null : wrapper.string(), HttpException.class);
                    Checks.checkNotNull(obj, ViewUtils.decryptString(6531495176715474786L));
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
                // Exceptions thrown while the collector handles the final result are not reported
                // back to it as ErrorResult; they propagate instead.
                if (this.label >= 3 && e instanceof RuntimeException) {
                    throw (RuntimeException) e;
                }
                error = e;
            }
        }
        ErrorResult errorResult = new ErrorResult(error);
        // No later step reads the collector, so the reference is dropped before the last emit.
        this.collector = null;
        label = 5;
        if (collector.emit(errorResult, this) == object) {
            return object;
        }
        return UnitValue.INSTANCE;
    }
}
