/*
 * Gives a coroutine body with no fields and no state. invoke makes a fresh instance carrying only
 * the completion and runs invokeSuspend with Unit. invokeSuspend never suspends: it rethrows a
 * failure result or returns Unit immediately.
 */
package app.zalrivel;

import continuation.lambdas.ArityLambda;

import app.functional.TwoArgFunction;

import kotlinx.coroutines.CoroutineScope;

import coroutine.Continuation2;
import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import util.functional.UnitValue;
import kotlin.ResultKt;

/**
 * Two-argument coroutine body for the favorites screen. It only passes its resume result through
 * ResultKt.throwOnFailure and returns Unit.
 */
public final class PlaceholderFavoritesCoroutine extends ArityLambda implements TwoArgFunction {
    public PlaceholderFavoritesCoroutine(Continuation2 completion) {
        super(2, completion);
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        // value is ignored; only completion is kept.
        return new PlaceholderFavoritesCoroutine(completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a CoroutineScope and p2 a Continuation, or the casts throw
        // ClassCastException.
        return ((PlaceholderFavoritesCoroutine) create((CoroutineScope) p1, (Continuation) p2))
                .invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object coroutine_state = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);

        return UnitValue.INSTANCE;
    }
}
