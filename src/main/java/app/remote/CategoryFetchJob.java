/*
 * Runs one category request as a resumable coroutine body and reports its progress to a
 * FlowCollector. It emits LoadingResult first, then calls CategoryApi.getCategory on categoryPath
 * plus "/" plus path. It then emits SuccessResult with the BaseResponse data for a successful
 * reply, HttpErrorResult with the error body parsed by Gson as HttpException otherwise, or
 * ErrorResult when the request, the body check or the parsing throws. invoke makes a fresh copy
 * through create and starts invokeSuspend, which keeps its step in label and the collector in a
 * field so each suspension resumes at the right point.
 */
package app.remote;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;
import app.functional.TwoArgFunction;
import okhttp3.ResponseBody;
import app.network.api.CategoryApi;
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

public final class CategoryFetchJob extends ArityLambda implements TwoArgFunction {
    /**
     * The step to resume at, read once into state on entry; each step writes the next value before
     * the call that may suspend.
     */
    public int label;
    /**
     * Holds the FlowCollector between suspensions, since locals are lost when invokeSuspend
     * returns the suspension marker; create seeds it and the ErrorResult step clears it.
     */
    public Object collector;
    public final ApiConfig repository;

    /**
     * Appended after categoryPath and a slash to form the request URL.
     */
    public final String path;

    public CategoryFetchJob(ApiConfig repo, String path, Continuation completion) {
        // Arity 2 matches invoke, which takes the collector and the continuation.
        super(2, completion);
        this.repository = repo;
        this.path = path;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // A new instance per collection keeps label and collector private to that run.
        CategoryFetchJob job = new CategoryFetchJob(this.repository, this.path, completion);
        job.collector = value;
        return job;
    }

    @Override
    public final Object invoke(Object collector, Object continuation) {
        // Unit is only a placeholder resume value; at label 0 it just passes throwOnFailure.
        return ((CategoryFetchJob) this.create((FlowCollector) collector, (Continuation) continuation)).invokeSuspend(UnitValue.INSTANCE);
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
                                            // Reached only when label holds a value outside 0 to
                                            // 5.
                                            throw new IllegalStateException(ViewUtils.decryptString(6531494317722015586L));
                                        }
                                        // Label 5 resumes after the ErrorResult emit, so all that
                                        // remains is to rethrow a collector failure or finish.
                                        CoroutineLauncher.throwOnFailure(result);
                                        break done;
                                    }
                                    flowCollector = (FlowCollector) this.collector;
                                } else {
                                    flowCollector = (FlowCollector) this.collector;
                                }
                                // States 3 and 4 resume after emitting a result. A failure here
                                // is rethrown to the caller, not converted again.
                                CoroutineLauncher.throwOnFailure(result);
                                break done;
                            }
                            // Label 2 resumes with the Response or with the request's failure; the
                            // failure is caught and turned into ErrorResult.
                            flowCollector = (FlowCollector) this.collector;
                            try {
                                CoroutineLauncher.throwOnFailure(result);
                                break responseReady;
                            } catch (Exception exception) {
                                failure = exception;
                                break failed;
                            }
                        }
                        // Label 1 resumes after the LoadingResult emit; this check is outside any
                        // try, so a failure from that emit propagates instead of becoming
                        // ErrorResult.
                        flowCollector = (FlowCollector) this.collector;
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
                        CategoryApi service = this.repository.api;
                        String baseUrl = ApiConfig.baseUrl;
                        // For a path of "12" the URL is categoryPath followed by "/12".
                        String fullUrl = ApiConfig.categoryPath + "/" + this.path;
                        this.collector = flowCollector;
                        // Label 2 is stored first because getCategory receives this object as its
                        // continuation and may resume it later with the Response.
                        this.label = 2;
                        result = service.getCategory(fullUrl, this);
                        if (result == suspended) {
                            return suspended;
                        }
                    } catch (Exception exception) {
                        failure = exception;
                        break failed;
                    }
                }

                Object pending = null;
                emitReady: {
                try {
                    Response response = (Response) result;
                    // Retrofit treats status codes 200 to 299 as successful; a 404, for example,
                    // takes the error branch below.
                    boolean isSuccessful = response.isSuccessful();
                    if (isSuccessful) {
                        Object data = response.body();
                        // A successful reply with no body must not reach the cast; an exception
                        // here is caught while label is still 2 and yields ErrorResult.
                        Checks.checkNotNull(data);
                        Object body = ((BaseResponse) data).getData();
                        SuccessResult successResult = new SuccessResult(body);
                        this.collector = flowCollector;
                        this.label = 3;
                        // Only the choice of outcome happens inside the try; emitting after the
                        // block keeps an exception thrown by the collector out of this catch, so
                        // it is not reported again as ErrorResult.
                        pending = successResult;
                        break emitReady;
                    }

                    Gson gson = new Gson();
                    ResponseBody wrapper = response.errorBody();
                    String errorBodyString = null;
                    if (wrapper != null) {
                        // string reads the whole error body; with no error body the string stays
                        // null, and Gson's fromJson returns null for a null string, which the next
                        // check meets.
                        errorBodyString = wrapper.string();
                    }

                    Object obj = gson.fromJson(errorBodyString, HttpException.class);
                    Checks.checkNotNullValue(obj, ViewUtils.decryptString(6531494377851557730L));
                    HttpErrorResult httpErrorResult = new HttpErrorResult((HttpException) obj);
                    this.collector = flowCollector;
                    this.label = 4;
                    pending = httpErrorResult;
                } catch (Exception exception) {
                    failure = exception;
                    break failed;
                }
                }
                // Label is already 3 or 4 here, so a suspended emit resumes in the branch that
                // only finishes.
                if (flowCollector.emit(pending, this) == suspended) {
                    return suspended;
                }
                break done;
            }

            ErrorResult errorResult = new ErrorResult(failure);
            // Label 5 never reads the field; the local still holds the collector for this emit.
            this.collector = null;
            this.label = 5;
            if (flowCollector.emit(errorResult, this) == suspended) {
                return suspended;
            }
        }

        return UnitValue.INSTANCE;
    }
}
