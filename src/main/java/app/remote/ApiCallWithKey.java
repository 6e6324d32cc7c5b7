/*
 * Runs one getContentByKey call for a caller-supplied key and reports the steps to a
 * FlowCollector. invokeSuspend is a resumable state machine. It emits LoadingResult, calls the
 * service with pathSixteen and the key, then emits SuccessResult, HttpErrorResult or ErrorResult.
 * label and collector keep the step and the collector across suspensions. create makes a new
 * instance for each run, so runs never share that state.
 */
package app.remote;

import app.network.api.ContentApi;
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

public final class ApiCallWithKey extends ArityLambda implements TwoArgFunction {
    /**
     * Where invokeSuspend continues: 0 start, 1 loading sent, 2 call made, 3 success sent, 4 HTTP
     * error sent, 5 error sent.
     */
    public int label;

    public final RemoteDataSource repository;
    public final String key;

    public ApiCallWithKey(RemoteDataSource repository, String key, Continuation2 nn) {
        super(2, nn);
        this.repository = repository;
        this.key = key;
    }

    /**
     * The collector for this run; it is saved here before each suspension and read back by the
     * case that resumes.
     */
    public Object collector;

    @Override
    public Continuation2 create(Object collector, Continuation2 nonn) {
        ApiCallWithKey lambda = new ApiCallWithKey(repository, key, nonn);
        lambda.collector = collector;
        return lambda;
    }

    @Override
    public Object invoke(Object collector, Object nonn) {
        // Builds a copy bound to the collector and nonn, then runs its first step with UnitValue
        // as input.
        return ((ApiCallWithKey) create((FlowCollector) collector, (Continuation) nonn)).invokeSuspend(UnitValue.INSTANCE);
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
                        // Written before emit so a suspended emit resumes at case 1 and goes on to
                        // the service call.
                        label = 1;
                        if (collector.emit(loadingResult, this) == object) {
                            return object;
                        }
                        break;
                    case 1:
                        collector = (FlowCollector) this.collector;
                        CoroutineLauncher.throwOnFailure(any);
                        // The loading emit finished after a suspension; a failure here propagates,
                        // because it is outside any try.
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
                        // Anything thrown while the collector handled SuccessResult comes from
                        // the collector and is rethrown to it.
                        CoroutineLauncher.throwOnFailure(any);
                        return UnitValue.INSTANCE;
                    // Resumed after HttpErrorResult; a failure from the collector is rethrown, and
                    // the run ends without another emit.
                    case 4:
                        collector = (FlowCollector) this.collector;
                        CoroutineLauncher.throwOnFailure(any);
                        return UnitValue.INSTANCE;
                    case 5:
                        CoroutineLauncher.throwOnFailure(any);
                        return UnitValue.INSTANCE;
                    default:
                        throw new IllegalStateException(ViewUtils.decryptString(6531509951402973026L));
                }
                try {
                    ContentApi service = repository.service;
                    String prefix = RemoteDataSource.servicePath;
                    String key17 = RemoteDataSource.pathSixteen;
                    String key = this.key;
                    this.collector = collector;
                    label = 2;
                    // key is sent as given next to pathSixteen; a Response may come back directly
                    // or, after a suspension, through case 2.
                    any = service.getContentByKey(key17, key, this);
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
                // For example, status 200 emits SuccessResult and 403 emits HttpErrorResult built
                // from the error body.
                if (response.isSuccessful()) {
                    Object body = response.body();
                    Checks.checkNotNull(body);
                    Object data = ((BaseResponse) body).getData();
                    SuccessResult successResult = new SuccessResult(data);
                    this.collector = collector;
                    label = 3;
                    // Raised before emit so that a RuntimeException from here on counts as the
                    // collector's and is rethrown.
                    if (collector.emit(successResult, this) == object) {
                        return object;
                    }
                } else {
                    Gson gson = new Gson();
                    ResponseBody wrapper = response.errorBody();
                    // Reading or parsing the error body can fail while label is still 2; such
                    // failures, including a null result, end as ErrorResult.
                    Object obj = gson.fromJson(wrapper == null ? null : wrapper.string(), HttpException.class);
                    Checks.checkNotNull(obj, ViewUtils.decryptString(6531510011532515170L));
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
                // Checked exceptions at any label, and all failures at label 2, fall through to
                // ErrorResult.
                if (this.label >= 3 && e instanceof RuntimeException) {
                    throw (RuntimeException) e;
                }
                error = e;
            }
        }
        ErrorResult errorResult = new ErrorResult(error);
        this.collector = null;
        // A suspended ErrorResult emit resumes at case 5, which ends the run.
        label = 5;
        if (collector.emit(errorResult, this) == object) {
            return object;
        }
        return UnitValue.INSTANCE;
    }
}
