/*
 * Turns one chapter request into a sequence of results for a FlowCollector: LoadingResult first,
 * then a SuccessResult carrying the response's data, an HttpErrorResult parsed from the error
 * body, or an ErrorResult wrapping an exception. invoke makes a fresh instance through create,
 * which binds the collector, and runs invokeSuspend. invokeSuspend is a resumable state machine in
 * which label marks the last suspending step reached and collector keeps the FlowCollector across
 * suspensions. The request goes to getChapters on the categoryApi of the ApiConfig held in source.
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
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

public final class FetchChapterRequest extends fg.h_2 implements mg.p_2 {
    /**
     * 0 before starting, 1 after the loading emit, 2 after getChapters, 3 after the success emit,
     * 4 after the HTTP error emit, 5 after the ErrorResult emit; other values make invokeSuspend
     * throw.
     */
    public int label;
    public Object collector;
    public final ApiConfig source;
    public final String chapterId;

    public FetchChapterRequest(ApiConfig apiConfig, String chapterId, dg.d_2 continuation) {
        super(2, continuation);
        this.source = apiConfig;
        this.chapterId = chapterId;
    }

    @Override
    public final dg.d_2 create(Object evt, dg.d_2 continuation) {
        // The new instance starts at label 0, so each collection runs from the loading emit.
        FetchChapterRequest request = new FetchChapterRequest(this.source, this.chapterId, continuation);
        request.collector = evt;
        return request;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FetchChapterRequest) create((FlowCollector) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(zf.m_2.a);
    }

    // Emits loading, calls the API and emits the result; failures are emitted as ErrorResult.
    @Override
    public final Object invokeSuspend(Object total) {
        // Passed back up whenever an emit or the API call suspends; the caller then resumes
        // invokeSuspend with that call's outcome in total.
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int labelId = this.label;
        finished: {
            FlowCollector flowCollector;
            Exception exception;
            failed: {
                requested: {
                    if (labelId == 0) {
                        ResultKt.throwOnFailure(total);
                        flowCollector = (FlowCollector) this.collector;
                        this.collector = flowCollector;
                        this.label = 1;
                        if (flowCollector.emit(LoadingResult.INSTANCE, this) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    } else if (labelId == 1) {
                        flowCollector = (FlowCollector) this.collector;
                        // Resumed after the loading emit; this check is outside any try, so a
                        // failed emit propagates rather than becoming ErrorResult.
                        ResultKt.throwOnFailure(total);
                    } else if (labelId == 2) {
                        flowCollector = (FlowCollector) this.collector;
                        try {
                            // A failed getChapters call is rethrown here and caught into
                            // ErrorResult; otherwise total holds the Response.
                            ResultKt.throwOnFailure(total);
                            break requested;
                        } catch (Exception e) {
                            exception = e;
                            break failed;
                        }
                    } else if (labelId == 3 || labelId == 4) {
                        flowCollector = (FlowCollector) this.collector;
                        ResultKt.throwOnFailure(total);
                        break finished;
                    } else if (labelId == 5) {
                        ResultKt.throwOnFailure(total);
                        break finished;
                    } else {
                        throw new IllegalStateException(ViewUtils.decryptString(6531491388554319714L));
                    }
                    try {
                        CategoryApi chapterAPI = this.source.categoryApi;
                        String str2 = ApiConfig.basePath;
                        // For example, a chaptersPath of "chapters" and an id of "42" give
                        // "chapters/42".
                        String subjId = ApiConfig.chaptersPath + "/" + this.chapterId;
                        this.collector = flowCollector;
                        this.label = 2;
                        total = chapterAPI.getChapters(subjId, this);
                        if (total == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    } catch (Exception e) {
                        exception = e;
                        break failed;
                    }
                }
                try {
                    Response response = (Response) total;
                    if (response.isSuccessful()) {
                        Object data = response.body();
                        // A successful response with a null body throws here while label is still
                        // 2, so it is reported as ErrorResult.
                        Intrinsics.checkNotNull(data);
                        Object data2 = ((BaseResponse) data).getData();
                        SuccessResult lessonsReturn = new SuccessResult(data2);
                        this.collector = flowCollector;
                        this.label = 3;
                        // This call is inside the try, but the catch rethrows an exception
                        // during it instead of turning it into ErrorResult.
                        if (flowCollector.emit(lessonsReturn, this) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                        break finished;
                    }
                    ResponseBody errorBody = response.errorBody();
                    // An IOException from reading the error body becomes ErrorResult; Gson returns
                    // null for a null string, so a response with no error body emits an
                    // HttpErrorResult holding null.
                    Object parsedError = new Gson().fromJson(errorBody != null ? errorBody.string() : null, HttpException.class);
                    HttpException httpBody = (HttpException) parsedError;
                    HttpErrorResult httpLesson = new HttpErrorResult(httpBody);
                    this.collector = flowCollector;
                    this.label = 4;
                    if (flowCollector.emit(httpLesson, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    break finished;
                } catch (Exception e) {
                    // Label 3 or 4 means the emit has begun, so its RuntimeException goes up;
                    // exceptions from earlier steps, and checked ones, are reported as
                    // ErrorResult.
                    if (this.label >= 3 && e instanceof RuntimeException) {
                        throw (RuntimeException) e;
                    }
                    exception = e;
                }
            }
            ErrorResult errorResult = new ErrorResult(exception);
            // No later step reads the collector, so it is released before the final emit.
            this.collector = null;
            this.label = 5;
            if (flowCollector.emit(errorResult, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // Reached once a terminal result has been emitted, or when resuming from label 3, 4 or 5
        // without a failure.
        return zf.m_2.a;
    }
}
