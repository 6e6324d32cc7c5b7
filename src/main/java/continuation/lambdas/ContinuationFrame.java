package continuation.lambdas;

import coroutine.Continuation2;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * A continuation of the coroutine runtime seen as one of the project's continuation types
 * (coroutine.Continuation2, dg.d_2), which the suspend lambdas' create(value, completion) take:
 * a pass-through frame that resumes the runtime's continuation with its own result, on that
 * continuation's dispatcher. The lambdas' constructors unwrap it again, so a created lambda
 * completes straight into the runtime's continuation.
 */
public final class ContinuationFrame extends ContinuationImpl implements Continuation2<Object>, dg.d_2 {

    private ContinuationFrame(Continuation<Object> completion) {
        super(completion);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return result;
    }

    public static ContinuationFrame wrap(Continuation completion) {
        return completion instanceof ContinuationFrame ? (ContinuationFrame) completion : new ContinuationFrame(completion);
    }

    public static Continuation<Object> unwrap(Continuation<Object> completion) {
        return completion instanceof ContinuationFrame ? ((ContinuationFrame) completion).getCompletion() : completion;
    }
}
