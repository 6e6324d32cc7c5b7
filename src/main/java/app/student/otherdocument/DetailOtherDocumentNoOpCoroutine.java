/*
 * An empty coroutine body: it rethrows a failed result and otherwise returns Unit. invoke discards
 * its first argument, constructs a new instance from the continuation, executes it synchronously
 * and returns Unit regardless of the body's result. create also ignores its value parameter.
 */
package app.student.otherdocument;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import functions.Function2;


import kotlin.Unit;
import kotlin.ResultKt;

public final class DetailOtherDocumentNoOpCoroutine extends SuspendLambda implements Function2 {

    public DetailOtherDocumentNoOpCoroutine(Continuation completion) {
        super(2, completion);
    }

    @java.lang.Override
    public final Continuation create(java.lang.Object value, Continuation completion) {
        DetailOtherDocumentNoOpCoroutine coroutine = new DetailOtherDocumentNoOpCoroutine(completion);

        return coroutine;
    }

    @java.lang.Override
    public final java.lang.Object invoke(java.lang.Object p1, java.lang.Object p2) {
        DetailOtherDocumentNoOpCoroutine coroutine = new DetailOtherDocumentNoOpCoroutine((Continuation) p2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @java.lang.Override
    public final java.lang.Object invokeSuspend(java.lang.Object result) {
        // Has no suspension points, so it keeps no label; it throws a failed result, or else
        // completes at once.
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
