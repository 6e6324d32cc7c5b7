/*
 * Two-argument suspend lambda whose body only rethrows a failed resume result and then returns
 * Unit. invoke builds a fresh instance bound to the given continuation and runs its body at once;
 * create also ignores its value argument.
 */
package profile.ui;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.functional.TwoArgFunction;
import kotlinx.coroutines.CoroutineScope;
import continuation.lambdas.ArityLambda;
import coroutine.Continuation2;
import kotlin.coroutines.Continuation;
import util.functional.CoroutineLauncher;
import util.functional.UnitValue;

public final class NoOpProfileCollector extends ArityLambda implements TwoArgFunction {
    public NoOpProfileCollector(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        return new NoOpProfileCollector(continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope scope = (CoroutineScope) p1;
        Continuation continuation = (Continuation) p2;
        NoOpProfileCollector collector = new NoOpProfileCollector(continuation);

        UnitValue unit = UnitValue.INSTANCE;
        // The body never suspends, so invoke ignores what invokeSuspend returns and returns Unit
        // itself.
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        // A failure passed in on resume is rethrown here; any other result ends the body
        // immediately.
        CoroutineLauncher.throwOnFailure(result);

        UnitValue unit = UnitValue.INSTANCE;
        return unit;
    }
}
