/*
 * Sends contact details, a flag and a token through the remoteSource of the owning repository,
 * using its static STORAGE_KEY_ONE as the first argument, and reports progress to a flow
 * collector. The collector sees LoadingResult, then SuccessResult with the data unwrapped from a
 * BaseResponse, HttpErrorResult with the parsed error body, or ErrorResult for a caught exception.
 * create copies the captured values into a fresh instance bound to a collector, invoke starts it,
 * and invokeSuspend resumes by its label after each suspension. The collector and label fields are
 * the only mutable state.
 */
package app.remote;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.functional.TwoArgFunction;
import app.network.api.ProfileService;
import app.remote.state.ErrorResult;
import app.remote.state.HttpErrorResult;
import app.remote.state.LoadingResult;
import app.remote.state.SuccessResult;
import app.viewutil.ViewUtils;
import com.dalrevo.educationalapp.android.core.data.networking.responses.BaseResponse;
import com.dalrevo.educationalapp.android.core.data.networking.responses.HttpException;
import continuation.lambdas.ArityLambda;
import coroutine.Continuation2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import okhttp3.ResponseBody;
import retrofit2.Response;
import util.functional.Checks;
import util.functional.CoroutineLauncher;
import util.functional.UnitValue;
import com.google.gson.Gson;

public final class SubmitWithFlagCoroutine extends ArityLambda implements TwoArgFunction {
    /**
     * Passed through to submitWithFlag as a primitive boolean, so it can never be null, unlike the
     * String values.
     */
    public final boolean flag;
    /**
     * Only its remoteSource is used; the key passed with the request is a static of this class.
     */
    public final GoogleAuthManager repository;
    public final String name;
    public final String email;
    public final String phone;
    public final String address;
    public final String note;
    public final String token;

