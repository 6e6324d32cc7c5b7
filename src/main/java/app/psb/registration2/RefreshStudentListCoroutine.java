/*
 * Builds a SingleFetchContinuation on the view model's RemoteDataSource with no caller input, runs
 * it through a FlowBuilder and collects it in two states: label 0 starts the work, label 1 is the
 * resume point after collect suspends. invoke starts a fresh copy each time, so repeated or
 * overlapping refreshes do not share a label.
 */
package app.psb.registration2;

import com.dalrevo.educationalapp.android.modules.ui.psb.registration.listStudentRegistration.ListStudentRegistrationViewModel;

import app.coroutines.FlowBuilder;
import coroutine.Continuation2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import app.functional.TwoArgFunction;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import continuation.lambdas.ArityLambda;
import app.remote.RemoteDataSource;
import app.remote.SingleFetchContinuation;
import util.functional.CoroutineLauncher;
import util.functional.UnitValue;
import app.viewutil.ViewUtils;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Suspend lambda that runs SingleFetchContinuation on Dispatchers.getIO() and collects the
 * results into the view model with mode 6.
 */
public final class RefreshStudentListCoroutine extends ArityLambda implements TwoArgFunction {
    public int label;
    public final ListStudentRegistrationViewModel viewModel;

    public RefreshStudentListCoroutine(ListStudentRegistrationViewModel model, Continuation2 completion) {
        super(2, completion);
        this.viewModel = model;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        // The first argument is unused; the new instance starts at label 0 with the same view
        // model.
        return new RefreshStudentListCoroutine(viewModel, completion);
    }

    @Override // app.functional.TwoArgFunction
    public final Object invoke(Object scope, Object completion) {
        // Starts that copy with Unit as the first result.
        return ((RefreshStudentListCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = label;
        if (state != 0) {
            // Only labels 0 and 1 are valid; label 1 returns Unit once the collect has finished.
            if (state != 1) {
                throw new IllegalStateException(ViewUtils.decryptString(6532155094145537890L));
            }
            CoroutineLauncher.throwOnFailure(result);
            return UnitValue.INSTANCE;
        }
        CoroutineLauncher.throwOnFailure(result);
        ListStudentRegistrationViewModel listStudentRegistrationViewModel = viewModel;
        RemoteDataSource remoteDataSource = (RemoteDataSource) listStudentRegistrationViewModel.repository;
        // getClass() throws NullPointerException if repository is null, so a missing repository
        // fails before any flow is built.
        remoteDataSource.getClass();
        SingleFetchContinuation singleFetchContinuation = new SingleFetchContinuation(remoteDataSource, null);
        // flowOn runs the fetch upstream on the IO dispatcher; the collector still runs in this
        // coroutine's context.
        Flow resultFlow = FlowKt.flowOn(new FlowBuilder(singleFetchContinuation), Dispatchers.getIO());
        ListStudentRegistrationCollector listStudentRegistrationCollector = new ListStudentRegistrationCollector(listStudentRegistrationViewModel, 6);
        // Set before collect so a suspended collect resumes into the label-1 branch.
        this.label = 1;
        return resultFlow.collect(listStudentRegistrationCollector, this) == coroutineSuspended ? coroutineSuspended : UnitValue.INSTANCE;
    }
}
