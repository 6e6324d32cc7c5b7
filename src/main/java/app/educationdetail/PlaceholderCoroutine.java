/*
 * Gives a coroutine body that does no work and has no state. invoke builds a fresh instance with
 * the given completion and runs invokeSuspend with Unit. That call never suspends: it either
 * rethrows a failed result or returns Unit at once.
 */
package app.educationdetail;

import continuation.lambdas.ArityLambda;

import app.functional.TwoArgFunction;

import kotlinx.coroutines.CoroutineScope;

import coroutine.Continuation2;
import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import util.functional.UnitValue;
import kotlin.ResultKt;

/**
 * Two-argument coroutine body (scope, continuation) that only checks its resume result with
 * ResultKt.throwOnFailure and then returns Unit.
 */
public final class PlaceholderCoroutine extends ArityLambda implements TwoArgFunction {
    public PlaceholderCoroutine(Continuation2 completion) {
        super(2, completion);
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        // The first argument is ignored; only the completion is carried into the new instance.
        return new PlaceholderCoroutine(completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a CoroutineScope and p2 a Continuation, or the casts throw
        // ClassCastException.
        return ((PlaceholderCoroutine) create((CoroutineScope) p1, (Continuation) p2))
                .invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object coroutine_state = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);

        return UnitValue.INSTANCE;
    }
}
