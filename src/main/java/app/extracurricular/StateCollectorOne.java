/*
 * Handles each ApiResponse given to the fragment's collector by calling BaseFragment.handleResult.
 * It passes three ExtracurricularCallback instances on the fragment (indices 0, 1 and 2), a
 * TaskLambda with index 6, and the value 96. create stores the incoming value in result before
 * invokeSuspend reads it, so the work must run on the instance create returns; the original
 * instance's result stays null.
 */
package app.extracurricular;

import app.action.TaskLambda;
import util.functional.CoroutineLauncher;
import util.functional.UnitValue;
import coroutine.Continuation2;
import kotlin.coroutines.Continuation;
import app.functional.TwoArgFunction;
import continuation.lambdas.ArityLambda;
import app.remote.state.ApiResponse;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.ui.BaseFragment;

public final class StateCollectorOne extends ArityLambda implements TwoArgFunction {
    public Object result;
    public final ExtracurricularFragment scope;

    public StateCollectorOne(ExtracurricularFragment scope, Continuation2 continuation) {
        super(2, continuation);
        this.scope = scope;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        StateCollectorOne collector = new StateCollectorOne(scope, continuation);
        collector.result = value;
        return collector;
    }

    @Override
    public final Object invoke(Object value1, Object value2) {
        // invoke runs the new instance and always returns Unit, whatever invokeSuspend produces.
        final StateCollectorOne collector = (StateCollectorOne) create((ApiResponse) value1, (Continuation) value2);
        final UnitValue result = UnitValue.INSTANCE;
        collector.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        final CoroutineSingletons decision = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineLauncher.throwOnFailure(value);
        // Assumes every value fed in is an ApiResponse; any other type throws ClassCastException
        // here.
        final ApiResponse state = (ApiResponse) result;
        final ExtracurricularFragment fragment = scope;
        BaseFragment.handleResult(
                fragment, state,
                new ExtracurricularCallback(fragment, 0),
                new ExtracurricularCallback(fragment, 1),
                new ExtracurricularCallback(fragment, 2),
                new TaskLambda(fragment, 6),
                96
        );
        return UnitValue.INSTANCE;
    }
}
