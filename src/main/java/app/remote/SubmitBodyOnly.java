/*
 * Flow body that sends one MultipartBody to ApiConfig.bodyOnlyPath through
 * repository.categoryApi.postBody, emitting LoadingResult first. The BaseResponse data of a
 * successful response is emitted as SuccessResult. If the post or the response handling throws
 * first, ErrorResult is emitted instead. invoke runs a fresh copy from create for each collection,
 * and invokeSuspend keeps its step in label and the collector in L$0. Steps: 1 loading sent, 2
 * post returned, 3 success sent, 4 ErrorResult sent.
 */
package app.remote;

import app.network.api.CategoryApi;
import com.dalrevo.educationalapp.android.core.data.networking.responses.BaseResponse;
import com.dalrevo.educationalapp.android.core.data.networking.responses.HttpException;
import retrofit2.Response;
import app.remote.state.ErrorResult;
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

public final class SubmitBodyOnly extends fg.h_2 implements mg.p_2 {
    /**
     * The same MultipartBody reference is handed to each instance that create makes.
     */
    public final MultipartBody $body;
    public Object L$0;
    public int label;
    public final ApiConfig repository;

    public SubmitBodyOnly(ApiConfig $receiver, MultipartBody requestBody, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.repository = $receiver;
        this.$body = requestBody;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FlowCollector p1 = (FlowCollector) obj;
        kotlin.coroutines.Continuation p2 = (kotlin.coroutines.Continuation) obj2;
        return ((SubmitBodyOnly) create(p1, p2)).invokeSuspend(zf.m_2.a);
    }

    @Override
    public final dg.d_2 create(Object obj, dg.d_2 continuation) {
        ApiConfig next = this.repository;
        SubmitBodyOnly submitbodyonly = new SubmitBodyOnly(next, this.$body, continuation);
        submitbodyonly.L$0 = obj;
        return submitbodyonly;
    }

    // Coroutine state machine: label holds the step to resume at.
    @Override
    public final Object invokeSuspend(Object result) {
        FlowCollector flowCollector;
        Object lVar = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        // Step 4 is the resume after ErrorResult; it finishes without emitting.
        if (i == 4) {
            ResultKt.throwOnFailure(result);
            return zf.m_2.a;
        }
        if (i < 0 || i > 4) {
            String str = ViewUtils.decryptString(6531498844617545570L);
            throw new IllegalStateException(str);
        }
        flowCollector = (FlowCollector) this.L$0;
        if (i == 0) {
            ResultKt.throwOnFailure(result);
            this.L$0 = flowCollector;
            this.label = 1;
            // This emit is outside the try, so an exception from it propagates instead of becoming
            // ErrorResult.
            if (flowCollector.emit(LoadingResult.INSTANCE, this) == lVar) {
                return lVar;
            }
        } else if (i == 1) {
            ResultKt.throwOnFailure(result);
        }
        // Step 3 is the resume after SuccessResult and only finishes.
        if (i == 3) {
            ResultKt.throwOnFailure(result);
            return zf.m_2.a;
        }
        try {
            if (i == 2) {
                ResultKt.throwOnFailure(result);
            } else {
                CategoryApi categoryApi = this.repository.categoryApi;
                String str = ApiConfig.baseUrl;
                String str2 = ApiConfig.bodyOnlyPath;
                MultipartBody requestBody = this.$body;
                this.L$0 = flowCollector;
                // Set before postBody, so a suspended call resumes at step 2 with the Response as
                // result.
                this.label = 2;
                result = categoryApi.postBody(str2, requestBody, this);
                if (result == lVar) {
                    return lVar;
                }
            }
            Response response = (Response) result;
            if (response.isSuccessful()) {
                Object body = response.body();
                // A null body throws NullPointerException while label is 2, and the catch reports
                // it as ErrorResult.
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
            // errorBody() may be null; Gson.fromJson then receives null and returns null.
            String errorJson = errorBody != null ? errorBody.string() : null;
            HttpException httpException = (HttpException) gson.fromJson(errorJson, HttpException.class);
            ViewUtils.decryptString(6531449830450763618L);
            return zf.m_2.a;
        } catch (Exception e) {
            // label 3 means the exception came from the SuccessResult emit, so a RuntimeException
            // from there is rethrown. An IOException from reading the error body at step 2 becomes
            // ErrorResult instead.
            if (this.label >= 3 && e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            ErrorResult errorResult = new ErrorResult(e);
            // L$0 is cleared because step 4 does not need the collector.
            this.L$0 = null;
            this.label = 4;
            if (flowCollector.emit(errorResult, this) == lVar) {
                return lVar;
            }
            return zf.m_2.a;
        }
    }
}
