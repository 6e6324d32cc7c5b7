/*
 * Loads data for DetailEducationBeforeGraduateViewModel as a suspendable state machine. invoke
 * builds a fresh copy through create and runs invokeSuspend with Unit. State 0 does the work and
 * may suspend, either on the channel send or on the flow collection. When it suspends, the method
 * returns COROUTINE_SUSPENDED and is later resumed in state 1 or 2. Those states only rethrow a
 * failure and then finish with Unit.
 */
package app.educationdetail;

import app.coroutines.FlowBuilder;
import app.coroutines.ViewModelDispatcher;

import com.dalrevo.educationalapp.android.modules.ui.profiles.student.detail.educationBeforeGraduate.DetailEducationBeforeGraduateViewModel;

import app.functional.TwoArgFunction;

import kotlinx.coroutines.CoroutineScope;

import app.remote.FetchChapterRequest;
import app.remote.ApiConfig;

import kotlinx.coroutines.channels.Channel;

import profile.ui.PermitMapper;

import kotlinx.coroutines.flow.Flow;

import util.functional.UnitValue;

import app.remote.state.ErrorResult;

import coroutine.Continuation2;
import kotlin.coroutines.Continuation;

import continuation.lambdas.ArityLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.viewutil.ViewUtils;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.ResultKt;

/**
 * Loads the education detail. An empty query emits an error event. Any other query fetches on
 * Dispatchers.getIO() and collects the results into the view model.
 */
public final class EducationLoadCoroutine extends ArityLambda implements TwoArgFunction {
    /**
     * Starts at 0. It is set to 1 or 2 just before a suspending call, so the next resume enters
     * the matching case.
     */
    public int state;
    public final String query;
    public final DetailEducationBeforeGraduateViewModel viewModel;

    public EducationLoadCoroutine(String query, DetailEducationBeforeGraduateViewModel viewModel, Continuation2 completion) {
        super(2, completion);
        this.query = query;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation2 create(Object p1, Continuation2 p2) {
        // Copies query and viewModel into a new instance with the new completion, so each run
        // starts in state 0. p1 is not used.
        return new EducationLoadCoroutine(query, viewModel, p2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a CoroutineScope and p2 a Continuation, or the casts throw
        // ClassCastException.
        return ((EducationLoadCoroutine) create((CoroutineScope) p1, (Continuation) p2))
                .invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object coroutine_state = CoroutineSingletons.COROUTINE_SUSPENDED;
        UnitValue unit = UnitValue.INSTANCE;

        // state 1: waiting on the error emission, state 2: waiting on the flow collection
        switch (state) {
            case 0:
                ResultKt.throwOnFailure($result);

                // Only the exact empty string takes this branch. A query of " " has length 1 and
                // is fetched.
                if (query.length() == 0) {
                    Channel eventPub = viewModel.eventChannel;
                    ErrorResult parsedError = new ErrorResult(PermitMapper.defaultThrowable());
                    // State is set before send. If send suspends, the resume then lands in case 1
                    // and does not rerun this branch.
                    state = 1;

                    // If send finishes without suspending, control falls through to return unit.
                    if (eventPub.send(parsedError, this) == coroutine_state) {
                        return coroutine_state;
                    }
                } else {
                    // The repository is cast to ApiConfig, so a repository of another type throws
                    // ClassCastException here.
                    ApiConfig repository = (ApiConfig) viewModel.repository;
                    ViewUtils.decryptString(6531488197393618786L);
                    FetchChapterRequest request = new FetchChapterRequest(repository, query, null);

                    // flowOn runs the request flow upstream on the IO dispatcher. Collection stays
                    // in the caller's context.
                    Flow dispatchedFlow = FlowKt.flowOn(
                            new FlowBuilder(request),
                            Dispatchers.getIO());

                    // Each emitted value is handed to the view model through ViewModelDispatcher
                    // with the constant 18. SaveFavoritesCoroutine uses the same class with 26.
                    ViewModelDispatcher dispatcher = new ViewModelDispatcher(viewModel, 18);
                    state = 2;

                    if (dispatchedFlow.collect(dispatcher, this) == coroutine_state) {
                        return coroutine_state;
                    }
                }
                return unit;

            // Resumed after the suspended send. A failed send is rethrown here.
            case 1:
                ResultKt.throwOnFailure($result);
                return unit;

            // Resumed after the suspended collection finishes. Its failure is rethrown here.
            case 2:
                ResultKt.throwOnFailure($result);
                return unit;

            // Reached only when state holds a value other than 0, 1 or 2.
            default:
                throw new IllegalStateException(ViewUtils.decryptString(6531764496934737762L));
        }
    }
}
