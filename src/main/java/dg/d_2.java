package dg;

/**
 * The minified name of kotlin.coroutines.Continuation as the fg.h_2 suspend lambdas use it: every
 * fg.h_2 is one, and fg.h_2 hands the continuations of the coroutine runtime to them through
 * continuation.lambdas.ContinuationFrame.
 */
public interface d_2 extends kotlin.coroutines.Continuation<Object> {
}
