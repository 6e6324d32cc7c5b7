/*
 * Loads a list from the content service as a resumable flow body: it emits LoadingResult, calls
 * fetchContents on RemoteDataSource's service with RemoteDataSource.servicePath, and emits the
 * outcome. create gives each collector a fresh instance, invoke starts it, and invokeSuspend
 * resumes from label after each suspension, restoring the FlowCollector from collector. A success
 * yields SuccessResult of BaseResponse.getData(), an error status yields HttpErrorResult from the
 * Gson-parsed error body, and exceptions before a result is emitted yield ErrorResult.
 */
package app.remote;

import com.dalrevo.educationalapp.android.core.data.networking.responses.BaseResponse;
import com.dalrevo.educationalapp.android.core.data.networking.responses.HttpException;

import app.network.api.ContentApi;
import app.remote.state.ErrorResult;
import app.remote.state.HttpErrorResult;
import app.remote.state.LoadingResult;
import app.remote.state.SuccessResult;
import retrofit2.Response;
import app.viewutil.ViewUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;
import okhttp3.ResponseBody;
import kotlin.ResultKt;
import com.google.gson.Gson;
import kotlin.jvm.internal.Intrinsics;

public final class FetchListState extends fg.h_2 implements mg.p_2 {
    /**
     * Supplies the service used for the request; shared by every instance create builds.
     */
    public final RemoteDataSource source;
    /**
     * FlowCollector saved between entries; stored again before each step that can suspend.
     */
    public Object collector;
    /**
     * Resume point for invokeSuspend; a new instance starts at 0.
     */
    public int label;

    /**
     * Takes no request argument, since the key is fixed.
     */
    public FetchListState(RemoteDataSource section, dg.d_2 disposable) {
        super(2, disposable);
        this.source = section;
    }

    /**
     * New instance per collection, with value as its collector, so runs never share progress.
     */
    @Override
    public final dg.d_2 create(Object value, dg.d_2 disposables) {
        FetchListState state = new FetchListState(this.source, disposables);
        state.collector = value;
        return state;
    }

    /**
     * Casts its arguments, creates a fresh instance and runs the body from label 0.
     */
    @Override
    public final Object invoke(Object state, Object disposable) {
        return ((FetchListState) create((FlowCollector) state, (kotlin.coroutines.Continuation) disposable)).invokeSuspend(zf.m_2.a);
    }

    /**
     * COROUTINE_SUSPENDED is returned whenever a step suspends; zf.m_2.a is returned when the body
     * has finished.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        done:
        {
            FlowCollector flowCollector;
            Exception error;
            failed:
            {
                responseReceived:
                {
                    // Resume point: 1 after the loading state, 2 after the request,
                    // 3 and 4 after the result, 5 after the error.
                    switch (this.label) {
                        case 0:
                            // Not inside a try, so an incoming failure goes directly to the
                            // caller.
                            ResultKt.throwOnFailure(result);
                            flowCollector = (FlowCollector) this.collector;
                            LoadingResult loadingResult = LoadingResult.INSTANCE;
                            this.collector = flowCollector;
                            this.label = 1;
                            if (flowCollector.emit(loadingResult, this) == coroutineSingletons) {
                                return coroutineSingletons;
                            }
                            break;
                        case 1:
                            flowCollector = (FlowCollector) this.collector;
                            // A failure from the loading emit propagates rather than being
                            // reported as ErrorResult.
                            ResultKt.throwOnFailure(result);
                            break;
                        case 2:
                            flowCollector = (FlowCollector) this.collector;
                            try {
                                // A failed request throws here and is routed to ErrorResult by the
                                // catch.
                                ResultKt.throwOnFailure(result);
                                break responseReceived;
                            } catch (Exception e) {
                                error = e;
                                break failed;
                            }
                        // A failure on resuming after a result comes from the collector and is
                        // rethrown to it.
                        case 3:
                        case 4:
                            flowCollector = (FlowCollector) this.collector;
                            ResultKt.throwOnFailure(result);
                            break done;
                        case 5:
                            ResultKt.throwOnFailure(result);
                            break done;
                        default:
                            throw new IllegalStateException(ViewUtils.decryptString(6531511282842834786L));
                    }
                    try {
                        ContentApi contentApi = this.source.service;
                        String prefix = RemoteDataSource.servicePath;
                        // The request key is RemoteDataSource.servicePath, the same value on every
                        // run.
                        String key = RemoteDataSource.servicePath;
                        this.collector = flowCollector;
                        // Set before calling so a suspended call resumes at case 2.
                        this.label = 2;
                        Object fetchContents = contentApi.fetchContents(key, this);
                        if (fetchContents == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                        result = fetchContents;
                    } catch (Exception e) {
                        // Failures starting the call are reported as ErrorResult.
                        error = e;
                        break failed;
                    }
                }
                try {
                    Response fetchContents2 = (Response) result;
                    if (fetchContents2.isSuccessful()) {
                        Object body = fetchContents2.body();
                        // A success without a body throws while label is 2 and so ends as
                        // ErrorResult.
                        Intrinsics.checkNotNull(body);
                        Object data = ((BaseResponse) body).getData();
                        SuccessResult successResponse = new SuccessResult(data);
                        this.collector = flowCollector;
                        // Raised before the emit so the catch can recognise failures thrown by the
                        // collector.
                        this.label = 3;
                        if (flowCollector.emit(successResponse, this) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    } else {
                        Gson gson = new Gson();
                        ResponseBody errorBody = fetchContents2.errorBody();
                        // When there is no error body, Gson returns null for the null string and
                        // the next check throws, giving ErrorResult.
                        String errorBodyString = errorBody != null ? errorBody.string() : null;
                        Object data2 = gson.fromJson(errorBodyString, HttpException.class);
                        Intrinsics.checkNotNullExpressionValue(data2, ViewUtils.decryptString(6531511342972376930L));
                        HttpException httpError = (HttpException) data2;
                        HttpErrorResult httpErrorResponse = new HttpErrorResult(httpError);
                        this.collector = flowCollector;
                        this.label = 4;
                        if (flowCollector.emit(httpErrorResponse, this) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                    break done;
                } catch (Exception e) {
                    // From label 3 on, an unchecked exception belongs to the collector and is
                    // rethrown. At label 2, a Gson parse error or a failed null check instead
                    // becomes ErrorResult.
                    if (this.label >= 3 && e instanceof RuntimeException) {
                        throw (RuntimeException) e;
                    }
                    error = e;
                }
            }
            ErrorResult errorResult = new ErrorResult(error);
            // Case 5 does not need the collector, so it is cleared before the last emit.
            this.collector = null;
            this.label = 5;
            if (flowCollector.emit(errorResult, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return zf.m_2.a;
    }
}
