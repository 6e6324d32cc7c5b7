/*
 * Fetches one item by id as a resumable flow body. It emits LoadingResult, calls fetchItem on the
 * ApiConfig's api with ApiConfig.itemPath plus "/" plus the id, and emits the outcome. create
 * gives each collector its own instance, invoke starts it, and invokeSuspend continues from label
 * on every re-entry, using collector to recover the FlowCollector. Success maps to SuccessResult
 * holding BaseResponse.getData(), and an error status maps to HttpErrorResult from the Gson-parsed
 * error body. Exceptions before a result is emitted map to ErrorResult.
 */
package app.remote;

import com.dalrevo.educationalapp.android.core.data.networking.responses.BaseResponse;
import com.dalrevo.educationalapp.android.core.data.networking.responses.HttpException;

import app.network.api.CategoryApi;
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

public final class FetchItemState extends fg.h_2 implements mg.p_2 {
    /**
     * Set from the constructor's key argument and appended to the item path.
     */
    public final String $id;
    public final ApiConfig source;
    /**
     * FlowCollector kept across suspensions; each step stores it again before a call that may
     * suspend.
     */
    public Object collector;
    /**
     * Resume point read by the switch in invokeSuspend; 0 on a new instance.
     */
    public int label;

    /**
     * Stores config and id only; nothing is requested until the body runs.
     */
    public FetchItemState(ApiConfig section, String key, dg.d_2 disposable) {
        super(2, disposable);
        this.source = section;
        this.$id = key;
    }

    /**
     * Creates a separate instance with the same config and id, so label and collector are never
     * shared between collections.
     */
    @Override
    public final dg.d_2 create(Object value, dg.d_2 disposables) {
        String key = this.$id;
        FetchItemState fetchState = new FetchItemState(this.source, key, disposables);
        fetchState.collector = value;
        return fetchState;
    }

    /**
     * Casts the arguments, builds a fresh instance through create and runs it from the start.
     */
    @Override
    public final Object invoke(Object state, Object disposable) {
        return ((FetchItemState) create((FlowCollector) state, (kotlin.coroutines.Continuation) disposable)).invokeSuspend(zf.m_2.a);
    }

    /**
     * Gives back COROUTINE_SUSPENDED when an emit or the request suspends, otherwise zf.m_2.a
     * after the last step.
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
                            // Outside every try, so a failure passed in at the start goes straight
                            // to the caller.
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
                            // A failure from the loading emit is not caught and reaches the
                            // caller.
                            ResultKt.throwOnFailure(result);
                            break;
                        case 2:
                            flowCollector = (FlowCollector) this.collector;
                            try {
                                // Rethrows a failed request so the catch can turn it into
                                // ErrorResult.
                                ResultKt.throwOnFailure(result);
                                break responseReceived;
                            } catch (Exception e) {
                                error = e;
                                break failed;
                            }
                        // A failure raised on resuming after a success or HTTP error result comes
                        // from the collector and is rethrown to it.
                        case 3:
                        case 4:
                            flowCollector = (FlowCollector) this.collector;
                            ResultKt.throwOnFailure(result);
                            break done;
                        case 5:
                            ResultKt.throwOnFailure(result);
                            break done;
                        default:
                            throw new IllegalStateException(ViewUtils.decryptString(6531496980601739106L));
                    }
                    try {
                        CategoryApi apiClient = this.source.api;
                        String basePath = ApiConfig.basePath;
                        // Example: id "7" gives itemPath + "/7"; a null id becomes "/null".
                        String decryptedPath = ApiConfig.itemPath + '/' + this.$id;
                        this.collector = flowCollector;
                        // Set first so a suspended request resumes at case 2 with its Response.
                        this.label = 2;
                        Object result2 = apiClient.fetchItem(decryptedPath, this);
                        if (result2 == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                        result = result2;
                    } catch (Exception e) {
                        // Path building or call failures here lead to ErrorResult.
                        error = e;
                        break failed;
                    }
                }
                try {
                    Response apiClient2 = (Response) result;
                    if (apiClient2.isSuccessful()) {
                        Object data = apiClient2.body();
                        // An empty success body throws while label is 2 and therefore becomes
                        // ErrorResult.
                        Intrinsics.checkNotNull(data);
                        Object data2 = ((BaseResponse) data).getData();
                        SuccessResult successResult = new SuccessResult(data2);
                        this.collector = flowCollector;
                        // Setting 3 before the emit is how the catch below recognises collector
                        // failures.
                        this.label = 3;
                        if (flowCollector.emit(successResult, this) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    } else {
                        Gson gson = new Gson();
                        ResponseBody errorBody = apiClient2.errorBody();
                        // Without an error body Gson receives null and returns null, so the check
                        // below throws and ErrorResult is emitted.
                        String errorBodyString = errorBody != null ? errorBody.string() : null;
                        Object data = gson.fromJson(errorBodyString, HttpException.class);
                        Intrinsics.checkNotNullExpressionValue(data, ViewUtils.decryptString(6531497040731281250L));
                        HttpException httpError = (HttpException) data;
                        HttpErrorResult httpErrorResult = new HttpErrorResult(httpError);
                        this.collector = flowCollector;
                        this.label = 4;
                        if (flowCollector.emit(httpErrorResult, this) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                    break done;
                } catch (Exception e) {
                    // At label 3 or 4 an unchecked exception came from the collector and is
                    // rethrown. At label 2, for example when Gson rejects a malformed error body,
                    // it becomes ErrorResult.
                    if (this.label >= 3 && e instanceof RuntimeException) {
                        throw (RuntimeException) e;
                    }
                    error = e;
                }
            }
            ErrorResult errorResult = new ErrorResult(error);
            // Not read again at case 5, so the reference is released before the final emit.
            this.collector = null;
            this.label = 5;
            if (flowCollector.emit(errorResult, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return zf.m_2.a;
    }
}
