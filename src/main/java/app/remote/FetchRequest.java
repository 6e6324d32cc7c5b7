/*
 * Loads a detail record as the body of a flow. When collected, it emits a loading marker, calls
 * the category service's getDetail with ApiConfig.detailsPath joined to the key by a slash, then
 * emits an outcome. A successful response becomes a SuccessResult holding the envelope's data. An
 * unsuccessful one becomes an HttpErrorResult decoded from its error body. An exception thrown
 * while sending or decoding becomes an ErrorResult. The state and collector fields preserve
 * progress, so each resume of invokeSuspend continues from the step where it stopped.
 */
package app.remote;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.functional.TwoArgFunction;
import app.network.api.CategoryApi;
import app.remote.state.ErrorResult;
import app.remote.state.HttpErrorResult;
import app.remote.state.LoadingResult;
import app.remote.state.SuccessResult;
import app.viewutil.ViewUtils;
import com.google.gson.Gson;
import com.dalrevo.educationalapp.android.core.data.networking.responses.BaseResponse;
import com.dalrevo.educationalapp.android.core.data.networking.responses.HttpException;
import coroutine.Continuation2;
import kotlin.coroutines.Continuation;
import continuation.lambdas.ArityLambda;
import okhttp3.ResponseBody;
import retrofit2.Response;
import util.functional.Checks;
import util.functional.CoroutineLauncher;
import util.functional.UnitValue;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * create gives every collection a separate instance, so state begins at 0 each time and the saved
 * collector belongs to one run.
 */
public final class FetchRequest extends ArityLambda implements TwoArgFunction {

        /**
         * Resume label: 0 initial, 1 after the loading emit, 2 while getDetail is pending, 3 after
         * success, 4 after an HTTP error, 5 after a failure.
         */
        public int state;

        /**
         * Restored in each case after a resume; locals do not survive returning the suspension
         * marker.
         */
        public Object collector;

        public final String key;
        public final ApiConfig source;

        public FetchRequest(ApiConfig source, String key,Continuation2 continuation2) {
            super(2, continuation2);
            this.source = source;
            this.key=key;
        }

        @Override
        public final Continuation2 create(Object collector, Continuation2 continuation2) {
            final FetchRequest newInvokable = new FetchRequest(source, key,continuation2);
            newInvokable.collector = collector;
            return newInvokable;
        }

        /**
         * Casts the collector and continuation, builds a new copy through create and starts it
         * with UnitValue.INSTANCE.
         */
        @SuppressWarnings("unchecked")
        @Override
        public final Object invoke(Object collector, Object continuation) {
            return ((FetchRequest) create(((FlowCollector) collector), ((Continuation) continuation))).invokeSuspend(UnitValue.INSTANCE);
        }

        // Emits loading, then the request's success, HTTP error or failure result.
        @Override
        public final Object invokeSuspend(Object result) {
            CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            done:
            {
                FlowCollector flowCollector;
                Exception error;
                failed:
                {
                    handleResponse:
                    {
                        // For example, if the loading emit completes at once, case 0 breaks out of
                        // the switch and the request is sent in the same call, with no resume
                        // through case 1.
                        switch (state) {
                            case 0:
                                CoroutineLauncher.throwOnFailure(result);
                                flowCollector = (FlowCollector) collector;
                                LoadingResult loadingState = LoadingResult.INSTANCE;
                                collector = flowCollector;
                                state = 1;
                                if (flowCollector.emit(loadingState, this) == coroutine_suspended)
                                    return coroutine_suspended;
                                break;
                            case 1:
                                flowCollector = (FlowCollector) collector;
                                CoroutineLauncher.throwOnFailure(result);
                                break;
                            case 2:
                                flowCollector = (FlowCollector) collector;
                                try {
                                    CoroutineLauncher.throwOnFailure(result);
                                    // Jumps to response handling with the resumed Response;
                                    // without this jump the request would be sent again.
                                    break handleResponse;
                                } catch (Exception exception) {
                                    error = exception;
                                    break failed;
                                }
                            case 3:
                            case 4:
                                flowCollector = (FlowCollector) collector;
                                CoroutineLauncher.throwOnFailure(result);
                                // Nothing follows these emits. A failure delivered here comes from
                                // the collector and is rethrown to it.
                                break done;
                            case 5:
                                CoroutineLauncher.throwOnFailure(result);
                                break done;
                            default:
                                throw new IllegalStateException(ViewUtils.decryptString(6531493518858098530L));
                        }
                        try {
                            CategoryApi service = source.service;
                            // For example, a key of abc gives detailsPath followed by "/abc".
                            String path = ApiConfig.detailsPath + "/" + key;
                            collector = flowCollector;
                            state = 2;
                            result = service.getDetail(path, this);
                            if (result == coroutine_suspended)
                                return coroutine_suspended;
                        } catch (Exception exception) {
                            // A synchronous exception from the call takes the same path as one
                            // delivered on resume, ending in an ErrorResult.
                            error = exception;
                            break failed;
                        }
                    }
                    try {
                        Response response = (Response) result;
                        // Success means a 2xx status. A 401, for example, falls through and is
                        // emitted as an HttpErrorResult, setting state 4.
                        if (response.isSuccessful()) {
                            Object body = response.body();
                            Checks.checkNotNull(body);
                            Object obj = ((BaseResponse) body).getData();
                            final SuccessResult dataResult = new SuccessResult(obj);
                            collector = flowCollector;
                            state = 3;
                            if (flowCollector.emit(dataResult, this) == coroutine_suspended)
                                return coroutine_suspended;
                            break done;
                        }
                        Gson gson = new Gson();
                        ResponseBody errorBody = response.errorBody();
                        // A missing error body leaves the string null, which Gson turns into a
                        // null result; the check below then runs while state is still 2.
                        String string = errorBody != null ? errorBody.string() : null;
                        Object object = gson.fromJson(string, HttpException.class);
                        Checks.checkNotNullExpressionValue(object, ViewUtils.decryptString(6531493578987640674L));
                        HttpException exception = (HttpException) object;
                        HttpErrorResult dataResult = new HttpErrorResult(exception);
                        collector = flowCollector;
                        state = 4;
                        if (flowCollector.emit(dataResult, this) == coroutine_suspended)
                            return coroutine_suspended;
                        break done;
                    } catch (Exception exception) {
                        // Only exceptions thrown by the outcome emit reach here with state 3 or 4.
                        // As RuntimeExceptions they belong to the collector and are rethrown
                        // rather than reported as an ErrorResult.
                        if (this.state >= 3 && exception instanceof RuntimeException) {
                            throw (RuntimeException) exception;
                        }
                        error = exception;
                    }
                }
                ErrorResult errorResult = new ErrorResult(error);
                // The collector is cleared because case 5 finishes without using it.
                collector = null;
                state = 5;
                if (flowCollector.emit(errorResult, this) == coroutine_suspended)
                    return coroutine_suspended;
            }

            // Returned once all emits have finished, either directly or after a final resume.
            return UnitValue.INSTANCE ;
        }
    }
