/*
 * Two-state coroutine: at label 0 it builds the request from the view model's repository and
 * starts collecting, and label 1 is where it resumes once a suspended collect completes. Because
 * invoke always runs a fresh copy, the copy shares only the view model with the instance that
 * created it.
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
import app.remote.FetchListState;
import app.remote.RemoteDataSource;
import util.functional.CoroutineLauncher;
import util.functional.UnitValue;
import app.viewutil.ViewUtils;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Suspend lambda that runs FetchListState on Dispatchers.getIO() and collects the results into
 * the view model with mode 3.
 */
public final class LoadRegistrationFormCoroutine extends ArityLambda implements TwoArgFunction {
    public int label;
    public final ListStudentRegistrationViewModel viewModel;

    public LoadRegistrationFormCoroutine(ListStudentRegistrationViewModel model, Continuation2 completion) {
        super(2, completion);
        this.viewModel = model;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        // Ignores the first argument and returns a new instance at label 0 with the same view
        // model.
        return new LoadRegistrationFormCoroutine(viewModel, completion);
    }

    @Override // app.functional.TwoArgFunction
    public final Object invoke(Object scope, Object completion) {
        // Casts the arguments, builds that copy and starts it with Unit as the initial result.
        return ((LoadRegistrationFormCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = label;
        // Any label other than 0 or 1 throws IllegalStateException; label 1 returns Unit because
        // the collect has finished.
        if (state != 0) {
            if (state != 1) {
                throw new IllegalStateException(ViewUtils.decryptString(6532155712620828514L));
            }
            CoroutineLauncher.throwOnFailure(result);
            return UnitValue.INSTANCE;
        }
        CoroutineLauncher.throwOnFailure(result);
        ListStudentRegistrationViewModel listStudentRegistrationViewModel = viewModel;
        RemoteDataSource remoteDataSource = (RemoteDataSource) listStudentRegistrationViewModel.repository;
        // Throws NullPointerException here if repository is null, before FetchListState is
        // constructed.
        remoteDataSource.getClass();
        FetchListState fetchListState = new FetchListState(remoteDataSource, null);
        Flow resultFlow = FlowKt.flowOn(new FlowBuilder(fetchListState), Dispatchers.getIO());
        ListStudentRegistrationCollector listStudentRegistrationCollector = new ListStudentRegistrationCollector(listStudentRegistrationViewModel, 3);
        // Set before collect so a suspended collect resumes in the label-1 branch instead of
        // starting the load again.
        this.label = 1;
        return resultFlow.collect(listStudentRegistrationCollector, this) == coroutineSuspended ? coroutineSuspended : UnitValue.INSTANCE;
    }
}
