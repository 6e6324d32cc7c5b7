/*
 * Suspend lambda of arity two that completes immediately with Unit. invoke builds a new instance
 * for the given continuation and runs its body, which never suspends, so the caller gets Unit back
 * rather than COROUTINE_SUSPENDED.
 */
package app.parentdata.detail;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.functional.TwoArgFunction;

import kotlinx.coroutines.CoroutineScope;

import continuation.lambdas.ArityLambda;

import coroutine.Continuation2;
import kotlin.coroutines.Continuation;

import util.functional.CoroutineLauncher;
import util.functional.UnitValue;

// Suspend lambda whose body does nothing and returns Unit.
public final class NoopSuspendLambda extends ArityLambda implements TwoArgFunction {

    public NoopSuspendLambda(Continuation2 continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new NoopSuspendLambda(continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is not kept; the fresh instance only carries the continuation.
        return ((NoopSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineLauncher.throwOnFailure(obj);
        return UnitValue.INSTANCE;
    }
}
