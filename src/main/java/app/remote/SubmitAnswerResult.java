/*
 * Submits an answer with a title, description, category, public flag and an extra value, and emits
 * its progress to a flow collector. invoke copies the instance through create with the collector
 * in scope and starts invokeSuspend. That method emits LoadingResult, calls submitAnswer on the
 * repository's remoteSource, and then emits a single outcome. The outcome is SuccessResult with
 * the BaseResponse data, HttpErrorResult with a Gson-parsed error body, or ErrorResult. Because
 * label is advanced before each suspending call, invokeSuspend can return COROUTINE_SUSPENDED at
 * an emit or at the request and resume at the next step.
 */
package app.remote;

import app.network.api.ProfileService;
import com.dalrevo.educationalapp.android.core.data.networking.responses.BaseResponse;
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
import com.google.gson.Gson;

/**
 * A two-argument function of collector and continuation holding all submitted values and the
 * progress of one run.
 */
public final class SubmitAnswerResult extends ArityLambda implements TwoArgFunction {
    /**
     * The step to continue from after a suspension; each suspending call is preceded by setting
     * it.
     */
    public int label;
    /**
     * Holds the collector between resumptions; it is set to null before the error emit because
     * case 5 does not use it.
     */
    public Object scope;
    public final GoogleAuthManager repository;
    public final String id;
    public final String title;
    public final String description;
    public final String category;
    /**
     * Sent as is; unlike the other arguments it is a primitive and cannot be null.
     */
    public final boolean isPublic;
    public final String extra;

    public SubmitAnswerResult(GoogleAuthManager coreRepository, String id, String title, String description, String category, boolean isPublic, String extra, Continuation2 completion) {
        // The 2 is invoke's arity: collector and continuation.
        super(2, completion);
        this.repository = coreRepository;
        this.id = id;
        this.title = title;
        this.description = description;
        this.category = category;
        this.isPublic = isPublic;
        this.extra = extra;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        // Every collection gets its own copy, so label and scope are not shared between runs.
        SubmitAnswerResult submitAnswerResult = new SubmitAnswerResult(this.repository, this.id, this.title, this.description, this.category, this.isPublic, this.extra, completion);
        submitAnswerResult.scope = value;
        return submitAnswerResult;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Unit is only the initial input; resumptions pass the request outcome.
        return ((SubmitAnswerResult) create((FlowCollector) value, (Continuation) completion)).invokeSuspend(UnitValue.INSTANCE);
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
                        // A run started with a failure rethrows it before emitting anything.
                        CoroutineLauncher.throwOnFailure(result);
                        flowCollector = (FlowCollector) scope;
                        LoadingResult loadingResult = LoadingResult.INSTANCE;
                        scope = flowCollector;
                        // Set first so that, if emit suspends, the resumption goes to case 1 and
                        // sends the request without repeating LoadingResult.
                        label = 1;
                        if (flowCollector.emit(loadingResult, this) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                        // If emit did not suspend, control continues straight to the request.
                        break;
                    case 1:
                        flowCollector = (FlowCollector) scope;
                        CoroutineLauncher.throwOnFailure(result);
                        break;
                    // The request completed while suspended; its failure becomes an ErrorResult,
                    // its value is checked below.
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
                    // collector, is rethrown to it, so a collector never sees a result and then
                    // an error.
                    case 4:
                        flowCollector = (FlowCollector) scope;
                        CoroutineLauncher.throwOnFailure(result);
                        return UnitValue.INSTANCE;
                    // Once the error has been emitted, the only work left is rethrowing a pending
                    // failure.
                    case 5:
                        CoroutineLauncher.throwOnFailure(result);
                        return UnitValue.INSTANCE;
                    // Any label outside 0 to 5 means invokeSuspend was called in a state it never
                    // sets.
                    default:
                        throw new IllegalStateException(ViewUtils.decryptString(6531457153370003298L));
                }
                // Failures while the call is prepared or started are emitted as an ErrorResult
                // instead of being thrown.
                try {
                    ProfileService remoteSource = this.repository.remoteSource;
                    String storageKeyPrefix = GoogleAuthManager.STORAGE_KEY_PREFIX;
                    // STORAGE_KEY_PREFIX is passed as the first argument of submitAnswer, ahead of
                    // id and the answer fields.
                    String keyPrefix = GoogleAuthManager.STORAGE_KEY_PREFIX;
                    String id = this.id;
                    String title = this.title;
                    String description = this.description;
                    String category = this.category;
                    boolean isPublic = this.isPublic;
                    String extra = this.extra;
                    scope = flowCollector;
                    // Routes a Response delivered later to case 2.
                    label = 2;
                    result = remoteSource.submitAnswer(keyPrefix, id, title, description, category, isPublic, extra, this);
                    // COROUTINE_SUSPENDED means the Response comes on resumption; otherwise result
                    // already holds it.
                    if (result == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                } catch (Exception e) {
                    error = e;
                    break failure;
                }
            }
            try {
                // Any exception in this block, including from the casts and checks but not
                // from either emit, is caught below and emitted as an ErrorResult.
                Response response = (Response) result;
                if (response.isSuccessful()) {
                    Object responseBody = response.body();
                    // A success with a null body fails here while label is still 2, so the catch
                    // turns it into an ErrorResult.
                    Checks.checkNotNull(responseBody);
                    // The body must be a BaseResponse; only its data goes into the SuccessResult.
                    Object data = ((BaseResponse) responseBody).getData();
                    SuccessResult successResult = new SuccessResult(data);
                    scope = flowCollector;
                    label = 3;
                    if (flowCollector.emit(successResult, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    return UnitValue.INSTANCE;
                } else {
                    Gson gson = new Gson();
                    ResponseBody errorBody = response.errorBody();
                    // Reading the body with string() may throw IOException, which is caught below;
                    // with no error body errorJson stays null.
                    String errorJson = errorBody != null ? errorBody.string() : null;
                    // Gson returns null for null input, so the check below fails and the run emits
                    // an ErrorResult instead of an HttpErrorResult.
                    Object parsed = gson.fromJson(errorJson, HttpException.class);
                    Checks.checkNotNull(parsed, ViewUtils.decryptString(6531457213499545442L));
                    HttpException httpException = (HttpException) parsed;
                    HttpErrorResult httpErrorResult = new HttpErrorResult(httpException);
                    scope = flowCollector;
                    // Set before emitting so the resumption lands in case 4 and returns.
                    label = 4;
                    if (flowCollector.emit(httpErrorResult, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    return UnitValue.INSTANCE;
                }
            } catch (Exception e) {
                // Only the result emits run with label 3 or 4, so label 3 or more marks an
                // exception from that point on.
                if (this.label >= 3 && e instanceof RuntimeException) {
                    throw (RuntimeException) e;
                }
                // Label 2 means the failure came from the response checks, the cast or the
                // parsing.
                error = e;
            }
        }
        // Every failure ends here: a failed start, a failed case 2 resumption, or an error while
        // handling the response.
        ErrorResult errorResult = new ErrorResult(error);
        scope = null;
        // A resumption after this emit lands in case 5.
        label = 5;
        if (flowCollector.emit(errorResult, this) == coroutineSingletons) {
            return coroutineSingletons;
        }
        // The run ends here when the error emit did not suspend.
        return UnitValue.INSTANCE;
    }
}
