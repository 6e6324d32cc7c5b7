/*
 * Fetches installment terms for a subject code and reports to a FlowCollector: LoadingResult, then
 * SuccessResult with the BaseResponse data, HttpErrorResult from the parsed error body, or
 * ErrorResult for an exception. The call is getInstallmentTerms on the SspPaymentService of an
 * ApiEndpoints, given firstPath and the code as separate arguments. invoke builds a new instance
 * through create, binding the collector, and runs invokeSuspend. invokeSuspend keeps its progress
 * in label and its FlowCollector in collector, so after any suspension a later call resumes at the
 * matching branch.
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

public final class FetchSubjectRequest extends fg.h_2 implements mg.p_2 {
    /**
     * 0 start, 1 loading emitted, 2 getInstallmentTerms called, 3 success emitted, 4 HTTP error
     * emitted, 5 ErrorResult emitted; other values throw.
     */
    public int label;
    public Object collector;
    public final ApiEndpoints source;
    public final String subjectCode;

    public FetchSubjectRequest(ApiEndpoints apiEndpoints, String topicId, dg.d_2 continuation) {
        super(2, continuation);
        this.source = apiEndpoints;
        this.subjectCode = topicId;
    }

    @Override
    public final dg.d_2 create(Object obj, dg.d_2 continuation) {
        FetchSubjectRequest request = new FetchSubjectRequest(this.source, this.subjectCode, continuation);
        // The fresh instance has label 0, so it starts from the loading emit with this collector.
        request.collector = obj;
        return request;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FetchSubjectRequest) create((FlowCollector) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(zf.m_2.a);
    }

    // Emits loading, calls the API and emits the result; failures are emitted as ErrorResult.
    @Override
    public final Object invokeSuspend(Object o) {
        // Returned up the chain whenever an emit or the API call suspends.
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int labelId = this.label;
        finished: {
            FlowCollector collector;
            Exception error;
            failed: {
                requested: {
                    if (labelId == 0) {
                        ResultKt.throwOnFailure(o);
                        collector = (FlowCollector) this.collector;
                        this.collector = collector;
                        this.label = 1;
                        if (collector.emit(LoadingResult.INSTANCE, this) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    } else if (labelId == 1) {
                        collector = (FlowCollector) this.collector;
                        // After the loading emit resumes, a failure here is not caught and reaches
                        // the caller.
                        ResultKt.throwOnFailure(o);
                    } else if (labelId == 2) {
                        collector = (FlowCollector) this.collector;
                        try {
                            // A failed getInstallmentTerms result is rethrown into the catch and
                            // becomes ErrorResult.
                            ResultKt.throwOnFailure(o);
                            break requested;
                        } catch (Exception e) {
                            error = e;
                            break failed;
                        }
                    } else if (labelId == 3 || labelId == 4) {
                        collector = (FlowCollector) this.collector;
                        // Resumed after the success or HTTP error emit; a failure of that emit is
                        // rethrown, otherwise the work is done.
                        ResultKt.throwOnFailure(o);
                        break finished;
                    } else if (labelId == 5) {
                        ResultKt.throwOnFailure(o);
                        break finished;
                    } else {
                        throw new IllegalStateException(ViewUtils.decryptString(6531473023274162018L));
                    }
                    try {
                        SspPaymentService orThrow = this.source.service;
                        String baseUrl = ApiEndpoints.baseUrl;
                        String loginPath = ApiEndpoints.firstPath;
                        // The code is passed as its own argument rather than joined onto the path.
                        String courseId = this.subjectCode;
                        this.collector = collector;
                        this.label = 2;
                        o = orThrow.getInstallmentTerms(loginPath, courseId, this);
                        if (o == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                }
                try {
                    Response response3 = (Response) o;
                    if (response3.isSuccessful()) {
                        Object data = response3.body();
                        // With label still 2, a null body throws here and is reported as
                        // ErrorResult.
                        Intrinsics.checkNotNull(data);
                        Object data2 = ((BaseResponse) data).getData();
                        SuccessResult installmentTerms2 = new SuccessResult(data2);
                        this.collector = collector;
                        this.label = 3;
                        // This call is inside the try, but an exception it raises comes from the
                        // collector and is rethrown to it, not reported as ErrorResult.
                        if (collector.emit(installmentTerms2, this) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                        break finished;
                    }
                    ResponseBody errorBody = response3.errorBody();
                    // Gson returns null for a null string, so without an error body the
                    // HttpErrorResult holds null; an IOException from reading it becomes
                    // ErrorResult.
                    Object orThrow2 = new Gson().fromJson(errorBody != null ? errorBody.string() : null, HttpException.class);
                    HttpException errorObject = (HttpException) orThrow2;
                    HttpErrorResult httpErrorResult = new HttpErrorResult(errorObject);
                    this.collector = collector;
                    this.label = 4;
                    if (collector.emit(httpErrorResult, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    break finished;
                } catch (Exception e) {
                    // Only a RuntimeException raised once label is 3 or 4 escapes; other
                    // exceptions become ErrorResult.
                    if (this.label >= 3 && e instanceof RuntimeException) {
                        throw (RuntimeException) e;
                    }
                    error = e;
                }
            }
            ErrorResult errorResult = new ErrorResult(error);
            // Cleared before the last emit, as no step after it reads the collector.
            this.collector = null;
            this.label = 5;
            if (collector.emit(errorResult, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // Returned after a terminal emit or a clean resume from label 3, 4 or 5.
        return zf.m_2.a;
    }
}
