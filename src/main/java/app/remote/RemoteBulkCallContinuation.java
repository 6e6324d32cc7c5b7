/*
 * Runs one achievement update as a suspendable flow body and reports its progress as a series of
 * result objects sent to a FlowCollector. invoke builds a fresh instance through create, which
 * copies the request values and stores the collector in scope, then starts invokeSuspend at label
 * 0. invokeSuspend first emits LoadingResult and then calls updateAchievement. It finishes by
 * emitting SuccessResult with the response body, HttpErrorResult with the parsed error body, or
 * ErrorResult with the caught exception. Whenever a call returns COROUTINE_SUSPENDED, label
 * records where to resume and scope keeps the collector across the suspension.
 */
package app.remote;

import app.network.api.StudentActivitiesService;
import com.dalrevo.educationalapp.android.core.data.networking.responses.HttpException;
import coroutine.Continuation2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import app.functional.TwoArgFunction;
import okhttp3.ResponseBody;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import continuation.lambdas.ArityLambda;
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
 * label and scope change as a run advances, so every run goes through create on a new instance;
 * running invokeSuspend again on a used instance would resume at its last label instead of
 * emitting LoadingResult.
 */
public final class RemoteBulkCallContinuation extends ArityLambda implements TwoArgFunction {
    // Suspension point to resume from.
    public int label;
    /**
     * Holds the FlowCollector between suspensions: create sets it, it is written back before each
     * suspending call, and it is cleared before the final ErrorResult emit because nothing reads
     * it after label 5.
     */
    public Object scope;
    /**
     * Supplies the api service used for the request; the base URL comes from the static
     * SettingsRepository.primaryUrl, not from this instance.
     */
    public final SettingsRepository endpoints;
    public final String path;
    /**
     * None of these values is checked here; each goes to updateAchievement exactly as the caller
     * passed it, null included.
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
     * Arity 2 matches invoke's collector and completion arguments. The string fields are forwarded
     * unchanged to updateAchievement.
     */
    public RemoteBulkCallContinuation(SettingsRepository endpoints, String path, String studentId, String schoolId, String eventName, String occupation, String standard, String categoryId, String subCategoryId, String startTimePeriod, String endTimePeriod, String eventDescription, Continuation2 completion) {
        super(2, completion);
        this.endpoints = endpoints;
        this.path = path;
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

    /**
     * The value received is the collector. The new instance keeps the same endpoints, path and
     * form values, so repeated runs send identical requests.
     */
    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        RemoteBulkCallContinuation continuation;
        continuation = new RemoteBulkCallContinuation(endpoints, path, studentId, schoolId, eventName, occupation, standard, categoryId, subCategoryId, startTimePeriod, endTimePeriod, eventDescription, completion);
        continuation.scope = value;
        return continuation;
    }

    /**
     * The cast fails with ClassCastException for any collector that is not a FlowCollector.
     * UnitValue goes in as the first result, and label 0 only passes it to throwOnFailure before
     * emitting.
     */
    @Override
    public final Object invoke(Object collector, Object completion) {
        return ((RemoteBulkCallContinuation) create((FlowCollector) collector, (Continuation) completion)).invokeSuspend(UnitValue.INSTANCE);
    }

