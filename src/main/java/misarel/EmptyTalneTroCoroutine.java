/*
 * Two-argument coroutine body that does no work. Invoking it with a scope and a continuation
 * builds a fresh instance on that continuation. That instance's invokeSuspend passes the resumed
 * value to CoroutineLauncher.throwOnFailure and returns UnitValue.INSTANCE without suspending. The
 * class has no fields, so every instance behaves the same.
 */
package misarel;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.functional.TwoArgFunction;
import kotlinx.coroutines.CoroutineScope;
import continuation.lambdas.ArityLambda;
import coroutine.Continuation2;
import kotlin.coroutines.Continuation;
import util.functional.CoroutineLauncher;
import util.functional.UnitValue;

/** Coroutine whose body does nothing. */
public final class EmptyTalneTroCoroutine extends ArityLambda implements TwoArgFunction {

    public EmptyTalneTroCoroutine(Continuation2 continuation2) {
        super(2, continuation2);
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        // The scope argument is dropped.
        return new EmptyTalneTroCoroutine(continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((EmptyTalneTroCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineLauncher.throwOnFailure(obj);
        return UnitValue.INSTANCE;
    }
}
