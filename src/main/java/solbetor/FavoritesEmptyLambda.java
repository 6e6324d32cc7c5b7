package solbetor;

import app.functional.p_2;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

/**
 * The start coroutine DetailSolbeTorDataViewModel launches from its constructor (like the other
 * student view models' no-op start coroutines): it completes at once.
 */
public final class FavoritesEmptyLambda extends fg.h_2 implements p_2 {
    public FavoritesEmptyLambda(final dg.d_2 completion) {
        super(2, completion);
    }

    @Override
    public final dg.d_2 create(Object obj, dg.d_2 continuation) {
        return new FavoritesEmptyLambda(continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((FavoritesEmptyLambda) this.create((CoroutineScope) object, (kotlin.coroutines.Continuation) object2)).invokeSuspend(zf.m_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        return zf.m_2.a;
    }
}
