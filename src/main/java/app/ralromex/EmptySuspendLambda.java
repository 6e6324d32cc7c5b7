/*
 * Coroutine body that does no work: on each invocation it rethrows a failed resume value and
 * otherwise returns Unit without suspending.
 */
package app.ralromex;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class EmptySuspendLambda 
extends SuspendLambda 
implements Function2<Object, Object, Object> {
    public EmptySuspendLambda(Continuation completion) {
        super(2, completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Ignores the scope argument and keeps no state, so each invocation gets a fresh instance
        // holding only the completion.
        return new EmptySuspendLambda(completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((EmptySuspendLambda)this.create((CoroutineScope)value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The suspension marker above is never returned, since nothing here can suspend.
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
