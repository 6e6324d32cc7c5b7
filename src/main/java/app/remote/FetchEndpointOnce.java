/*
 * Flow body that emits LoadingResult, fetches through the repository's remoteSource with
 * GoogleAuthManager.STORAGE_KEY_TWO, and then emits one of three results: SuccessResult with the
 * raw response body, HttpErrorResult with the Gson-parsed error body, or ErrorResult when the
 * fetch or the response handling throws. invoke runs a fresh instance from create for each
 * collection. invokeSuspend keeps its step in label and the collector in L$0 across suspensions.
 * Steps: 1 loading sent, 2 fetch returned, 3 success sent, 4 HTTP error sent, 5 ErrorResult sent.
 */
package app.remote;

import app.network.api.ProfileService;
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
import kotlin.ResultKt;
import com.google.gson.Gson;
import kotlin.jvm.internal.Intrinsics;

public final class FetchEndpointOnce extends fg.h_2 implements mg.p_2 {
    /**
     * Holds the FlowCollector between suspensions; create sets it, and invokeSuspend reads it back
     * on every resume.
     */
    public Object L$0;
    public int label;
    public final GoogleAuthManager repository;

    public FetchEndpointOnce(GoogleAuthManager $receiver, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.repository = $receiver;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FlowCollector p1 = (FlowCollector) obj;
        kotlin.coroutines.Continuation p2 = (kotlin.coroutines.Continuation) obj2;
        // Each call gets a new instance starting at label 0, so one collection never sees
        // another's step or collector.
        return ((FetchEndpointOnce) create(p1, p2)).invokeSuspend(zf.m_2.a);
    }

    @Override
    public final dg.d_2 create(Object obj, dg.d_2 continuation) {
        GoogleAuthManager next = this.repository;
        FetchEndpointOnce fetchendpointonce = new FetchEndpointOnce(next, continuation);
        fetchendpointonce.L$0 = obj;
        return fetchendpointonce;
    }

    // Coroutine state machine: label holds the step to resume at.
    @Override
    public final Object invokeSuspend(Object result) {
        FlowCollector flowCollector;
        Object lVar = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        // Step 5 means ErrorResult was already sent, so a resume here only rethrows a failed
        // result and finishes.
        if (i == 5) {
            ResultKt.throwOnFailure(result);
            return zf.m_2.a;
        }
        if (i < 0 || i > 5) {
            throw new IllegalStateException(ViewUtils.decryptString(6531457419657975650L));
        }
        flowCollector = (FlowCollector) this.L$0;
        if (i == 0) {
            ResultKt.throwOnFailure(result);
            this.L$0 = flowCollector;
            this.label = 1;
            // This emit sits outside the try, so an exception from it, or a failed resume at step
            // 1, propagates instead of becoming ErrorResult.
            if (flowCollector.emit(LoadingResult.INSTANCE, this) == lVar) {
                return lVar;
            }
        } else if (i == 1) {
            ResultKt.throwOnFailure(result);
        }
        // Steps 3 and 4 are resumes after the final emission, and nothing more is sent.
        if (i == 3 || i == 4) {
            ResultKt.throwOnFailure(result);
            return zf.m_2.a;
        }
        try {
            if (i == 2) {
                ResultKt.throwOnFailure(result);
            } else {
                // Reached at step 0 when the Loading emit did not suspend, or at step 1. label
                // becomes 2 before the fetch, so a suspended call resumes with the Response in
                // result.
                ProfileService profileService = this.repository.remoteSource;
                String str = GoogleAuthManager.STORAGE_KEY_PREFIX;
                String str2 = GoogleAuthManager.STORAGE_KEY_TWO;
                this.L$0 = flowCollector;
                this.label = 2;
                result = profileService.fetch(str2, this);
                if (result == lVar) {
                    return lVar;
                }
            }
            Response response = (Response) result;
            if (response.isSuccessful()) {
                Object body = response.body();
                // A null body throws here while label is still 2, so the catch turns it into an
                // ErrorResult.
                Intrinsics.checkNotNull(body);
                SuccessResult successResult = new SuccessResult(body);
                this.L$0 = flowCollector;
                this.label = 3;
                if (flowCollector.emit(successResult, this) == lVar) {
                    return lVar;
                }
                return zf.m_2.a;
            }
            Gson gson = new Gson();
            ResponseBody errorBody = response.errorBody();
            // With no error body, Gson.fromJson receives null and returns null, so HttpErrorResult
            // then holds null.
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
            // A label of 3 or more means the exception came from emitting the success or HTTP
            // error result, and a RuntimeException there is rethrown unwrapped. By contrast, an
            // IOException from errorBody.string() at step 2 becomes ErrorResult.
            if (this.label >= 3 && e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            ErrorResult errorResult = new ErrorResult(e);
            // The collector is still in the local flowCollector for this emit, and step 5 does not
            // use L$0.
            this.L$0 = null;
            this.label = 5;
            if (flowCollector.emit(errorResult, this) == lVar) {
                return lVar;
            }
            return zf.m_2.a;
        }
    }
}
