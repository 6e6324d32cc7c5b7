/*
 * Sends a multipart lesson request and reports it to a FlowCollector: LoadingResult, then the API
 * outcome as SuccessResult with the BaseResponse data, HttpErrorResult from a parsed error body,
 * or ErrorResult for an exception. invoke builds a new instance via create, carrying over the
 * ApiConfig, lesson id and MultipartBody and binding the collector, then runs invokeSuspend.
 * invokeSuspend is a resumable state machine: label records the step reached and collector keeps
 * the FlowCollector, so when an emit or getLessons suspends, a later call continues from that
 * step.
 */
package app.remote;

import app.network.api.CategoryApi;
import app.remote.state.ErrorResult;
import app.remote.state.HttpErrorResult;
import app.remote.state.LoadingResult;
import app.remote.state.SuccessResult;
import app.viewutil.ViewUtils;
import com.google.gson.Gson;
import com.dalrevo.educationalapp.android.core.data.networking.responses.BaseResponse;
import com.dalrevo.educationalapp.android.core.data.networking.responses.HttpException;
import retrofit2.Response;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;
import okhttp3.ResponseBody;
import okhttp3.MultipartBody;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

public final class FetchLessonRequest extends fg.h_2 implements mg.p_2 {
    /**
     * Values mean: 0 fresh, 1 loading sent, 2 getLessons under way, 3 success sent, 4 HTTP error
     * sent, 5 ErrorResult sent; anything else raises IllegalStateException.
     */
    public int label;
    public Object collector;
    public final ApiConfig source;
    public final String lessonId;
    /**
     * Passed unchanged to getLessons together with the path; create hands the same object to each
     * new instance.
     */
    public final MultipartBody requestBody;

    public FetchLessonRequest(ApiConfig apiConfig, String chapterId, MultipartBody body, dg.d_2 continuation) {
        super(2, continuation);
        this.source = apiConfig;
        this.lessonId = chapterId;
        this.requestBody = body;
    }

    @Override
    public final dg.d_2 create(Object obj, dg.d_2 continuation) {
        FetchLessonRequest fetchLessonRequest = new FetchLessonRequest(this.source, this.lessonId, this.requestBody, continuation);
        fetchLessonRequest.collector = obj;
        return fetchLessonRequest;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FetchLessonRequest) create((FlowCollector) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(zf.m_2.a);
    }

    // Emits loading, calls the API and emits the result; failures are emitted as ErrorResult.
    @Override
    public final Object invokeSuspend(Object obj) {
        // Returned to the caller whenever a step suspends; the caller resumes with the outcome in
        // obj.
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int labelId = this.label;
        finished: {
            FlowCollector flowCollector;
            Exception exc;
            failed: {
                requested: {
                    if (labelId == 0) {
                        ResultKt.throwOnFailure(obj);
                        flowCollector = (FlowCollector) this.collector;
                        this.collector = flowCollector;
                        this.label = 1;
                        if (flowCollector.emit(LoadingResult.INSTANCE, this) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    } else if (labelId == 1) {
                        flowCollector = (FlowCollector) this.collector;
                        // Outside any try, so a failure of the loading emit propagates rather than
                        // becoming ErrorResult.
                        ResultKt.throwOnFailure(obj);
                    } else if (labelId == 2) {
                        flowCollector = (FlowCollector) this.collector;
                        try {
                            // Rethrows a failed getLessons result into the catch, which turns it
                            // into ErrorResult.
                            ResultKt.throwOnFailure(obj);
                            break requested;
                        } catch (Exception e) {
                            exc = e;
                            break failed;
                        }
                    } else if (labelId == 3 || labelId == 4) {
                        flowCollector = (FlowCollector) this.collector;
                        // Resumed after the success or HTTP error emit; only a failure of that
                        // emit remains to handle.
                        ResultKt.throwOnFailure(obj);
                        break finished;
                    } else if (labelId == 5) {
                        ResultKt.throwOnFailure(obj);
                        break finished;
                    } else {
                        throw new IllegalStateException(ViewUtils.decryptString(6531499643481462626L));
                    }
                    try {
                        CategoryApi service = this.source.categoryApi;
                        String str = ApiConfig.basePath;
                        // With a lessonsPath of "lessons" and an id of "12", the path becomes
                        // "lessons/12".
                        String str2 = ApiConfig.lessonsPath + "/" + this.lessonId;
                        MultipartBody body = this.requestBody;
                        this.collector = flowCollector;
                        this.label = 2;
                        obj = service.getLessons(str2, body, this);
                        if (obj == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    } catch (Exception e) {
                        exc = e;
                        break failed;
                    }
                }
                try {
                    Response response = (Response) obj;
                    if (response.isSuccessful()) {
                        Object data = response.body();
                        // Throws for a null body while label is 2, so the catch reports it as
                        // ErrorResult.
                        Intrinsics.checkNotNull(data);
                        Object data2 = ((BaseResponse) data).getData();
                        SuccessResult successResult = new SuccessResult(data2);
                        this.collector = flowCollector;
                        this.label = 3;
                        // This call is inside the try, but the catch rethrows an exception
                        // during it instead of reporting it as ErrorResult.
                        if (flowCollector.emit(successResult, this) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                        break finished;
                    }
                    ResponseBody errorBody = response.errorBody();
                    // Gson gives null for a null string, so a response without an error body emits
                    // an HttpErrorResult holding null; an IOException from reading the body ends
                    // in ErrorResult.
                    Object str4 = new Gson().fromJson(errorBody != null ? errorBody.string() : null, HttpException.class);
                    HttpException httpException2 = (HttpException) str4;
                    HttpErrorResult httpErrorResult = new HttpErrorResult(httpException2);
                    this.collector = flowCollector;
                    this.label = 4;
                    if (flowCollector.emit(httpErrorResult, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    break finished;
                } catch (Exception e) {
                    // Label 3 or 4 means the emit had started, so its RuntimeException goes up;
                    // earlier read and parse errors, and checked exceptions, become ErrorResult.
                    if (this.label >= 3 && e instanceof RuntimeException) {
                        throw (RuntimeException) e;
                    }
                    exc = e;
                }
            }
            ErrorResult errorResult = new ErrorResult(exc);
            // Dropped before the last emit since no later step reads it.
            this.collector = null;
            this.label = 5;
            // Not inside any try: a failed ErrorResult emit goes to the caller.
            if (flowCollector.emit(errorResult, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return zf.m_2.a;
    }
}
