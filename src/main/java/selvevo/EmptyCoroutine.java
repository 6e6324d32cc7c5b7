/*
 * A two-argument suspend lambda that does nothing. invoke builds a fresh instance for the given
 * continuation and runs its body once; the body rethrows any failure passed in as the resume value
 * and otherwise returns the unit value without ever suspending.
 */
package selvevo;

import coroutine.Continuation2;
import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.functional.TwoArgFunction;

import continuation.lambdas.ArityLambda;

import kotlinx.coroutines.CoroutineScope;

import util.functional.CoroutineLauncher;
import util.functional.UnitValue;

public final class EmptyCoroutine extends ArityLambda implements TwoArgFunction {
    public EmptyCoroutine(Continuation2 continuation2) {
        super(2, continuation2);
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new EmptyCoroutine(continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((EmptyCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineLauncher.throwOnFailure(obj);
        return UnitValue.INSTANCE;
    }
}
