/*
 * Sends a request with seven ids through StudentActivitiesService.registerExtracurricular and
 * reports it to a Flow collector as a resumable step machine. It emits a loading marker, makes the
 * call, then emits one outcome: a SuccessResult holding the whole response body, an
 * HttpErrorResult parsed by Gson from the error body, or an ErrorResult wrapping the exception.
 * create copies the repository and all seven ids into a fresh instance and stores the collector in
 * scope. invoke does that and runs invokeSuspend from state 0, and label and scope carry the
 * position and the collector across suspensions.
 */
package app.remote;

import app.network.api.StudentActivitiesService;
import app.remote.state.ErrorResult;
import app.remote.state.HttpErrorResult;
import app.remote.state.LoadingResult;
import app.remote.state.SuccessResult;
import app.viewutil.ViewUtils;
import com.dalrevo.educationalapp.android.core.data.networking.responses.HttpException;
import java.util.Objects;
import retrofit2.Response;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;
import okhttp3.ResponseBody;
import kotlin.ResultKt;
import com.google.gson.Gson;

public final class FetchGradeRequest extends fg.h_2 implements mg.p_2 {
    /**
     * Resume state: 0 before loading is emitted, 1 after it, 2 while the request runs, 3 or 4
     * after emitting success or HTTP error, and 5 after emitting the error result; any other value
     * throws IllegalStateException.
     */
    public int label;
    /**
     * Holds the collector between suspensions; it is set to null just before the error result is
     * emitted, since state 5 does not read it.
     */
    public Object scope;
    public final SettingsRepository repository;
    /**
     * The seven ids are never checked here; create passes them unchanged to the new instance, and
     * they reach the service in declaration order.
     */
    public final String subjectId;
    public final String gradeId;
    public final String schoolId;
    public final String semesterId;
    public final String classId;
    public final String yearId;
    public final String periodId;

    public FetchGradeRequest(SettingsRepository settingsRepository, String subjectId, String gradeId, String schoolId, String semesterId, String classId, String yearId, String periodId, dg.d_2 continuation) {
        super(2, continuation);
        this.repository = settingsRepository;
        this.subjectId = subjectId;
        this.gradeId = gradeId;
        this.schoolId = schoolId;
        this.semesterId = semesterId;
        this.classId = classId;
        this.yearId = yearId;
        this.periodId = periodId;
    }

    @Override
    public final dg.d_2 create(Object value, dg.d_2 continuation) {
        SettingsRepository settingsRepository = this.repository;
        String subjectId = this.subjectId;
        String gradeId = this.gradeId;
        String schoolId = this.schoolId;
        String semesterId = this.semesterId;
        String classId = this.classId;
        String yearId = this.yearId;
        String periodId = this.periodId;
        FetchGradeRequest fetchGradeRequest = new FetchGradeRequest(settingsRepository, subjectId, gradeId, schoolId, semesterId, classId, yearId, periodId, continuation);
        fetchGradeRequest.scope = value;
        return fetchGradeRequest;
    }

