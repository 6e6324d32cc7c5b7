/*
 * Coroutine body with no work: it checks the incoming result for failure and returns m_2.a, with
 * no suspension point.
 */
package app.parentdocument.edit;

import dg.d_2;
import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import continuation.lambdas.h_2;

import app.functional.p_2;

import kotlinx.coroutines.CoroutineScope;

import util.functional.m_2;
import kotlin.ResultKt;

public final class NoOpSuspendLambda extends h_2 implements p_2 {
    public NoOpSuspendLambda(final Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final d_2 create(final Object value, final d_2 continuation) {
        return new NoOpSuspendLambda(continuation);
    }

    @Override
    public final Object invoke(final Object scope, final Object continuation) {
        final CoroutineScope coroutineScope = (CoroutineScope) scope;
        final Continuation next = (Continuation) continuation;
        // Builds a new instance bound to the given continuation, runs it straight away, and
        // returns m_2.a whatever invokeSuspend produced; the scope is cast but not used.
        final NoOpSuspendLambda lambda = new NoOpSuspendLambda(next);
        final m_2 unit = m_2.a;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The only effect is to rethrow if the result carries a failure.
        ResultKt.throwOnFailure(result);
        return m_2.a;
    }
}
