/*
 * A two-argument coroutine lambda that does no work. invoke builds a new instance for the given
 * continuation and runs its body once with the unit value. The body only rethrows a failure result
 * passed to it, otherwise returns unit at once without suspending.
 */
package app.login;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.functional.TwoArgFunction;

import kotlinx.coroutines.CoroutineScope;

import continuation.lambdas.ArityLambda;

import coroutine.Continuation2;
import kotlin.coroutines.Continuation;

import util.functional.CoroutineLauncher;
import util.functional.UnitValue;

public final class EmptyLoginCoroutine extends ArityLambda implements TwoArgFunction {
    public EmptyLoginCoroutine(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new EmptyLoginCoroutine(continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        UnitValue unitValue = UnitValue.INSTANCE;
        // The value returned by invokeSuspend is discarded, and invoke returns unit in every case.
        new EmptyLoginCoroutine(continuation).invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineLauncher.throwOnFailure(obj);
        return UnitValue.INSTANCE;
    }
}
