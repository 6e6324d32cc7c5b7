/*
 * Checks a card for a topic id through checkCard on the SspPaymentService of an ApiEndpoints,
 * passing fourthPath and the id as separate arguments, and reports the outcome to a FlowCollector.
 * It emits LoadingResult first, then SuccessResult with the BaseResponse data, HttpErrorResult
 * from the parsed error body, or ErrorResult for an exception. create copies source and topicId
 * into a new instance bound to the collector. invoke runs its invokeSuspend, a state machine that
 * saves its step in label and the collector in a field before each suspending call, so a later
 * resume can continue.
 */
package app.remote;

import app.network.api.SspPaymentService;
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

public final class FetchTopicRequest extends fg.h_2 implements mg.p_2 {
    /**
     * 0 start, 1 after loading, 2 after checkCard, 3 after the success emit, 4 after the HTTP
     * error emit, 5 after the ErrorResult emit; any other value raises IllegalStateException.
     */
    public int label;
    public Object collector;
    public final ApiEndpoints source;
    public final String topicId;

    public FetchTopicRequest(ApiEndpoints apiEndpoints, String str, dg.d_2 continuation) {
        super(2, continuation);
        this.source = apiEndpoints;
        this.topicId = str;
    }

    @Override
    public final dg.d_2 create(Object value, dg.d_2 continuation) {
        FetchTopicRequest request = new FetchTopicRequest(this.source, this.topicId, continuation);
        // Stored so invokeSuspend can read the collector at label 0 and keep it across
        // suspensions.
        request.collector = value;
        return request;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FetchTopicRequest) create((FlowCollector) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(zf.m_2.a);
    }

    // Emits loading, calls the API and emits the result; failures are emitted as ErrorResult.
    @Override
    public final Object invokeSuspend(Object obj) {
        // Comparing against this value detects suspension; the method then returns it and waits
        // for a resume.
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int labelId = this.label;
        finished: {
            FlowCollector flowCollector;
            Exception exOrder;
            failed: {
                requested: {
                    if (labelId == 0) {
                        ResultKt.throwOnFailure(obj);
                        flowCollector = (FlowCollector) this.collector;
                        this.collector = flowCollector;
                        this.label = 1;
                        // If this emit suspends, label 1 makes the resume go straight on to the
                        // request.
                        if (flowCollector.emit(LoadingResult.INSTANCE, this) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    } else if (labelId == 1) {
                        flowCollector = (FlowCollector) this.collector;
                        // Not in a try, so a failed loading emit propagates instead of becoming
                        // ErrorResult.
                        ResultKt.throwOnFailure(obj);
                    } else if (labelId == 2) {
                        flowCollector = (FlowCollector) this.collector;
                        try {
                            // A failed checkCard result is rethrown here and caught as
                            // ErrorResult.
                            ResultKt.throwOnFailure(obj);
                            break requested;
                        } catch (Exception e) {
                            exOrder = e;
                            break failed;
                        }
                    } else if (labelId == 3 || labelId == 4) {
                        flowCollector = (FlowCollector) this.collector;
                        ResultKt.throwOnFailure(obj);
                        // Resumed after a success or HTTP error emit, nothing is left but to
                        // rethrow its failure.
                        break finished;
                    } else if (labelId == 5) {
                        ResultKt.throwOnFailure(obj);
                        break finished;
                    } else {
                        throw new IllegalStateException(ViewUtils.decryptString(6531472756986189666L));
                    }
                    try {
                        SspPaymentService orThrow = this.source.service;
                        String baseUrl = ApiEndpoints.baseUrl;
                        String cardPath = ApiEndpoints.fourthPath;
                        String Rest = this.topicId;
                        this.collector = flowCollector;
                        // Set first so a suspended checkCard resumes in the labelId 2 branch with
                        // the Response.
                        this.label = 2;
                        obj = orThrow.checkCard(cardPath, Rest, this);
                        if (obj == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    } catch (Exception e) {
                        exOrder = e;
                        break failed;
                    }
                }
                try {
                    Response response = (Response) obj;
                    if (response.isSuccessful()) {
                        Object data = response.body();
                        // A null successful body throws while label is 2 and ends in ErrorResult.
                        Intrinsics.checkNotNull(data);
                        Object data2 = ((BaseResponse) data).getData();
                        SuccessResult successResult = new SuccessResult(data2);
                        this.collector = flowCollector;
                        this.label = 3;
                        // This call is inside the try, but an exception it raises comes from the
                        // collector and is rethrown to it, not reported as ErrorResult.
                        if (flowCollector.emit(successResult, this) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                        break finished;
                    }
                    ResponseBody errorBody = response.errorBody();
                    // When the response has no error body, Gson gets null and returns null, so
                    // HttpErrorResult holds null; an IOException while reading is reported as
                    // ErrorResult.
                    Object parsedError = new Gson().fromJson(errorBody != null ? errorBody.string() : null, HttpException.class);
                    HttpException catalogDtoSM = (HttpException) parsedError;
                    HttpErrorResult httpErrorResult = new HttpErrorResult(catalogDtoSM);
                    this.collector = flowCollector;
                    this.label = 4;
                    if (flowCollector.emit(httpErrorResult, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    break finished;
                } catch (Exception e) {
                    // A RuntimeException at label 3 or 4 is rethrown; other exceptions are wrapped
                    // in ErrorResult below.
                    if (this.label >= 3 && e instanceof RuntimeException) {
                        throw (RuntimeException) e;
                    }
                    exOrder = e;
                }
            }
            ErrorResult errorResult = new ErrorResult(exOrder);
            this.collector = null;
            this.label = 5;
            // A failure of this emit is outside any try and goes to the caller.
            if (flowCollector.emit(errorResult, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // Returned once a terminal result is emitted or a finished state resumes without failure.
        return zf.m_2.a;
    }
}
