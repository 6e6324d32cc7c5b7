/*
 * Loads the repository's primary list as a resumable flow body. It emits LoadingResult, calls
 * getBanks on the repository's api with RemoteRepository.primaryPath, and emits the outcome.
 * create builds one instance per collector, invoke starts it, and invokeSuspend continues from
 * label on each re-entry with the FlowCollector kept in collector. A success is unwrapped through
 * BaseResponse.getData() into SuccessResult, and an error status becomes HttpErrorResult from the
 * Gson-parsed error body. Exceptions before a result is emitted become ErrorResult.
 */
package app.remote;

import com.dalrevo.educationalapp.android.core.data.networking.responses.BaseResponse;
import com.dalrevo.educationalapp.android.core.data.networking.responses.HttpException;

import app.network.api.ProspectiveStudentService;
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

public final class FetchOwnerState extends fg.h_2 implements mg.p_2 {
    /**
     * Provides the api used for the request; passed on to each instance create builds.
     */
    public final RemoteRepository source;
    /**
     * FlowCollector kept between entries; stored before every step that may suspend.
     */
    public Object collector;
    /**
     * Resume point chosen by the switch; 0 on a new instance.
     */
    public int label;

    /**
     * Needs no path argument because the request path is fixed.
     */
    public FetchOwnerState(RemoteRepository studentBankRepositoryImpl, dg.d_2 disposable) {
        super(2, disposable);
        this.source = studentBankRepositoryImpl;
    }

    /**
     * Makes a fresh instance per collection with value as its collector, so label starts at 0 each
     * time.
     */
    @Override
    public final dg.d_2 create(Object value, dg.d_2 disposables) {
        FetchOwnerState interactor = new FetchOwnerState(this.source, disposables);
        interactor.collector = value;
        return interactor;
    }

    /**
     * Casts the arguments, creates a fresh instance and runs the body from the beginning.
     */
    @Override
    public final Object invoke(Object activity, Object value) {
        return ((FetchOwnerState) create((FlowCollector) activity, (kotlin.coroutines.Continuation) value)).invokeSuspend(zf.m_2.a);
    }

    /**
     * Returns COROUTINE_SUSPENDED when a step suspends and zf.m_2.a when the body completes;
     * result holds what a resumed step produced.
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
                            // Outside any try, so a failure passed in at the start is thrown to
                            // the caller.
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
                            // A failure from the loading emit propagates rather than becoming
                            // ErrorResult.
                            ResultKt.throwOnFailure(result);
                            break;
                        case 2:
                            flowCollector = (FlowCollector) this.collector;
                            try {
                                // A failed request throws here and is caught into the ErrorResult
                                // path.
                                ResultKt.throwOnFailure(result);
                                break responseReceived;
                            } catch (Exception e) {
                                error = e;
                                break failed;
                            }
                        // A failure on resuming after a success or HTTP error result comes from
                        // the collector and is rethrown to it.
                        case 3:
                        case 4:
                            flowCollector = (FlowCollector) this.collector;
                            ResultKt.throwOnFailure(result);
                            break done;
                        case 5:
                            ResultKt.throwOnFailure(result);
                            break done;
                        default:
                            throw new IllegalStateException(ViewUtils.decryptString(6531481759237642082L));
                    }
                    try {
                        ProspectiveStudentService prospectiveStudentService = this.source.api;
                        String prefix = RemoteRepository.apiPrefix;
                        // The same fixed path on every run; no caller value is added.
                        String decryptedPath = RemoteRepository.primaryPath;
                        this.collector = flowCollector;
                        // Set first so a suspended request resumes at case 2.
                        this.label = 2;
                        Object response = prospectiveStudentService.getBanks(decryptedPath, this);
                        if (response == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                        result = response;
                    } catch (Exception e) {
                        // Failures while starting the request go to ErrorResult.
                        error = e;
                        break failed;
                    }
                }
                try {
                    Response response2 = (Response) result;
                    if (response2.isSuccessful()) {
                        Object data = response2.body();
                        // An empty successful body throws while label is 2, which reports it as
                        // ErrorResult.
                        Intrinsics.checkNotNull(data);
                        Object data2 = ((BaseResponse) data).getData();
                        SuccessResult successResponse = new SuccessResult(data2);
                        this.collector = flowCollector;
                        // Raised before emitting so the catch can tell collector failures apart.
                        this.label = 3;
                        if (flowCollector.emit(successResponse, this) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    } else {
                        Gson gson = new Gson();
                        ResponseBody errorBody = response2.errorBody();
                        // A missing error body makes Gson return null, the following check throws,
                        // and ErrorResult is emitted.
                        String errorBodyString = errorBody != null ? errorBody.string() : null;
                        Object data3 = gson.fromJson(errorBodyString, HttpException.class);
                        Intrinsics.checkNotNullExpressionValue(data3, ViewUtils.decryptString(6531481819367184226L));
                        HttpException httpError = (HttpException) data3;
                        HttpErrorResult httpErrorResponse = new HttpErrorResult(httpError);
                        this.collector = flowCollector;
                        this.label = 4;
                        if (flowCollector.emit(httpErrorResponse, this) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                    break done;
                } catch (Exception e) {
                    // Once label is 3 or 4, an unchecked exception came from the collector and is
                    // rethrown. Earlier, any exception, such as malformed error JSON rejected by
                    // Gson, becomes ErrorResult.
                    if (this.label >= 3 && e instanceof RuntimeException) {
                        throw (RuntimeException) e;
                    }
                    error = e;
                }
            }
            ErrorResult errorResult = new ErrorResult(error);
            // Unused by case 5, so it is cleared before the final emit.
            this.collector = null;
            this.label = 5;
            if (flowCollector.emit(errorResult, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return zf.m_2.a;
    }
}
