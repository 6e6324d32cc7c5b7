/*
 * Runs one getGarveToDetail call for a caller-supplied key and reports the steps to a
 * FlowCollector. invokeSuspend is a resumable state machine. It emits LoadingResult, calls the
 * service on primaryUrl4 with the key appended, then emits SuccessResult, HttpErrorResult or
 * ErrorResult. label and collector carry state across suspensions. create makes a separate
 * instance for each run.
 */
package app.remote;

import app.network.api.StudentActivitiesService;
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

public final class ApiCallWithPath extends ArityLambda implements TwoArgFunction {

    /**
     * Step index that invokeSuspend switches on: 0 start, 1 after loading, 2 after the call, 3 and
     * 4 after a final result, 5 after ErrorResult.
     */
    public int label;

    public final SettingsRepository repository;
    public final String key;

    public ApiCallWithPath(SettingsRepository repository, String key, Continuation2 nn) {
        super(2, nn);
        this.repository = repository;
        this.key = key;
    }

    /**
     * Stores the collector across suspensions, written back before each emit or call that may
     * suspend.
     */
    public Object collector;

    @Override
    public Continuation2 create(Object collector, Continuation2 nonn) {
        ApiCallWithPath lambda = new ApiCallWithPath(repository, key, nonn);
        lambda.collector = collector;
        return lambda;
    }

    @Override
    public Object invoke(Object collector, Object nonn) {
        // Runs the first step of a fresh copy made by create, with UnitValue as the starting
        // result.
        return ((ApiCallWithPath) create((FlowCollector) collector, (Continuation) nonn)).invokeSuspend(UnitValue.INSTANCE);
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
                        // Raised before emit so that a suspended emit resumes at case 1 rather
                        // than emitting LoadingResult twice.
                        label = 1;
                        if (collector.emit(loadingResult, this) == object) {
                            return object;
                        }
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
                        // A Response from the resumed call moves on to response handling; a failed
                        // resume becomes ErrorResult.
                        break requested;
                    case 3:
                        collector = (FlowCollector) this.collector;
                        // A throw by the collector while handling SuccessResult is rethrown
                        // to it, not emitted as ErrorResult.
                        CoroutineLauncher.throwOnFailure(any);
                        return UnitValue.INSTANCE;
                    // Resumed after HttpErrorResult; a failure from the collector is rethrown, and
                    // the run ends.
                    case 4:
                        collector = (FlowCollector) this.collector;
                        CoroutineLauncher.throwOnFailure(any);
                        return UnitValue.INSTANCE;
                    case 5:
                        CoroutineLauncher.throwOnFailure(any);
                        return UnitValue.INSTANCE;
                    default:
                        throw new IllegalStateException(ViewUtils.decryptString(6531467907968112482L));
                }
                try {
                    StudentActivitiesService service = repository.api;
                    String prefix = SettingsRepository.primaryUrl;
                    // key becomes the last path segment: key "5" gives primaryUrl4 followed by
                    // "/5", and a null key gives "null".
                    String path = SettingsRepository.primaryUrl4 + "/" + key;
                    this.collector = collector;
                    label = 2;
                    any = service.getGarveToDetail(path, this);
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
                // Status 200 to 299 emits SuccessResult; any other, such as 404, is parsed from
                // the error body.
                if (response.isSuccessful()) {
                    Object body = response.body();
                    // A null body makes this check fail at label 2, so the catch below emits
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
                    // A missing error body passes null to Gson, which returns null; that null, a
                    // read failure or a parse failure all end as ErrorResult.
                    Object obj = gson.fromJson(wrapper == null ? null : wrapper.string(), HttpException.class);
                    Checks.checkNotNull(obj, ViewUtils.decryptString(6531467968097654626L));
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
                // A RuntimeException raised while the collector handles SuccessResult or
                // HttpErrorResult is rethrown instead of being emitted.
                if (this.label >= 3 && e instanceof RuntimeException) {
                    throw (RuntimeException) e;
                }
                error = e;
            }
        }
        ErrorResult errorResult = new ErrorResult(error);
        // Case 5, the last step, does not use the collector, so it is cleared here.
        this.collector = null;
        label = 5;
        if (collector.emit(errorResult, this) == object) {
            return object;
        }
        return UnitValue.INSTANCE;
    }
}
