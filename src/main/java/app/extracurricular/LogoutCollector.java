/*
 * Implements a two-argument suspend lambda whose body only rethrows a failure carried in the
 * resume value and then returns Unit.
 */
package app.extracurricular;

import coroutine.Continuation2;
import kotlin.coroutines.Continuation;
import app.functional.TwoArgFunction;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import util.functional.CoroutineLauncher;
import util.functional.UnitValue;
import continuation.lambdas.ArityLambda;
import kotlinx.coroutines.CoroutineScope;

public final class LogoutCollector extends ArityLambda implements TwoArgFunction {
    public LogoutCollector(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        // create drops its value argument and keeps only the continuation.
        return new LogoutCollector(continuation);
    }

    @Override
    public final Object invoke(Object value1, Object value2) {
        final CoroutineScope scope = (CoroutineScope) value1;
        final Continuation continuation = (Continuation) value2;
        // invoke ignores the scope and runs a fresh instance on the given continuation. It returns
        // Unit whatever invokeSuspend yields.
        final LogoutCollector collector = new LogoutCollector(continuation);
        final UnitValue result = UnitValue.INSTANCE;
        collector.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        final CoroutineSingletons decision = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineLauncher.throwOnFailure(value);
        return UnitValue.INSTANCE;
    }
}