    /**
     * The values are stored as given and passed on in this same order after the key.
     */
    public SubmitWithFlagCoroutine(GoogleAuthManager repository, String name, String email, String phone, String address, String note, boolean flag, String token, Continuation2 continuation) {
        super(2, continuation);
        this.repository = repository;
        this.name = name;
        this.email = email;
        this.phone = phone;
        this.address = address;
        this.note = note;
        this.flag = flag;
        this.token = token;
    }
    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        // Every captured value is copied across, flag included, so the new instance sends exactly
        // what this one holds.
        SubmitWithFlagCoroutine flow = new SubmitWithFlagCoroutine(this.repository, this.name, this.email, this.phone, this.address, this.note, this.flag, this.token, completion);
        // invokeSuspend reads the collector from this field on its first run, so create must set
        // it.
        flow.collector = value;
        return flow;
    }
    @Override
    public final Object invoke(Object value, Object completion) {
        // Runs the new instance with Unit as the first result; case 0 checks it before emitting
        // LoadingResult.
        return ((SubmitWithFlagCoroutine)this.create((FlowCollector)value, (Continuation)completion)).invokeSuspend(UnitValue.INSTANCE);
    }

    /**
     * Holds the FlowCollector from one suspension to the next.
     */
    public Object collector;
    /**
     * Resume point from 0 to 5; any other value hits the default branch.
     */
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        done: {
            FlowCollector flowCollector;
            Exception error;
            failed: {
                Object outcome;
                received: {
                    // Resume point: 0 start, 1 after loading, 2 after the request, 3/4 after a result, 5 after an error
                    switch (this.label) {
                        case 0:
                            CoroutineLauncher.throwOnFailure(result);
                            flowCollector = (FlowCollector) this.collector;
                            LoadingResult loading = LoadingResult.INSTANCE;
                            this.collector = flowCollector;
                            this.label = 1;

                            // If emit suspends, the caller gets COROUTINE_SUSPENDED and the resume
                            // lands in case 1; if it doesn't, the break leads straight to the
                            // request.
                            if (flowCollector.emit(loading, this) == suspended) {
                                return suspended;
                            }
                            break;
                        case 1:
                            flowCollector = (FlowCollector) this.collector;
                            CoroutineLauncher.throwOnFailure(result);
                            break;
                        // A failed submitWithFlag is delivered as the resume result;
                        // throwOnFailure rethrows it inside the try so it ends as an ErrorResult.
                        case 2:
                            flowCollector = (FlowCollector) this.collector;
                            try {
                                CoroutineLauncher.throwOnFailure(result);
                                outcome = result;
                                break received;
                            } catch (Exception e) {
                                error = e;
                                break failed;
                            }
                        case 3:
                        case 4:
                            flowCollector = (FlowCollector) this.collector;
                            // A failure on resume after the success or HTTP-error emit comes
                            // from the collector and is rethrown to it.
                            CoroutineLauncher.throwOnFailure(result);
                            break done;
                        // Only a collector failure after the ErrorResult emit is rethrown;
                        // otherwise the run is over.
                        case 5:
                            CoroutineLauncher.throwOnFailure(result);
                            break done;
                        default:
                            throw new IllegalStateException(ViewUtils.decryptString(6531456887082030946L));
                    }

                    try {
                        ProfileService api = this.repository.remoteSource;
                        String storageKeyPrefix = GoogleAuthManager.STORAGE_KEY_PREFIX;
                        String key1 = GoogleAuthManager.STORAGE_KEY_ONE;
                        String name = this.name;
                        String email = this.email;
                        String phone = this.phone;
                        String address = this.address;
                        String note = this.note;
                        boolean flag = this.flag;
                        String token = this.token;
                        this.collector = flowCollector;
                        // Label 2 and the collector are stored before the call so that a suspended
                        // request resumes in case 2 with the Response.
                        this.label = 2;

                        // The key comes first, then name, email, phone, address, note, flag and
                        // token in constructor order.
                        outcome = api.submitWithFlag(key1, name, email, phone, address, note, flag, token, this);

                        if (outcome == suspended) {
                            return suspended;
                        }
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                }

                try {
                    Response response = (Response) outcome;
                    // A 2xx status counts as success: a 200 leads to SuccessResult with label 3,
                    // and a 401 leads to HttpErrorResult with label 4.
                    if (response.isSuccessful()) {
                        Object body = response.body();
                        Checks.checkNotNull(body);
                        // A null body or a body that is not a BaseResponse fails while label is
                        // still 2 and is reported as ErrorResult; the collector receives only
                        // getData().
                        BaseResponse successResult = (BaseResponse) body;
                        SuccessResult success = new SuccessResult(successResult.getData());
                        this.collector = flowCollector;
                        this.label = 3;
                        if (flowCollector.emit(success, this) == suspended) {
                            return suspended;
                        }
                        break done;
                    }

                    Gson gson = new Gson();
                    ResponseBody responseBody = response.errorBody();
                    // Reading the error body may throw an IOException, which is caught into
                    // ErrorResult; no error body yields null.
                    String errorBody = responseBody != null ? responseBody.string() : null;
                    // Gson returns null for a null input string, and the check after it gets that
                    // null.
                    Object parsed = gson.fromJson(errorBody, HttpException.class);
                    Checks.checkNotNullExpressionValue(parsed, ViewUtils.decryptString(6531456947211573090L));
                    HttpException httpError = (HttpException)parsed;
                    HttpErrorResult httpErrorResult = new HttpErrorResult(httpError);
                    this.collector = flowCollector;
                    this.label = 4;
                    if (flowCollector.emit(httpErrorResult, this) == suspended) {
                        return suspended;
                    }
                    break done;
                } catch (Exception e) {
                    // Only emit runs after label 3 or 4 is set, so a runtime failure of the
                    // collector goes up unwrapped instead of being fed back to it as an
                    // ErrorResult; a checked exception still falls through.
                    if (this.label >= 3 && e instanceof RuntimeException) {
                        throw (RuntimeException) e;
                    }
                    error = e;
                }
            }

            ErrorResult errorResult = new ErrorResult(error);
            // Case 5 never uses the collector, so the reference is cleared before the last
            // emission.
            this.collector = null;
            this.label = 5;

            if (flowCollector.emit(errorResult, this) == suspended) {
                return suspended;
            }
        }

        // Reached after the single final emission, or after a resume in case 3, 4 or 5 whose
        // result was not a failure.
        return UnitValue.INSTANCE;
    }
}
