/*
 * Loads a filtered list of active extracurriculars through
 * StudentActivitiesService.getActiveExtracurriculars and feeds the progress and outcome to a
 * FlowCollector. The request passes SettingsRepository.secondaryUrl together with the keyword,
 * filter value and sort order the job was built with. After LoadingResult, the collector gets
 * SuccessResult with the BaseResponse data, HttpErrorResult with the error body parsed as
 * HttpException, or ErrorResult when something fails before an outcome is emitted. invoke copies
 * the job through create and runs invokeSuspend, whose label field records which suspension to
 * resume from.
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

public final class FilteredFetchJob extends ArityLambda implements TwoArgFunction {
    /**
     * Current resume step, 0 to 5.
     */
    public int label;
    /**
     * The collector saved across suspensions; null once the ErrorResult step is reached.
     */
    public Object collector;
    public final SettingsRepository repository;

    /**
     * The three query values below are passed unchanged, in this order, after secondaryUrl.
     */
    public final String keyword;

    public final String filterValue;

    public final String sortOrder;

    public FilteredFetchJob(SettingsRepository repo, String keyword, String filterValue, String sortOrder, Continuation completion) {
        super(2, completion);
        this.repository = repo;
        this.keyword = keyword;
        this.filterValue = filterValue;
        this.sortOrder = sortOrder;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Copies all three query values into a fresh job bound to the given collector, leaving
        // this instance unchanged.
        FilteredFetchJob job = new FilteredFetchJob(this.repository, this.keyword, this.filterValue, this.sortOrder, completion);
        job.collector = value;
        return job;
    }

    @Override
    public final Object invoke(Object collector, Object continuation) {
        // Begins at label 0 with Unit as a placeholder result.
        return ((FilteredFetchJob) this.create((FlowCollector) collector, (Continuation) continuation)).invokeSuspend(UnitValue.INSTANCE);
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
                                            // Only a label outside 0 to 5 reaches this throw.
                                            throw new IllegalStateException(ViewUtils.decryptString(6531467375392167778L));
                                        }
                                        CoroutineLauncher.throwOnFailure(result);
                                        break done;
                                    }
                                    collector = (FlowCollector) this.collector;
                                } else {
                                    collector = (FlowCollector) this.collector;
                                }
                                // A failure resumed after a SuccessResult or HttpErrorResult emit
                                // comes from the collector and is rethrown to it, so only one
                                // result reaches the collector.
                                CoroutineLauncher.throwOnFailure(result);
                                break done;
                            }
                            collector = (FlowCollector) this.collector;
                            try {
                                // Label 2 resumes with the Response or the request's failure; the
                                // failure becomes ErrorResult.
                                CoroutineLauncher.throwOnFailure(result);
                                break responseReady;
                            } catch (Exception exception) {
                                failure = exception;
                                break failed;
                            }
                        }
                        collector = (FlowCollector) this.collector;
                        // Resumed after LoadingResult; this check is outside the try blocks, so a
                        // failure of the loading emit propagates as is.
                        CoroutineLauncher.throwOnFailure(result);
                    } else {
                        CoroutineLauncher.throwOnFailure(result);
                        collector = (FlowCollector) this.collector;
                        LoadingResult loadingResult = LoadingResult.INSTANCE;
                        this.collector = collector;
                        // Recorded before the emit so that a suspension resumes at the request.
                        this.label = 1;
                        if (collector.emit(loadingResult, this) == suspended) {
                            return suspended;
                        }
                    }

                    try {
                        StudentActivitiesService service = this.repository.api;
                        String prefix = SettingsRepository.primaryUrl;
                        String cacheKey = SettingsRepository.secondaryUrl;
                        String keyword = this.keyword;
                        String filterValue = this.filterValue;
                        String sortOrder = this.sortOrder;
                        this.collector = collector;
                        this.label = 2;
                        // Unlike a path-based call, the URL is secondaryUrl alone, with keyword,
                        // filterValue and sortOrder as separate arguments; label 2 is stored first
                        // so a suspended call resumes with the Response.
                        result = service.getActiveExtracurriculars(cacheKey, keyword, filterValue, sortOrder, this);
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
                    // Only codes 200 to 299 count as success; for example, a 400 reply takes the
                    // HttpErrorResult branch.
                    if (isSuccessful) {
                        Object data = response.body();
                        // A successful reply without a body fails here while label is still 2, so
                        // it is reported as ErrorResult.
                        Checks.checkNotNull(data);
                        Object body = ((BaseResponse) data).getData();
                        SuccessResult successResult = new SuccessResult(body);
                        this.collector = collector;
                        this.label = 3;
                        // Label 3 is already stored, so a suspended emit resumes in the branch
                        // that only finishes.
                        if (collector.emit(successResult, this) == suspended) {
                            return suspended;
                        }
                        break done;
                    }

                    Gson gson = new Gson();
                    ResponseBody wrapper = response.errorBody();
                    String errorBodyString = null;
                    if (wrapper != null) {
                        // The error body is read in full; without one the string stays null and
                        // Gson returns null for it.
                        errorBodyString = wrapper.string();
                    }

                    Object obj = gson.fromJson(errorBodyString, HttpException.class);
                    Checks.checkNotNullValue(obj, ViewUtils.decryptString(6531467435521709922L));
                    HttpErrorResult httpErrorResult = new HttpErrorResult((HttpException) obj);
                    this.collector = collector;
                    this.label = 4;
                    if (collector.emit(httpErrorResult, this) == suspended) {
                        return suspended;
                    }
                    break done;
                } catch (Exception exception) {
                    // A RuntimeException seen at label 3 or 4 came from an outcome emit and is
                    // rethrown, so the collector is not sent ErrorResult on top of it. Any other
                    // exception reaching here becomes ErrorResult.
                    if (this.label >= 3 && exception instanceof RuntimeException) {
                        throw (RuntimeException) exception;
                    }
                    failure = exception;
                }
            }

            ErrorResult errorResult = new ErrorResult(failure);
            // The field is not needed at label 5; the local collector performs this last emit.
            this.collector = null;
            this.label = 5;
            if (collector.emit(errorResult, this) == suspended) {
                return suspended;
            }
        }

        // Reached once every needed emit has completed or the last resume has finished.
        return UnitValue.INSTANCE;
    }
}
