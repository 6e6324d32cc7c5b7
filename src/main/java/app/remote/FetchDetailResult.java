/*
 * Runs one multipart upload and reports its progress and result to a flow collector. It first
 * emits LoadingResult, then sends the MultipartBody to a path built from the repository's primary
 * URL, id and title. It then emits one of three results: SuccessResult with the response body,
 * HttpErrorResult with the parsed error body, or ErrorResult for a failure. invoke builds a fresh
 * copy through create, keeping the collector in scope, and runs invokeSuspend. invokeSuspend
 * returns whenever a call suspends and, when called again, continues at the step stored in label.
 */
package app.remote;

import app.network.api.StudentActivitiesService;
import com.dalrevo.educationalapp.android.core.data.networking.responses.HttpException;
import coroutine.Continuation2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import app.functional.TwoArgFunction;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import continuation.lambdas.ArityLambda;
import okhttp3.ResponseBody;
import retrofit2.Response;
import app.remote.state.ErrorResult;
import app.remote.state.HttpErrorResult;
import app.remote.state.LoadingResult;
import app.remote.state.SuccessResult;
import util.functional.Checks;
import util.functional.CoroutineLauncher;
import util.functional.UnitValue;
import app.viewutil.ViewUtils;
import okhttp3.MultipartBody;
import com.google.gson.Gson;

/**
 * A two-argument function of a collector and a continuation; each instance carries the request
 * arguments and the progress of a single run.
 */
public final class FetchDetailResult extends ArityLambda implements TwoArgFunction {
    /**
     * Step to continue from; it is written before each suspending call so that a resumption skips
     * the work already done.
     */
    public int label;
    /**
     * Keeps the collector across suspensions, because locals of invokeSuspend are lost when it
     * returns COROUTINE_SUSPENDED; it is set to null before the final error emit.
     */
    public Object scope;
    public final SettingsRepository repository;
    public final String id;
    public final String title;
    public final MultipartBody body;

