/*
 * Empty two-argument coroutine block for the scholarship edit screen whose body only rethrows a
 * failed incoming result.
 */
package app.edit.scholarship;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

/**
 * Block with no captured fields. Each run passes the result to ResultKt.throwOnFailure and
 * returns zf.m_2.a, never the suspended marker.
 */
public final class ScholarshipSuspendLambda extends fg.h_2 implements mg.p_2 {

    public ScholarshipSuspendLambda(dg.d_2 completion) {
        super(2, completion);
    }

    @Override
    public final dg.d_2 create(Object value, dg.d_2 completion) {
        // With nothing captured, create needs only the completion and ignores the first argument.
        return new ScholarshipSuspendLambda(completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Runs the body straight away with the unit value as the starting result.
        return ((ScholarshipSuspendLambda) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(zf.m_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        ResultKt.throwOnFailure(result);

        return zf.m_2.a;
    }
}
