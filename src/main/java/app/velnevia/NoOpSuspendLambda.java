/*
 * Suspend lambda that does no work: it only rethrows a failed result and completes with Unit.
 */
package app.velnevia;

import kotlinx.coroutines.CoroutineScope;
import app.functional.TwoArgFunction;
import continuation.lambdas.ArityLambda;
import coroutine.Continuation2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import util.functional.CoroutineLauncher;
import util.functional.UnitValue;

public final class NoOpSuspendLambda extends ArityLambda implements TwoArgFunction {
    public NoOpSuspendLambda(Continuation2 continuation) {
        super(2, continuation);
    }

    @Override
    public Continuation2 create(Object value, Continuation2 completion) {
        // The incoming value is ignored; a new instance is built only to carry the completion.
        return new NoOpSuspendLambda(completion);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((NoOpSuspendLambda) create((CoroutineScope) scope, (Continuation) continuation))
                .invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspendReturnValue = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resumption result surfaces here as an exception; otherwise the lambda finishes
        // at once without suspending.
        CoroutineLauncher.throwOnFailure(result);
        return UnitValue.INSTANCE;
    }
}
