/*
 * Coroutine body with no work: invokeSuspend only rethrows a failure passed in and returns unit,
 * so it never suspends. invoke builds a new instance, runs it at once and returns unit whatever
 * its arguments.
 */
package app.documentdetail;

import app.functional.p_2;

import util.functional.m_2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class LoadDocumentsSuspendLambda extends fg.h_2 implements p_2 {

    public LoadDocumentsSuspendLambda(kotlin.coroutines.Continuation completion) {
        super(2, completion);
    }

    @Override
    public final dg.d_2 create(Object value, dg.d_2 completion) {
        return new LoadDocumentsSuspendLambda(completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object completion) {
        LoadDocumentsSuspendLambda lambda = new LoadDocumentsSuspendLambda((kotlin.coroutines.Continuation) completion);
        m_2 unitValue = m_2.a;
        lambda.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        return m_2.a;
    }
}
