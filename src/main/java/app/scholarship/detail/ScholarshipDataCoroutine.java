/*
 * Coroutine body that does no work: invokeSuspend only rethrows a failed result and then
 * completes, and invoke runs a fresh instance and returns the completion value.
 */
package app.scholarship.detail;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class ScholarshipDataCoroutine extends fg.h_2 implements mg.p_2 {

    /**
     * Holds no state besides the completion, so create and invoke both just build a new instance
     * from it.
     */
    public ScholarshipDataCoroutine(kotlin.coroutines.Continuation completion) {
        super(2, completion);
    }

    @Override
    public final dg.d_2 create(Object obj, dg.d_2 completion) {
        return new ScholarshipDataCoroutine(completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object obj) {
        kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) obj;
        ScholarshipDataCoroutine coroutine = new ScholarshipDataCoroutine(completion);
        zf.m_2 unitValue = zf.m_2.a;
        // Run only for its failure check; its return value is dropped, and the fixed completion
        // value is returned instead.
        coroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        zf.m_2 unitValue = zf.m_2.a;
        return unitValue;
    }
}
