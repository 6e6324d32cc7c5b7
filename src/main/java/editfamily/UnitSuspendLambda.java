/*
 * Coroutine body that does no work: invoke runs it at once on a new instance, invokeSuspend only
 * rethrows a failed resume value, and every path returns Unit.
 */
package editfamily;

import continuation.lambdas.ArityLambda;

import app.functional.TwoArgFunction;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;

import coroutine.Continuation2;
import kotlin.coroutines.Continuation;

import util.functional.CoroutineLauncher;
import util.functional.UnitValue;

public final class UnitSuspendLambda extends ArityLambda implements TwoArgFunction {
    public UnitSuspendLambda(Continuation continuation2) {
        super(2, continuation2);
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new UnitSuspendLambda(continuation2);
    }

    @Override // app.functional.TwoArgFunction
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineHost = (CoroutineScope) obj;
        Continuation continuation2 = (Continuation) obj2;
        UnitSuspendLambda unitSuspendLambda = new UnitSuspendLambda(continuation2);
        UnitValue unitValue = UnitValue.INSTANCE;
        // The result is discarded, but invokeSuspend returns Unit whenever it does not throw, so
        // returning Unit directly loses nothing.
        unitSuspendLambda.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result passed in as obj is thrown here; any other value is ignored.
        CoroutineLauncher.throwOnFailure(obj);
        return UnitValue.INSTANCE;
    }
}
