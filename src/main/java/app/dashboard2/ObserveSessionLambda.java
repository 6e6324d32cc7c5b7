/*
 * Coroutine body run for each session ApiResponse; it calls BaseFragment.handleResult with a
 * type-0 DashboardListObserver and a type-0 DashboardResetAction, and passes null for both the
 * error and the loading handler. It is the only observer here that takes no handler from
 * ListPermitErrorHandler.
 */
package app.dashboard2;

import kotlin.coroutines.Continuation;

import app.functional.TwoArgFunction;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import continuation.lambdas.ArityLambda;

import app.remote.state.ApiResponse;

import app.ui.BaseFragment;

import util.functional.CoroutineLauncher;
import util.functional.UnitValue;

public final class ObserveSessionLambda extends ArityLambda implements TwoArgFunction {
    /**
     * Filled by create with the emitted response and read once, cast to ApiResponse, in
     * invokeSuspend.
     */
    public Object value;
    public final DashboardFragment fragment;

    public ObserveSessionLambda(DashboardFragment dashboardFragment, Continuation continuation) {
        super(2, continuation);
        fragment = dashboardFragment;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        ObserveSessionLambda observeSessionLambda = new ObserveSessionLambda(fragment, continuation);
        observeSessionLambda.value = obj;
        return observeSessionLambda;
    }

    public final Object invoke(Object obj, Object obj2) {
        // A fresh instance per call keeps each response, and the observer and reset action built
        // for it, separate.
        return ((ObserveSessionLambda) create((ApiResponse) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineLauncher.throwOnFailure(obj);
        ApiResponse response = (ApiResponse) value;
        DashboardFragment baseFragment = fragment;
        BaseFragment.handleResult(baseFragment, response, new DashboardListObserver(baseFragment, 0), null, null, new DashboardResetAction(baseFragment, 0), 108);
        return UnitValue.INSTANCE;
    }
}
