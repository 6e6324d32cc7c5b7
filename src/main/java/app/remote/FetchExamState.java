/*
 * Runs one remote request as a resumable flow body. It first emits LoadingResult, then asks the
 * repository's api for RemoteRepository.detailPath plus "/" plus the id, and then emits a
 * SuccessResult, HttpErrorResult or ErrorResult. create binds a fresh instance to a collector and
 * invoke starts it. invokeSuspend is entered again after each suspension; label picks where it
 * continues and collector keeps the FlowCollector between entries. A successful body is unwrapped
 * through BaseResponse.getData(), and a failed status has its error body parsed by Gson into
 * HttpException.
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

public final class FetchExamState extends fg.h_2 implements mg.p_2 {
    /**
     * Appended to the detail path; create passes it unchanged to every new instance.
     */
    public final String $id;
    public final RemoteRepository source;
    /**
     * Holds the FlowCollector between entries; create sets it and each step stores it again before
     * it can suspend.
     */
    public Object collector;
    /**
     * Resume point, 0 on a fresh instance; any value no step assigns reaches the default branch
     * and throws IllegalStateException.
     */
    public int label;

    /**
     * Keeps only the repository and id; collector and label stay at their defaults until create
     * and invokeSuspend set them.
     */
    public FetchExamState(RemoteRepository studentBankRepositoryImpl, String id, dg.d_2 disposable) {
        super(2, disposable);
        this.source = studentBankRepositoryImpl;
        this.$id = id;
    }

    /**
     * Builds a new instance rather than reusing this one, so each collection starts at label 0
     * with its own collector taken from value.
     */
    @Override
    public final dg.d_2 create(Object value, dg.d_2 disposables) {
        String id = this.$id;
        FetchExamState interactor = new FetchExamState(this.source, id, disposables);
        interactor.collector = value;
        return interactor;
    }

    /**
     * Casts the arguments to FlowCollector and Continuation, builds a fresh instance through
     * create and runs its body from the start.
     */
    @Override
    public final Object invoke(Object activity, Object value) {
        return ((FetchExamState) create((FlowCollector) activity, (kotlin.coroutines.Continuation) value)).invokeSuspend(zf.m_2.a);
    }

    /**
     * Returns COROUTINE_SUSPENDED whenever an emit or the request suspends, and zf.m_2.a once the
     * body is done; result carries the value or failure handed back on resume.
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
                            // A failure passed in before anything ran is thrown to the caller from
                            // outside every try, so it never becomes an ErrorResult.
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
                            // This check sits outside any try, so a failure from the loading emit
                            // propagates instead of becoming an ErrorResult.
                            ResultKt.throwOnFailure(result);
                            break;
                        case 2:
                            flowCollector = (FlowCollector) this.collector;
                            try {
                                // A failed request is rethrown here and caught into the
                                // ErrorResult path; otherwise result already holds the Response.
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
                            throw new IllegalStateException(ViewUtils.decryptString(6531482025525614434L));
                    }
                    try {
                        ProspectiveStudentService prospectiveStudentService = this.source.api;
                        String prefix = RemoteRepository.apiPrefix;
                        // Example: id "17" gives ralroMexPath + "/17". A null id becomes
                        // "/null" through string concatenation.
                        String decryptedPath = RemoteRepository.detailPath + '/' + this.$id;
                        this.collector = flowCollector;
                        // Set before the call so that, if the request suspends, the next entry
                        // resumes at case 2 with the Response or its failure.
                        this.label = 2;
                        Object response = prospectiveStudentService.downloadRalroMex(decryptedPath, this);
                        if (response == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                        // An immediate reply is handled exactly like one delivered on resume at
                        // case 2.
                        result = response;
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                }
                try {
                    Response response2 = (Response) result;
                    if (response2.isSuccessful()) {
                        Object data = response2.body();
                        // A successful reply with no body throws here while label is still 2, so
                        // it is reported as ErrorResult rather than as success.
                        Intrinsics.checkNotNull(data);
                        Object data2 = ((BaseResponse) data).getData();
                        SuccessResult successResponse = new SuccessResult(data2);
                        this.collector = flowCollector;
                        // Raising label before the emit is what lets the catch below tell a
                        // collector failure from a request failure.
                        this.label = 3;
                        if (flowCollector.emit(successResponse, this) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    } else {
                        Gson gson = new Gson();
                        ResponseBody errorBody = response2.errorBody();
                        // With no error body the string is null, Gson returns null for it, and the
                        // check below throws, so the reply becomes an ErrorResult.
                        String errorBodyString = errorBody != null ? errorBody.string() : null;
                        Object data = gson.fromJson(errorBodyString, HttpException.class);
                        Intrinsics.checkNotNullExpressionValue(data, ViewUtils.decryptString(6531482085655156578L));
                        HttpException httpError = (HttpException) data;
                        HttpErrorResult httpErrorResponse = new HttpErrorResult(httpError);
                        this.collector = flowCollector;
                        this.label = 4;
                        if (flowCollector.emit(httpErrorResponse, this) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                    break done;
                } catch (Exception e) {
                    // At label 3 or 4 the exception came from emitting a result, so an unchecked
                    // one goes back to the collector. At label 2 every exception is reported; for
                    // example, malformed error JSON makes Gson throw JsonSyntaxException, which
                    // becomes an ErrorResult.
                    if (this.label >= 3 && e instanceof RuntimeException) {
                        throw (RuntimeException) e;
                    }
                    error = e;
                }
            }
            ErrorResult errorResult = new ErrorResult(error);
            // Case 5 never reads the collector, so the reference is dropped before the last emit.
            this.collector = null;
            this.label = 5;
            if (flowCollector.emit(errorResult, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return zf.m_2.a;
    }
}
