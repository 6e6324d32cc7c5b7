/*
 * Suspending block with no work: it rethrows a failure passed to it and otherwise completes
 * immediately with m_2.a.
 */
package profile.parent.coroutines;

import continuation.lambdas.h_2;

import app.functional.p_2;

import kotlinx.coroutines.CoroutineScope;

import util.functional.m_2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class ProfileParentDataNoopCoroutine extends h_2 implements p_2 {

    public ProfileParentDataNoopCoroutine(dg.d_2 continuation) {
        super(2, continuation);
    }

    @Override
    public final dg.d_2 create(Object invoke, dg.d_2 continuation) {
        // The first argument is ignored; only the continuation is kept.
        ProfileParentDataNoopCoroutine noopBase =
        new ProfileParentDataNoopCoroutine(continuation);
        return noopBase;
    }

    @Override
    public final Object invoke(Object invoke, Object invoke1) {
        // Creates a fresh instance and runs it straight away with m_2.a as the initial result.
        return ((ProfileParentDataNoopCoroutine) create(((CoroutineScope) invoke), (kotlin.coroutines.Continuation) invoke1)).invokeSuspend(m_2.a);
    }

    @Override
    public final Object invokeSuspend(Object base) {
        // Nothing here can suspend, so there is no label and COROUTINE_SUSPENDED is never
        // returned.
        CoroutineSingletons obj = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(base);
        return m_2.a;
    }
}
