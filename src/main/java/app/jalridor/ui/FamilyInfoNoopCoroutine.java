/*
 * Suspending block that does no work: it rethrows a failure carried in its input and otherwise
 * finishes at once with m_2.a.
 */
package app.jalridor.ui;

import continuation.lambdas.h_2;

import app.functional.p_2;

import kotlinx.coroutines.CoroutineScope;

import util.functional.m_2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class FamilyInfoNoopCoroutine extends h_2 implements p_2 {

    public FamilyInfoNoopCoroutine(dg.d_2 continuation) {
        super(2, continuation);
    }

    @Override
    public final dg.d_2 create(Object invoke, dg.d_2 continuation) {
        // Returns a new instance bound to the given continuation; the first argument is ignored.
        return new FamilyInfoNoopCoroutine(continuation);
    }

    @Override
    public final Object invoke(Object invoke, Object invoke1) {
        FamilyInfoNoopCoroutine noopBase = (FamilyInfoNoopCoroutine) create((CoroutineScope) invoke, (kotlin.coroutines.Continuation) invoke1);
        return noopBase.invokeSuspend(m_2.a);
    }

    @Override
    public final Object invokeSuspend(Object base) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // There is no suspension point, so no label is kept and the block never returns
        // COROUTINE_SUSPENDED.
        ResultKt.throwOnFailure(base);
        return m_2.a;
    }
}
