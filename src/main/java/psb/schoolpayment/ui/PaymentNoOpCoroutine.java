/*
 * Suspendable body that does no work: it rethrows a failure passed in on resume and otherwise
 * returns Unit at once, without ever suspending. create and invoke follow the same two-argument
 * pattern as the other coroutine lambdas, so each invocation runs on a fresh instance.
 */
package psb.schoolpayment.ui;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import continuation.lambdas.ArityLambda;

import app.functional.TwoArgFunction;

import coroutine.Continuation2;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import util.functional.UnitValue;
import kotlin.ResultKt;

public final class PaymentNoOpCoroutine extends ArityLambda implements TwoArgFunction {
    public PaymentNoOpCoroutine(Continuation2 continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new PaymentNoOpCoroutine(continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope is only cast here and has no effect on the result.
        return ((PaymentNoOpCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        return UnitValue.INSTANCE;
    }
}
