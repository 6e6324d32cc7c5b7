/*
 * Coroutine body run for each refresh ApiResponse; it hands the response to
 * BaseFragment.handleResult with ListPermitErrorHandler.refreshResultHandler in the observer
 * position and null for the error handler, loading handler and reset action, so no
 * DashboardListObserver is created.
 */
package app.dashboard2;

import kotlin.coroutines.Continuation;

import app.functional.TwoArgFunction;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import continuation.lambdas.ArityLambda;

import app.garveto.list.ListPermitErrorHandler;

import app.remote.state.ApiResponse;

import app.ui.BaseFragment;

import util.functional.CoroutineLauncher;
import util.functional.UnitValue;

public final class ObserveRefreshLambda extends ArityLambda implements TwoArgFunction {
    /**
     * Holds the response captured by create; it is cast to ApiResponse only when invokeSuspend
     * runs.
     */
    public Object value;
    public final DashboardFragment fragment;

    public ObserveRefreshLambda(DashboardFragment dashboardFragment, Continuation continuation) {
        super(2, continuation);
        fragment = dashboardFragment;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        ObserveRefreshLambda observeRefreshLambda = new ObserveRefreshLambda(fragment, continuation);
        observeRefreshLambda.value = obj;
        return observeRefreshLambda;
    }

    public final Object invoke(Object obj, Object obj2) {
        // Each emission builds and runs its own instance, so the stored value belongs to that
        // single response.
        return ((ObserveRefreshLambda) create((ApiResponse) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineLauncher.throwOnFailure(obj);
        BaseFragment.handleResult(fragment, (ApiResponse) value, ListPermitErrorHandler.refreshResultHandler, null, null, null, 124);
        return UnitValue.INSTANCE;
    }
}
