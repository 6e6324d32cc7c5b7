/*
 * Sends profile changes for the profile named by name and reports the request to a flow collector.
 * invoke creates a fresh copy through create, which keeps the collector in scope, and starts
 * invokeSuspend. That method emits LoadingResult and calls updateProfile on a path built from
 * profilePath and name, passing the eight other profile fields. It then emits exactly one outcome:
 * SuccessResult with the BaseResponse data, HttpErrorResult with a Gson-parsed error body, or
 * ErrorResult. label stores the next step before each suspending call, so each resumption
 * continues where the previous call returned COROUTINE_SUSPENDED.
 */
package app.remote;

import app.network.api.CategoryApi;
import com.dalrevo.educationalapp.android.core.data.networking.responses.BaseResponse;
import com.dalrevo.educationalapp.android.core.data.networking.responses.HttpException;
import coroutine.Continuation2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import app.functional.TwoArgFunction;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import continuation.lambdas.ArityLambda;
import okhttp3.ResponseBody;
import retrofit2.Response;
import app.remote.state.ErrorResult;
import app.remote.state.HttpErrorResult;
import app.remote.state.LoadingResult;
import app.remote.state.SuccessResult;
import util.functional.Checks;
import util.functional.CoroutineLauncher;
import util.functional.UnitValue;
import app.viewutil.ViewUtils;
import com.google.gson.Gson;

/**
 * A function of a collector and a continuation holding every profile field and the progress of a
 * single run.
 */
public final class UpdateProfileResult extends ArityLambda implements TwoArgFunction {
    /**
     * Next step to run; it is always written before a suspending call so that a resumption skips
     * completed work.
     */
    public int label;
    /**
     * Collector kept across suspensions; cleared before the error emit since case 5 does not read
     * it.
     */
    public Object scope;
    public final ApiConfig repository;
    /**
     * Goes into the request path, not into the argument list like the other fields.
     */
    public final String name;
    public final String email;
    public final String phone;
    public final String address;
    public final String city;
    public final String province;
    public final String postalCode;
    public final String country;
    public final String bio;

