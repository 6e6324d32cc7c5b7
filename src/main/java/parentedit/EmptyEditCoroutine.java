/*
 * A suspend lambda that takes a scope and a continuation and does no work. invoke builds a fresh
 * instance on the given continuation, runs its body once with Unit and returns Unit. invokeSuspend
 * only rethrows a failed result and never returns COROUTINE_SUSPENDED, so callers get Unit without
 * suspending. create produces the same empty body on a new completion.
 */
package parentedit;

import continuation.lambdas.ArityLambda;

import coroutine.Continuation2;
import kotlin.coroutines.Continuation;

import app.functional.TwoArgFunction;

import util.functional.UnitValue;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class EmptyEditCoroutine extends ArityLambda implements TwoArgFunction {
    public EmptyEditCoroutine(Continuation completion) {
        super(2, completion);
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 completion) {
        return new EmptyEditCoroutine(completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation completion = (Continuation) obj2;
        EmptyEditCoroutine coroutine = new EmptyEditCoroutine(completion);
        UnitValue result = UnitValue.INSTANCE;
        coroutine.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        return UnitValue.INSTANCE;
    }
}
