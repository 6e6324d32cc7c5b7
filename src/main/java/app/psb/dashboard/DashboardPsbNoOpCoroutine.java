/*
 * A coroutine body that only rethrows a failed result and returns Unit. invoke ignores its first
 * argument, builds a new instance from the continuation, runs it at once and returns Unit whatever
 * the body returned. create likewise ignores its value argument.
 */
package app.psb.dashboard;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import functions.Function2;


import kotlin.Unit;
import kotlin.ResultKt;

public final class DashboardPsbNoOpCoroutine extends SuspendLambda implements Function2 {

    public DashboardPsbNoOpCoroutine(Continuation completion) {
        super(2, completion);
    }

    @java.lang.Override
    public final Continuation create(java.lang.Object value, Continuation completion) {
        DashboardPsbNoOpCoroutine coroutine = new DashboardPsbNoOpCoroutine(completion);

        return coroutine;
    }

    @java.lang.Override
    public final java.lang.Object invoke(java.lang.Object p1, java.lang.Object p2) {
        DashboardPsbNoOpCoroutine coroutine = new DashboardPsbNoOpCoroutine((Continuation) p2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @java.lang.Override
    public final java.lang.Object invokeSuspend(java.lang.Object result) {
        // Never suspends, so no label state is kept; a failure result is rethrown, and anything
        // else completes immediately.
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
