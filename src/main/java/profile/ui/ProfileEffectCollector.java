/*
 * Suspend lambda invoked with an ApiResponse that hands it to BaseFragment.handleResult along with
 * callbacks bound to the fragment. create stores the response in foto on a fresh instance, invoke
 * builds that instance and runs its body, and the body reads foto back. The callbacks are
 * ProfileSource with ids 3, 4 and 5 plus a TaskLambda with id 8; handleResult decides which one
 * runs.
 */
package profile.ui;

import app.action.TaskLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.functional.TwoArgFunction;
import app.remote.state.ApiResponse;
import app.ui.BaseFragment;
import continuation.lambdas.ArityLambda;
import coroutine.Continuation2;
import kotlin.coroutines.Continuation;
import util.functional.CoroutineLauncher;
import util.functional.UnitValue;

public final class ProfileEffectCollector extends ArityLambda implements TwoArgFunction {
    /**
     * Holds the single response passed to create until invokeSuspend casts it back to ApiResponse.
     */
    public Object foto;
    public final ProfileFragment fragment;

    public ProfileEffectCollector(ProfileFragment fragment, Continuation continuation) {
        super(2, continuation);

        this.fragment = fragment;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        ProfileEffectCollector collector = new ProfileEffectCollector(fragment, continuation);
        collector.foto = value;

        return collector;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {

        Continuation continuation = (Continuation) p2;
        ProfileEffectCollector collector = (ProfileEffectCollector) create((ApiResponse) p1, continuation);
        UnitValue unit = UnitValue.INSTANCE;
        // The body never suspends, so Unit is returned directly without checking for suspension.
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {

        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineLauncher.throwOnFailure(result);

        ApiResponse state = (ApiResponse) foto;

        ProfileFragment owner = fragment;

        ProfileSource loadingHandler = new ProfileSource(owner, 3);
        ProfileSource successHandler = new ProfileSource(owner, 4);
        ProfileSource errorHandler = new ProfileSource(owner, 5);
        TaskLambda fallbackHandler = new TaskLambda(owner, 8);
        // Unlike ProfileStateCollector, this supplies its own TaskLambda for the last handler slot
        // and uses ProfileSource ids 3 to 5 rather than 0 to 2.
        BaseFragment.handleResult(owner, state, loadingHandler, successHandler, errorHandler, fallbackHandler, 96);

        return UnitValue.INSTANCE;
    }
}
