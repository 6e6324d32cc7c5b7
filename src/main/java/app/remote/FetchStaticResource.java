/*
 * Requests a resource under ApiConfig.ROOT_PATH through getStaticResource on the CategoryApi held
 * by an ApiConfig, with the given path joined after a slash, and reports the stages to a
 * FlowCollector. LoadingResult is emitted first, then SuccessResult with the BaseResponse data,
 * HttpErrorResult built from the Gson-parsed error body, or ErrorResult for other failures. invoke
 * runs a new instance from create, and invokeSuspend records its step in label and the collector
 * in scope before each call that can suspend; scope is cleared before every final emit.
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
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;
import okhttp3.ResponseBody;
import retrofit2.Response;
import util.functional.Checks;
import util.functional.CoroutineLauncher;

public final class FetchStaticResource extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create to the collector and saved again before the loading emit and the request, the
     * two suspensions whose resume still needs it; it is null for the three final emits.
     */
    public Object scope;
    /**
     * Appended without checks; empty gives a trailing slash and null gives the text null.
     */
    public final String path;
    /**
     * 1 after loading, 2 while requesting, 3 to 5 after the success, HTTP error or ErrorResult
     * emit; 0 before the first step.
     */
    public int label;
    public final ApiConfig source;

    public FetchStaticResource(ApiConfig source, String path, Continuation continuation) {
        super(2, continuation);
        this.source = source;
        this.path = path;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each collection runs on its own instance so label and scope are not shared between
        // collectors.
        FetchStaticResource fetchStaticResource = new FetchStaticResource(this.source, this.path, continuation);
        fetchStaticResource.scope = value;
        return fetchStaticResource;
    }

    @Override
    public final Object invoke(Object collector, Object continuation) {
        return ((FetchStaticResource) create((FlowCollector) collector, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    // Emits loading, then the response data, the HTTP error or an ErrorResult for other errors.
    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = label;
        done: {
            FlowCollector collector;
            Exception error;
            failed: {
                requested: {
                    if (state != 0) {
                        if (state != 1) {
                            if (state != 2) {
                                // Only a label outside 0 to 5 reaches the exception.
                                if (state != 3 && state != 4 && state != 5) {
                                    String message = ViewUtils.decryptString(6531492719994181474L);
                                    throw new IllegalStateException(message);
                                }
                                // States 3 to 5 share one resume path. A failure here comes from
                                // the collector and is rethrown to it, and nothing more is emitted.
                                CoroutineLauncher.throwOnFailure(result);
                                break done;
                            }
                            // State 2: the request resumed. A failure is caught and reported as
                            // ErrorResult, while a normal value exits the requested block as the
                            // reply.
                            collector = (FlowCollector) this.scope;
                            try {
                                CoroutineLauncher.throwOnFailure(result);
                                break requested;
                            } catch (Exception e) {
                                error = e;
                                break failed;
                            }
                        }
                        collector = (FlowCollector) this.scope;
                        // State 1: resumed after loading. With no try around it, a failure here
                        // escapes instead of becoming ErrorResult.
                        CoroutineLauncher.throwOnFailure(result);
                    } else {
                        CoroutineLauncher.throwOnFailure(result);
                        collector = (FlowCollector) this.scope;
                        LoadingResult loading = LoadingResult.INSTANCE;
                        this.scope = collector;
                        label = 1;
                        if (collector.emit(loading, this) == suspended) {
                            return suspended;
                        }
                    }
                    try {
                        CategoryApi api = source.api;
                        String rootPath = ApiConfig.ROOT_PATH;
                        // Example: path logo.png gives ROOT_PATH followed by /logo.png.
                        String endpoint = ApiConfig.ROOT_PATH + "/" + path;
                        this.scope = collector;
                        // Set before the call so a suspended request resumes in state 2; an
                        // exception thrown straight from the call is caught and emitted as
                        // ErrorResult.
                        label = 2;
                        result = api.getStaticResource(endpoint, this);
                        if (result == suspended) {
                            return suspended;
                        }
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                }
                try {
                    // Exceptions from here, such as a body that is not a BaseResponse, go to the
                    // failed block, which emits them as ErrorResult. One from either emit is
                    // rethrown to the collector.
                    Response response = (Response) result;
                    if (response.isSuccessful()) {
                        Object body = response.body();
                        Checks.checkNotNull(body);
                        // Only the body is null-checked; the value from getData is emitted as is.
                        Object data = ((BaseResponse) body).getData();
                        SuccessResult success = new SuccessResult(data);
                        // scope can be cleared here because states 3 to 5 resume without reading
                        // it.
                        this.scope = null;
                        // label reaches 3 before the emit, so the catch rethrows a
                        // RuntimeException from the collector; failures reading the reply occur at
                        // label 2 and become ErrorResult.
                        label = 3;
                        if (collector.emit(success, this) == suspended) {
                            return suspended;
                        }
                        break done;
                    }
                    // Any status outside 200 to 299 comes here, as Retrofit's isSuccessful covers
                    // only that range; a 404 reply, for instance.
                    Gson gson = new Gson();
                    ResponseBody errorBody = response.errorBody();
                    // With no error body, null is passed to Gson.fromJson. string() consumes the body, so
                    // it can be read only once.
                    String errorJson = errorBody != null ? errorBody.string() : null;
                    // Gson.fromJson returns null for a null errorJson, and the check below then
                    // receives null.
                    Object parsed = gson.fromJson(errorJson, HttpException.class);
                    Checks.checkNotNullValue(parsed, ViewUtils.decryptString(6531492780123723618L));
                    HttpException httpException = (HttpException) parsed;
                    HttpErrorResult httpError = new HttpErrorResult(httpException);
                    this.scope = null;
                    label = 4;
                    if (collector.emit(httpError, this) == suspended) {
                        return suspended;
                    }
                    break done;
                } catch (Exception e) {
                    if (this.label >= 3 && e instanceof RuntimeException) {
                        throw (RuntimeException) e;
                    }
                    error = e;
                }
            }
            ViewUtils.decryptString(6531449989364553570L);
            ErrorResult failure = new ErrorResult(error);
            this.scope = null;
            label = 5;
            if (collector.emit(failure, this) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
