package continuation.lambdas;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl;

/**
 * The project's name for the coroutine runtime's RestrictedContinuationImpl, the base of
 * BinaryLambda (a restricted suspend lambda).
 */
public abstract class RestrictedContinuationBase extends RestrictedContinuationImpl {

    public RestrictedContinuationBase(Continuation<Object> completion) {
        super(completion);
    }
}
