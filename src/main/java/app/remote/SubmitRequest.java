/*
 * Sends one request, built from several parts, as the body of a flow. When collected, it emits a
 * loading marker and builds a path from SettingsRepository.primaryUrl1, key, query and suffix with
 * fixed pieces between them. It then calls the student-activities service's getAnnouncements with
 * that path. Finally it emits the outcome: SuccessResult with the envelope's data, HttpErrorResult
 * decoded from the error body, or ErrorResult for an exception. The state and collector fields let
 * invokeSuspend suspend at each emit or at the call, then resume where it stopped.
 */
package app.remote;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.functional.TwoArgFunction;
import app.network.api.StudentActivitiesService;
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
 * Each collection runs on its own instance, made by create, so the three request parts, state and
 * collector are never mixed between runs.
 */
public final class SubmitRequest extends ArityLambda implements TwoArgFunction {

        /**
         * Resume label, in order: 0 start, 1 loading emitted, 2 awaiting the service, 3 success
         * emitted, 4 HTTP error emitted, 5 failure emitted.
         */
        public int state;

        /**
         * Survives suspensions on behalf of the local collector variable; each case restores it
         * before use.
         */
        public Object collector;

        public final String key;

        public final String query;

        /**
         * The last part appended to the path, after query and a fixed piece.
         */
        public final String suffix;

        public final SettingsRepository source;

        public SubmitRequest(SettingsRepository source, String key,  String query,  String suffix,Continuation2 continuation2) {
            super(2, continuation2);
            this.source = source;
            this.key = key;
            this.query=query;
            this.suffix = suffix;
        }

        /**
         * Makes a copy with the same source, key, query and suffix, bound to the new continuation,
         * and stores the collector on it.
         */
        @Override
        public final Continuation2 create(Object collector, Continuation2 continuation2) {
            final SubmitRequest newInvokable = new SubmitRequest(source, this.key, this.query, this.suffix, continuation2);
            newInvokable.collector = collector;
            return newInvokable;
        }

        @SuppressWarnings("unchecked")
        @Override
        public final Object invoke(Object collector, Object continuation) {
            return ((SubmitRequest) create(((FlowCollector) collector), ((Continuation) continuation))).invokeSuspend(UnitValue.INSTANCE);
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
                        // Cases 0 and 1 go on to build and send the request. Case 2 handles the
                        // Response it was resumed with. Cases 3 to 5 only finish.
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
                                    // The Response from the resume is already in result, so the
                                    // send block is skipped and the request is not repeated.
                                    break handleResponse;
                                } catch (Exception exception) {
                                    error = exception;
                                    break failed;
                                }
                            case 3:
                            case 4:
                                flowCollector = (FlowCollector) collector;
                                CoroutineLauncher.throwOnFailure(result);
                                // Nothing follows these emits. A failure delivered here comes
                                // from the collector and is rethrown to it.
                                break done;
                            case 5:
                                CoroutineLauncher.throwOnFailure(result);
                                break done;
                            default:
                                throw new IllegalStateException(ViewUtils.decryptString(6531466988845111138L));
                        }
                        try {
                            StudentActivitiesService service = source.api;
                            // The parts are joined in a fixed order: primaryUrl1, a fixed piece,
                            // key, a fixed piece, query, a fixed piece, then suffix. Any part that
                            // is null is written into the path as the text "null".
                            String path = SettingsRepository.primaryUrl1 + ViewUtils.decryptString(6531467169233737570L) + key + ViewUtils.decryptString(6531467126284064610L) + this.query
                                    + ViewUtils.decryptString(6531467079039424354L) + suffix;
                            collector = flowCollector;
                            state = 2;
                            result = service.getAnnouncements(path, this);
                            if (result == coroutine_suspended)
                                return coroutine_suspended;
                        } catch (Exception exception) {
                            // Exceptions raised while building the path or starting the call also
                            // become an ErrorResult, just like failures delivered on resume.
                            error = exception;
                            break failed;
                        }
                    }
                    try {
                        Response response = (Response) result;
                        // A status outside 200 to 299, such as 403, skips this branch and leads to
                        // an HttpErrorResult and state 4.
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
                        // errorBody() can be null, and reading it can throw an IOException; either
                        // way, state is still 2, so a throw is wrapped as an ErrorResult.
                        String string = errorBody != null ? errorBody.string() : null;
                        Object object = gson.fromJson(string, HttpException.class);
                        Checks.checkNotNullExpressionValue(object, ViewUtils.decryptString(6531467048974653282L));
                        HttpException exception = (HttpException) object;
                        HttpErrorResult dataResult = new HttpErrorResult(exception);
                        collector = flowCollector;
                        state = 4;
                        if (flowCollector.emit(dataResult, this) == coroutine_suspended)
                            return coroutine_suspended;
                        break done;
                    } catch (Exception exception) {
                        // With state 3 or 4 the throw came from the outcome emit, that is from the
                        // collector, so a RuntimeException is returned to it unchanged.
                        if (this.state >= 3 && exception instanceof RuntimeException) {
                            throw (RuntimeException) exception;
                        }
                        error = exception;
                    }
                }
                ErrorResult errorResult = new ErrorResult(error);
                // Released before the final emit, since case 5 ends the run without reading it.
                collector = null;
                state = 5;
                if (flowCollector.emit(errorResult, this) == coroutine_suspended)
                    return coroutine_suspended;
            }

            return UnitValue.INSTANCE ;
        }
    }