    public UpdateProfileResult(ApiConfig apiConfig, String name, String email, String phone, String address, String city, String province, String postalCode, String country, String bio, Continuation2 completion) {
        // Arity 2 matches the collector and continuation passed to invoke.
        super(2, completion);
        this.repository = apiConfig;
        this.name = name;
        this.email = email;
        this.phone = phone;
        this.address = address;
        this.city = city;
        this.province = province;
        this.postalCode = postalCode;
        this.country = country;
        this.bio = bio;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        // Copying all fields into a new instance keeps label and scope separate for each
        // collection.
        UpdateProfileResult updateProfileResult = new UpdateProfileResult(this.repository, this.name, this.email, this.phone, this.address, this.city, this.province, this.postalCode, this.country, this.bio, completion);
        updateProfileResult.scope = value;
        return updateProfileResult;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // The first input is Unit; later inputs are the request outcome or a failure.
        return ((UpdateProfileResult) create((FlowCollector) value, (Continuation) completion)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        FlowCollector flowCollector;
        Exception error;
        // label: 0 start, 1 loading emitted, 2 request done, 3/4 result emitted, 5 error emitted
        failure: {
            request: {
                switch (label) {
                    case 0:
                        // A run started with a failure rethrows it before emitting.
                        CoroutineLauncher.throwOnFailure(result);
                        flowCollector = (FlowCollector) scope;
                        LoadingResult loadingResult = LoadingResult.INSTANCE;
                        scope = flowCollector;
                        // Written before emit so that a suspended collector resumes this run in
                        // case 1, which sends the request without emitting LoadingResult again.
                        label = 1;
                        if (flowCollector.emit(loadingResult, this) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                        // Without a suspension the switch is left and the request is built at
                        // once.
                        break;
                    case 1:
                        flowCollector = (FlowCollector) scope;
                        CoroutineLauncher.throwOnFailure(result);
                        break;
                    // The request finished while the run was suspended; a failure goes to the
                    // ErrorResult step and a Response goes on to the checks.
                    case 2:
                        flowCollector = (FlowCollector) scope;
                        try {
                            CoroutineLauncher.throwOnFailure(result);
                        } catch (Exception e) {
                            error = e;
                            break failure;
                        }
                        break request;
                    case 3:
                    // A failure delivered after the result was emitted, for example from the
                    // collector, is rethrown to it, so a collector never sees a result and then
                    // an error.
                    case 4:
                        flowCollector = (FlowCollector) scope;
                        CoroutineLauncher.throwOnFailure(result);
                        return UnitValue.INSTANCE;
                    // After the error emit the run only rethrows a pending failure and stops.
                    case 5:
                        CoroutineLauncher.throwOnFailure(result);
                        return UnitValue.INSTANCE;
                    // No step of this method sets any label other than 0 to 5.
                    default:
                        throw new IllegalStateException(ViewUtils.decryptString(6531498578329573218L));
                }
                // An exception while the request is assembled or started becomes an ErrorResult.
                try {
                    CategoryApi api = this.repository.categoryApi;
                    String apiKey = ApiConfig.apiKey;
                    StringBuilder sb = new StringBuilder();
                    // The path is profilePath, "/" and name; for name "sam" it is profilePath
                    // followed by "/sam".
                    sb.append(ApiConfig.profilePath);
                    sb.append("/");
                    sb.append(this.name);
                    String path = sb.toString();
                    String email = this.email;
                    String phone = this.phone;
                    String address = this.address;
                    String city = this.city;
                    String province = this.province;
                    String postalCode = this.postalCode;
                    String country = this.country;
                    String bio = this.bio;
                    scope = flowCollector;
                    // A Response delivered on resumption is routed to case 2 by this value.
                    label = 2;
                    result = api.updateProfile(path, email, phone, address, city, province, postalCode, country, bio, this);
                    // If the call did not suspend, result already holds the Response.
                    if (result == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                } catch (Exception e) {
                    error = e;
                    break failure;
                }
            }
            try {
                // Any exception in this block, including from the casts and checks but not
                // from either emit, is caught below and emitted as an ErrorResult.
                Response response = (Response) result;
                if (response.isSuccessful()) {
                    Object responseBody = response.body();
                    // A successful response with a null body throws here while label is 2, so it
                    // becomes an ErrorResult.
                    Checks.checkNotNull(responseBody);
                    // Only the data field of the BaseResponse is emitted; a body of another type
                    // fails the cast and ends as an ErrorResult.
                    Object data = ((BaseResponse) responseBody).getData();
                    SuccessResult successResult = new SuccessResult(data);
                    scope = flowCollector;
                    label = 3;
                    if (flowCollector.emit(successResult, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    return UnitValue.INSTANCE;
                } else {
                    Gson gson = new Gson();
                    ResponseBody errorBody = response.errorBody();
                    // string() reads the error body and may throw IOException, caught below;
                    // errorJson is null when there is no error body.
                    String errorJson = errorBody != null ? errorBody.string() : null;
                    // For null JSON Gson returns null, so the check below fails and an ErrorResult
                    // is emitted instead of an HttpErrorResult.
                    Object parsed = gson.fromJson(errorJson, HttpException.class);
                    Checks.checkNotNull(parsed, ViewUtils.decryptString(6531498638459115362L));
                    HttpException httpException = (HttpException) parsed;
                    HttpErrorResult httpErrorResult = new HttpErrorResult(httpException);
                    scope = flowCollector;
                    // Set first so that a resumption after this emit reaches case 4 and returns.
                    label = 4;
                    if (flowCollector.emit(httpErrorResult, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    return UnitValue.INSTANCE;
                }
            } catch (Exception e) {
                // Labels 3 and 4 are assigned only right before the result emits, so this test
                // picks out exceptions raised from that point on.
                if (this.label >= 3 && e instanceof RuntimeException) {
                    throw (RuntimeException) e;
                }
                // Label 2 here points to a failed check, cast or parse of the response.
                error = e;
            }
        }
        // Common end for a failed start, a failed case 2 resumption, or a failure while handling
        // the response.
        ErrorResult errorResult = new ErrorResult(error);
        // The local flowCollector still serves this emit, and case 5 needs no collector
        // afterwards.
        scope = null;
        // A resumption after this emit goes to case 5.
        label = 5;
        if (flowCollector.emit(errorResult, this) == coroutineSingletons) {
            return coroutineSingletons;
        }
        // Returned when the error emit completes without suspending.
        return UnitValue.INSTANCE;
    }
}
