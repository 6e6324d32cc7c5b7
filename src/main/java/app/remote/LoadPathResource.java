/*
 * Loads a resource under ApiConfig.pathPrefix through CategoryApi.loadPathResource and reports it
 * to a Flow collector as a resumable step machine. It emits a loading marker, requests pathPrefix
 * joined to the given path, then emits a SuccessResult with the BaseResponse data, an
 * HttpErrorResult parsed by Gson from the error body, or an ErrorResult wrapping the exception.
 * create builds a new instance for the same ApiConfig and path with the collector in scope, and
 * invoke does that and runs invokeSuspend from state 0.
 */
package app.remote;

import app.network.api.CategoryApi;
import app.remote.state.ErrorResult;
import app.remote.state.HttpErrorResult;
import app.remote.state.LoadingResult;
import app.remote.state.SuccessResult;
import app.viewutil.ViewUtils;
import com.dalrevo.educationalapp.android.core.data.networking.responses.BaseResponse;
import com.dalrevo.educationalapp.android.core.data.networking.responses.HttpException;
import retrofit2.Response;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;
import okhttp3.ResponseBody;
import kotlin.ResultKt;
import com.google.gson.Gson;

public final class LoadPathResource extends fg.h_2 implements mg.p_2 {
    /**
     * Resume state: 0 before loading is emitted, 1 after it, 2 while the request runs, 3 or 4
     * after emitting success or HTTP error, and 5 after emitting the error result; other values
     * throw IllegalStateException.
     */
    public int label;
    /**
     * Holds the collector across suspensions; it is set to null before the error result is
     * emitted, since state 5 does not need it.
     */
    public Object scope;
    public final ApiConfig repository;
    /**
     * The segment appended after pathPrefix and a slash to form the request url.
     */
    public final String path;

    public LoadPathResource(ApiConfig apiConfig, String path, dg.d_2 continuation) {
        super(2, continuation);
        this.repository = apiConfig;
        this.path = path;
    }

    @Override
    public final dg.d_2 create(Object value, dg.d_2 continuation) {
        LoadPathResource loadPathResource = new LoadPathResource(this.repository, this.path, continuation);
        loadPathResource.scope = value;
        return loadPathResource;
    }

    @Override
    public final Object invoke(Object collector, Object continuation) {
        return ((LoadPathResource) create((FlowCollector) collector, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(zf.m_2.a);
    }

    // Emits loading, then the request's data, its HTTP error or the failure.
    @Override
    public final Object invokeSuspend(Object result) {
        // emit and loadPathResource return this marker when they suspend; the method returns it
        // and is resumed later at the step that label names.
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        finished:
        {
            FlowCollector flowCollector;
            Exception error;
            failed:
            {
                responseReady:
                {
                    // Fresh run: label 0 emits loading; a suspension returns with label 1,
                    // otherwise control falls through to building the url.
                    if (i == 0) {
                        ResultKt.throwOnFailure(result);
                        flowCollector = (FlowCollector) this.scope;
                        LoadingResult loadingResult = LoadingResult.INSTANCE;
                        this.scope = flowCollector;
                        this.label = 1;
                        if (flowCollector.emit(loadingResult, this) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    } else if (i == 1) {
                        flowCollector = (FlowCollector) this.scope;
                        ResultKt.throwOnFailure(result);
                    } else if (i == 2) {
                        flowCollector = (FlowCollector) this.scope;
                        try {
                            // A failed request is rethrown here from the resume value and caught
                            // below, so it becomes the error result.
                            ResultKt.throwOnFailure(result);
                            break responseReady;
                        } catch (Exception e) {
                            error = e;
                            break failed;
                        }
                    } else if (i == 3 || i == 4) {
                        flowCollector = (FlowCollector) this.scope;
                        // Once the outcome is emitted nothing remains; a failure passed back here
                        // reaches the caller unconverted.
                        ResultKt.throwOnFailure(result);
                        break finished;
                    } else if (i == 5) {
                        ResultKt.throwOnFailure(result);
                        break finished;
                    } else {
                        // The message comes from ViewUtils.decryptString with a fixed argument.
                        String message = ViewUtils.decryptString(6531491921130264418L);
                        throw new IllegalStateException(message);
                    }
                    try {
                        CategoryApi categoryApi = this.repository.categoryApi;
                        String baseUrl = ApiConfig.baseUrl;
                        // For path "abc" the url is pathPrefix followed by "/abc"; an empty path
                        // leaves a trailing slash, and a null path puts the text "null" after the
                        // slash.
                        String url = ApiConfig.pathPrefix + "/" + this.path;
                        this.scope = flowCollector;
                        // Label 2 is stored before the call so that a suspended request resumes in
                        // the state-2 branch with the Response as result.
                        this.label = 2;
                        result = categoryApi.loadPathResource(url, this);
                        if (result == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                }
                // Any exception from here on, except one from emitting the success or HTTP error
                // result, is turned into the error result.
                try {
                    Response response = (Response) result;
                    if (response.isSuccessful()) {
                        // If a successful response has a null body, getData throws while label is
                        // still 2, and the exception is emitted as an ErrorResult.
                        SuccessResult successResult = new SuccessResult(((BaseResponse) response.body()).getData());
                        this.scope = flowCollector;
                        this.label = 3;
                        if (flowCollector.emit(successResult, this) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                        break finished;
                    }
                    Gson gson = new Gson();
                    ResponseBody errorBody = response.errorBody();
                    // No error body means null JSON, for which Gson returns null, so the
                    // HttpErrorResult carries null.
                    String errorJson = errorBody != null ? errorBody.string() : null;
                    HttpErrorResult httpErrorResult = new HttpErrorResult((HttpException) gson.fromJson(errorJson, HttpException.class));
                    this.scope = flowCollector;
                    this.label = 4;
                    if (flowCollector.emit(httpErrorResult, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    break finished;
                } catch (Exception e) {
                    // A Gson parse failure or an IOException from reading the error body occurs at
                    // label 2 and becomes an ErrorResult; checked exceptions from the later emits
                    // are converted as well.
                    if (this.label >= 3 && e instanceof RuntimeException) {
                        throw (RuntimeException) e;
                    }
                    error = e;
                }
            }
            ErrorResult errorResult = new ErrorResult(error);
            // Cleared because state 5 completes without reading the collector.
            this.scope = null;
            this.label = 5;
            if (flowCollector.emit(errorResult, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // Reached when every emit finished without suspending, or when the last emit resumes.
        return zf.m_2.a;
    }
}
