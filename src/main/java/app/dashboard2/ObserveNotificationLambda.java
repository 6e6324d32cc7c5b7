/*
 * Coroutine body run for each notification ApiResponse. It hands the response to
 * BaseFragment.handleResult together with a type-3 DashboardListObserver, the notification error
 * and loading handlers from ListPermitErrorHandler, and a type-2 DashboardResetAction. create
 * captures the emitted response in value on a new instance, and invoke runs that instance straight
 * away.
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

public final class ObserveNotificationLambda extends ArityLambda implements TwoArgFunction {
    /**
     * Set only by create; invokeSuspend casts it to ApiResponse, so it must be set before
     * invokeSuspend runs.
     */
    public Object value;
    public final DashboardFragment fragment;

    public ObserveNotificationLambda(DashboardFragment dashboardFragment, Continuation continuation) {
        super(2, continuation);
        fragment = dashboardFragment;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        ObserveNotificationLambda observeNotificationLambda = new ObserveNotificationLambda(fragment, continuation);
        observeNotificationLambda.value = obj;
        return observeNotificationLambda;
    }

    public final Object invoke(Object obj, Object obj2) {
        // Because each call creates its own instance, responses emitted one after another never
        // overwrite each other's value.
        return ((ObserveNotificationLambda) create((ApiResponse) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineLauncher.throwOnFailure(obj);
        ApiResponse response = (ApiResponse) value;
        DashboardFragment baseFragment = fragment;
        BaseFragment.handleResult(baseFragment, response, new DashboardListObserver(baseFragment, 3), ListPermitErrorHandler.notificationErrorHandler, ListPermitErrorHandler.notificationLoadingHandler, new DashboardResetAction(baseFragment, 2), 96);
        return UnitValue.INSTANCE;
    }
}
