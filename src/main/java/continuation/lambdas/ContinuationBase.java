package continuation.lambdas;

import coroutine.Continuation2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * The project's name for the coroutine runtime's ContinuationImpl, the base of ArityLambda: so
 * every ArityLambda is a real suspend lambda that the coroutine runtime creates and resumes.
 * ArityLambdas take their continuation as a Continuation2; the runtime's continuations reach them
 * through ContinuationFrame.
 */
public abstract class ContinuationBase extends ContinuationImpl implements Continuation2<Object> {

    public ContinuationBase(Continuation<Object> completion) {
        super(ContinuationFrame.unwrap(completion));
    }

    /**
     * The coroutine runtime creates a lambda's coroutine through this.
     */
    @Override
    public Continuation create(Object value, Continuation completion) {
        return create(value, (Continuation2) ContinuationFrame.wrap(completion));
    }

    public Continuation2 create(Object value, Continuation2 completion) {
        throw new UnsupportedOperationException("create(Object, Continuation2) has not been overridden");
    }
}
