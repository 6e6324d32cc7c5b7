/*
 * Flow body that posts a Gson JsonObject to ApiConfig.gsonSubmitPath, plus a slash, plus a
 * caller-given segment, through repository.categoryApi.postJson. It emits LoadingResult first. It
 * then emits SuccessResult with the BaseResponse data, HttpErrorResult with the parsed error body,
 * or ErrorResult when the post or response handling throws. Each collection gets a fresh instance
 * from create; invokeSuspend tracks its step in label and the collector in L$0. Steps: 1 loading
 * sent, 2 post returned, 3 success sent, 4 HTTP error sent, 5 ErrorResult sent.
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
import com.google.gson.JsonObject;
import kotlin.ResultKt;
import com.google.gson.Gson;
import kotlin.jvm.internal.Intrinsics;

public final class SubmitGsonRequest extends fg.h_2 implements mg.p_2 {
    /**
     * create copies this reference and $path into each new instance.
     */
    public final JsonObject $body;
    /**
     * Follows gsonSubmitPath after a slash. An empty value ends the URL in "/", and null becomes
     * the text "null".
     */
    public final String $path;
    public Object L$0;
    public int label;
    public final ApiConfig repository;

    public SubmitGsonRequest(ApiConfig $receiver, String $path, JsonObject jsonBody, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.repository = $receiver;
        this.$path = $path;
        this.$body = jsonBody;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FlowCollector p1 = (FlowCollector) obj;
        kotlin.coroutines.Continuation p2 = (kotlin.coroutines.Continuation) obj2;
        return ((SubmitGsonRequest) create(p1, p2)).invokeSuspend(zf.m_2.a);
    }

    @Override
    public final dg.d_2 create(Object obj, dg.d_2 continuation) {
        ApiConfig next = this.repository;
        SubmitGsonRequest submitgsonrequest = new SubmitGsonRequest(next, this.$path, this.$body, continuation);
        submitgsonrequest.L$0 = obj;
        return submitgsonrequest;
    }

    // Coroutine state machine: label holds the step to resume at.
    @Override
    public final Object invokeSuspend(Object result) {
        FlowCollector flowCollector;
        Object lVar = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        // Step 5 is the resume after ErrorResult; it rethrows a failed result or finishes.
        if (i == 5) {
            ResultKt.throwOnFailure(result);
            return zf.m_2.a;
        }
        if (i < 0 || i > 5) {
            throw new IllegalStateException(ViewUtils.decryptString(6531490855978375010L));
        }
        flowCollector = (FlowCollector) this.L$0;
        if (i == 0) {
            ResultKt.throwOnFailure(result);
            this.L$0 = flowCollector;
            this.label = 1;
            // Outside the try, so an exception from this emit, or a failed resume at step 1,
            // propagates instead of being reported.
            if (flowCollector.emit(LoadingResult.INSTANCE, this) == lVar) {
                return lVar;
            }
        } else if (i == 1) {
            ResultKt.throwOnFailure(result);
        }
        // Steps 3 and 4 are resumes after the last emission and send nothing more.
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
                // For example, a $path of "abc" gives gsonSubmitPath + "/abc".
                String url = ApiConfig.gsonSubmitPath + "/" + this.$path;
                JsonObject body = this.$body;
                this.L$0 = flowCollector;
                // Set before the call, so a suspended postJson resumes at step 2 with its Response
                // in result.
                this.label = 2;
                result = categoryApi.postJson(url, body, this);
                if (result == lVar) {
                    return lVar;
                }
            }
            Response response = (Response) result;
            if (response.isSuccessful()) {
                Object responseBody = response.body();
                // A null body throws while label is 2, so it ends as ErrorResult.
                Intrinsics.checkNotNull(responseBody);
                Object data = ((BaseResponse) responseBody).getData();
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
            // No error body means Gson.fromJson gets null and returns null, leaving
            // HttpErrorResult holding null.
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
            // Only failures from the final emits (label 3 or 4) that are RuntimeExceptions escape
            // unwrapped; earlier ones become ErrorResult.
            if (this.label >= 3 && e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            ErrorResult errorResult = new ErrorResult(e);
            // The collector stays in the local variable for this emit, and step 5 never reads L$0.
            this.L$0 = null;
            this.label = 5;
            if (flowCollector.emit(errorResult, this) == lVar) {
                return lVar;
            }
            return zf.m_2.a;
        }
    }
}
