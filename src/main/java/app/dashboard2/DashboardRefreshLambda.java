/*
 * Coroutine body that reloads every dashboard section by calling the view model's five load
 * methods in a fixed order: schedule, summary, student data, events, then announcements. It has no
 * step field because it never suspends itself, and it returns Unit after the last call.
 */
package app.dashboard2;

import com.dalrevo.educationalapp.android.modules.ui.main.fragments.dashboard.DashboardViewModel;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import app.functional.TwoArgFunction;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import continuation.lambdas.ArityLambda;

import util.functional.CoroutineLauncher;
import util.functional.UnitValue;

public final class DashboardRefreshLambda extends ArityLambda implements TwoArgFunction {
    public final DashboardViewModel viewModel;

    public DashboardRefreshLambda(DashboardViewModel dashboardViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = dashboardViewModel;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new DashboardRefreshLambda(viewModel, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        // A new instance is made for each invocation; the scope argument is cast but never kept.
        return ((DashboardRefreshLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows at once if the coroutine was resumed with a failure, before any load method
        // runs.
        CoroutineLauncher.throwOnFailure(obj);
        DashboardViewModel dashboardViewModel = viewModel;
        dashboardViewModel.loadSchedule();
        dashboardViewModel.loadSummary();
        dashboardViewModel.loadStudentData();
        dashboardViewModel.loadEvents();
        dashboardViewModel.loadAnnouncements();
        return UnitValue.INSTANCE;
    }
}
