/*
 * Continuation implementation that rethrows a failed resume value and otherwise returns it as is;
 * its completion is null.
 */
package eg;

import kotlin.ResultKt;


public final class e_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    @Override
    public final Object invokeSuspend(Object value) {
        ResultKt.throwOnFailure(value);
        return value;
    }

    protected e_2() {
        super(null);
    }
}
