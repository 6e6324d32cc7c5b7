/*
 * Coroutine body that does no work and finishes at once with UnitValue. It has no label because it
 * never suspends, and its only effect is to rethrow a failure passed in as the start value.
 */
package app.registerstudent;

import app.functional.TwoArgFunction;

import continuation.lambdas.ArityLambda;
import coroutine.Continuation2;
import kotlin.coroutines.Continuation;

import util.functional.CoroutineLauncher;
import util.functional.UnitValue;

public final class NoOpCoroutine extends ArityLambda implements TwoArgFunction {
    public NoOpCoroutine(Continuation2 continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        // Each launch gets its own instance, tied to the given continuation.
        return new NoOpCoroutine(continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((NoOpCoroutine) create(obj, (Continuation) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineLauncher.throwOnFailure(obj);
        return UnitValue.INSTANCE;
    }
}
