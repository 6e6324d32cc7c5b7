/*
 * Coroutine body for the physics student screen that does no work: it rethrows a failure passed in
 * and otherwise completes at once with unit, never suspending.
 */
package app.student.physics;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.functional.TwoArgFunction;
import continuation.lambdas.ArityLambda;
import coroutine.Continuation2;
import kotlin.coroutines.Continuation;
import util.functional.CoroutineLauncher;
import util.functional.UnitValue;

public final class PhysicsStudentNoopCoroutine extends ArityLambda implements TwoArgFunction {
    public PhysicsStudentNoopCoroutine(Continuation2 continuation2) {
        super(2, continuation2);
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        // Holds no captured state, so a new instance needs only the continuation.
        return new PhysicsStudentNoopCoroutine(continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A fresh instance is made per call, and unit is returned regardless of invokeSuspend's
        // result, which fits a body with no suspension point.
        PhysicsStudentNoopCoroutine physicsStudentNoopCoroutine = (PhysicsStudentNoopCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        UnitValue unitValue = UnitValue.INSTANCE;
        physicsStudentNoopCoroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure result if one is passed in; otherwise the body ends with unit.
        CoroutineLauncher.throwOnFailure(obj);
        return UnitValue.INSTANCE;
    }
}
