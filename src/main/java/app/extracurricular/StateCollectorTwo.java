/*
 * Handles each ApiResponse for the fragment by calling BaseFragment.handleResult with
 * ExtracurricularCallback instances at indices 3, 4 and 5. It also passes
 * DefaultInitializer.INSTANCE as the fourth handler and 96 as the final argument. create puts the
 * emitted value into result on a fresh instance, and invokeSuspend reads it from there.
 */
package app.extracurricular;

import util.functional.CoroutineLauncher;
import util.functional.UnitValue;
import coroutine.Continuation2;
import kotlin.coroutines.Continuation;
import app.functional.TwoArgFunction;
import initializer.DefaultInitializer;
import continuation.lambdas.ArityLambda;
import app.remote.state.ApiResponse;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.ui.BaseFragment;

public final class StateCollectorTwo extends ArityLambda implements TwoArgFunction {
    public Object result;
    public final ExtracurricularFragment scope;

    public StateCollectorTwo(ExtracurricularFragment scope, Continuation2 continuation) {
        super(2, continuation);
        this.scope = scope;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        StateCollectorTwo collector = new StateCollectorTwo(scope, continuation);
        collector.result = value;
        return collector;
    }

    @Override
    public final Object invoke(Object value1, Object value2) {
        // The value must be an ApiResponse, or the cast throws ClassCastException. invoke returns
        // Unit no matter what invokeSuspend yields.
        final StateCollectorTwo collector = (StateCollectorTwo) create((ApiResponse) value1, (Continuation) value2);
        final UnitValue result = UnitValue.INSTANCE;
        collector.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        final CoroutineSingletons decision = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineLauncher.throwOnFailure(value);
        final ApiResponse state = (ApiResponse) result;
        final ExtracurricularFragment fragment = scope;
        // Shares the value 96 with StateCollectorOne, but passes DefaultInitializer.INSTANCE where
        // that collector passes a TaskLambda.
        BaseFragment.handleResult(
                fragment, state,
                new ExtracurricularCallback(fragment, 3),
                new ExtracurricularCallback(fragment, 4),
                new ExtracurricularCallback(fragment, 5),
                DefaultInitializer.INSTANCE,
                96
        );
        return UnitValue.INSTANCE;
    }
}
