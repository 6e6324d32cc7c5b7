/*
 * Flow body that posts a MultipartBody to ApiConfig.submitPath, plus a slash, plus a caller-given
 * path segment, through repository.categoryApi.postToPath. It emits LoadingResult, then
 * SuccessResult with the BaseResponse data or HttpErrorResult with the Gson-parsed error body.
 * ErrorResult is emitted instead when the post or the response handling throws. create gives each
 * collection a fresh instance, and invokeSuspend stores its step in label and the collector in
 * L$0. Steps: 1 loading sent, 2 post returned, 3 success sent, 4 HTTP error sent, 5 ErrorResult
 * sent.
 */
package app.remote;

import app.network.api.CategoryApi;
import com.dalrevo.educationalapp.android.core.data.networking.responses.BaseResponse;
import com.dalrevo.educationalapp.android.core.data.networking.responses.HttpException;
import retrofit2.Response;
import app.remote.state.ErrorResult;
import app.remote.state.HttpErrorResult;
import app.remote.state.LoadingResult;
import app.remote.state.SuccessResult;
import app.viewutil.ViewUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;
import okhttp3.ResponseBody;
import okhttp3.MultipartBody;
import kotlin.ResultKt;
import com.google.gson.Gson;
import kotlin.jvm.internal.Intrinsics;

public final class SubmitBodyRequest extends fg.h_2 implements mg.p_2 {
    public final MultipartBody $body;
    /**
     * $path is appended after a slash without checks. An empty value yields submitPath + "/", and
     * null yields submitPath + "/null".
     */
    public final String $path;
    public Object L$0;
    public int label;
    public final ApiConfig repository;

    public SubmitBodyRequest(ApiConfig $receiver, String $path, MultipartBody requestBody, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.repository = $receiver;
        this.$path = $path;
        this.$body = requestBody;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FlowCollector p1 = (FlowCollector) obj;
        kotlin.coroutines.Continuation p2 = (kotlin.coroutines.Continuation) obj2;
        return ((SubmitBodyRequest) create(p1, p2)).invokeSuspend(zf.m_2.a);
    }

    @Override
    public final dg.d_2 create(Object obj, dg.d_2 continuation) {
        ApiConfig next = this.repository;
        SubmitBodyRequest submitbodyrequest = new SubmitBodyRequest(next, this.$path, this.$body, continuation);
        submitbodyrequest.L$0 = obj;
        return submitbodyrequest;
    }

    // Coroutine state machine: label holds the step to resume at.
    @Override
    public final Object invokeSuspend(Object result) {
        FlowCollector flowCollector;
        Object lVar = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        // Step 5 resumes after ErrorResult and only finishes.
        if (i == 5) {
            ResultKt.throwOnFailure(result);
            return zf.m_2.a;
        }
        if (i < 0 || i > 5) {
            throw new IllegalStateException(ViewUtils.decryptString(6531499110905517922L));
        }
        flowCollector = (FlowCollector) this.L$0;
        if (i == 0) {
            ResultKt.throwOnFailure(result);
            this.L$0 = flowCollector;
            this.label = 1;
            // This emit is outside the try, so a failing Loading emit propagates rather than
            // becoming ErrorResult.
            if (flowCollector.emit(LoadingResult.INSTANCE, this) == lVar) {
                return lVar;
            }
        } else if (i == 1) {
            ResultKt.throwOnFailure(result);
        }
        // Steps 3 and 4 resume after the final emission and finish.
        if (i == 3 || i == 4) {
            ResultKt.throwOnFailure(result);
            return zf.m_2.a;
        }
        try {
            if (i == 2) {
                ResultKt.throwOnFailure(result);
            } else {
                CategoryApi categoryApi = this.repository.categoryApi;
                String str = ApiConfig.baseUrl;
                // For example, a $path of "12" gives submitPath + "/12". The URL is rebuilt each
                // time this step runs.
                String url = ApiConfig.submitPath + "/" + this.$path;
                MultipartBody requestBody = this.$body;
                this.L$0 = flowCollector;
                this.label = 2;
                result = categoryApi.postToPath(url, requestBody, this);
                if (result == lVar) {
                    return lVar;
                }
            }
            Response response = (Response) result;
            if (response.isSuccessful()) {
                Object body = response.body();
                // A missing body throws here while label is 2, so it is reported as ErrorResult.
                Intrinsics.checkNotNull(body);
                Object data = ((BaseResponse) body).getData();
                SuccessResult successResult = new SuccessResult(data);
                this.L$0 = flowCollector;
                this.label = 3;
                if (flowCollector.emit(successResult, this) == lVar) {
                    return lVar;
                }
                return zf.m_2.a;
            }
            Gson gson = new Gson();
            ResponseBody errorBody = response.errorBody();
            // Without an error body, Gson.fromJson receives null and returns null, so
            // HttpErrorResult holds null. Malformed JSON throws JsonSyntaxException at step 2 and
            // ends as ErrorResult.
            String errorJson = errorBody != null ? errorBody.string() : null;
            HttpException httpException = (HttpException) gson.fromJson(errorJson, HttpException.class);
            HttpErrorResult httpErrorResult = new HttpErrorResult(httpException);
            this.L$0 = flowCollector;
            this.label = 4;
            if (flowCollector.emit(httpErrorResult, this) == lVar) {
                return lVar;
            }
            return zf.m_2.a;
        } catch (Exception e) {
            // label 3 or 4 means the failure came from the final emit, and a RuntimeException
            // there is rethrown rather than wrapped.
            if (this.label >= 3 && e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            ErrorResult errorResult = new ErrorResult(e);
            // L$0 is cleared since step 5 does not use the collector.
            this.L$0 = null;
            this.label = 5;
            if (flowCollector.emit(errorResult, this) == lVar) {
                return lVar;
            }
            return zf.m_2.a;
        }
    }
}
