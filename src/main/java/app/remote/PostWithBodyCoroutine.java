/*
 * Builds a flow body that uploads a multipart body with updatePortfolio and reports the outcome to
 * a FlowCollector as state objects. create copies the repository, the three strings and the body
 * into a new instance bound to the collector, and invoke runs it from step 0. invokeSuspend emits
 * LoadingResult, posts to a URL built from primaryUrl6, $pathId, $extra and $extraValue, then
 * emits one result state. Unlike a data-only reply, a successful response's whole body goes into
 * SuccessResult; error bodies are parsed with Gson into HttpException.
 */
package app.remote;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;
import app.functional.TwoArgFunction;
import app.network.api.StudentActivitiesService;
import app.remote.state.ErrorResult;
import app.remote.state.HttpErrorResult;
import app.remote.state.LoadingResult;
import app.remote.state.SuccessResult;
import app.viewutil.ViewUtils;
import com.google.gson.Gson;
import com.dalrevo.educationalapp.android.core.data.networking.responses.HttpException;
import continuation.lambdas.ArityLambda;
import coroutine.Continuation2;
import kotlin.coroutines.Continuation;
import okhttp3.MultipartBody;
import okhttp3.ResponseBody;
import retrofit2.Response;
import util.functional.Checks;
import util.functional.CoroutineLauncher;
import util.functional.UnitValue;

public final class PostWithBodyCoroutine extends ArityLambda implements TwoArgFunction {
    /**
     * Multipart payload sent as the request body; every copy from create reuses this same object.
     */
    public final MultipartBody $body;
    /**
     * Inserted into the URL after the first fixed segment.
     */
    public final String $extra;
    /**
     * Appended last to the URL, after the second fixed segment.
     */
    public final String $extraValue;
    /**
     * Inserted after primaryUrl6 and a slash.
     */
    public final String $pathId;
    /**
     * Repository whose api field sends the upload.
     */
    public final SettingsRepository repository;
    /**
     * FlowCollector kept across suspensions; cleared before the ErrorResult emit.
     */
    public Object collector;
    public int label;

