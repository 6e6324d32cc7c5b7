package app.parentprofile;

/**
 * Coroutine body with no suspension point and no state. It completes on its first run.
 */
public final class ParentFamilyCardEmptyCoroutine extends fg.h_2 implements mg.p_2 {
    public ParentFamilyCardEmptyCoroutine(dg.d_2 continuation) {
        super(2, continuation);
    }

    @Override // fg.h_2
    public final dg.d_2 create(Object obj, dg.d_2 continuation) {
        return new ParentFamilyCardEmptyCoroutine(continuation);
    }

    @Override // fg.h_2, mg.p_2
    public final Object invoke(Object obj, Object obj2) {
        vg.w_2 coroutineScope = (vg.w_2) obj;
        dg.d_2 continuation = (dg.d_2) obj2;
        ParentFamilyCardEmptyCoroutine coroutine = new ParentFamilyCardEmptyCoroutine(continuation);
        zf.m_2 unit = zf.m_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // fg.h_2
    public final Object invokeSuspend(Object obj) {
        eg.a_2 coroutineSingletons = eg.a_2.COROUTINE_SUSPENDED;
        zf.f_2.D0(obj);
        return zf.m_2.a;
    }
}
