/*
 * Loads list data from the view model's gradeRepository and hands each emission to the view model.
 * The first pass wraps a FetchListRequest over that repository, used as RemoteDataSource, in a
 * FlowBuilder and shifts the upstream work to the IO dispatcher with flowOn. It then collects into
 * a DashboardStateCollector with index 4. invoke always starts a fresh copy made by create, and
 * state 1 marks that collection has begun, so a resume only checks for failure.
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
import app.remote.FetchListRequest;
import app.remote.RemoteDataSource;
import kotlinx.coroutines.CoroutineScope;
import util.functional.CoroutineLauncher;
import util.functional.UnitValue;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Coroutine that loads data from the grade repository on the IO dispatcher
 * and collects it into the view model.
 */
public final class DashboardProfileLoadCoroutine extends ArityLambda implements TwoArgFunction {

    /**
     * 0 before anything runs and 1 once collect has been called; anything else throws.
     */
    public int state;
    public final DashboardViewModel viewModel;
    public DashboardProfileLoadCoroutine(DashboardViewModel viewModel, Continuation2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        return new DashboardProfileLoadCoroutine(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((DashboardProfileLoadCoroutine) create(
                (CoroutineScope) p1, (Continuation) p2
        )).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int id = this.state;
        if (id != 0) {
            if (id == 1) {
                // Resumption after a suspended collect; rethrows the failure if there is one.
                CoroutineLauncher.throwOnFailure(result);
            } else {
                throw new IllegalStateException(app.viewutil.ViewUtils.decryptString(6531872261959161698L));
            }
        } else {
            CoroutineLauncher.throwOnFailure(result);
            DashboardViewModel viewModel = this.viewModel;
            // Cast to RemoteDataSource because FetchListRequest is built from that type.
            RemoteDataSource profileRepository = (RemoteDataSource) viewModel.gradeRepository;

            FetchListRequest request = new FetchListRequest(profileRepository, null);
            FlowBuilder flow = new FlowBuilder(request);
            // Dispatchers.getIO() is passed along with the built flow, in the same way as the other
            // repository loaders here.
            Flow musicFlow = FlowKt.flowOn(flow, Dispatchers.getIO());
            // Index 4 distinguishes this collector from the ones built by the refresh,
            // parent-student and course loaders, which pass 1, 2 and 3.
            FlowCollector collector = new DashboardStateCollector(viewModel, 4);
            // Must precede collect, or a resume after suspension would fall back into state 0 and
            // fetch again.
            this.state = 1;
            if (musicFlow.collect(collector, this) == suspended) {
                return suspended;
            }
        }
        return UnitValue.INSTANCE;
    }
}
