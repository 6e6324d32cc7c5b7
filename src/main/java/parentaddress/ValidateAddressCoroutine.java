/*
 * A suspend lambda with no captured values. When run, it only rethrows a failure passed in as its
 * result and otherwise completes with Unit. It never suspends, so unlike the lookup and save
 * coroutines it keeps no state field.
 */
package parentaddress;

import app.functional.TwoArgFunction;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import continuation.lambdas.ArityLambda;

import coroutine.Continuation2;
import kotlin.coroutines.Continuation;

import util.functional.CoroutineLauncher;
import util.functional.UnitValue;

/**
 * Coroutine hỗ trợ cho parent address.
 */
public final class ValidateAddressCoroutine extends ArityLambda implements TwoArgFunction {
    public ValidateAddressCoroutine(Continuation2 continuation5) {
        super(2, continuation5);
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation5) {
        // Each run gets a new instance bound to the caller's continuation, and the scope argument
        // is not kept.
        return new ValidateAddressCoroutine(continuation5);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope, or the cast throws ClassCastException
        // before any work starts.
        return ((ValidateAddressCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The only step is throwOnFailure, which turns a failed result into an exception at this
        // point.
        CoroutineLauncher.throwOnFailure(obj);
        return UnitValue.INSTANCE;
    }
}
