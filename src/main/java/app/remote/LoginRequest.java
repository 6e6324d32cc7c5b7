/*
 * Captures five request ids together with a RemoteDataSource and turns one checkAge call into a
 * flow of result states. invoke starts a fresh copy via create for each collection. invokeSuspend
 * advances label and keeps the collector in L$0 while suspended. A successful response is
 * unwrapped to its BaseResponse data, and a failed one has its error body parsed by Gson into
 * HttpException.
 */
package app.remote;

import app.network.api.ContentApi;
import com.dalrevo.educationalapp.android.core.data.networking.responses.BaseResponse;
import com.dalrevo.educationalapp.android.core.data.networking.responses.HttpException;
import retrofit2.Response;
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

/**
 * Flow body that sends LoadingResult, calls checkAge, then sends SuccessResult or HttpErrorResult.
 * Steps 0 to 4 only: 1 loading sent, 2 age check done, 3 success, 4 HTTP error.
 */
public final class LoginRequest extends fg.h_2 implements mg.p_2 {
    /**
     * The five $ fields are fixed at construction and copied unchanged by create into each new
     * instance.
     */
    public final String $classDestination;
    public final String $academicYearId;
    public final String $levelId;
    public final String $schoolDestinationId;
    public final String $studentId;
    public Object L$0;
    /**
     * Any value outside 0 to 4 makes invokeSuspend throw IllegalStateException.
     */
    public int label;
    public final RemoteDataSource repository;

    public LoginRequest(RemoteDataSource $receiver, String $academicYearId, String $levelId, String $classDestination, String $studentId, String $schoolDestinationId, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.repository = $receiver;
        this.$academicYearId = $academicYearId;
        this.$levelId = $levelId;
        this.$classDestination = $classDestination;
        this.$studentId = $studentId;
        this.$schoolDestinationId = $schoolDestinationId;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FlowCollector p1 = (FlowCollector) obj;
        kotlin.coroutines.Continuation p2 = (kotlin.coroutines.Continuation) obj2;
        // create makes a new instance for each collection, so the five values are copied into a
        // state machine that starts at label 0.
        return ((LoginRequest) create(p1, p2)).invokeSuspend(zf.m_2.a);
    }

    @Override
    public final dg.d_2 create(Object obj, dg.d_2 continuation) {
        RemoteDataSource next = this.repository;
        // Passing the captured ids through keeps every collection on the same request values; L$0
        // receives the collector for this run.
        LoginRequest loginrequest = new LoginRequest(next, this.$academicYearId, this.$levelId, this.$classDestination, this.$studentId, this.$schoolDestinationId, continuation);
        loginrequest.L$0 = obj;
        return loginrequest;
    }

    // Coroutine state machine: label holds the step to resume at.
    @Override
    public final Object invokeSuspend(Object result) {
        FlowCollector flowCollector;
        Object lVar = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        // Rejects any step outside 0 to 4 with an IllegalStateException whose message comes from
        // ViewUtils.decryptString.
        if (i < 0 || i > 4) {
            String str = ViewUtils.decryptString(6531512880570668898L);
            throw new IllegalStateException(str);
        }
        flowCollector = (FlowCollector) this.L$0;
        if (i == 0) {
            ResultKt.throwOnFailure(result);
            this.L$0 = flowCollector;
            // label is set before the possibly suspending call, so a resume goes on to the age check
            // step.
            this.label = 1;
            if (flowCollector.emit(LoadingResult.INSTANCE, this) == lVar) {
                return lVar;
            }
        } else if (i == 1) {
            // Resuming after the Loading emission. A failed result throws here, outside the try;
            // otherwise control falls through to the age check.
            ResultKt.throwOnFailure(result);
        }
        try {
            // Steps 3 and 4 resume after the final emission and just finish.
            if (i == 3 || i == 4) {
                ResultKt.throwOnFailure(result);
                return zf.m_2.a;
            }
            if (i == 2) {
                ResultKt.throwOnFailure(result);
            } else {
                // Reached at step 0 when the Loading emit did not suspend, or at step 1.
                ContentApi contentApi = this.repository.service;
                String str2 = RemoteDataSource.servicePath;
                String str3 = RemoteDataSource.pathFifteen;
                String str4 = this.$academicYearId;
                String str5 = this.$levelId;
                String str6 = this.$classDestination;
                String str7 = this.$studentId;
                String str8 = this.$schoolDestinationId;
                this.L$0 = flowCollector;
                this.label = 2;
                // Argument order is key16, academic year id, level id, class destination, student id,
                // school destination id. It must match the parameter order of checkAge.
                result = contentApi.checkAge(str3, str4, str5, str6, str7, str8, this);
                if (result == lVar) {
                    return lVar;
                }
            }
            // At step 2 result is the value checkAge resumed with; on the fresh path it is the
            // direct return value.
            Response response = (Response) result;
            if (response.isSuccessful()) {
                Object body = response.body();
                // checkNotNull throws NullPointerException for a missing body, and that exception
                // goes to the catch.
                Intrinsics.checkNotNull(body);
                // Only the data field of the BaseResponse wrapper reaches SuccessResult, not the
                // wrapper itself.
                Object data = ((BaseResponse) body).getData();
                SuccessResult successResult = new SuccessResult(data);
                // The collector is cleared before the final emit, since no later step uses it.
                this.L$0 = null;
                this.label = 3;
                if (flowCollector.emit(successResult, this) == lVar) {
                    return lVar;
                }
                return zf.m_2.a;
            }
            Gson gson = new Gson();
            ResponseBody errorBody = response.errorBody();
            // errorBody() can be null. Gson.fromJson of a null string returns null, so
            // HttpErrorResult may hold null.
            String errorJson = errorBody != null ? errorBody.string() : null;
            HttpException httpException = (HttpException) gson.fromJson(errorJson, HttpException.class);
            HttpErrorResult httpErrorResult = new HttpErrorResult(httpException);
            this.L$0 = null;
            this.label = 4;
            if (flowCollector.emit(httpErrorResult, this) == lVar) {
                return lVar;
            }
            return zf.m_2.a;
        } catch (Exception e) {
            ViewUtils.decryptString(6531449989364553570L);
            return zf.m_2.a;
        }
    }
}
