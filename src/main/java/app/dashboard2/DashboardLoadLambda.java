/*
 * Coroutine body that loads data from the remote source and feeds each result into the view
 * model's student channel. On the first run it builds a flow from FetchAllCoroutine, moves the
 * upstream work to the IO dispatcher and collects it with a type-0 DashboardStateCollector. The
 * step field records whether the body has already passed that collect, so a resumed call does not
 * start the fetch again.
 */
package app.dashboard2;

import app.coroutines.FlowBuilder;

import com.dalrevo.educationalapp.android.modules.ui.main.fragments.dashboard.DashboardViewModel;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.Flow;

import app.functional.TwoArgFunction;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import continuation.lambdas.ArityLambda;

import app.remote.AppRemoteDataSource;
import app.remote.FetchAllCoroutine;

import util.functional.CoroutineLauncher;
import util.functional.UnitValue;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;


public final class DashboardLoadLambda extends ArityLambda implements TwoArgFunction {
    /**
     * Is 0 before the collect starts and 1 after it; it picks the branch taken when invokeSuspend
     * is entered again on resumption.
     */
    public int step;
    public final DashboardViewModel viewModel;

    public DashboardLoadLambda(DashboardViewModel dashboardViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = dashboardViewModel;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new DashboardLoadLambda(viewModel, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance with the given continuation, so separate invocations
        // never share a step value.
        return ((DashboardLoadLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = step;
        if (i != 0) {
            if (i == 1) {
                CoroutineLauncher.throwOnFailure(obj);
            } else {
                // Any step other than 0 or 1 means the body was resumed in a state it never sets.
                throw new IllegalStateException(app.viewutil.ViewUtils.decryptString(6531873292751312738L));
            }
        } else {
            CoroutineLauncher.throwOnFailure(obj);
            DashboardViewModel dashboardViewModel = viewModel;
            // The repository must be an AppRemoteDataSource, or this cast throws
            // ClassCastException.
            AppRemoteDataSource dataSource = (AppRemoteDataSource) dashboardViewModel.userRepository;
            FetchAllCoroutine fetchAll = new FetchAllCoroutine(dataSource, null);
            // flowOn moves only the upstream FetchAllCoroutine work to the IO dispatcher;
            // collection, and so the view model updates, stays on the caller's dispatcher.
            Flow flow = FlowKt.flowOn(new FlowBuilder(fetchAll), Dispatchers.getIO());
            DashboardStateCollector dashboardStateCollector = new DashboardStateCollector(dashboardViewModel, 0);
            // Step is set before collecting so that, if collect suspends, resumption lands in the
            // step-1 branch, which only checks for failure and returns Unit.
            step = 1;
            if (flow.collect(dashboardStateCollector, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return UnitValue.INSTANCE;
    }
}
