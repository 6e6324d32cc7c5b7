/*
 * Reports a course request to a FlowCollector as LoadingResult, then one of SuccessResult,
 * HttpErrorResult or ErrorResult. The request is submitPortfolio on the StudentActivitiesService
 * in the SettingsRepository's api field, addressed by secondaryUrl15 plus the course id. invoke
 * creates a fresh instance bound to the collector and runs invokeSuspend. invokeSuspend is a state
 * machine that returns on each suspension; when resumed, it uses label to pick up after the step
 * it left and the collector field to recover the FlowCollector.
 */
package app.remote;

import app.network.api.StudentActivitiesService;
import app.remote.state.ErrorResult;
import app.remote.state.HttpErrorResult;
import app.remote.state.LoadingResult;
import app.remote.state.SuccessResult;
import app.viewutil.ViewUtils;
import com.google.gson.Gson;
import com.dalrevo.educationalapp.android.core.data.networking.responses.HttpException;
import retrofit2.Response;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;
import okhttp3.ResponseBody;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

public final class FetchCourseRequest2 extends fg.h_2 implements mg.p_2 {
    /**
     * Last step reached: 0 is the fresh state, 1 loading emitted, 2 submitPortfolio called, 3
     * success emitted, 4 HTTP error emitted, 5 ErrorResult emitted.
     */
    public int label;
    public Object collector;
    public final SettingsRepository source;
    public final String courseId;

    public FetchCourseRequest2(SettingsRepository taskRepository, String taskId, dg.d_2 continuation) {
        super(2, continuation);
        this.source = taskRepository;
        this.courseId = taskId;
    }

    @Override
    public final dg.d_2 create(Object obj, dg.d_2 continuation) {
        FetchCourseRequest2 request = new FetchCourseRequest2(this.source, this.courseId, continuation);
        // The collector passed to create is kept in the field, from which invokeSuspend reads it
        // at label 0.
        request.collector = obj;
        return request;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FetchCourseRequest2) create((FlowCollector) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(zf.m_2.a);
    }

    // Emits loading, calls the API and emits the result; failures are emitted as ErrorResult.
    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int labelId = this.label;
        finished: {
            FlowCollector collector;
            Exception exception;
            failed: {
                requested: {
                    if (labelId == 0) {
                        // A failed Result passed to a fresh start is rethrown before the loading
                        // emit.
                        ResultKt.throwOnFailure(o);
                        collector = (FlowCollector) this.collector;
                        this.collector = collector;
                        this.label = 1;
                        if (collector.emit(LoadingResult.INSTANCE, this) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    } else if (labelId == 1) {
                        collector = (FlowCollector) this.collector;
                        // After the loading emit resumes, a failure here is outside any try and
                        // reaches the caller instead of becoming ErrorResult.
                        ResultKt.throwOnFailure(o);
                    } else if (labelId == 2) {
                        collector = (FlowCollector) this.collector;
                        try {
                            // Resuming from submitPortfolio: a failure becomes ErrorResult, a
                            // value falls through as the Response.
                            ResultKt.throwOnFailure(o);
                            break requested;
                        } catch (Exception e) {
                            exception = e;
                            break failed;
                        }
                    } else if (labelId == 3 || labelId == 4) {
                        collector = (FlowCollector) this.collector;
                        ResultKt.throwOnFailure(o);
                        break finished;
                    } else if (labelId == 5) {
                        ResultKt.throwOnFailure(o);
                        break finished;
                    } else {
                        throw new IllegalStateException(ViewUtils.decryptString(6531464600843294562L));
                    }
                    try {
                        StudentActivitiesService sspPaymentService = this.source.api;
                        String str = SettingsRepository.primaryUrl;
                        // With a secondaryUrl15 of "courses" and a courseId of "7", the path is
                        // "courses/7".
                        String path = SettingsRepository.secondaryUrl15 + "/" + this.courseId;
                        this.collector = collector;
                        // Set before the call so that a resumption arrives at the labelId 2
                        // branch.
                        this.label = 2;
                        o = sspPaymentService.submitPortfolio(path, this);
                        if (o == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    } catch (Exception e) {
                        exception = e;
                        break failed;
                    }
                }
                try {
                    Response response = (Response) o;
                    if (response.isSuccessful()) {
                        Object data = response.body();
                        // A null body fails here with label still 2, giving ErrorResult.
                        Intrinsics.checkNotNull(data);
                        // The whole body is emitted; it is not unwrapped through
                        // BaseResponse.getData.
                        SuccessResult successResult = new SuccessResult(data);
                        this.collector = collector;
                        this.label = 3;
                        // This call sits inside the try, but the catch rethrows an exception
                        // during it instead of reporting it as ErrorResult.
                        if (collector.emit(successResult, this) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                        break finished;
                    }
                    ResponseBody errorBody = response.errorBody();
                    // A null error body gives Gson a null string, which yields null, so the
                    // HttpErrorResult then holds null; an IOException while reading becomes
                    // ErrorResult.
                    Object obj4 = new Gson().fromJson(errorBody != null ? errorBody.string() : null, HttpException.class);
                    HttpErrorResult httpErrorResult = new HttpErrorResult((HttpException) obj4);
                    this.collector = collector;
                    this.label = 4;
                    if (collector.emit(httpErrorResult, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    break finished;
                } catch (Exception e) {
                    // A RuntimeException once label is 3 or 4 comes from the emit and is rethrown;
                    // other exceptions are wrapped as ErrorResult.
                    if (this.label >= 3 && e instanceof RuntimeException) {
                        throw (RuntimeException) e;
                    }
                    exception = e;
                }
            }
            ErrorResult errorResult = new ErrorResult(exception);
            // Released because nothing after this emit needs it.
            this.collector = null;
            this.label = 5;
            // A failure of this emit is not caught and goes to the caller.
            if (collector.emit(errorResult, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return zf.m_2.a;
    }
}
