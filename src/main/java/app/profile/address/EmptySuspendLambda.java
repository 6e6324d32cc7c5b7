/*
 * Kotlin coroutine body taking two arguments, whose create and invoke both produce a fresh
 * instance for the supplied continuation.
 */
package app.profile.address;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import util.functional.CoroutineLauncher;

// Coroutine body that completes at once without doing any work.
public final class EmptySuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public EmptySuspendLambda(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new EmptySuspendLambda(continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // invoke builds its own instance rather than calling create, runs it immediately with Unit
        // and returns Unit whatever invokeSuspend yields; the first argument is ignored.
        EmptySuspendLambda emptySuspendLambda = new EmptySuspendLambda((Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        emptySuspendLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The incoming result passes through throwOnFailure before the body completes.
        CoroutineLauncher.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
