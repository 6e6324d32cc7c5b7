/*
 * Suspend lambda that receives each ApiResponse for the profile load and hands it to
 * BaseFragment.handleResult on the owning fragment. create stores the emitted response in value on
 * a new instance, and invokeSuspend reads it back and runs without suspending. The three
 * ScheduleCallbacks carry codes 6, 7 and 8 for the owner, with DefaultInitializer.PROFILE_FALLBACK
 * as the fourth handler.
 */
package app.velnevia;

import app.callbacks.DefaultInitializer;
import app.functional.TwoArgFunction;
import app.remote.state.ApiResponse;
import app.ui.BaseFragment;
import continuation.lambdas.ArityLambda;
import coroutine.Continuation2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import util.functional.CoroutineLauncher;
import util.functional.UnitValue;

public final class ProfileLoadCollector extends ArityLambda implements TwoArgFunction {
    /**
     * Holds the emitted ApiResponse for this invocation, set by create before invokeSuspend reads
     * it.
     */
    public Object value;
    public final VelneViaFragment owner;

    public ProfileLoadCollector(VelneViaFragment velneViaFragment, Continuation2 completion) {
        super(2, completion);
        this.owner = velneViaFragment;
    }

    @Override
    public final Continuation2 create(Object argument, Continuation2 completion) {
        ProfileLoadCollector profileLoadCollector = new ProfileLoadCollector(owner, completion);
        // Each emission gets its own instance, so value belongs to exactly one response.
        profileLoadCollector.value = argument;
        return (Continuation2) profileLoadCollector;
    }

    @Override
    public final Object invoke(Object argument, Object completion) {
        // The argument must be an ApiResponse; anything else fails the cast.
        return ((ProfileLoadCollector) this.create((ApiResponse) argument, (Continuation) completion)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed result before the response is handled.
        CoroutineLauncher.throwOnFailure(result);

        ApiResponse state = (ApiResponse) value;
        VelneViaFragment fragment = owner;

        // Codes 6, 7 and 8 select the ScheduleCallbacks behaviour for each outcome of this profile
        // response; the fallback and 96 are passed through unchanged.
        BaseFragment.handleResult(
                fragment,
                state,
                new ScheduleCallbacks(fragment, 6),
                new ScheduleCallbacks(fragment, 7),
                new ScheduleCallbacks(fragment, 8),
                DefaultInitializer.PROFILE_FALLBACK,
                96
        );

        return UnitValue.INSTANCE;
    }
}
