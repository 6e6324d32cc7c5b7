package app.ui.studentdetail;

import app.coroutine.SuspendState;
import app.functional.TwoArgFunction;
import app.lifecycle.LaunchScope;
import continuation.lambdas.ArityLambda;
import coroutine.Continuation2;

import util.functional.CoroutineLauncher;
import util.functional.UnitValue;

/**
 * Suspend lambda taking two arguments whose body only rethrows a failed resume result and returns
 * Unit; it never suspends.
 */
public final class DetailProfileStudentDataLoader extends ArityLambda implements TwoArgFunction {
    public DetailProfileStudentDataLoader(Continuation2 continuation2) {
        super(2, continuation2);
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new DetailProfileStudentDataLoader(continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LaunchScope launchScope = (LaunchScope) obj;
        Continuation2 continuation2 = (Continuation2) obj2;
        // Each call runs a fresh instance directly; the scope argument is not used.
        DetailProfileStudentDataLoader loader = new DetailProfileStudentDataLoader(continuation2);
        UnitValue unit = UnitValue.INSTANCE;
        loader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendState suspendState = SuspendState.COROUTINE_SUSPENDED;
        CoroutineLauncher.throwOnFailure(obj);
        return UnitValue.INSTANCE;
    }
}
