package lessondetail;

import app.functional.p_2;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

/**
 * Start-up coroutine DetailLessonInformationViewModel launches from its constructor.
 * It is given no view model, so like notification.NoOpSuspendContinuation it returns at once; the
 * screen starts the load itself (loadLessonInfo on resume).
 */
public final class FetchLessonDetailCoroutine extends fg.h_2 implements p_2 {
    public FetchLessonDetailCoroutine(final dg.d_2 completion) {
        super(2, completion);
    }

    @Override
    public final dg.d_2 create(Object obj, dg.d_2 continuation) {
        return new FetchLessonDetailCoroutine(continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((FetchLessonDetailCoroutine) this.create((CoroutineScope) object, (kotlin.coroutines.Continuation) object2)).invokeSuspend(zf.m_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return zf.m_2.a;
    }
}