    public FetchDetailResult(SettingsRepository coreRepository, String id, String title, MultipartBody body, Continuation2 completion) {
        // The 2 is the arity of invoke: the collector and the continuation.
        super(2, completion);
        this.repository = coreRepository;
        this.id = id;
        this.title = title;
        this.body = body;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        // A new instance per run starts with label 0, so two collections of the same flow do not
        // share progress.
        FetchDetailResult fetchDetailResult = new FetchDetailResult(this.repository, this.id, this.title, this.body, completion);
        fetchDetailResult.scope = value;
        return fetchDetailResult;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // The run starts with Unit as its input; only later resumptions bring a request result or
        // a failure.
        return ((FetchDetailResult) create((FlowCollector) value, (Continuation) completion)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        FlowCollector flowCollector;
        Exception error;
        // label: 0 start, 1 loading emitted, 2 request done, 3/4 result emitted, 5 error emitted
        failure: {
            request: {
                switch (label) {
                    case 0:
                        // Rethrows if the run was started with a failure rather than a value.
                        CoroutineLauncher.throwOnFailure(result);
                        flowCollector = (FlowCollector) scope;
                        LoadingResult loadingResult = LoadingResult.INSTANCE;
                        // Written back so that case 1 can reload the collector after a resumption.
                        scope = flowCollector;
                        // Set before the emit so that, if the collector suspends, the resumption
                        // lands in case 1 and goes on to the request instead of emitting
                        // LoadingResult twice.
                        label = 1;
                        if (flowCollector.emit(loadingResult, this) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                        // When emit did not suspend, leaving the switch leads straight to the
                        // request, as case 1 does after a resumption.
                        break;
                    case 1:
                        flowCollector = (FlowCollector) scope;
                        CoroutineLauncher.throwOnFailure(result);
                        break;
                    // Resumed with the outcome of the request: a failure becomes an ErrorResult,
                    // and a value goes on to the response handling.
                    case 2:
                        flowCollector = (FlowCollector) scope;
                        try {
                            CoroutineLauncher.throwOnFailure(result);
                        } catch (Exception e) {
                            error = e;
                            break failure;
                        }
                        break request;
                    case 3:
                    // A failure delivered after the result was emitted, for example from the
                    // collector, is rethrown to it and does not go to the ErrorResult step.
                    case 4:
                        flowCollector = (FlowCollector) scope;
                        CoroutineLauncher.throwOnFailure(result);
                        return UnitValue.INSTANCE;
                    // After the error was emitted, only a pending failure is rethrown; the
                    // collector is not read here, which is why scope could be cleared.
                    case 5:
                        CoroutineLauncher.throwOnFailure(result);
                        return UnitValue.INSTANCE;
                    // Any other label is a state this method never sets.
                    default:
                        String message = ViewUtils.decryptString(6531471000344565602L);
                        throw new IllegalStateException(message);
                }
                // An exception thrown while the request is built or started ends as an ErrorResult
                // instead of reaching the collector.
                try {
                    StudentActivitiesService api = this.repository.api;
                    String apiKey = SettingsRepository.primaryUrl;
                    StringBuilder sb = new StringBuilder();
                    sb.append(SettingsRepository.primaryUrl);
                    // The path joins primaryUrl, a fixed segment, id, another fixed segment and
                    // title with no separator added here; for id "12" and title "a" it is
                    // primaryUrl, segment, "12", segment, "a".
                    sb.append(ViewUtils.decryptString(6531471146373453666L));
                    sb.append(this.id);
                    sb.append(ViewUtils.decryptString(6531471107718748002L));
                    sb.append(this.title);
                    String path = sb.toString();
                    MultipartBody body = this.body;
                    scope = flowCollector;
                    // Set before the call so that a Response delivered later arrives in case 2.
                    label = 2;
                    result = api.createPortfolio(path, body, this);
                    // A returned COROUTINE_SUSPENDED means the Response comes later through case
                    // 2; any other value is already the Response and is handled below.
                    if (result == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                } catch (Exception e) {
                    error = e;
                    break failure;
                }
            }
            try {
                // Any exception in this block, including from the casts and checks, except
                // one from either emit, is caught below and emitted as an ErrorResult.
                Response response = (Response) result;
                if (response.isSuccessful()) {
                    Object responseBody = response.body();
                    // A successful response without a body fails here with label still 2, so it
                    // ends as an ErrorResult.
                    Checks.checkNotNull(responseBody);
                    // The body object is wrapped whole, with no inner data field taken out.
                    SuccessResult successResult = new SuccessResult(responseBody);
                    scope = flowCollector;
                    label = 3;
                    if (flowCollector.emit(successResult, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    return UnitValue.INSTANCE;
                } else {
                    Gson gson = new Gson();
                    ResponseBody errorBody = response.errorBody();
                    // ResponseBody.string reads the entire error body and may throw IOException,
                    // which ends as an ErrorResult; a missing error body yields null.
                    String errorJson = errorBody != null ? errorBody.string() : null;
                    // Gson returns null for null input, so a response with no error body fails the
                    // check below and ends as an ErrorResult rather than an HttpErrorResult.
                    Object parsed = gson.fromJson(errorJson, HttpException.class);
                    Checks.checkNotNull(parsed, ViewUtils.decryptString(6531471060474107746L));
                    HttpException httpException = (HttpException) parsed;
                    HttpErrorResult httpErrorResult = new HttpErrorResult(httpException);
                    scope = flowCollector;
                    // Set before the emit so that a resumption reaches case 4 and finishes.
                    label = 4;
                    if (flowCollector.emit(httpErrorResult, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    return UnitValue.INSTANCE;
                }
            } catch (Exception e) {
                // Labels 3 and 4 are written only just before the result emits, so a label of 3 or
                // more here means the exception arose from or after those emits.
                if (this.label >= 3 && e instanceof RuntimeException) {
                    throw (RuntimeException) e;
                }
                // Reached with label still 2 when a cast, a null check, reading or parsing failed.
                error = e;
            }
        }
        // error comes from starting the request, from a failed resumption in case 2, or from
        // handling the response.
        ErrorResult errorResult = new ErrorResult(error);
        // The collector stays in the local flowCollector for this emit; case 5 does not need it.
        scope = null;
        // Set before the emit so that a resumption reaches case 5 and ends.
        label = 5;
        if (flowCollector.emit(errorResult, this) == coroutineSingletons) {
            return coroutineSingletons;
        }
        // The error was emitted without suspending, so the run ends here.
        return UnitValue.INSTANCE;
    }
}
