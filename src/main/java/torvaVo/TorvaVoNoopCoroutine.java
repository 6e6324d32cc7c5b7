/*
 * Two-argument coroutine lambda that does no work. Its body rethrows a failed result and otherwise
 * returns Unit straight away, and invoke runs that body on a fresh instance.
 */
package torvaVo;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.functional.TwoArgFunction;

import continuation.lambdas.ArityLambda;

import coroutine.Continuation2;
import kotlin.coroutines.Continuation;

import util.functional.UnitValue;
import kotlin.ResultKt;

public final class TorvaVoNoopCoroutine extends ArityLambda implements TwoArgFunction {
    public TorvaVoNoopCoroutine(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        // The new instance keeps only the continuation, and obj is ignored.
        return new TorvaVoNoopCoroutine(continuation);
    }

    @Override // app.functional.TwoArgFunction
    public final Object invoke(Object obj, Object continuation) {
        // Bypasses create and builds a new instance directly. The body's result is discarded and
        // Unit is always returned.
        TorvaVoNoopCoroutine coroutine = new TorvaVoNoopCoroutine((Continuation) continuation);
        UnitValue unitValue = UnitValue.INSTANCE;
        coroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspensionMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        // With the Unit that invoke passes, there is nothing to rethrow, so the body returns Unit
        // without ever suspending.
        ResultKt.throwOnFailure(obj);
        return UnitValue.INSTANCE;
    }
}
