/*
 * Suspend lambda of two arguments whose body never suspends and does no work: each run only
 * rethrows a failed resume result and returns Unit.
 */
package app.studentdata.support;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class UnitContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public UnitContinuation(final Continuation completion) {
        super(2, completion);
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure turns a failure Result into a thrown exception; for the Unit passed by
        // invoke it does nothing.
        ResultKt.throwOnFailure($result);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(final Object value, final Continuation completion) {
        final Continuation continuation = new UnitContinuation(completion);
        return continuation;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        // Ignores p1; only the continuation in p2 is used to build the fresh instance.
        return ((UnitContinuation)this.create(p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
    }
}