    @Override
    public final Object invoke(Object collector, Object continuation) {
        return ((FetchGradeRequest) create((FlowCollector) collector, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(zf.m_2.a);
    }

    // Emits loading, then the whole response body, its HTTP error or the failure.
    @Override
    public final Object invokeSuspend(Object result) {
        // Returned by emit or the service call when they suspend; the method hands it straight
        // back and is re-entered later with label pointing to the next step.
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        finished:
        {
            FlowCollector flowCollector;
            Exception error;
            failed:
            {
                responseReady:
                {
                    // Fresh run: label 0 emits loading; if that suspends, the method returns with
                    // label 1, and the next call continues from the branch below into the request.
                    if (i == 0) {
                        ResultKt.throwOnFailure(result);
                        flowCollector = (FlowCollector) this.scope;
                        LoadingResult loadingResult = LoadingResult.INSTANCE;
                        this.scope = flowCollector;
                        this.label = 1;
                        if (flowCollector.emit(loadingResult, this) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    } else if (i == 1) {
                        flowCollector = (FlowCollector) this.scope;
                        ResultKt.throwOnFailure(result);
                    } else if (i == 2) {
                        flowCollector = (FlowCollector) this.scope;
                        try {
                            // A failed request arrives as the resume value; rethrowing it inside
                            // this try turns it into the error result.
                            ResultKt.throwOnFailure(result);
                            break responseReady;
                        } catch (Exception e) {
                            error = e;
                            break failed;
                        }
                    } else if (i == 3 || i == 4) {
                        flowCollector = (FlowCollector) this.scope;
                        // Nothing is left to do after the final emit, so a failure passed back
                        // here goes to the caller instead of being converted.
                        ResultKt.throwOnFailure(result);
                        break finished;
                    } else if (i == 5) {
                        ResultKt.throwOnFailure(result);
                        break finished;
                    } else {
                        // The message comes from ViewUtils.decryptString with a fixed argument.
                        String message = ViewUtils.decryptString(6531464867131266914L);
                        throw new IllegalStateException(message);
                    }
                    try {
                        StudentActivitiesService studentActivitiesService = this.repository.api;
                        String sharedPrefix = SettingsRepository.primaryUrl;
                        String cacheKey2 = SettingsRepository.secondaryUrl2;
                        String subjectId = this.subjectId;
                        String gradeId = this.gradeId;
                        String schoolId = this.schoolId;
                        String semesterId = this.semesterId;
                        String classId = this.classId;
                        String yearId = this.yearId;
                        String periodId = this.periodId;
                        this.scope = flowCollector;
                        // Label becomes 2 before the call so that a suspended request resumes in
                        // the state-2 branch with the Response as result.
                        this.label = 2;
                        // The first argument is SettingsRepository.secondaryUrl2, followed by
                        // subjectId, gradeId, schoolId, semesterId, classId, yearId and periodId.
                        result = studentActivitiesService.registerExtracurricular(cacheKey2, subjectId, gradeId, schoolId, semesterId, classId, yearId, periodId, this);
                        if (result == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                }
                // Any exception from here on, except one from emitting the success or HTTP error
                // result, is turned into the error result.
                try {
                    Response response = (Response) result;
                    if (response.isSuccessful()) {
                        Object body = response.body();
                        // The whole body, not an inner data field, becomes the success value; a
                        // null body throws NullPointerException here while label is still 2, so it
                        // is emitted as an ErrorResult.
                        Objects.requireNonNull(body);
                        SuccessResult successResult = new SuccessResult(body);
                        this.scope = flowCollector;
                        this.label = 3;
                        if (flowCollector.emit(successResult, this) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                        break finished;
                    }
                    Gson gson = new Gson();
                    ResponseBody errorBody = response.errorBody();
                    // A missing error body gives null JSON, for which Gson returns null, so the
                    // HttpErrorResult then wraps null.
                    String errorJson = errorBody != null ? errorBody.string() : null;
                    HttpErrorResult httpErrorResult = new HttpErrorResult((HttpException) gson.fromJson(errorJson, HttpException.class));
                    this.scope = flowCollector;
                    this.label = 4;
                    if (flowCollector.emit(httpErrorResult, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    break finished;
                } catch (Exception e) {
                    // A Gson parse failure or an IOException from reading the error body happens
                    // with label 2 and becomes an ErrorResult; only unchecked exceptions raised
                    // once label is 3 or 4 are rethrown.
                    if (this.label >= 3 && e instanceof RuntimeException) {
                        throw (RuntimeException) e;
                    }
                    error = e;
                }
            }
            ErrorResult errorResult = new ErrorResult(error);
            this.scope = null;
            this.label = 5;
            if (flowCollector.emit(errorResult, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // Reached when every emit completed without suspending, or when the last emit resumes.
        return zf.m_2.a;
    }
}
