/*
 * Sends a list of ids through ProspectiveStudentService.uploadRalroMex to
 * RemoteRepository.listPath plus "/" plus path, and reports the exchange to a FlowCollector. The
 * collector first receives LoadingResult, then one outcome: SuccessResult with the BaseResponse
 * data for a 2xx reply, HttpErrorResult with the Gson-parsed HttpException otherwise, or
 * ErrorResult for a failure before an outcome is emitted. invoke makes a fresh job through create
 * and runs invokeSuspend, which saves label and collector before each call that may suspend so it
 * can resume at that step.
 */
package app.remote;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;
import app.functional.TwoArgFunction;
import okhttp3.ResponseBody;
import app.network.api.ProspectiveStudentService;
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

import java.util.List;

public final class ListFetchJob extends ArityLambda implements TwoArgFunction {
    /**
     * Resume step, 0 to 5, advanced only by invokeSuspend.
     */
    public int label;
    /**
     * Collector kept across suspensions; cleared before the ErrorResult emit.
     */
    public Object collector;
    public final RemoteRepository repository;

    public final String path;

    /**
     * Passed as is to the service call; this class neither reads nor changes its elements.
     */
    public final List ids;

    public ListFetchJob(RemoteRepository repo, String path, List ids, Continuation completion) {
        super(2, completion);
        this.repository = repo;
        this.path = path;
        this.ids = ids;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The copy shares the same ids list reference and gets its own label and collector.
        ListFetchJob job = new ListFetchJob(this.repository, this.path, this.ids, completion);
        job.collector = value;
        return job;
    }

    @Override
    public final Object invoke(Object collector, Object continuation) {
        // Starts the run at label 0; Unit is only a placeholder result.
        return ((ListFetchJob) this.create((FlowCollector) collector, (Continuation) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    // States: 0 start, 1 loading emitted, 2 request sent, 3 success emitted, 4 HTTP error emitted, 5 error emitted
    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;

        done: {
            FlowCollector flowCollector;
            Exception failure;
            failed: {
                responseReady: {
                    if (state != 0) {
                        if (state != 1) {
                            if (state != 2) {
                                if (state != 3) {
                                    if (state != 4) {
                                        if (state != 5) {
                                            throw new IllegalStateException(ViewUtils.decryptString(6531479895221835618L));
                                        }
                                        CoroutineLauncher.throwOnFailure(result);
                                        break done;
                                    }
                                    flowCollector = (FlowCollector) this.collector;
                                } else {
                                    flowCollector = (FlowCollector) this.collector;
                                }
                                // States 3 and 4 resume after a result emit. A failure reported
                                // here comes from the collector and is rethrown to it, so no
                                // ErrorResult follows SuccessResult or HttpErrorResult.
                                CoroutineLauncher.throwOnFailure(result);
                                break done;
                            }
                            flowCollector = (FlowCollector) this.collector;
                            try {
                                // Label 2 resumes with the service's Response or its failure; the
                                // failure becomes ErrorResult.
                                CoroutineLauncher.throwOnFailure(result);
                                break responseReady;
                            } catch (Exception exception) {
                                failure = exception;
                                break failed;
                            }
                        }
                        flowCollector = (FlowCollector) this.collector;
                        // Resumed after LoadingResult; a failure here is outside every try and
                        // propagates.
                        CoroutineLauncher.throwOnFailure(result);
                    } else {
                        CoroutineLauncher.throwOnFailure(result);
                        flowCollector = (FlowCollector) this.collector;
                        LoadingResult loadingResult = LoadingResult.INSTANCE;
                        this.collector = flowCollector;
                        // Stored before emitting so a suspended emit resumes at the request step.
                        this.label = 1;
                        if (flowCollector.emit(loadingResult, this) == suspended) {
                            return suspended;
                        }
                    }

                    try {
                        ProspectiveStudentService service = this.repository.api;
                        String prefix = RemoteRepository.apiPrefix;
                        // For a path of "5" the request goes to listPath followed by "/5".
                        String fullPath = RemoteRepository.listPath + "/" + this.path;
                        List ids = this.ids;
                        this.collector = flowCollector;
                        this.label = 2;
                        // Label 2 is saved first because the service may suspend and later resume
                        // this object with the Response.
                        result = service.uploadRalroMex(fullPath, ids, this);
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
                    // True only for codes 200 to 299; a 500 reply, for example, takes the
                    // error-body branch.
                    boolean isSuccessful = response.isSuccessful();
                    if (isSuccessful) {
                        // This OBJECT IS response body -> what it is depends on the class that extends BaseResponse
                        Object data = response.body();
                        // Guards the cast; an exception here happens while label is 2 and ends as
                        // ErrorResult.
                        Checks.checkNotNull(data);
                        Object body = ((BaseResponse) data).getData();
                        SuccessResult successResult = new SuccessResult(body);
                        this.collector = flowCollector;
                        this.label = 3;
                        // Label 3 is in place, so a suspended emit resumes in the branch that only
                        // finishes.
                        if (flowCollector.emit(successResult, this) == suspended) {
                            return suspended;
                        }
                        break done;
                    }

                    Gson gson = new Gson();
                    ResponseBody wrapper = response.errorBody();
                    String errorBodyString = null;
                    if (wrapper != null) {
                        // Reads the entire error body; without one the string stays null and Gson
                        // returns null for it.
                        errorBodyString = wrapper.string();
                    }

                    Object obj = gson.fromJson(errorBodyString, HttpException.class);
                    Checks.checkNotNullValue(obj, ViewUtils.decryptString(6531479955351377762L));
                    HttpErrorResult httpErrorResult = new HttpErrorResult((HttpException) obj);
                    this.collector = flowCollector;
                    this.label = 4;
                    if (flowCollector.emit(httpErrorResult, this) == suspended) {
                        return suspended;
                    }
                    break done;
                } catch (Exception exception) {
                    // Label is 3 or 4 only after an outcome emit began, so a RuntimeException from
                    // the collector propagates instead of a second outcome being emitted. Other
                    // exceptions, and every failure at label 2, become ErrorResult.
                    if (this.label >= 3 && exception instanceof RuntimeException) {
                        throw (RuntimeException) exception;
                    }
                    failure = exception;
                }
            }

            ErrorResult errorResult = new ErrorResult(failure);
            // Label 5 never reads the field; the local collector serves this emit.
            this.collector = null;
            this.label = 5;
            if (flowCollector.emit(errorResult, this) == suspended) {
                return suspended;
            }
        }

        return UnitValue.INSTANCE;
    }
}
