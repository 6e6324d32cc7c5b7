/*
 * Suspend lambda of arity two whose body returns Unit without suspending, so callers get a
 * coroutine that completes at once.
 */
package app.editdocument;

import continuation.lambdas.ArityLambda;
import coroutine.Continuation2;
import kotlin.coroutines.Continuation;
import app.functional.TwoArgFunction;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import util.functional.CoroutineLauncher;
import util.functional.UnitValue;

/**
 * Coroutine whose body does nothing.
 */
public final class NoOpCoroutine extends ArityLambda implements TwoArgFunction {
    public NoOpCoroutine(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        return new NoOpCoroutine(continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Builds a new instance directly instead of going through create, runs its body, and
        // returns Unit no matter what invokeSuspend returns.
        NoOpCoroutine coroutine = new NoOpCoroutine((Continuation) continuation);
        UnitValue unit = UnitValue.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        // The only way out other than Unit is a rethrown failure; Unit itself passes through
        // unchanged.
        CoroutineLauncher.throwOnFailure(result);
        return UnitValue.INSTANCE;
    }
}
