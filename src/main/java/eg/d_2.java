/*
 * Continuation whose body rethrows a failed resume value and otherwise returns it unchanged; it is
 * created with no completion.
 */
package eg;

import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl;
import kotlin.ResultKt;

public final class d_2 extends RestrictedContinuationImpl {
    @Override
    public final Object invokeSuspend(Object input) {
        ResultKt.throwOnFailure(input);
        return input;
    }

    protected d_2() {
        super(null);
    }
}
