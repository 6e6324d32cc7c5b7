/*
 * Serves as a coroutine body that holds no view model or other state, so every instance behaves
 * the same.
 */
package profilestudent;

import app.functional.p_2;

import kotlinx.coroutines.CoroutineScope;

import util.functional.m_2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

/**
 * Coroutine body with no work. It passes its input to ResultKt.throwOnFailure and completes
 * with the unit value without ever suspending.
 */
public final class ProfileStudentDataEmptyCoroutine extends fg.h_2 implements p_2 {
    public ProfileStudentDataEmptyCoroutine(dg.d_2 continuation) {
        super(2, continuation);
    }
    /**
     * Each call returns a fresh instance carrying nothing but the given continuation; obj is
     * ignored.
     */
    @Override
    public final dg.d_2 create(Object obj, dg.d_2 continuation) {
        return new ProfileStudentDataEmptyCoroutine(continuation);
    }
    /**
     * invoke casts the scope, which create then ignores, and runs the new instance with m_2.a as
     * input.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ProfileStudentDataEmptyCoroutine) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(m_2.a);
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        return m_2.a;
    }
}
