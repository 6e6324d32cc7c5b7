package continuation.lambdas;

import kotlin.coroutines.Continuation;

/**
 * The minified name of the Kotlin runtime's SuspendLambda in this package; the same as fg.h_2.
 */
public abstract class h_2 extends fg.h_2 {

    public h_2(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }
}