    // Emits loading, then the call's success or HTTP error result, or a failure result on any exception.
    @Override
    public final Object invokeSuspend(Object result) {
        // An emit or updateAchievement call that returns this marker has suspended; the method
        // returns it and is entered again later with label already set.
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Read once before any branch so dispatch uses the label saved at the previous exit, even
        // though later steps overwrite the field.
        int currentLabel = label;
        // Labels mean: 0 start, 1 after the loading emit, 2 after the request, 3 after the success
        // emit, 4 after the HTTP error emit, 5 after the failure emit. Breaking out of done
        // returns UnitValue.
        done: {
            FlowCollector collector;
            Exception error;
            failed: {
                handling: {
                    Object response;
                    awaitingResponse: {
                        if (currentLabel != 0) {
                            if (currentLabel != 1) {
                                if (currentLabel != 2) {
                                    if (currentLabel != 3) {
                                        if (currentLabel != 4) {
                                            if (currentLabel != 5) {
                                                // Labels outside 0 to 5 are never set by this class,
                                                // so resuming with one fails with
                                                // IllegalStateException.
                                                String message = ViewUtils.decryptString(6531469101969020770L);
                                                throw new IllegalStateException(message);
                                            }
                                            // Label 5 resumes after the ErrorResult emit; a
                                            // failure here goes to the caller, since no further
                                            // result can be emitted.
                                            CoroutineLauncher.throwOnFailure(result);
                                            break done;
                                        }
                                        collector = (FlowCollector) scope;
                                    } else {
                                        collector = (FlowCollector) scope;
                                    }
                                    // A failure resumed after the success or HTTP error emit
                                    // comes from the collector and is rethrown to it.
                                    CoroutineLauncher.throwOnFailure(result);
                                    break done;
                                }
                                // Label 2 resumes with the outcome of updateAchievement; a failed
                                // request is turned into an ErrorResult rather than thrown.
                                collector = (FlowCollector) scope;
                                try {
                                    CoroutineLauncher.throwOnFailure(result);
                                    response = result;
                                    break awaitingResponse;
                                } catch (Exception caught) {
                                    error = caught;
                                    break handling;
                                }
                            }
                            // Label 1 resumes after LoadingResult; a failure here is not caught,
                            // so no request is sent and nothing more is emitted.
                            collector = (FlowCollector) scope;
                            CoroutineLauncher.throwOnFailure(result);
                        } else {
                            // At label 0, a failure handed in is thrown before anything is
                            // emitted.
                            CoroutineLauncher.throwOnFailure(result);
                            collector = (FlowCollector) scope;
                            LoadingResult loading = LoadingResult.INSTANCE;
                            scope = collector;
                            label = 1;
                            // If the collector suspends on the loading emit, the resume at label 1
                            // goes straight to the request.
                            if (collector.emit(loading, this) == suspended) {
                                return suspended;
                            }
                        }
                        try {
                            StudentActivitiesService api = endpoints.api;
                            String repositoryPrefix = SettingsRepository.primaryUrl;
                            // The path is joined to the base with a slash, so a primaryUrl of
                            // "base" and a path of "events" give "base/events".
                            String url = SettingsRepository.primaryUrl + "/" + path;
                            String studentId = this.studentId;
                            String schoolId = this.schoolId;
                            String eventName = this.eventName;
                            String occupation = this.occupation;
                            String standard = this.standard;
                            String categoryId = this.categoryId;
                            String subCategoryId = this.subCategoryId;
                            String startTimePeriod = this.startTimePeriod;
                            String endTimePeriod = this.endTimePeriod;
                            String eventDescription = this.eventDescription;
                            // Saved before the call so that a suspended request resumes at label 2
                            // with the collector restored.
                            scope = collector;
                            label = 2;
                            // The arguments follow the constructor's order: url, then studentId
                            // through eventDescription.
                            response = api.updateAchievement(url, studentId, schoolId, eventName, occupation, standard, categoryId, subCategoryId, startTimePeriod, endTimePeriod, eventDescription, this);
                            // A value other than the marker is the finished response, which falls
                            // through to the handling below exactly as a resumed one does.
                            if (response == suspended) {
                                return suspended;
                            }
                        } catch (Exception caught) {
                            error = caught;
                            break failed;
                        }
                    }
                    // Any exception below, from the checks, the cast or the error body, but not
                    // from an emit, is emitted as an ErrorResult.
                    try {
                        // A result that is not a retrofit Response throws ClassCastException here
                        // and ends as an ErrorResult.
                        Response httpResponse = (Response) response;
                        // isSuccessful covers status codes 200 to 299; every other code takes the
                        // error-body path.
                        if (httpResponse.isSuccessful()) {
                            Object body = httpResponse.body();
                            // If this check on the body throws, the catch below emits an
                            // ErrorResult and no SuccessResult is sent.
                            Checks.checkNotNull(body);
                            SuccessResult success = new SuccessResult(body);
                            scope = collector;
                            label = 3;
                            if (collector.emit(success, this) == suspended) {
                                return suspended;
                            }
                            break done;
                        }
                        Gson parser = new Gson();
                        ResponseBody errorBody = httpResponse.errorBody();
                        // With no error body, errorJson is null. Gson returns null for a null
                        // string, which leaves the check below to decide.
                        String errorJson = errorBody != null ? errorBody.string() : null;
                        Object parsed = parser.fromJson(errorJson, HttpException.class);
                        Checks.checkNotNullValue(parsed, ViewUtils.decryptString(6531469162098562914L));
                        HttpException httpException = (HttpException) parsed;
                        HttpErrorResult httpError = new HttpErrorResult(httpException);
                        scope = collector;
                        label = 4;
                        if (collector.emit(httpError, this) == suspended) {
                            return suspended;
                        }
                        break done;
                    } catch (Exception caught) {
                        // label reaches 3 or 4 only right before an emit. A RuntimeException at
                        // those labels therefore came from the collector and is rethrown instead
                        // of being reported to it. Failures from earlier steps happen at label 2
                        // and become an ErrorResult.
                        if (this.label >= 3 && caught instanceof RuntimeException) {
                            throw (RuntimeException) caught;
                        }
                        error = caught;
                    }
                }
            }
            // scope is cleared because no step after this emit reads the collector, and label 5
            // lets a resumed run finish.
            ErrorResult failure = new ErrorResult(error);
            scope = null;
            label = 5;
            if (collector.emit(failure, this) == suspended) {
                return suspended;
            }
        }
        // Reached when a final result was emitted without suspending, or after a resume at labels
        // 3 to 5.
        return UnitValue.INSTANCE;
    }
}
