/*
 * Runs one collection of a flow that sends a multipart category creation and reports the outcome
 * to the collector. The request path is ApiConfig.sharedKey8, a slash and the given path, and it
 * is sent with the multipart body through createCategory. The collector first receives
 * LoadingResult. It then gets the response data unchanged in a SuccessResult, the Gson-parsed
 * error body in an HttpErrorResult, or the caught exception in an ErrorResult. Between
 * suspensions, label holds the resume point and L$0 holds the collector.
 */
package app.remote;

import app.network.api.CategoryApi;
import app.remote.state.ErrorResult;
import app.remote.state.HttpErrorResult;
import app.remote.state.LoadingResult;
import app.remote.state.SuccessResult;
import app.viewutil.ViewUtils;
import com.google.gson.Gson;
import com.dalrevo.educationalapp.android.core.data.networking.responses.BaseResponse;
import com.dalrevo.educationalapp.android.core.data.networking.responses.HttpException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;
import okhttp3.ResponseBody;
import retrofit2.Response;
import okhttp3.MultipartBody;

// Flow body: emits loading, then the response data, the parsed HTTP error or the caught exception.
public final class FetchWithBodyContinuation extends SuspendLambda implements Function2<Object, Object, Object>
{
    public Object L$0;              // flow collector
    /**
     * Resume point: 0 before the loading emit, 1 after it, 2 after createCategory, 3 or 4 after
     * the success or HTTP-error emit, and 5 after the error emit; any other value falls to
     * default.
     */
    public int   label;

    /**
     * Supplies the CategoryApi instance; repository, body and path are handed to every copy made
     * by create.
     */
    public final ApiConfig repository;
    public final MultipartBody body;
    public final String path;

    public FetchWithBodyContinuation(ApiConfig repo, String taskId, MultipartBody body, Continuation cont) {
        // Arity 2 corresponds to invoke's collector and continuation.
        super(2, cont);
        this.repository = repo;
        this.path = taskId;
        this.body = body;
    }

    @Override
    public final Continuation create(final Object flow, final Continuation continuation) {
        // Each collection gets a fresh instance at label 0, so collecting twice sends two create
        // requests with the same body.
        FetchWithBodyContinuation copy = new FetchWithBodyContinuation(repository, path, body, continuation);
        // The stored value is cast to FlowCollector in case 0, so invoke must receive the
        // collector first.
        copy.L$0 = flow;
        return copy;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        // Unit is the copy's first resume value, and case 0's throwOnFailure lets it through.
        FetchWithBodyContinuation created = (FetchWithBodyContinuation) this.create(p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        return created.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        done:
        {
            FlowCollector flowCollector;
            Exception error;
            failed:
            {
                received:
                {
                    // Every suspended emit or request returns COROUTINE_SUSPENDED, and the next
                    // resume re-enters at the saved label.
                    switch (this.label)
                    {
                        case 0:
                            ResultKt.throwOnFailure(o);
                            flowCollector = (FlowCollector) this.L$0;
                            LoadingResult loading = LoadingResult.INSTANCE;
                            this.L$0 = flowCollector;
                            this.label = 1;
                            // label becomes 1 before emitting, so a suspended loading emit resumes
                            // into the request step.
                            if (flowCollector.emit(loading, this) == suspended)
                                return suspended;
                            break;
                        case 1:
                            flowCollector = (FlowCollector) this.L$0;
                            ResultKt.throwOnFailure(o);
                            break;
                        case 2:
                            flowCollector = (FlowCollector) this.L$0;
                            // A failed createCategory result takes the ErrorResult path; a
                            // successful one skips to reading the response.
                            try {
                                ResultKt.throwOnFailure(o);
                                break received;
                            } catch (Exception e) {
                                error = e;
                                break failed;
                            }
                        // A failure resumed after the success or HTTP-error emit comes from the
                        // collector and is rethrown to it, so a collector receives one result.
                        case 3:
                        case 4:
                            flowCollector = (FlowCollector) this.L$0;
                            ResultKt.throwOnFailure(o);
                            break done;
                        case 5:
                            ResultKt.throwOnFailure(o);
                            break done;
                        default:
                            throw new IllegalStateException(ViewUtils.decryptString
                                    (6531490057114457954L));
                    }
                    try
                    {
                        CategoryApi categoryApi = repository.api;
                        String tag = ApiConfig.TAG;
                        // For path "5" the request path is sharedKey8 followed by "/5".
                        StringBuilder builder = (new StringBuilder())
                                .append(ApiConfig.sharedKey8);
                        builder.append("/");
                        builder.append(path);
                        String url = builder.toString();
                        // Saving the collector and label 2 before the call makes a suspended
                        // request resume in case 2.
                        this.L$0 = flowCollector;
                        this.label = 2;
                        o = categoryApi
                                .createCategory(url, body, this);
                        if (o == suspended)
                            return suspended;
                    } catch (Exception e) { error = e; break failed; }
                }
                try
                {
                    Response response = (Response) o;
                    if (response.isSuccessful()) {
                        Object responseBody = response.body();
                        // A null success body throws while label is 2 and therefore becomes an
                        // ErrorResult.
                        Intrinsics.checkNotNull(responseBody);
                        // The BaseResponse data is emitted as it is, without conversion.
                        Object data = ((BaseResponse) responseBody).getData();
                        SuccessResult success = new SuccessResult(data);
                        this.L$0 = flowCollector;
                        this.label = 3;
                        if (flowCollector.emit(success, this) == suspended)
                            return suspended;
                        break done;
                    }
                    Gson gson = new Gson();
                    ResponseBody errorBody = response.errorBody();
                    // The error body is consumed once; when it is absent, Gson returns null for
                    // the null input and HttpErrorResult wraps null.
                    String errorJson = errorBody != null ? errorBody.string() : null;
                    Object parsed = gson.fromJson(errorJson, HttpException.class);
                    HttpException httpException = (HttpException) parsed;
                    HttpErrorResult httpError = new HttpErrorResult(httpException);
                    this.L$0 = flowCollector;
                    this.label = 4;
                    if (flowCollector.emit(httpError, this) == suspended)
                        return suspended;
                    break done;
                } catch (Exception e) {
                    // Label 3 or 4 means the success or HTTP-error emit was running, so a
                    // RuntimeException here came from the collector and propagates. Failures at
                    // label 2, such as a malformed error body, are emitted as an ErrorResult.
                    if (this.label >= 3 && e instanceof RuntimeException) {
                        throw (RuntimeException) e;
                    }
                    error = e;
                }
            }
            ErrorResult failure = new ErrorResult(error);
            // L$0 is cleared because case 5 finishes without reading the collector.
            this.L$0 = null;
            this.label = 5;
            if (flowCollector.emit(failure, this) == suspended)
                return suspended;
        }
        return Unit.INSTANCE;
    }
}
