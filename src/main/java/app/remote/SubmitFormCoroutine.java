/*
 * Submits an achievement form through StudentActivitiesService.createAchievement and reports
 * progress to a flow collector. The collector gets LoadingResult, then SuccessResult holding the
 * raw response body, HttpErrorResult with the parsed error body, or ErrorResult for a caught
 * exception. create copies the ten form values into a new instance bound to a collector, invoke
 * starts it, and invokeSuspend resumes by its label after each suspension. Apart from the fixed
 * form values, only the collector and label fields hold state across resumes.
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

public final class SubmitFormCoroutine extends ArityLambda implements TwoArgFunction {
    /**
     * The ten form values below are sent unchanged on every run; none is checked or changed here.
     */
    public final String studentId;
    public final String schoolId;
    public final String eventName;
    public final String occupation;
    public final String standard;
    public final String categoryId;
    public final String subCategoryId;
    public final String startTimePeriod;
    public final String endTimePeriod;
    public final String eventDescription;
    /**
     * Supplies the api service; the request address comes from the static
     * SettingsRepository.secondaryUrl5, not from this instance.
     */
    public final SettingsRepository repository;

    /**
     * The repository comes first and the ten form values follow in the order createAchievement
     * expects them.
     */
    public SubmitFormCoroutine(SettingsRepository repository, String studentId, String schoolId, String eventName,
                               String occupation, String standard, String categoryId,
                               String subCategoryId, String startTimePeriod, String endTimePeriod, String eventDescription, Continuation2 continuation) {
        super(2, continuation);
        this.repository = repository;
        this.studentId = studentId;
        this.schoolId = schoolId;
        this.eventName = eventName;
        this.occupation = occupation;
        this.standard = standard;
        this.categoryId = categoryId;
        this.subCategoryId = subCategoryId;
        this.startTimePeriod = startTimePeriod;
        this.endTimePeriod = endTimePeriod;
        this.eventDescription = eventDescription;
    }
    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        // All ten form values are passed in constructor order; they are all Strings, so two
        // swapped arguments would still compile while sending values under the wrong fields.
        SubmitFormCoroutine flow = new SubmitFormCoroutine(this.repository, this.studentId, this.schoolId, this.eventName,  this.occupation,  this.standard,  this.categoryId,  this.subCategoryId,  this.startTimePeriod,  this.endTimePeriod,  this.eventDescription,  completion);
        // The collector is stored here because invokeSuspend reads it back from this field on its
        // first run.
        flow.collector = value;
        return flow;
    }
    @Override
    public final Object invoke(Object value, Object completion) {
        // Starts the fresh instance with Unit, which case 0 checks before emitting LoadingResult.
        return ((SubmitFormCoroutine)this.create((FlowCollector)value, (Continuation)completion)).invokeSuspend(UnitValue.INSTANCE);
    }

    /**
     * Keeps the FlowCollector across suspensions; it is written before every suspending call.
     */
    public Object collector;
    /**
     * Resume point from 0 to 5; it only grows within one instance, which is why each collection
     * runs on the instance create returns.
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

                            // A suspended emit returns COROUTINE_SUSPENDED and later resumes in
                            // case 1; an immediate return breaks directly to the request.
                            if (flowCollector.emit(loading, this) == suspended) {
                                return suspended;
                            }
                            break;
                        case 1:
                            flowCollector = (FlowCollector) this.collector;
                            CoroutineLauncher.throwOnFailure(result);
                            break;
                        // A failed request arrives here as the resume result; throwOnFailure
                        // rethrows it inside the try, so it becomes an ErrorResult like a failure
                        // thrown synchronously by the call.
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
                            // A failure on resume after a success or HTTP-error emit comes
                            // from the collector and is rethrown to it.
                            CoroutineLauncher.throwOnFailure(result);
                            break done;
                        // ErrorResult has already been emitted; a collector failure is rethrown,
                        // otherwise the coroutine returns Unit.
                        case 5:
                            CoroutineLauncher.throwOnFailure(result);
                            break done;
                        default:
                            throw new IllegalStateException(ViewUtils.decryptString(6531470734056593250L));
                    }

                    try {
                        StudentActivitiesService api = this.repository.api;
                        String sharedPrefix = SettingsRepository.primaryUrl;
                        String url = SettingsRepository.secondaryUrl5;
                        // The fields are copied into locals before the call; their order here
                        // differs from the argument order below, which is what counts.
                        String studentId = this.studentId;
                        String eventName = this.eventName;
                        String occupation = this.occupation;
                        String schoolId = this.schoolId;
                        String standard = this.standard;
                        String categoryId = this.categoryId;
                        String subCategoryId = this.subCategoryId;
                        String startTimePeriod = this.startTimePeriod;
                        String endTimePeriod = this.endTimePeriod;
                        String eventDescription = this.eventDescription;
                        this.collector = flowCollector;
                        // Label 2 must be set before createAchievement, so a suspended call resumes in
                        // case 2 with the response.
                        this.label = 2;
                        // url goes first. The form values follow in the same order as the
                        // constructor parameters.
                        outcome = api.createAchievement(url, studentId, schoolId, eventName, occupation, standard, categoryId, subCategoryId, startTimePeriod, endTimePeriod, eventDescription, this);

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
                    // isSuccessful holds for 2xx codes: a 201 gives SuccessResult under label 3,
                    // and a 422 gives HttpErrorResult under label 4.
                    if (response.isSuccessful()) {
                        Object body = response.body();
                        // A null body fails here while label is still 2 and is reported as
                        // ErrorResult. The body is wrapped as is, with no BaseResponse unwrapping.
                        Checks.checkNotNull(body);
                        SuccessResult successResult = new SuccessResult(body);
                        this.collector = flowCollector;
                        this.label = 3;
                        if (flowCollector.emit(successResult, this) == suspended) {
                            return suspended;
                        }
                        break done;
                    }

                    Gson gson = new Gson();
                    ResponseBody responseBody = response.errorBody();
                    // string() reads the whole error body; an IOException there is caught into
                    // ErrorResult, and a missing error body becomes null.
                    String errorBody = responseBody != null ? responseBody.string() : null;
                    // Gson returns null for a null input string, and the next line checks that
                    // value.
                    Object parsed = gson.fromJson(errorBody, HttpException.class);
                    Checks.checkNotNullExpressionValue(parsed, ViewUtils.decryptString(6531470794186135394L));

                    HttpException httpError = (HttpException)parsed;
                    HttpErrorResult httpErrorResult = new HttpErrorResult(httpError);
                    this.collector = flowCollector;
                    this.label = 4;
                    if (flowCollector.emit(httpErrorResult, this) == suspended) {
                        return suspended;
                    }
                    break done;
                } catch (Exception e) {
                    // With label at 3 or 4 only emit can have thrown, so a runtime failure of the
                    // collector is rethrown rather than sent back to the same collector; a checked
                    // exception still ends in ErrorResult.
                    if (this.label >= 3 && e instanceof RuntimeException) {
                        throw (RuntimeException) e;
                    }
                    error = e;
                }
            }

            // Reached from any Exception caught while sending the request or reading its response;
            // Throwables that are not Exceptions are not caught.
            ErrorResult errorResult = new ErrorResult(error);
            // Case 5 does not read the collector, so the reference is dropped before the final
            // emit.
            this.collector = null;
            this.label = 5;

            if (flowCollector.emit(errorResult, this) == suspended) {
                return suspended;
            }
        }

        return UnitValue.INSTANCE;
    }
}
