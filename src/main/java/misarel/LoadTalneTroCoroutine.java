/*
 * State-machine coroutine that loads data through the view model's repository and feeds the
 * results back to the view model. It wraps a LoadDefaultSuspendLambda in a FlowBuilder, moves that
 * flow's upstream work onto the IO dispatcher with flowOn, and collects it with a
 * ViewModelDispatcher bound to the view model. label 0 starts the load and 1 marks the resume
 * after collection suspended. Any other value throws IllegalStateException.
 */
package misarel;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.coroutines.FlowBuilder;
import app.coroutines.ViewModelDispatcher;
import app.functional.TwoArgFunction;
import app.remote.ApiEndpoints;
import app.remote.LoadDefaultSuspendLambda;
import com.dalrevo.educationalapp.android.modules.ui.psb.talneTro.listSSP.ListTalneTroViewModel;
import kotlinx.coroutines.CoroutineScope;
import continuation.lambdas.ArityLambda;
import coroutine.Continuation2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import util.functional.CoroutineLauncher;
import util.functional.UnitValue;
import app.viewutil.ViewUtils;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;

/** Coroutine: load payment SSP data and collect it into the view model. */
public final class LoadTalneTroCoroutine extends ArityLambda implements TwoArgFunction {

    /**
     * Set to 1 just before collect, so a resume skips straight to returning Unit.
     */
    public int label;
    public final ListTalneTroViewModel viewModel;

    public LoadTalneTroCoroutine(ListTalneTroViewModel listTalneTroViewModel, Continuation2 continuation2) {
        super(2, continuation2);
        this.viewModel = listTalneTroViewModel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new LoadTalneTroCoroutine(this.viewModel, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadTalneTroCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(ViewUtils.decryptString(6531644912160315234L));
            }
            CoroutineLauncher.throwOnFailure(obj);
        } else {
            CoroutineLauncher.throwOnFailure(obj);
            ListTalneTroViewModel listTalneTroViewModel = this.viewModel;
            // The repository is cast to ApiEndpoints, and another type throws ClassCastException;
            // the getClass() call throws NullPointerException if it is null.
            ApiEndpoints exerciseRepository = (ApiEndpoints) listTalneTroViewModel.repository;
            exerciseRepository.getClass();
            LoadDefaultSuspendLambda loadLambda = new LoadDefaultSuspendLambda(exerciseRepository, null);
            // Wraps the repository load in a FlowBuilder and passes it to d_2.s together with
            // Dispatchers.getIO().
            Flow flow = FlowKt.flowOn(new FlowBuilder(loadLambda), Dispatchers.getIO());
            // flowOn only moves the work upstream of it, so this collector runs in the coroutine's
            // own context, not on IO.
            ViewModelDispatcher fourPieceDispatcher = new ViewModelDispatcher(listTalneTroViewModel, 28);
            this.label = 1;
            // COROUTINE_SUSPENDED is returned as is; when collection completes inline, the method
            // returns Unit.
            if (flow.collect(fourPieceDispatcher, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return UnitValue.INSTANCE;
    }
}
