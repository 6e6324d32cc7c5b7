/*
 * Two-argument coroutine body that does no work: create copies it onto a new continuation, invoke
 * runs that copy, and invokeSuspend only rethrows a failed result before returning zf.m_2.a.
 */
package notification;

import app.functional.p_2;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

/* This class is responsible in handling
* no-op suspended continuation scenario */
public final class NoOpSuspendContinuation extends fg.h_2 implements p_2 {
    public NoOpSuspendContinuation(final dg.d_2 completion) {
        super(2, completion);
    }

    @Override
    public final dg.d_2 create(Object obj, dg.d_2 continuation) {
        NoOpSuspendContinuation noOpSuspendContinuation = new NoOpSuspendContinuation(continuation);
        return noOpSuspendContinuation;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Each invocation builds a fresh instance for the given continuation and resumes it at
        // once with zf.m_2.a.
        return ((NoOpSuspendContinuation)this.create((CoroutineScope)object, (kotlin.coroutines.Continuation)object2)).invokeSuspend(zf.m_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        return zf.m_2.a;
    }
}
