package fg;

import continuation.lambdas.ContinuationFrame;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * The minified name of the Kotlin runtime's SuspendLambda, the base of every compiled suspend
 * lambda: subclasses are real suspend lambdas that the coroutine runtime creates and resumes.
 * They take their continuation as a dg.d_2.
 */
public abstract class h_2 extends SuspendLambda implements dg.d_2 {

    public h_2(int arity, Continuation<Object> completion) {
        super(arity, ContinuationFrame.unwrap(completion));
    }

    /**
     * The coroutine runtime creates a lambda's coroutine through this.
     */
    @Override
    public Continuation create(Object value, Continuation completion) {
        return create(value, (dg.d_2) ContinuationFrame.wrap(completion));
    }

    public dg.d_2 create(Object value, dg.d_2 completion) {
        throw new UnsupportedOperationException("create(Object, dg.d_2) has not been overridden");
    }
}
