/*
 * Fetches one portfolio detail through StudentActivitiesService.getPortfolioDetail, using
 * SettingsRepository.secondaryUrl7 plus "/" plus path, and streams the outcome to a FlowCollector.
 * The collector receives LoadingResult first, then SuccessResult with the unwrapped BaseResponse
 * data, HttpErrorResult with the Gson-parsed HttpException for a non-2xx reply, or ErrorResult for
 * a failure before any outcome was emitted. invoke clones the job through create and runs
 * invokeSuspend from label 0. Each call that can suspend is preceded by saving label and
 * collector, so a later resume continues at the matching step.
 */
package app.remote;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;
import app.functional.TwoArgFunction;
import okhttp3.ResponseBody;
import app.network.api.StudentActivitiesService;
import app.remote.state.ErrorResult;
import app.remote.state.HttpErrorResult;
import app.remote.state.LoadingResult;
import app.remote.state.SuccessResult;
import app.viewutil.ViewUtils;
import com.google.gson.Gson;
import com.dalrevo.educationalapp.android.core.data.networking.responses.BaseResponse;
import com.dalrevo.educationalapp.android.core.data.networking.responses.HttpException;
import continuation.lambdas.ArityLambda;
import kotlin.coroutines.Continuation;
import retrofit2.Response;
import util.functional.Checks;
import util.functional.CoroutineLauncher;
import util.functional.UnitValue;

public final class DetailFetchJob extends ArityLambda implements TwoArgFunction {
    /**
     * Resume step, 0 to 5; only invokeSuspend changes it.
     */
    public int label;
    /**
     * Keeps the collector across suspensions; set by create, cleared to null just before the
     * ErrorResult emit.
     */
    public Object collector;
    public final SettingsRepository repository;

    /**
     * Joined to secondaryUrl7 with a slash to make the request key.
     */
    public final String path;

    public DetailFetchJob(SettingsRepository repo, String path, Continuation completion) {
        super(2, completion);
        this.repository = repo;
        this.path = path;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each run gets its own copy, so two collections of the same flow do not share progress.
        DetailFetchJob job = new DetailFetchJob(this.repository, this.path, completion);
        job.collector = value;
        return job;
    }

    @Override
    public final Object invoke(Object collector, Object continuation) {
        // Starts the state machine at label 0; Unit is only a dummy resume value.
        return ((DetailFetchJob) this.create((FlowCollector) collector, (Continuation) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    // States: 0 start, 1 loading emitted, 2 request sent, 3 success emitted, 4 HTTP error emitted, 5 error emitted
    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;

        done: {
            FlowCollector collector;
            Exception failure;
            failed: {
                responseReady: {
                    if (state != 0) {
                        if (state != 1) {
                            if (state != 2) {
                                if (state != 3) {
                                    if (state != 4) {
                                        if (state != 5) {
                                            throw new IllegalStateException(ViewUtils.decryptString(6531467641680140130L));
                                        }
                                        // After the ErrorResult emit resumes, the job has nothing
                                        // left to send.
                                        CoroutineLauncher.throwOnFailure(result);
                                        break done;
                                    }
                                    collector = (FlowCollector) this.collector;
                                } else {
                                    collector = (FlowCollector) this.collector;
                                }
                                // After resuming from a SuccessResult or HttpErrorResult emit, a
                                // reported failure comes from the collector and is rethrown to it.
                                CoroutineLauncher.throwOnFailure(result);
                                break done;
                            }
                            // Label 2 resumes with the outcome of getPortfolioDetail; a failure
                            // from the request is converted to ErrorResult rather than thrown.
                            collector = (FlowCollector) this.collector;
                            try {
                                CoroutineLauncher.throwOnFailure(result);
                                break responseReady;
                            } catch (Exception exception) {
                                failure = exception;
                                break failed;
                            }
                        }
                        // Resumed after LoadingResult; a failure here is not inside a try and is
                        // thrown straight to the caller.
                        collector = (FlowCollector) this.collector;
                        CoroutineLauncher.throwOnFailure(result);
                    } else {
                        CoroutineLauncher.throwOnFailure(result);
                        collector = (FlowCollector) this.collector;
                        LoadingResult loadingResult = LoadingResult.INSTANCE;
                        this.collector = collector;
                        // Set before emitting so a suspended emit resumes at the request step.
                        this.label = 1;
                        if (collector.emit(loadingResult, this) == suspended) {
                            return suspended;
                        }
                    }

                    try {
                        StudentActivitiesService service = this.repository.api;
                        String prefix = SettingsRepository.primaryUrl;
                        // For a path of "abc" the key is secondaryUrl7 followed by "/abc".
                        String fullKey = SettingsRepository.secondaryUrl7 + "/" + this.path;
                        this.collector = collector;
                        // Stored before the call because the service may suspend and later resume
                        // this object with the Response.
                        this.label = 2;
                        result = service.getPortfolioDetail(fullKey, this);
                        if (result == suspended) {
                            return suspended;
                        }
                    } catch (Exception exception) {
                        failure = exception;
                        break failed;
                    }
                }

                try {
                    Response response = (Response) result;
                    // True for status codes 200 to 299; any other code goes to the error-body
                    // branch.
                    boolean isSuccessful = response.isSuccessful();
                    if (isSuccessful) {
                        Object data = response.body();
                        // A null body on a successful reply cannot be unwrapped; an exception here
                        // happens while label is still 2 and ends as ErrorResult.
                        Checks.checkNotNull(data);
                        Object body = ((BaseResponse) data).getData();
                        SuccessResult successResult = new SuccessResult(body);
                        this.collector = collector;
                        this.label = 3;
                        // Label 3 is set before this emit, so a suspended emit resumes in the
                        // branch that just finishes.
                        if (collector.emit(successResult, this) == suspended) {
                            return suspended;
                        }
                        break done;
                    }

                    Gson gson = new Gson();
                    ResponseBody wrapper = response.errorBody();
                    String errorBodyString = null;
                    if (wrapper != null) {
                        // Reads the full error body into a string; with no error body it stays
                        // null, and Gson then returns null, which the check below meets.
                        errorBodyString = wrapper.string();
                    }

                    Object obj = gson.fromJson(errorBodyString, HttpException.class);
                    Checks.checkNotNullValue(obj, ViewUtils.decryptString(6531467701809682274L));
                    HttpErrorResult httpErrorResult = new HttpErrorResult((HttpException) obj);
                    this.collector = collector;
                    this.label = 4;
                    if (collector.emit(httpErrorResult, this) == suspended) {
                        return suspended;
                    }
                    break done;
                } catch (Exception exception) {
                    // Label reaches 3 or 4 only when an outcome emit has started, so a
                    // RuntimeException thrown by the collector there propagates instead of
                    // becoming a second outcome. A non-runtime exception at that point still falls
                    // through to ErrorResult.
                    if (this.label >= 3 && exception instanceof RuntimeException) {
                        throw (RuntimeException) exception;
                    }
                    // Failures from the cast, null checks, body reading or parsing arrive here
                    // with label 2.
                    failure = exception;
                }
            }

            ErrorResult errorResult = new ErrorResult(failure);
            // The field is not read at label 5; the local collector still serves this emit.
            this.collector = null;
            this.label = 5;
            if (collector.emit(errorResult, this) == suspended) {
                return suspended;
            }
        }

        return UnitValue.INSTANCE;
    }
}
