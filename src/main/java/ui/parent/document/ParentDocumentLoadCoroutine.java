/*
 * A two-argument coroutine body with no captured data. When run, it rethrows a failed resume
 * result and otherwise completes with the unit value, launching nothing.
 */
package ui.parent.document;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.functional.TwoArgFunction;

import continuation.lambdas.ArityLambda;

import coroutine.Continuation2;
import kotlin.coroutines.Continuation;

import util.functional.CoroutineLauncher;
import util.functional.UnitValue;

public final class ParentDocumentLoadCoroutine extends ArityLambda implements TwoArgFunction {
    public ParentDocumentLoadCoroutine(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        return new ParentDocumentLoadCoroutine(continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // The new instance is built directly rather than through create; both produce an instance
        // holding only the continuation, so the outcome is the same.
        ParentDocumentLoadCoroutine coroutine = new ParentDocumentLoadCoroutine((Continuation) continuation);
        UnitValue unit = UnitValue.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineLauncher.throwOnFailure(obj);
        return UnitValue.INSTANCE;
    }
}
