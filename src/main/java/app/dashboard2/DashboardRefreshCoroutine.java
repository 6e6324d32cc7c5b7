/*
 * Refreshes dashboard data from the view model's dashboardRepository. The first pass builds a
 * FetchConstantResource over that repository, used as ApiEndpoints2, wraps it in a FlowBuilder,
 * and moves the upstream work onto the IO dispatcher. The flow is collected into a
 * DashboardStateCollector with index 1. If the collect suspends, the resume arrives with state 1,
 * and the only work left is to rethrow a failure or finish with Unit.
 */
package app.dashboard2;

import app.coroutines.FlowBuilder;
import com.dalrevo.educationalapp.android.modules.ui.main.fragments.dashboard.DashboardViewModel;
import continuation.lambdas.ArityLambda;
import coroutine.Continuation2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import app.functional.TwoArgFunction;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.remote.ApiEndpoints2;
import app.remote.FetchConstantResource;
import kotlinx.coroutines.CoroutineScope;
import util.functional.CoroutineLauncher;
import util.functional.UnitValue;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Coroutine that loads data from the dashboard repository on the IO dispatcher
 * and collects it into the view model.
 */
public final class DashboardRefreshCoroutine extends ArityLambda implements TwoArgFunction {

    /**
     * Progress marker: 0 before the fetch and 1 after collect has been started; other values
     * throw.
     */
    public int state;
    public final DashboardViewModel viewModel;
    public DashboardRefreshCoroutine(DashboardViewModel viewModel, Continuation2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        return new DashboardRefreshCoroutine(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((DashboardRefreshCoroutine) create(
                (CoroutineScope) p1, (Continuation) p2
        )).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int id = this.state;
        if (id != 0) {
            if (id == 1) {
                // Resumed after the collect suspended; a failed result is rethrown here.
                CoroutineLauncher.throwOnFailure(result);
            } else {
                throw new IllegalStateException(app.viewutil.ViewUtils.decryptString(6531873086592882530L));
            }
        } else {
            CoroutineLauncher.throwOnFailure(result);
            // Read straight from the field; this class keeps no separate local copy of the view
            // model.
            ApiEndpoints2 repository = (ApiEndpoints2) viewModel.dashboardRepository;

            FetchConstantResource resource = new FetchConstantResource(repository, null);
            FlowBuilder flow = new FlowBuilder(resource);
            // Upstream work from the FlowBuilder runs on the IO dispatcher, while collection stays
            // in the caller's context.
            Flow musicFlow = FlowKt.flowOn(flow, Dispatchers.getIO());

            // Index 1 here; the parent-student, course and profile loaders pass 2, 3 and 4.
            FlowCollector collector = new DashboardStateCollector(viewModel, 1);
            // Set before collect so that a resume goes to the state-1 branch and does not fetch a
            // second time.
            this.state = 1;
            if (musicFlow.collect(collector, this) == suspended) {
                return suspended;
            }
        }
        return UnitValue.INSTANCE;
    }
}
