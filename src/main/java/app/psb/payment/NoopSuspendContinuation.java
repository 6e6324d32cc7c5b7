package app.psb.payment;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

/**
 * A two-argument suspend lambda whose body only returns the unit value.
 */
public final class NoopSuspendContinuation extends fg.h_2 implements mg.p_2 {
  public NoopSuspendContinuation(kotlin.coroutines.Continuation completion) {
    super(2, completion);
  }

  @Override
  public final dg.d_2 create(Object obj, dg.d_2 completion) {
    return new NoopSuspendContinuation(completion);
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    // Each call builds a fresh instance, so no state carries over between calls.
    NoopSuspendContinuation noopSuspendContinuation = new NoopSuspendContinuation((kotlin.coroutines.Continuation) obj2);
    zf.m_2 unitValue = zf.m_2.a;
    noopSuspendContinuation.invokeSuspend(unitValue);
    return unitValue;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(obj);
    return zf.m_2.a;
  }
}