    public PostWithBodyCoroutine(SettingsRepository settingsRepository, String str, String str2, String str3, MultipartBody requestBody, Continuation2 continuation) {
        super(2, continuation);
        this.repository = settingsRepository;
        this.$pathId = str;
        this.$extra = str2;
        this.$extraValue = str3;
        this.$body = requestBody;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 completion) {
        // A new instance per collection, starting at label 0 with its own collector.
        PostWithBodyCoroutine postWithBodyCoroutine = new PostWithBodyCoroutine(this.repository, this.$pathId, this.$extra, this.$extraValue, this.$body, completion);
        postWithBodyCoroutine.collector = obj;
        return postWithBodyCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Starts the run with Unit as the initial result.
        return ((PostWithBodyCoroutine) create((FlowCollector) obj, (Continuation) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Marker returned on suspension; the body then waits to be resumed with the awaited value.
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        FlowCollector flowCollector;
        Exception error;
        finished: {
            failed: {
                received: {
                    // label holds the step to resume at after a suspension
                    switch (this.label) {
                        case 0:
                            CoroutineLauncher.throwOnFailure(obj);
                            flowCollector = (FlowCollector) this.collector;
                            LoadingResult loadingResult = LoadingResult.INSTANCE;
                            this.collector = flowCollector;
                            // Set first so a suspended emit resumes at case 1 and proceeds to the
                            // upload.
                            this.label = 1;
                            if (flowCollector.emit(loadingResult, this) == coroutineSuspended) {
                                return coroutineSuspended;
                            }
                            // Exits the switch and continues to the upload block.
                            break;
                        case 1:
                            flowCollector = (FlowCollector) this.collector;
                            CoroutineLauncher.throwOnFailure(obj);
                            break;
                        case 2:
                            flowCollector = (FlowCollector) this.collector;
                            try {
                                CoroutineLauncher.throwOnFailure(obj);
                                // The upload's Response arrived on resume, so it is handled
                                // without posting again.
                                break received;
                            } catch (Exception e) {
                                // An upload failure delivered on resume is emitted as an
                                // ErrorResult.
                                error = e;
                                break failed;
                            }
                        // A failure on resuming after the success or HTTP-error emit comes from
                        // the collector and is rethrown to it.
                        case 3:
                        case 4:
                            flowCollector = (FlowCollector) this.collector;
                            CoroutineLauncher.throwOnFailure(obj);
                            break finished;
                        // collector was cleared for this step and is not read.
                        case 5:
                            CoroutineLauncher.throwOnFailure(obj);
                            break finished;
                        default:
                            throw new IllegalStateException(ViewUtils.decryptString(6531465133419239266L));
                    }
                    try {
                        StudentActivitiesService studentActivitiesService = this.repository.api;
                        String prefix = SettingsRepository.primaryUrl;
                        // The URL is primaryUrl6, a slash, $pathId, a fixed segment, $extra, a
                        // second fixed segment, then $extraValue, joined in that order.
                        String url = SettingsRepository.primaryUrl6 + "/" + this.$pathId + ViewUtils.decryptString(6531465279448127330L) + this.$extra
                                + ViewUtils.decryptString(6531465232203487074L) + this.$extraValue;
                        MultipartBody requestBody = this.$body;
                        this.collector = flowCollector;
                        this.label = 2;
                        // Returns the Response or the suspension marker; after suspending, the
                        // resume goes through case 2.
                        obj = studentActivitiesService.updatePortfolio(url, requestBody, this);
                        if (obj == coroutineSuspended) {
                            return coroutineSuspended;
                        }
                    } catch (Exception e) {
                        error = e;
                        // A throw from building the URL or the call goes the same way as a failure
                        // on resume.
                        break failed;
                    }
                }
                try {
                    Response response = (Response) obj;
                    // Codes 200 to 299 take this branch.
                    if (response.isSuccessful()) {
                        Object body = response.body();
                        // An exception from this check is caught with label still 2 and emitted as
                        // an ErrorResult.
                        Checks.checkNotNull(body);
                        // The body is passed on whole, with no data field taken out of it.
                        SuccessResult successResult = new SuccessResult(body);
                        this.collector = flowCollector;
                        // Marks later exceptions as coming from emit rather than from reading the
                        // response.
                        this.label = 3;
                        if (flowCollector.emit(successResult, this) == coroutineSuspended) {
                            return coroutineSuspended;
                        }
                        break finished;
                    }
                    Gson gson = new Gson();
                    ResponseBody errorBody = response.errorBody();
                    // A missing error body becomes null, and Gson returns null for null input.
                    String errorJson = errorBody != null ? errorBody.string() : null;
                    Object parsed = gson.fromJson(errorJson, HttpException.class);
                    Checks.checkNotNull(parsed, ViewUtils.decryptString(6531465193548781410L));
                    HttpException httpException = (HttpException) parsed;
                    HttpErrorResult httpErrorResult = new HttpErrorResult(httpException);
                    this.collector = flowCollector;
                    this.label = 4;
                    if (flowCollector.emit(httpErrorResult, this) == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                    break finished;
                } catch (Exception e) {
                    // Example: a JsonSyntaxException from fromJson at label 2 is wrapped in
                    // ErrorResult; the same type thrown out of the success emit at label 3 is
                    // rethrown.
                    if (this.label >= 3 && e instanceof RuntimeException) {
                        throw (RuntimeException) e;
                    }
                    error = e;
                }
            }
            ErrorResult errorResult = new ErrorResult(error);
            // Released because no later step reads it.
            this.collector = null;
            this.label = 5;
            if (flowCollector.emit(errorResult, this) == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        return UnitValue.INSTANCE;
    }
}
