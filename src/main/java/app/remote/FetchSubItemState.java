/*
 * Sends one request for a sub-item under a node as a resumable flow body. It emits LoadingResult,
 * calls deleteExtracurricular on the settings repository's api with
 * SettingsRepository.secondaryUrl3 plus both ids, and emits the outcome. create gives each
 * collector its own instance, invoke starts it, and invokeSuspend continues from label on each
 * re-entry, taking the FlowCollector from collector. Unlike its sibling fetches, a success wraps
 * the whole response body in SuccessResult rather than a getData() value. An error status yields
 * HttpErrorResult from the Gson-parsed error body, and earlier exceptions yield ErrorResult.
 */
package app.remote;

import com.dalrevo.educationalapp.android.core.data.networking.responses.HttpException;

import app.network.api.StudentActivitiesService;
import app.remote.state.ErrorResult;
import app.remote.state.HttpErrorResult;
import app.remote.state.LoadingResult;
import app.remote.state.SuccessResult;
import retrofit2.Response;
import app.viewutil.ViewUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;
import okhttp3.ResponseBody;
import kotlin.ResultKt;
import com.google.gson.Gson;
import kotlin.jvm.internal.Intrinsics;

public final class FetchSubItemState extends fg.h_2 implements mg.p_2 {
    /**
     * First path segment after secondaryUrl3.
     */
    public final String $nodeId;
    /**
     * Second path segment, placed after the node id.
     */
    public final String $subNodeId;
    public final SettingsRepository source;
    /**
     * FlowCollector saved across suspensions; re-stored before each step that can suspend.
     */
    public Object collector;
    /**
     * Resume point for the switch; 0 on a new instance.
     */
    public int label;

    /**
     * Stores the repository and both ids; nothing is sent until the body runs.
     */
    public FetchSubItemState(SettingsRepository activityRepositoryImpl, String nodeId, String subNodeId, dg.d_2 disposable) {
        super(2, disposable);
        this.source = activityRepositoryImpl;
        this.$nodeId = nodeId;
        this.$subNodeId = subNodeId;
    }

    /**
     * New instance per collection with the same repository and ids, so separate runs never share
     * label or collector.
     */
    @Override
    public final dg.d_2 create(Object value, dg.d_2 disposables) {
        String id = this.$nodeId;
        String subId = this.$subNodeId;
        FetchSubItemState interactor = new FetchSubItemState(this.source, id, subId, disposables);
        interactor.collector = value;
        return interactor;
    }

    /**
     * Casts the arguments, creates a fresh instance and runs it from label 0.
     */
    @Override
    public final Object invoke(Object activity, Object value) {
        return ((FetchSubItemState) create((FlowCollector) activity, (kotlin.coroutines.Continuation) value)).invokeSuspend(zf.m_2.a);
    }

    /**
     * COROUTINE_SUSPENDED goes back to the caller whenever a step suspends; zf.m_2.a marks
     * completion.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        done:
        {
            FlowCollector flowCollector;
            Exception error;
            failed:
            {
                responseReceived:
                {
                    // Resume point: 1 after the loading state, 2 after the request,
                    // 3 and 4 after the result, 5 after the error.
                    switch (this.label) {
                        case 0:
                            // Not inside any try, so an incoming failure is thrown to the caller.
                            ResultKt.throwOnFailure(result);
                            flowCollector = (FlowCollector) this.collector;
                            LoadingResult loadingResult = LoadingResult.INSTANCE;
                            this.collector = flowCollector;
                            this.label = 1;
                            if (flowCollector.emit(loadingResult, this) == coroutineSingletons) {
                                return coroutineSingletons;
                            }
                            break;
                        case 1:
                            flowCollector = (FlowCollector) this.collector;
                            // A failure from the loading emit propagates instead of being
                            // reported.
                            ResultKt.throwOnFailure(result);
                            break;
                        case 2:
                            flowCollector = (FlowCollector) this.collector;
                            try {
                                // A failed request throws here and the catch routes it to
                                // ErrorResult.
                                ResultKt.throwOnFailure(result);
                                break responseReceived;
                            } catch (Exception e) {
                                error = e;
                                break failed;
                            }
                        // A failure raised on resuming after a result comes from the collector
                        // and is rethrown to it.
                        case 3:
                        case 4:
                            flowCollector = (FlowCollector) this.collector;
                            ResultKt.throwOnFailure(result);
                            break done;
                        case 5:
                            ResultKt.throwOnFailure(result);
                            break done;
                        default:
                            throw new IllegalStateException(ViewUtils.decryptString(6531469634544965474L));
                    }
                    try {
                        StudentActivitiesService studentActivitiesService = this.source.api;
                        String basePath = SettingsRepository.primaryUrl;
                        // Example: ids "4" and "9" give secondaryUrl3 + "/4/9"; a null id becomes
                        // "null" in the path.
                        String decryptedPath = SettingsRepository.secondaryUrl3 + '/' + this.$nodeId + '/' + this.$subNodeId;
                        this.collector = flowCollector;
                        // Set before calling so a suspended request resumes at case 2.
                        this.label = 2;
                        Object result2 = studentActivitiesService.deleteExtracurricular(decryptedPath, this);
                        if (result2 == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                        result = result2;
                    } catch (Exception e) {
                        // Failures while building the path or starting the call become
                        // ErrorResult.
                        error = e;
                        break failed;
                    }
                }
                try {
                    Response response = (Response) result;
                    if (response.isSuccessful()) {
                        Object data = response.body();
                        // A null body throws while label is 2, so an empty success is reported as
                        // ErrorResult.
                        Intrinsics.checkNotNull(data);
                        SuccessResult successResponse = new SuccessResult(data);
                        this.collector = flowCollector;
                        // Raised before emitting so that the catch can identify collector
                        // failures.
                        this.label = 3;
                        if (flowCollector.emit(successResponse, this) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    } else {
                        Gson gson = new Gson();
                        ResponseBody errorBody = response.errorBody();
                        // With no error body Gson returns null, the check below throws, and
                        // ErrorResult is emitted.
                        String errorBodyString = errorBody != null ? errorBody.string() : null;
                        Object data2 = gson.fromJson(errorBodyString, HttpException.class);
                        Intrinsics.checkNotNullExpressionValue(data2, ViewUtils.decryptString(6531469694674507618L));
                        HttpException httpError = (HttpException) data2;
                        HttpErrorResult httpErrorResponse = new HttpErrorResult(httpError);
                        this.collector = flowCollector;
                        this.label = 4;
                        if (flowCollector.emit(httpErrorResponse, this) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                    break done;
                } catch (Exception e) {
                    // After label reaches 3, an unchecked exception came from the collector and is
                    // rethrown. At label 2, exceptions such as a Gson parse failure become
                    // ErrorResult.
                    if (this.label >= 3 && e instanceof RuntimeException) {
                        throw (RuntimeException) e;
                    }
                    error = e;
                }
            }
            ErrorResult errorResult = new ErrorResult(error);
            // Case 5 never reads it, so the collector reference is dropped before the last emit.
            this.collector = null;
            this.label = 5;
            if (flowCollector.emit(errorResult, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return zf.m_2.a;
    }
}
