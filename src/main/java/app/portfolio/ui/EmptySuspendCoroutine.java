/*
 * A suspend block with no work. invokeSuspend rethrows any failure carried in the resumed result
 * and otherwise returns zf.m_2.a at once. create and invoke build a fresh instance bound to the
 * given completion before running it.
 */
package app.portfolio.ui;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class EmptySuspendCoroutine extends fg.h_2
	implements mg.p_2 {

	public EmptySuspendCoroutine(final dg.d_2 continuation) {
		super(2, continuation);
	}

	@Override
	public final dg.d_2 create(Object value, dg.d_2 completion) {
		return new EmptySuspendCoroutine(completion);
	}

	@Override
	public final Object invoke(Object value, Object completion) {
		return ((EmptySuspendCoroutine) create((CoroutineScope) value,
			(kotlin.coroutines.Continuation) completion)).invokeSuspend(zf.m_2.a);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		final CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		ResultKt.throwOnFailure(result);
		return zf.m_2.a;
	}

}
