/*
 * Suspend lambda that hands an ApiResponse to BaseFragment.handleResult with three ProfileSource
 * callbacks on the fragment, ids 0, 1 and 2, and the shared DefaultInitializer handler in the
 * remaining slot. create stores the response in data on a new instance and invokeSuspend reads it
 * back, so each instance serves exactly one response.
 */
package profile.ui;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.defaults.DefaultInitializer;
import app.functional.TwoArgFunction;
import app.remote.state.ApiResponse;
import app.ui.BaseFragment;
import continuation.lambdas.ArityLambda;
import coroutine.Continuation2;
import kotlin.coroutines.Continuation;
import util.functional.CoroutineLauncher;
import util.functional.UnitValue;

public final class ProfileStateCollector extends ArityLambda implements TwoArgFunction {
    /**
     * Set only by create; invokeSuspend casts it to ApiResponse, so a value of any other type
     * fails there with ClassCastException.
     */
    public Object data;
    public final ProfileFragment fragment;

    public ProfileStateCollector(ProfileFragment fragment, Continuation continuation) {
        super(2, continuation);

        this.fragment = fragment;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        ProfileStateCollector collector = new ProfileStateCollector(fragment, continuation);
        collector.data = value;

        return collector;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {

        Continuation continuation = (Continuation) p2;
        ProfileStateCollector collector = (ProfileStateCollector) create((ApiResponse) p1, continuation);
        UnitValue unit = UnitValue.INSTANCE;
        // The body never suspends, so Unit is returned directly rather than the body's result.
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {

        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineLauncher.throwOnFailure(result);

        ApiResponse state = (ApiResponse) data;

        ProfileFragment owner = fragment;

        ProfileSource loadingHandler = new ProfileSource(owner, 0);
        ProfileSource successHandler = new ProfileSource(owner, 1);
        ProfileSource errorHandler = new ProfileSource(owner, 2);
        // The last argument, 96, is passed through unchanged; this call differs from
        // ProfileEffectCollector only in its handler ids and in using the shared default handler
        // instead of a TaskLambda.
        BaseFragment.handleResult(owner, state, loadingHandler, successHandler, errorHandler,
                DefaultInitializer.DEFAULT_HANDLER, 96);

        return UnitValue.INSTANCE;
    }
}
