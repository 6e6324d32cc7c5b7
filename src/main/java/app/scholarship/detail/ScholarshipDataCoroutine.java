package app.scholarship.detail;

public final class ScholarshipDataCoroutine extends fg.h_2 implements mg.p_2 {

    public ScholarshipDataCoroutine(dg.d_2 completion) {
        super(2, completion);
    }

    @Override
    public final dg.d_2 create(Object obj, dg.d_2 completion) {
        return new ScholarshipDataCoroutine(completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object obj) {
        dg.d_2 completion = (dg.d_2) obj;
        ScholarshipDataCoroutine coroutine = new ScholarshipDataCoroutine(completion);
        zf.m_2 unitValue = zf.m_2.a;
        coroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        final eg.a_2 suspended = eg.a_2.COROUTINE_SUSPENDED;
        zf.f_2.D0(result);
        zf.m_2 unitValue = zf.m_2.a;
        return unitValue;
    }
}
