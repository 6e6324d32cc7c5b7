/*
 * Requests content by two ids as a flow body. When collected, it emits a LoadingResult and then
 * calls ContentApi.getByKeys with RemoteDataSource.pathTwo and both ids as separate arguments. It
 * then emits one outcome: a SuccessResult with the BaseResponse's data, an HttpErrorResult parsed
 * from the error body with Gson, or an ErrorResult for any exception from the call or from reading
 * the response. create binds a copy to each collector, and invokeSuspend continues from the stored
 * state, keeping the collector in scope across each suspension.
 */
package app.remote;

import app.remote.state.ErrorResult;
import app.remote.state.HttpErrorResult;
import app.remote.state.LoadingResult;
import app.remote.state.SuccessResult;
import app.viewutil.ViewUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.functional.TwoArgFunction;
import app.network.api.ContentApi;
import com.google.gson.Gson;
import com.dalrevo.educationalapp.android.core.data.networking.responses.BaseResponse;
import com.dalrevo.educationalapp.android.core.data.networking.responses.HttpException;
import continuation.lambdas.ArityLambda;
import coroutine.Continuation2;
import kotlin.coroutines.Continuation;
import okhttp3.ResponseBody;
import retrofit2.Response;
import util.functional.Checks;
import util.functional.CoroutineLauncher;
import util.functional.UnitValue;
import kotlinx.coroutines.flow.FlowCollector;

public final class PostWithIdsCall extends ArityLambda implements TwoArgFunction {
    /**
     * Holds the collector between suspensions; cleared before the error emit.
     */
    public Object scope;
    /**
     * Resume point: 0 start, 1 after loading, 2 after getByKeys, 3 after success, 4 after the HTTP
     * error, 5 after the error emit.
     */
    public int state;
    public final RemoteDataSource dataSource;
    public final String firstId;
    public final String secondId;

    public PostWithIdsCall(RemoteDataSource fVar, String str, String str2, Continuation2 continuation) {
        super(2, continuation);
        this.dataSource = fVar;
        this.firstId = str;
        this.secondId = str2;
    }

    /**
     * Builds a new instance per collection with the same two ids, starting at state 0 with obj as
     * its collector.
     */
    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        PostWithIdsCall hVar = new PostWithIdsCall(this.dataSource, this.firstId, this.secondId, continuation);
        hVar.scope = obj;
        return hVar;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Starts the copy's body right away, with UnitValue as the state 0 result.
        return ((PostWithIdsCall) create((FlowCollector) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    // Resumes at the stored state: emits loading, then the response's data, its HTTP error or the thrown exception.
    @Override
    public final Object invokeSuspend(Object obj) {
        // A callee returning this marker has suspended; the marker goes up and the callee's result
        // comes back in obj on re-entry.
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        done: {
            FlowCollector flowCollector;
            Exception error;
            failed: {
                handleResponse: {
                    if (i != 0) {
                        if (i != 1) {
                            if (i != 2) {
                                if (i != 3) {
                                    if (i != 4) {
                                        if (i != 5) {
                                            // Resuming with a state outside 0–5 is refused.
                                            throw new IllegalStateException(ViewUtils.decryptString(6531511549130807138L));
                                        }
                                        // After the error emit the body is finished; a failure
                                        // delivered here came from the collector and propagates.
                                        CoroutineLauncher.throwOnFailure(obj);
                                        break done;
                                    }
                                    flowCollector = (FlowCollector) this.scope;
                                } else {
                                    flowCollector = (FlowCollector) this.scope;
                                }
                                // A failure resumed after the success or HTTP-error emit comes
                                // from the collector and is rethrown to it.
                                CoroutineLauncher.throwOnFailure(obj);
                                break done;
                            }
                            flowCollector = (FlowCollector) this.scope;
                            try {
                                // The getByKeys outcome lands in obj; a failed call is caught and
                                // reported as an ErrorResult.
                                CoroutineLauncher.throwOnFailure(obj);
                                break handleResponse;
                            } catch (Exception e) {
                                error = e;
                                break failed;
                            }
                        }
                        flowCollector = (FlowCollector) this.scope;
                        // Not covered by any try, so a loading-emit failure reaches the caller.
                        CoroutineLauncher.throwOnFailure(obj);
                    } else {
                        CoroutineLauncher.throwOnFailure(obj);
                        flowCollector = (FlowCollector) this.scope;
                        LoadingResult loadingResult = LoadingResult.INSTANCE;
                        // The collector must be stored before suspending, since returning the
                        // marker discards locals.
                        this.scope = flowCollector;
                        this.state = 1;
                        if (flowCollector.emit(loadingResult, this) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                    try {
                        ContentApi contentApi = this.dataSource.service;
                        String str = RemoteDataSource.servicePath;
                        String str2 = RemoteDataSource.pathTwo;
                        String str3 = this.firstId;
                        String str4 = this.secondId;
                        this.scope = flowCollector;
                        this.state = 2;
                        // The ids are not joined into a path here; pathTwo, firstId and secondId
                        // are passed to getByKeys as they are, nulls included.
                        obj = contentApi.getByKeys(str2, str3, str4, this);
                        if (obj == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    } catch (Exception e) {
                        // A synchronous throw from getByKeys skips response handling and goes to
                        // the ErrorResult emit.
                        error = e;
                        break failed;
                    }
                }
                try {
                    Response response = (Response) obj;
                    // On success only the body's getData() is emitted; anything thrown here at
                    // state 2 becomes an ErrorResult.
                    if (response.isSuccessful()) {
                        Object body = response.body();
                        Checks.checkNotNull(body);
                        SuccessResult successResult = new SuccessResult(((BaseResponse) body).getData());
                        this.scope = flowCollector;
                        this.state = 3;
                        if (flowCollector.emit(successResult, this) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                        break done;
                    }
                    Gson gson = new Gson();
                    ResponseBody errorBody = response.errorBody();
                    // No error body gives a null string, Gson returns null for it, and the
                    // following check rejects that.
                    String errorJson = errorBody != null ? errorBody.string() : null;
                    Object parsed = gson.fromJson(errorJson, HttpException.class);
                    Checks.checkNotNull(parsed, ViewUtils.decryptString(6531511609260349282L));
                    HttpErrorResult httpErrorResult = new HttpErrorResult((HttpException) parsed);
                    this.scope = flowCollector;
                    this.state = 4;
                    if (flowCollector.emit(httpErrorResult, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    break done;
                } catch (Exception e) {
                    // State 3 or 4 means the collector threw during emit; runtime exceptions are
                    // rethrown to it, and parse or read failures at state 2 fall through.
                    if (this.state >= 3 && e instanceof RuntimeException) {
                        throw (RuntimeException) e;
                    }
                    error = e;
                }
            }
            ErrorResult errorResult = new ErrorResult(error);
            // State 5 never reads scope again, so the collector is released first.
            this.scope = null;
            this.state = 5;
            if (flowCollector.emit(errorResult, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // Every path that completes without suspending ends here, including resumes at states 3 to
        // 5.
        return UnitValue.INSTANCE;
    }
}
