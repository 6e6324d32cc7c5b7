/*
 * A coroutine body that does no work: it rethrows a failure result if given one and otherwise
 * completes at once with Unit, never suspending.
 */
package app.ui.otherdocument;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.functional.TwoArgFunction;
import kotlinx.coroutines.CoroutineScope;
import continuation.lambdas.ArityLambda;
import coroutine.Continuation2;
import kotlin.coroutines.Continuation;

import util.functional.CoroutineLauncher;
import util.functional.UnitValue;

public final class OtherDocumentInitLoader extends ArityLambda implements TwoArgFunction {
    public OtherDocumentInitLoader(Continuation continuation2) {
        super(2, continuation2);
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        // The scope argument is ignored; only the continuation is kept.
        return new OtherDocumentInitLoader(continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope launchScope = (CoroutineScope) obj;
        Continuation continuation2 = (Continuation) obj2;
        // Builds its own instance instead of calling create, runs it to completion and returns
        // Unit whatever invokeSuspend returned.
        OtherDocumentInitLoader loader = new OtherDocumentInitLoader(continuation2);
        UnitValue unit = UnitValue.INSTANCE;
        loader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineLauncher.throwOnFailure(obj);
        return UnitValue.INSTANCE;
    }
}
