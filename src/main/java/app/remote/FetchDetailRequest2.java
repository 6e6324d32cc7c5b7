/*
 * Runs one detail request as the body of a flow. When collection starts, it emits a loading
 * marker, then calls the content service's fetchDetail with RemoteDataSource.pathSix and the
 * stored key, then emits an outcome. A successful response gives a SuccessResult holding the
 * envelope's data. A non-success response gives an HttpErrorResult parsed from the error body. A
 * thrown call or a parsing failure gives an ErrorResult. The state and collector fields carry
 * progress across suspensions, so invokeSuspend must only be resumed with the value expected for
 * the current state.
 */
package app.remote;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.functional.TwoArgFunction;
import app.network.api.ContentApi;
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
 * Each collection runs on a fresh instance made by create, so state starts at 0 and two collectors
 * never share progress or collector references.
 */
public final class FetchDetailRequest2 extends ArityLambda implements TwoArgFunction {

        /**
         * Resume label: 0 before the loading emit, 1 after it, 2 while the call is pending, 3 or 4
         * after the success or HTTP-error emit, 5 after the failure emit.
         */
        public int state;

        /**
         * Keeps the FlowCollector between suspensions, because locals are lost whenever the method
         * returns the suspension marker; it is saved before every suspending call.
         */
        public Object collector;

        public final String key;
        public final RemoteDataSource source;

        public FetchDetailRequest2(RemoteDataSource source, String key,Continuation2 continuation2) {
            super(2, continuation2);
            this.source = source;
            this.key=key;
        }

        @Override
        public final Continuation2 create(Object collector, Continuation2 continuation2) {
            final FetchDetailRequest2 newInvokable = new FetchDetailRequest2(source, key,continuation2);
            newInvokable.collector = collector;
            return newInvokable;
        }

        /**
         * Casts the two arguments, builds a new copy through create and starts it in state 0 with
         * UnitValue.INSTANCE as the initial value.
         */
        @SuppressWarnings("unchecked")
        @Override
        public final Object invoke(Object collector, Object continuation) {
            return ((FetchDetailRequest2) create(((FlowCollector) collector), ((Continuation) continuation))).invokeSuspend(UnitValue.INSTANCE);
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
                        // For example, if the loading emit suspends, the first call returns with
                        // state 1; the resume enters case 1, leaves the switch and goes on to send
                        // the request.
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
                                    // Skips the send block because result already holds the
                                    // Response delivered on resume; falling through would issue
                                    // the request again.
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
                                throw new IllegalStateException(ViewUtils.decryptString(6531509152539055970L));
                        }
                        try {
                            ContentApi service = source.service;
                            collector = flowCollector;
                            state = 2;
                            // Either returns the Response at once, and handling continues below
                            // with no resume, or returns the marker and later resumes this object
                            // in case 2.
                            result = service.fetchDetail(RemoteDataSource.pathSix, key, this);
                            if (result == coroutine_suspended)
                                return coroutine_suspended;
                        } catch (Exception exception) {
                            error = exception;
                            break failed;
                        }
                    }
                    try {
                        Response response = (Response) result;
                        // Codes 200 to 299 count as successful. A 404, for example, goes to
                        // error-body parsing and ends in state 4.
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
                        // With no error body the string stays null, and Gson's fromJson returns
                        // null for null input, leaving the result to the check that follows.
                        String string = errorBody != null ? errorBody.string() : null;
                        Object object = gson.fromJson(string, HttpException.class);
                        Checks.checkNotNullExpressionValue(object, ViewUtils.decryptString(6531509212668598114L));
                        HttpException exception = (HttpException) object;
                        HttpErrorResult dataResult = new HttpErrorResult(exception);
                        collector = flowCollector;
                        state = 4;
                        if (flowCollector.emit(dataResult, this) == coroutine_suspended)
                            return coroutine_suspended;
                        break done;
                    } catch (Exception exception) {
                        // State 3 or 4 means the outcome emit itself threw, which comes from the
                        // collector, so a RuntimeException is handed back to it rather than being
                        // wrapped. Anything thrown while state is still 2, such as an IOException
                        // from reading the error body, goes to the failure emit.
                        if (this.state >= 3 && exception instanceof RuntimeException) {
                            throw (RuntimeException) exception;
                        }
                        error = exception;
                    }
                }
                ErrorResult errorResult = new ErrorResult(error);
                // Case 5 never reads the collector, so the reference is dropped before the last
                // suspension.
                collector = null;
                state = 5;
                if (flowCollector.emit(errorResult, this) == coroutine_suspended)
                    return coroutine_suspended;
            }

            // Reached when no emit suspended, or after a resume in states 3 to 5.
            return UnitValue.INSTANCE ;
        }
    }
