package parentedit;

import continuation.lambdas.ArityLambda;

import coroutine.Continuation2;

import app.functional.TwoArgFunction;

import util.functional.CoroutineLauncher;
import util.functional.UnitValue;

import runtime.LaunchScope;

import app.coroutine.SuspendState;

/**
 * Suspend block with no work. It only rethrows a failed resume result and completes with the unit
 * value without ever suspending.
 */
public final class EmptyEditCoroutine extends ArityLambda implements TwoArgFunction {
    public EmptyEditCoroutine(Continuation2 completion) {
        super(2, completion);
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 completion) {
        return new EmptyEditCoroutine(completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LaunchScope scope = (LaunchScope) obj;
        Continuation2 completion = (Continuation2) obj2;
        // A fresh instance is run directly, and the unit value is returned no matter what
        // invokeSuspend yields.
        EmptyEditCoroutine coroutine = new EmptyEditCoroutine(completion);
        UnitValue result = UnitValue.INSTANCE;
        coroutine.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
        CoroutineLauncher.rethrowFailure(result);
        return UnitValue.INSTANCE;
    }
}
