/*
 * Coroutine body run for each status ApiResponse; it calls BaseFragment.handleResult with a type-1
 * DashboardListObserver, the status error handler, no loading handler and a type-1
 * DashboardResetAction. The observer and reset action are built anew for every response and are
 * bound to the same fragment.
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

public final class ObserveStatusLambda extends ArityLambda implements TwoArgFunction {
    /**
     * Filled by create with the emitted response; invokeSuspend casts it to ApiResponse, so any
     * other type fails there.
     */
    public Object value;
    public final DashboardFragment fragment;

    public ObserveStatusLambda(DashboardFragment dashboardFragment, Continuation continuation) {
        super(2, continuation);
        fragment = dashboardFragment;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        ObserveStatusLambda observeStatusLambda = new ObserveStatusLambda(fragment, continuation);
        observeStatusLambda.value = obj;
        return observeStatusLambda;
    }

    public final Object invoke(Object obj, Object obj2) {
        // Every invocation runs on its own new instance, so overlapping responses do not share
        // value.
        return ((ObserveStatusLambda) create((ApiResponse) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineLauncher.throwOnFailure(obj);
        ApiResponse response = (ApiResponse) value;
        DashboardFragment baseFragment = fragment;
        BaseFragment.handleResult(baseFragment, response, new DashboardListObserver(baseFragment, 1), ListPermitErrorHandler.statusErrorHandler, null, new DashboardResetAction(baseFragment, 1), 104);
        return UnitValue.INSTANCE;
    }
}
