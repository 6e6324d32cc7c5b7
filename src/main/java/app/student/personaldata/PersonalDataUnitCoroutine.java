/*
 * Suspendable task with no work of its own: each run only checks the incoming result and finishes
 * with the unit value.
 */
package app.student.personaldata;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import continuation.lambdas.ArityLambda;

import coroutine.Continuation2;
import kotlin.coroutines.Continuation;

import app.functional.TwoArgFunction;

import util.functional.CoroutineLauncher;

import util.functional.UnitValue;

import kotlinx.coroutines.CoroutineScope;

public final class PersonalDataUnitCoroutine
    extends ArityLambda
    implements TwoArgFunction {

    public PersonalDataUnitCoroutine(final Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation2 create(final Object value,
        final Continuation2 continuation) {
        // Makes a fresh instance bound to the given continuation; the value argument is not kept.
        return (Continuation2)(new PersonalDataUnitCoroutine(continuation));
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope is cast but not used further; a non-scope argument still throws
        // ClassCastException.
        CoroutineScope launchScope = (CoroutineScope) scope;
        PersonalDataUnitCoroutine coroutine = new PersonalDataUnitCoroutine((Continuation) continuation);
        UnitValue unit = UnitValue.INSTANCE;
        // The result of invokeSuspend is discarded and unit is returned either way.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Throws if the resumed result carries a failure; otherwise the run ends at once.
        CoroutineLauncher.throwOnFailure(result);
        return UnitValue.INSTANCE;
    }
}
