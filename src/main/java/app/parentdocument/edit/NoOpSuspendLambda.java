package app.parentdocument.edit;

import coroutine.d_2;

import app.coroutine.a_2;

import continuation.lambdas.h_2;

import app.functional.p_2;

import vg.w_2;

import util.functional.f_2;
import util.functional.m_2;

/**
 * Two-argument suspend lambda whose body does nothing but check the resumed result. invoke runs it
 * on a fresh instance and always returns unit, never the suspended marker.
 */
public final class NoOpSuspendLambda extends h_2 implements p_2 {
    public NoOpSuspendLambda(final d_2 continuation) {
        super(2, continuation);
    }

    @Override
    public final d_2 create(final Object value, final d_2 continuation) {
        return new NoOpSuspendLambda(continuation);
    }

    @Override
    public final Object invoke(final Object scope, final Object continuation) {
        final w_2 coroutineScope = (w_2) scope;
        final d_2 next = (d_2) continuation;
        final NoOpSuspendLambda lambda = new NoOpSuspendLambda(next);
        final m_2 unit = m_2.a;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        final a_2 suspended = a_2.COROUTINE_SUSPENDED;
        f_2.D0(result);
        return m_2.a;
    }
}
