/*
 * A two-argument suspend lambda that takes a coroutine scope and a continuation and has an empty
 * body: it never suspends and completes with UnitValue.INSTANCE.
 */
package portfolio.add;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.functional.TwoArgFunction;
import kotlinx.coroutines.CoroutineScope;
import continuation.lambdas.ArityLambda;
import coroutine.Continuation2;
import kotlin.coroutines.Continuation;
import util.functional.CoroutineLauncher;
import util.functional.UnitValue;

public final class EmptyCoroutine extends ArityLambda implements TwoArgFunction {
    public EmptyCoroutine(Continuation2 p1) {
        super(2, p1);
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        // The scope value is ignored; only a fresh instance bound to the given completion is made.
        return new EmptyCoroutine(completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((EmptyCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result passed in is rethrown here; otherwise the lambda finishes at once.
        CoroutineLauncher.throwOnFailure(value);
        return UnitValue.INSTANCE;
    }
}
