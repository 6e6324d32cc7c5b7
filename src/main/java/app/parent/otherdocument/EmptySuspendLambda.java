/*
 * Coroutine body that does no work of its own. invoke builds a fresh instance bound to the given
 * continuation, runs invokeSuspend once with the Unit value and returns Unit. invokeSuspend only
 * rethrows a failure carried in its input.
 */
package app.parent.otherdocument;

import app.functional.TwoArgFunction;

import continuation.lambdas.ArityLambda;

import coroutine.Continuation2;
import kotlin.coroutines.Continuation;

import util.functional.CoroutineLauncher;
import util.functional.UnitValue;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

public final class EmptySuspendLambda extends ArityLambda implements TwoArgFunction {

    public EmptySuspendLambda(Continuation completion) {
        super(2, completion);
    }

    @Override
    public Continuation2 create(Object value, Continuation2 completion) {
        // The value argument is ignored and only the completion carries over, since this lambda
        // captures no state to copy.
        return new EmptySuspendLambda(completion);
    }

    @Override
    public Object invoke(Object param1, Object param2) {
        CoroutineScope scope = (CoroutineScope) param1;
        // The cast throws ClassCastException if the second argument is not a Continuation.
        Continuation completion = (Continuation) param2;
        EmptySuspendLambda lambda = new EmptySuspendLambda(completion);
        UnitValue value = UnitValue.INSTANCE;
        lambda.invokeSuspend(value);
        return value;
    }
    @Override
    public Object invokeSuspend(Object input) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // check for exception
        CoroutineLauncher.throwOnFailure(input);
        return UnitValue.INSTANCE;
    }
}
