/*
 * Fetches one category by key as a resumable flow body: it emits LoadingResult, calls
 * fetchCategory on the ApiConfig's api with ApiConfig.categoryPath plus "/" plus the key, and
 * emits the outcome. create makes a fresh instance for each collector, invoke starts it, and
 * invokeSuspend is re-entered after every suspension. On each entry, label selects the resume
 * point and collector supplies the saved FlowCollector. A successful reply yields SuccessResult of
 * BaseResponse.getData(). An error status yields HttpErrorResult from the Gson-parsed error body,
 * and exceptions before a result is emitted yield ErrorResult.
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

public final class FetchItemByKeyState extends fg.h_2 implements mg.p_2 {
    /**
     * Appended to the category path; copied into every instance create builds.
     */
    public final String $key;
    public final ApiConfig source;
    /**
     * Saved FlowCollector, re-stored before each step that can suspend and read back on the next
     * entry.
     */
    public Object collector;
    /**
     * Chooses the resume point in invokeSuspend; a fresh instance starts at 0.
     */
    public int label;

    /**
     * Stores the config and key; the request is not started until invoke or invokeSuspend runs.
     */
    public FetchItemByKeyState(ApiConfig section, String key, dg.d_2 disposable) {
        super(2, disposable);
        this.source = section;
        this.$key = key;
    }

    /**
     * Returns a new instance sharing config and key, with value as its collector, so separate
     * collections never share label or collector.
     */
    @Override
    public final dg.d_2 create(Object value, dg.d_2 disposables) {
        String key = this.$key;
        FetchItemByKeyState interactor = new FetchItemByKeyState(this.source, key, disposables);
        interactor.collector = value;
        return interactor;
    }

    /**
     * Entry point that casts its two arguments, creates a fresh instance and runs the body from
     * label 0.
     */
    @Override
    public final Object invoke(Object activity, Object value) {
        return ((FetchItemByKeyState) create((FlowCollector) activity, (kotlin.coroutines.Continuation) value)).invokeSuspend(zf.m_2.a);
    }

    /**
     * Each suspending call returns COROUTINE_SUSPENDED up to the caller; the later call passes the
     * outcome back in result.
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
                            // Thrown outside the try blocks, so a failure here reaches the caller
                            // directly.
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
                            // A failure from the loading emit propagates to the caller rather than
                            // becoming an ErrorResult.
                            ResultKt.throwOnFailure(result);
                            break;
                        case 2:
                            flowCollector = (FlowCollector) this.collector;
                            try {
                                // On a failed request this throws, and the catch routes it to
                                // ErrorResult.
                                ResultKt.throwOnFailure(result);
                                break responseReceived;
                            } catch (Exception e) {
                                error = e;
                                break failed;
                            }
                        // A failure raised on resuming after a result comes from the collector
                        // and is rethrown to it.
                        case 3:
                        case 4:
                            flowCollector = (FlowCollector) this.collector;
                            ResultKt.throwOnFailure(result);
                            break done;
                        case 5:
                            ResultKt.throwOnFailure(result);
                            break done;
                        default:
                            throw new IllegalStateException(ViewUtils.decryptString(6531496448025794402L));
                    }
                    try {
                        CategoryApi apiClient = this.source.api;
                        String basePath = ApiConfig.basePath;
                        // Example: key "42" gives categoryPath + "/42"; a null key becomes "/null"
                        // through concatenation.
                        String decryptedPath = ApiConfig.categoryPath + '/' + this.$key;
                        this.collector = flowCollector;
                        // Set before the call so a suspended request resumes at case 2.
                        this.label = 2;
                        Object result2 = apiClient.fetchCategory(decryptedPath, this);
                        if (result2 == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                        result = result2;
                    } catch (Exception e) {
                        // Exceptions while building the path or starting the call are reported as
                        // ErrorResult.
                        error = e;
                        break failed;
                    }
                }
                try {
                    Response apiClient2 = (Response) result;
                    if (apiClient2.isSuccessful()) {
                        Object data = apiClient2.body();
                        // A null body throws while label is 2, so an empty success becomes
                        // ErrorResult.
                        Intrinsics.checkNotNull(data);
                        Object data2 = ((BaseResponse) data).getData();
                        SuccessResult successResult = new SuccessResult(data2);
                        this.collector = flowCollector;
                        // Raised before the emit so the catch below can tell that a later failure
                        // came from the collector.
                        this.label = 3;
                        if (flowCollector.emit(successResult, this) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    } else {
                        Gson gson = new Gson();
                        ResponseBody errorBody = apiClient2.errorBody();
                        // string() consumes the body; if it is absent, Gson gets null, returns
                        // null, and the next check throws into the ErrorResult path.
                        String errorBodyString = errorBody != null ? errorBody.string() : null;
                        Object data = gson.fromJson(errorBodyString, HttpException.class);
                        Intrinsics.checkNotNullExpressionValue(data, ViewUtils.decryptString(6531496508155336546L));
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
                    // Unchecked exceptions raised after label reached 3 came from the collector
                    // and are rethrown. Anything at label 2, such as a Gson parse error, is
                    // reported as ErrorResult.
                    if (this.label >= 3 && e instanceof RuntimeException) {
                        throw (RuntimeException) e;
                    }
                    error = e;
                }
            }
            ErrorResult errorResult = new ErrorResult(error);
            // Case 5 does not read collector, so it is cleared before the final emit.
            this.collector = null;
            this.label = 5;
            if (flowCollector.emit(errorResult, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return zf.m_2.a;
    }
}
