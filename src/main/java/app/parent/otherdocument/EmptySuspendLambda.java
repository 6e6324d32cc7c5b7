package app.parent.otherdocument;

import app.functional.TwoArgFunction;

import continuation.lambdas.ArityLambda;

import coroutine.Continuation2;

import util.functional.CoroutineLauncher;
import util.functional.UnitValue;

/**
 * A two-argument suspend body that only checks its input for failure and then returns Unit, so it
 * never suspends.
 */
public final class EmptySuspendLambda extends ArityLambda implements TwoArgFunction {

    public EmptySuspendLambda(Continuation2 completion) {
        super(2, completion);
    }

    @Override
    public Continuation2 create(Object value, Continuation2 completion) {
        return new EmptySuspendLambda(completion);
    }

    @Override
    public Object invoke(Object param1, Object param2) {
        vg.w_2 scope = (vg.w_2) param1;
        Continuation2 completion = (Continuation2) param2;
        EmptySuspendLambda lambda = new EmptySuspendLambda(completion);
        UnitValue value = UnitValue.INSTANCE;
        lambda.invokeSuspend(value);
        return value;
    }
    @Override
    public Object invokeSuspend(Object input) {
        eg.a_2 singletons = eg.a_2.COROUTINE_SUSPENDED;
        // check for exception
        CoroutineLauncher.throwOnFailure(input);
        return UnitValue.INSTANCE;
    }
}
