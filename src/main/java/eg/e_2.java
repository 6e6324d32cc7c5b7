package eg;

import util.functional.f_2;

/**
 * Single-step body: returns its input unchanged after the D0 call.
 */
public final class e_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    @Override
    public final Object invokeSuspend(Object value) {
        f_2.D0(value);
        return value;
    }

    protected e_2() {
        super(null);
    }
}
