package editfamily;

import continuation.lambdas.ArityLambda;

import app.functional.TwoArgFunction;

import app.coroutine.SuspendMarker;

import app.view.CoroutineHost;

import coroutine.Continuation2;

import util.functional.CoroutineLauncher;
import util.functional.UnitValue;

/**
 * A suspend lambda over a CoroutineHost that does no work and completes with Unit.
 */
public final class UnitSuspendLambda extends ArityLambda implements TwoArgFunction {
    public UnitSuspendLambda(Continuation2 continuation2) {
        super(2, continuation2);
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new UnitSuspendLambda(continuation2);
    }

    @Override // app.functional.TwoArgFunction
    public final Object invoke(Object obj, Object obj2) {
        CoroutineHost coroutineHost = (CoroutineHost) obj;
        Continuation2 continuation2 = (Continuation2) obj2;
        // Each call builds a fresh instance rather than going through create. The host argument is
        // cast but not otherwise used.
        UnitSuspendLambda unitSuspendLambda = new UnitSuspendLambda(continuation2);
        UnitValue unitValue = UnitValue.INSTANCE;
        unitSuspendLambda.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendMarker suspendMarker = SuspendMarker.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result. Otherwise the lambda
        // completes with Unit.
        CoroutineLauncher.throwOnFailure(obj);
        return UnitValue.INSTANCE;
    }
}
