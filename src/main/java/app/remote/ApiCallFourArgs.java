/*
 * Runs one getContentList call against a FlowCollector and turns its outcome into results.
 * invokeSuspend is a resumable state machine. It emits LoadingResult, calls the service with
 * pathThree and the three strings, then emits SuccessResult, HttpErrorResult or ErrorResult. The
 * label and collector fields keep the step and the collector between suspensions. create gives
 * every run a new instance, so that state is not shared between collections.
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

public final class ApiCallFourArgs extends ArityLambda implements TwoArgFunction {
    /**
     * Next step for invokeSuspend; raised before each call that may suspend, so a resume never
     * repeats a finished step.
     */
    public int label;

    public final RemoteDataSource repository;
    public final String firstArg;
    public final String secondArg;
    /**
     * Read-only arguments, passed unchanged to each copy built by create and then on to
     * getContentList in this order.
     */
    public final String thirdArg;

    public ApiCallFourArgs(RemoteDataSource repository, String firstArg, String secondArg, String thirdArg, Continuation2 nn) {
        super(2, nn);
        this.repository = repository;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    /**
     * Holds the FlowCollector while the run is suspended; emptied before ErrorResult is emitted,
     * after which no step reads it.
     */
    public Object collector;

    @Override
    public Continuation2 create(Object collector, Continuation2 nonn) {
        // The new instance starts at label 0 with the same arguments, bound to this collector and
        // to the completion continuation nonn.
        ApiCallFourArgs lambda = new ApiCallFourArgs(repository, firstArg, secondArg, thirdArg, nonn);
        lambda.collector = collector;
        return lambda;
    }

    @Override
    public Object invoke(Object collector, Object nonn) {
        return ((ApiCallFourArgs) create((FlowCollector) collector, (Continuation) nonn)).invokeSuspend(UnitValue.INSTANCE);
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
                        // If emit suspends, the resume enters case 1, which only checks for
                        // failure and moves on to the service call.
                        label = 1;
                        if (collector.emit(loadingResult, this) == object) {
                            return object;
                        }
                        break;
                    case 1:
                        collector = (FlowCollector) this.collector;
                        CoroutineLauncher.throwOnFailure(any);
                        // A failure on resuming after LoadingResult is outside any try, so it
                        // propagates from invokeSuspend rather than becoming ErrorResult.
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
                        // If the collector threw while handling SuccessResult, that throw is
                        // rethrown to it. Case 4 does the same for HttpErrorResult.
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
                        throw new IllegalStateException(ViewUtils.decryptString(6531509685115000674L));
                }
                try {
                    ContentApi service = repository.service;
                    String prefix = RemoteDataSource.servicePath;
                    String key4 = RemoteDataSource.pathThree;
                    String firstArg = this.firstArg;
                    String secondArg = this.secondArg;
                    String thirdArg = this.thirdArg;
                    this.collector = collector;
                    label = 2;
                    // Returns either the Response or the suspend marker, in which case the
                    // Response arrives on resume at case 2; a throw here is emitted as
                    // ErrorResult.
                    any = service.getContentList(key4, firstArg, secondArg, thirdArg, this);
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
                if (response.isSuccessful()) {
                    Object body = response.body();
                    // A 2xx reply with no body makes this check fail while label is still 2, so
                    // the catch below emits it as ErrorResult.
                    Checks.checkNotNull(body);
                    // Only the data part of the BaseResponse wrapper is passed on in
                    // SuccessResult.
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
                    // string() reads the whole error body. An IOException from reading, or a JSON
                    // parse failure, happens at label 2 and is emitted as ErrorResult.
                    Object obj = gson.fromJson(wrapper == null ? null : wrapper.string(), HttpException.class);
                    Checks.checkNotNull(obj, ViewUtils.decryptString(6531509745244542818L));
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
                // Label 3 or 4 means the final emit was already under way, so a RuntimeException
                // belongs to the collector and is rethrown.
                if (this.label >= 3 && e instanceof RuntimeException) {
                    throw (RuntimeException) e;
                }
                error = e;
            }
        }
        // Reached from a failed call, a failed resume at case 2 or a failure while handling the
        // response; the exception itself travels in ErrorResult.
        ErrorResult errorResult = new ErrorResult(error);
        this.collector = null;
        label = 5;
        if (collector.emit(errorResult, this) == object) {
            return object;
        }
        return UnitValue.INSTANCE;
    }
}
