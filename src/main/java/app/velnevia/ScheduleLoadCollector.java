/*
 * Suspend lambda that receives each ApiResponse for the schedule load and hands it to
 * BaseFragment.handleResult on the owning fragment. create stores the emitted response in value on
 * a new instance, and invokeSuspend reads it back and runs without suspending. The three
 * ScheduleCallbacks carry codes 3, 4 and 5, and the fourth handler is a TaskLambda built with code
 * 7 rather than a DefaultInitializer constant.
 */
package app.velnevia;

import app.action.TaskLambda;
import app.functional.TwoArgFunction;
import app.remote.state.ApiResponse;
import app.ui.BaseFragment;
import continuation.lambdas.ArityLambda;
import coroutine.Continuation2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import util.functional.CoroutineLauncher;
import util.functional.UnitValue;

public final class ScheduleLoadCollector extends ArityLambda implements TwoArgFunction {
    /**
     * Holds the emitted ApiResponse for this invocation, set by create before invokeSuspend reads
     * it.
     */
    public Object value;
    public final VelneViaFragment owner;

    public ScheduleLoadCollector(VelneViaFragment velneViaFragment, Continuation2 completion) {
        super(2, completion);
        this.owner = velneViaFragment;
    }

    @Override
    public final Continuation2 create(Object argument, Continuation2 completion) {
        ScheduleLoadCollector scheduleLoadCollector = new ScheduleLoadCollector(owner, completion);
        // Each emission gets its own instance, so value belongs to exactly one response.
        scheduleLoadCollector.value = argument;
        return (Continuation2) scheduleLoadCollector;
    }

    @Override
    public final Object invoke(Object argument, Object completion) {
        // The argument must be an ApiResponse; anything else fails the cast.
        return ((ScheduleLoadCollector) this.create((ApiResponse) argument, (Continuation) completion)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed result before the response is handled.
        CoroutineLauncher.throwOnFailure(result);

        ApiResponse state = (ApiResponse) value;
        VelneViaFragment fragment = owner;

        // Codes 3, 4 and 5 pick the ScheduleCallbacks behaviour for each outcome; TaskLambda with
        // code 7 fills the fourth slot, and 96 is passed through unchanged.
        BaseFragment.handleResult(
                fragment,
                state,
                new ScheduleCallbacks(fragment, 3),
                new ScheduleCallbacks(fragment, 4),
                new ScheduleCallbacks(fragment, 5),
                new TaskLambda(fragment, 7),
                96
        );

        return UnitValue.INSTANCE;
    }
}
