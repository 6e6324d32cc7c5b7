/*
 * Coroutine body with no work: invokeSuspend rethrows a failure passed in on resume, and otherwise
 * returns the unit value at once without suspending. No label is kept, because there is no
 * suspension point to resume from.
 */
package app.parentaddress.detail;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.functional.TwoArgFunction;

import continuation.lambdas.ArityLambda;

import coroutine.Continuation2;
import kotlin.coroutines.Continuation;

import util.functional.CoroutineLauncher;
import util.functional.UnitValue;

import kotlinx.coroutines.CoroutineScope;

public final class ParentAddressNoopCoroutine extends ArityLambda implements TwoArgFunction {
    public ParentAddressNoopCoroutine(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        // Holds only the continuation, so each copy is interchangeable.
        return new ParentAddressNoopCoroutine(continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation2 = (Continuation) obj2;

        // Built directly rather than through create, which gives the same result since the
        // instance carries no captured state.
        ParentAddressNoopCoroutine coroutine2 = new ParentAddressNoopCoroutine(continuation2);
        return coroutine2.invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object current = UnitValue.INSTANCE;

        // A failure result is rethrown here; any other value is ignored and the unit value is
        // returned.
        CoroutineLauncher.throwOnFailure(obj);
        return current;
    }
}
