package eg;

import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl;

/**
 * Single-step body: returns its input unchanged after the D0 call.
 */
public final class d_2 extends RestrictedContinuationImpl {
    @Override
    public final Object invokeSuspend(Object input) {
        zf.f_2.D0(input);
        return input;
    }

    protected d_2() {
        super(null);
    }
}
