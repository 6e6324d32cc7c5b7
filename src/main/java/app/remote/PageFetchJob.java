/*
 * Fetches a content page through ContentApi.getPage at RemoteDataSource.pathThirteen plus "/" plus
 * path, reporting progress to a FlowCollector. The collector first receives LoadingResult. It then
 * gets SuccessResult with the BaseResponse data, HttpErrorResult with the error body parsed by
 * Gson as HttpException, or ErrorResult if the request, the body check or the parsing fails.
 * create binds a fresh copy to the collector, and invokeSuspend walks labels 0 to 5, saving its
 * step and the collector before every call that may suspend.
 */
package app.remote;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;
import app.functional.TwoArgFunction;
import okhttp3.ResponseBody;
import app.network.api.ContentApi;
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

public final class PageFetchJob extends ArityLambda implements TwoArgFunction {
    /**
     * Resume step, 0 to 5.
     */
    public int label;
    /**
     * Carries the collector across suspensions; set by create, cleared to null at label 5.
     */
    public Object collector;
    /**
     * Supplies service, the ContentApi used for the request.
     */
    public final RemoteDataSource repository;

    public final String path;

    public PageFetchJob(RemoteDataSource repo, String path, Continuation completion) {
        super(2, completion);
        this.repository = repo;
        this.path = path;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // A fresh job per collection keeps label and collector separate between runs.
        PageFetchJob job = new PageFetchJob(this.repository, this.path, completion);
        job.collector = value;
        return job;
    }

    @Override
    public final Object invoke(Object collector, Object continuation) {
        // Starts at label 0 with Unit as a dummy result.
        return ((PageFetchJob) this.create((FlowCollector) collector, (Continuation) continuation)).invokeSuspend(UnitValue.INSTANCE);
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
                                            throw new IllegalStateException(ViewUtils.decryptString(6531509418827028322L));
                                        }
                                        // After the ErrorResult emit resumes, only a collector
                                        // failure can remain to rethrow.
                                        CoroutineLauncher.throwOnFailure(result);
                                        break done;
                                    }
                                    flowCollector = (FlowCollector) this.collector;
                                } else {
                                    flowCollector = (FlowCollector) this.collector;
                                }
                                // Resuming from the success or HTTP error emit with a failure
                                // rethrows it to the collector. A collector therefore never
                                // receives two results.
                                CoroutineLauncher.throwOnFailure(result);
                                break done;
                            }
                            flowCollector = (FlowCollector) this.collector;
                            try {
                                // Label 2 resumes with the page Response or the request's failure;
                                // the failure becomes ErrorResult.
                                CoroutineLauncher.throwOnFailure(result);
                                break responseReady;
                            } catch (Exception exception) {
                                failure = exception;
                                break failed;
                            }
                        }
                        flowCollector = (FlowCollector) this.collector;
                        // Resumed after LoadingResult; this check is outside the try blocks, so a
                        // loading-emit failure propagates.
                        CoroutineLauncher.throwOnFailure(result);
                    } else {
                        CoroutineLauncher.throwOnFailure(result);
                        flowCollector = (FlowCollector) this.collector;
                        LoadingResult loadingResult = LoadingResult.INSTANCE;
                        this.collector = flowCollector;
                        this.label = 1;
                        if (flowCollector.emit(loadingResult, this) == suspended) {
                            return suspended;
                        }
                    }

                    try {
                        ContentApi service = this.repository.service;
                        String prefix = RemoteDataSource.servicePath;
                        // For a path of "home" the URL is pathThirteen followed by "/home".
                        String fullUrl = RemoteDataSource.pathThirteen + "/" + this.path;
                        this.collector = flowCollector;
                        this.label = 2;
                        // Label 2 is stored before the call so a suspended request resumes here
                        // with the Response.
                        result = service.getPage(fullUrl, this);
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
                    boolean isSuccessful = response.isSuccessful();
                    // Status codes 200 to 299 count as success; others take the HttpErrorResult
                    // branch.
                    if (isSuccessful) {
                        Object data = response.body();
                        // A missing body on a successful reply fails here while label is still 2,
                        // so it is reported as ErrorResult.
                        Checks.checkNotNull(data);
                        Object body = ((BaseResponse) data).getData();
                        SuccessResult successResult = new SuccessResult(body);
                        this.collector = flowCollector;
                        this.label = 3;
                        if (flowCollector.emit(successResult, this) == suspended) {
                            return suspended;
                        }
                        break done;
                    }

                    Gson gson = new Gson();
                    ResponseBody wrapper = response.errorBody();
                    String errorBodyString = null;
                    if (wrapper != null) {
                        // Consumes the whole error body; with none, the null string makes Gson
                        // return null.
                        errorBodyString = wrapper.string();
                    }

                    Object obj = gson.fromJson(errorBodyString, HttpException.class);
                    Checks.checkNotNullValue(obj, ViewUtils.decryptString(6531509478956570466L));
                    HttpErrorResult httpErrorResult = new HttpErrorResult((HttpException) obj);
                    this.collector = flowCollector;
                    this.label = 4;
                    if (flowCollector.emit(httpErrorResult, this) == suspended) {
                        return suspended;
                    }
                    break done;
                } catch (Exception exception) {
                    // A RuntimeException at label 3 or 4 came from the collector during an outcome
                    // emit and is rethrown rather than converted. Anything else caught becomes
                    // ErrorResult.
                    if (this.label >= 3 && exception instanceof RuntimeException) {
                        throw (RuntimeException) exception;
                    }
                    failure = exception;
                }
            }

            ErrorResult errorResult = new ErrorResult(failure);
            // The field is unused from here on; the local collector makes this final emit.
            this.collector = null;
            this.label = 5;
            if (flowCollector.emit(errorResult, this) == suspended) {
                return suspended;
            }
        }

        return UnitValue.INSTANCE;
    }
}
