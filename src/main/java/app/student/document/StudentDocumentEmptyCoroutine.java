/*
 * A coroutine body with no state that rethrows a failed resume result and otherwise returns
 * zf.m_2.a immediately. It never suspends.
 */
package app.student.document;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class StudentDocumentEmptyCoroutine extends fg.h_2 implements mg.p_2 {
    public StudentDocumentEmptyCoroutine(kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
    }

    @Override // fg.h_2
    public final dg.d_2 create(Object obj, dg.d_2 continuation) {
        return new StudentDocumentEmptyCoroutine(continuation);
    }

    @Override // fg.h_2, mg.p_2
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj2;
        // Skips create and constructs a new instance for the continuation directly. It runs the
        // body once and returns zf.m_2.a whatever the body produced.
        StudentDocumentEmptyCoroutine coroutine = new StudentDocumentEmptyCoroutine(continuation);
        zf.m_2 unit = zf.m_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // fg.h_2
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result is rethrown here; a success lets the body end at once.
        ResultKt.throwOnFailure(obj);
        return zf.m_2.a;
    }
}
