/*
 * Two-argument coroutine lambda whose body only rethrows a failed result and otherwise finishes at
 * once with Unit, never suspending. invoke builds a new instance on the caller's continuation and
 * runs that body directly.
 */
package dalbeNex;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.functional.TwoArgFunction;

import continuation.lambdas.ArityLambda;

import coroutine.Continuation2;
import kotlin.coroutines.Continuation;

import util.functional.UnitValue;
import kotlin.ResultKt;

public final class DalbeNexNoopCoroutine extends ArityLambda implements TwoArgFunction {
    public DalbeNexNoopCoroutine(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        // The obj argument is ignored. Only the continuation is carried into the new instance.
        return new DalbeNexNoopCoroutine(continuation);
    }

    @Override // app.functional.TwoArgFunction
    public final Object invoke(Object obj, Object continuation) {
        // A new instance is built on each call instead of going through create. The body's return
        // value is dropped and Unit is always returned.
        DalbeNexNoopCoroutine coroutine = new DalbeNexNoopCoroutine((Continuation) continuation);
        UnitValue unitValue = UnitValue.INSTANCE;
        coroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspensionMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If obj is a failed Result, its exception is thrown here. Otherwise there is no work, and
        // the suspension marker above is never returned.
        ResultKt.throwOnFailure(obj);
        return UnitValue.INSTANCE;
    }
}
