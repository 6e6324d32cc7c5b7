/*
 * Posts a multipart quiz body and reports the outcome to a FlowCollector as LoadingResult, then
 * SuccessResult with the whole response body, HttpErrorResult built from the parsed error body, or
 * ErrorResult for an exception. The call is createGarveTo on the SettingsRepository's api,
 * addressed by secondaryUrl11 alone with no id appended. create returns a new instance holding the
 * same repository and body plus the collector. invoke runs its invokeSuspend, a state machine
 * where label marks the last step reached so each resume continues from there.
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
import okhttp3.MultipartBody;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

public final class FetchQuizRequest extends fg.h_2 implements mg.p_2 {
    /**
     * 0 before start, 1 after loading, 2 after createGarveTo, 3 after the success emit, 4 after
     * the HTTP error emit, 5 after the ErrorResult emit.
     */
    public int label;
    /**
     * Keeps the FlowCollector between suspensions and is nulled before the ErrorResult emit.
     */
    public Object collector;
    public final SettingsRepository source;
    public final MultipartBody requestBody;

    public FetchQuizRequest(SettingsRepository settingsRepository, MultipartBody jsonObject, dg.d_2 continuation) {
        super(2, continuation);
        this.source = settingsRepository;
        this.requestBody = jsonObject;
    }

    @Override
    public final dg.d_2 create(Object obj, dg.d_2 continuation) {
        FetchQuizRequest request = new FetchQuizRequest(this.source, this.requestBody, continuation);
        request.collector = obj;
        return request;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FetchQuizRequest) create((FlowCollector) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(zf.m_2.a);
    }

    // Emits loading, calls the API and emits the result; failures are emitted as ErrorResult.
    @Override
    public final Object invokeSuspend(Object obj) {
        // Signals suspension; the method returns it and is called again later with the suspended
        // call's outcome in obj.
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int labelId = this.label;
        finished: {
            FlowCollector flowCollector;
            Exception failure;
            failed: {
                requested: {
                    if (labelId == 0) {
                        // A failed Result handed to a fresh start stops the method before any
                        // emit.
                        ResultKt.throwOnFailure(obj);
                        flowCollector = (FlowCollector) this.collector;
                        this.collector = flowCollector;
                        this.label = 1;
                        if (flowCollector.emit(LoadingResult.INSTANCE, this) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    } else if (labelId == 1) {
                        flowCollector = (FlowCollector) this.collector;
                        // Resume after the loading emit; a failure here escapes because this check
                        // is not in a try.
                        ResultKt.throwOnFailure(obj);
                    } else if (labelId == 2) {
                        flowCollector = (FlowCollector) this.collector;
                        try {
                            // Resume after createGarveTo: a failure goes to ErrorResult, a success
                            // falls through with the Response.
                            ResultKt.throwOnFailure(obj);
                            break requested;
                        } catch (Exception e) {
                            failure = e;
                            break failed;
                        }
                    } else if (labelId == 3 || labelId == 4) {
                        flowCollector = (FlowCollector) this.collector;
                        ResultKt.throwOnFailure(obj);
                        // After a success or HTTP error emit, only a failed emit is left to
                        // rethrow.
                        break finished;
                    } else if (labelId == 5) {
                        ResultKt.throwOnFailure(obj);
                        break finished;
                    } else {
                        throw new IllegalStateException(ViewUtils.decryptString(6531464334555322210L));
                    }
                    try {
                        StudentActivitiesService clInvKys = this.source.api;
                        String str = SettingsRepository.primaryUrl;
                        String extended = SettingsRepository.secondaryUrl11;
                        MultipartBody trf = this.requestBody;
                        this.collector = flowCollector;
                        // Set before the call, so a suspended createGarveTo resumes in the labelId
                        // 2 branch.
                        this.label = 2;
                        Object createCreditTopUp = clInvKys.createGarveTo(extended, trf, this);
                        obj = createCreditTopUp;
                        if (createCreditTopUp == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    } catch (Exception e) {
                        failure = e;
                        break failed;
                    }
                }
                try {
                    Response response = (Response) obj;
                    if (response.isSuccessful()) {
                        Object data = response.body();
                        // A null body throws while label is 2 and is reported as ErrorResult.
                        Intrinsics.checkNotNull(data);
                        SuccessResult successResult = new SuccessResult(data);
                        this.collector = flowCollector;
                        this.label = 3;
                        // This call sits inside the try, but the catch rethrows an exception
                        // during it instead of turning it into ErrorResult.
                        if (flowCollector.emit(successResult, this) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                        break finished;
                    }
                    ResponseBody errorBody = response.errorBody();
                    // If the response has no error body, Gson receives null and returns null, so
                    // HttpErrorResult holds null; an IOException while reading the body becomes
                    // ErrorResult.
                    Object parsedError = new Gson().fromJson(errorBody != null ? errorBody.string() : null, HttpException.class);
                    HttpException theOrder = (HttpException) parsedError;
                    HttpErrorResult cancelled = new HttpErrorResult(theOrder);
                    this.collector = flowCollector;
                    this.label = 4;
                    if (flowCollector.emit(cancelled, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    break finished;
                } catch (Exception e) {
                    // At label 3 or 4 the exception came from the emit, so a RuntimeException is
                    // passed up; checked exceptions and earlier failures go to ErrorResult.
                    if (this.label >= 3 && e instanceof RuntimeException) {
                        throw (RuntimeException) e;
                    }
                    failure = e;
                }
            }
            ErrorResult errorResult = new ErrorResult(failure);
            this.collector = null;
            this.label = 5;
            // Outside any try, so a failure of this emit reaches the caller.
            if (flowCollector.emit(errorResult, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // Returned once the terminal result is emitted or a finished state resumes cleanly.
        return zf.m_2.a;
    }
}
