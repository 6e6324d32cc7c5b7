/*
 * Empty two-argument coroutine block for the after-graduate screen whose body does nothing except
 * rethrow a failed incoming result.
 */
package app.detail.education;

import app.functional.p_2;

import kotlinx.coroutines.CoroutineScope;

import util.functional.m_2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

/**
 * Block with no captured fields. Each run passes the result to ResultKt.throwOnFailure and
 * returns m_2.a, never the suspended marker.
 */
public final class AfterGraduateSuspendLambda extends fg.h_2 implements p_2 {

    public AfterGraduateSuspendLambda(dg.d_2 completion) {
        super(2, completion);
    }

    @Override
    public final dg.d_2 create(Object value, dg.d_2 completion) {
        // Nothing is captured, so a new instance needs only the completion, and the first argument
        // is dropped.
        return new AfterGraduateSuspendLambda(completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Binds the scope and continuation through create, then runs the body at once with the
        // unit value as the starting result.
        return ((AfterGraduateSuspendLambda) create((CoroutineScope) scope,
                (kotlin.coroutines.Continuation) completion)).invokeSuspend(m_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        ResultKt.throwOnFailure(result);

        return m_2.a;
    }
}
