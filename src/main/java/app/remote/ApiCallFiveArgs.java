/*
 * Runs one updateSchoolPayment call against a FlowCollector and reports its progress as results.
 * invokeSuspend is a resumable state machine. It emits LoadingResult, then makes the call. It then
 * emits one of three results: SuccessResult with the response data, HttpErrorResult with the
 * parsed error body, or ErrorResult when the call or its handling fails. The label and collector
 * fields carry the current step and the collector across each suspension. invoke always works on a
 * fresh copy made by create, so each collection keeps its own state.
 */
package app.remote;

import app.network.api.ProspectiveStudentService;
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

public final class ApiCallFiveArgs extends ArityLambda implements TwoArgFunction {
    /**
     * Step to continue at on the next invokeSuspend call: 0 start, 1 after LoadingResult, 2 after
     * the service call, 3 after SuccessResult, 4 after HttpErrorResult, 5 after ErrorResult.
     */
    public int label;

    public final RemoteRepository repository;
    public final String firstArg;
    public final String secondArg;
    public final String thirdArg;
    public final String fourthArg;
    public final String fifthArg;

    public ApiCallFiveArgs(RemoteRepository repository, String firstArg, String secondArg, String thirdArg, String fourthArg, String fifthArg, Continuation2 nn) {
        super(2, nn);
        this.repository = repository;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.fifthArg = fifthArg;
    }

    /**
     * The FlowCollector of this run, set by create and written back before each suspension so the
     * resumed step can read it again.
     */
    public Object collector;

    @Override
    public Continuation2 create(Object collector, Continuation2 nonn) {
        ApiCallFiveArgs lambda = new ApiCallFiveArgs(repository, firstArg, secondArg, thirdArg, fourthArg, fifthArg, nonn);
        lambda.collector = collector;
        return lambda;
    }

    @Override
    public Object invoke(Object collector, Object nonn) {
        return ((ApiCallFiveArgs) create((FlowCollector) collector, (Continuation) nonn)).invokeSuspend(UnitValue.INSTANCE);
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
                        // Raised before emit so that, if emit suspends, the resume continues at
                        // case 1 and LoadingResult is not sent twice.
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
                        // Resumed with the outcome of the service call: a failure leaves through
                        // break failed and becomes ErrorResult, while a Response skips the call
                        // block through break requested.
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
                        // rethrown to it.
                        CoroutineLauncher.throwOnFailure(any);
                        return UnitValue.INSTANCE;
                    // Resumed after HttpErrorResult; a failure thrown by the collector is
                    // rethrown, and nothing more is emitted.
                    case 4:
                        collector = (FlowCollector) this.collector;
                        CoroutineLauncher.throwOnFailure(any);
                        return UnitValue.INSTANCE;
                    case 5:
                        CoroutineLauncher.throwOnFailure(any);
                        return UnitValue.INSTANCE;
                    // No step in this class ever sets a label outside 0 to 5, so reaching here
                    // throws IllegalStateException.
                    default:
                        throw new IllegalStateException(ViewUtils.decryptString(6531480161509807970L));
                }
                try {
                    ProspectiveStudentService service = repository.api;
                    String prefix = RemoteRepository.apiPrefix;
                    // The path is quaternaryPath, a slash and firstArg: with firstArg "17" it ends
                    // in "/17", and a null firstArg gives the segment "null".
                    String key = RemoteRepository.quaternaryPath + "/" + firstArg;
                    String secondArg = this.secondArg;
                    String thirdArg = this.thirdArg;
                    String fourthArg = this.fourthArg;
                    String fifthArg = this.fifthArg;
                    this.collector = collector;
                    label = 2;
                    any = service.updateSchoolPayment(key, secondArg, thirdArg, fourthArg, fifthArg, this);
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
                // isSuccessful holds for status codes 200 to 299; for example 201 takes this
                // branch and 404 takes the error-body branch.
                if (response.isSuccessful()) {
                    Object body = response.body();
                    Checks.checkNotNull(body);
                    Object data = ((BaseResponse) body).getData();
                    SuccessResult successResult = new SuccessResult(data);
                    this.collector = collector;
                    label = 3;
                    if (collector.emit(successResult, this) == object) {
                        return object;
                    }
                } else {
                    // The error body text is parsed as JSON into HttpException; with no error
                    // body, Gson is given null and returns null, so the check below throws at
                    // label 2 and ends as ErrorResult.
                    Gson gson = new Gson();
                    ResponseBody wrapper = response.errorBody();
                    Object obj = gson.fromJson(wrapper == null ? null : wrapper.string(), HttpException.class);
                    Checks.checkNotNull(obj, ViewUtils.decryptString(6531480221639350114L));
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
                // At label 3 or 4 a RuntimeException came from the collector during emit and is
                // rethrown. Checked exceptions, and any failure at label 2, are turned into
                // ErrorResult instead.
                if (this.label >= 3 && e instanceof RuntimeException) {
                    throw (RuntimeException) e;
                }
                error = e;
            }
        }
        ErrorResult errorResult = new ErrorResult(error);
        // Cleared because case 5, the only step left, never reads it.
        this.collector = null;
        label = 5;
        if (collector.emit(errorResult, this) == object) {
            return object;
        }
        return UnitValue.INSTANCE;
    }
}
