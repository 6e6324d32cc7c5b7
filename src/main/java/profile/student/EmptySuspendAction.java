/*
 * Coroutine body with no effect: create wraps a new instance around the given continuation, invoke
 * runs it straight away with zf.m_2.a, and invokeSuspend rethrows a failed result or returns
 * zf.m_2.a.
 */
package profile.student;

import app.functional.p_2;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

/* This class is responsible in handling
* empty suspended continuation scenario */
public final class EmptySuspendAction extends fg.h_2 implements p_2 {
    public EmptySuspendAction(final dg.d_2 completion) {
        super(2, completion);
    }

    @Override
    public final dg.d_2 create(Object obj, dg.d_2 continuation) {
        return (dg.d_2)(new EmptySuspendAction(continuation));
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((EmptySuspendAction)this.create((CoroutineScope)object, (kotlin.coroutines.Continuation)object2)).invokeSuspend(zf.m_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed in is thrown here; otherwise nothing else happens.
        ResultKt.throwOnFailure(obj);
        return zf.m_2.a;
    }
}
