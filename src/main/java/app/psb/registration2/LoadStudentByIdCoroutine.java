/*
 * Suspend lambda that calls fetchList with the input string on the view model's RemoteDataSource
 * and collects the returned flow with a ListStudentRegistrationCollector built with 5. It adds no
 * flowOn of its own, so any dispatcher switch has to come from the flow that fetchList returns.
 */
package app.psb.registration2;

import com.dalrevo.educationalapp.android.modules.ui.psb.registration.listStudentRegistration.ListStudentRegistrationViewModel;

import coroutine.Continuation2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import app.functional.TwoArgFunction;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import continuation.lambdas.ArityLambda;
import app.remote.RemoteDataSource;
import util.functional.CoroutineLauncher;
import util.functional.UnitValue;
import app.viewutil.ViewUtils;

public final class LoadStudentByIdCoroutine extends ArityLambda implements TwoArgFunction {
    public int label;
    public final ListStudentRegistrationViewModel viewModel;
    public final String input;

    public LoadStudentByIdCoroutine(ListStudentRegistrationViewModel model, String input, Continuation2 completion) {
        super(2, completion);
        this.viewModel = model;
        this.input = input;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        // Returns a new instance at label 0 carrying the same view model and input; the first
        // argument is unused.
        return new LoadStudentByIdCoroutine(viewModel, input, completion);
    }

    @Override // app.functional.TwoArgFunction
    public final Object invoke(Object scope, Object completion) {
        return ((LoadStudentByIdCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = label;
        // label 1 means the collect has completed and Unit is returned; any other nonzero label
        // throws IllegalStateException.
        if (state != 0) {
            if (state != 1) {
                throw new IllegalStateException(ViewUtils.decryptString(6532155300303968098L));
            }
            CoroutineLauncher.throwOnFailure(result);
            return UnitValue.INSTANCE;
        }
        CoroutineLauncher.throwOnFailure(result);
        ListStudentRegistrationViewModel listStudentRegistrationViewModel = viewModel;
        // The cast throws ClassCastException if repository is not a RemoteDataSource.
        Flow fetchList = ((RemoteDataSource) listStudentRegistrationViewModel.repository).fetchList(this.input);
        ListStudentRegistrationCollector listStudentRegistrationCollector = new ListStudentRegistrationCollector(listStudentRegistrationViewModel, 5);
        // Set before collect so that resuming after a suspension lands in the label-1 branch.
        this.label = 1;
        return fetchList.collect(listStudentRegistrationCollector, this) == coroutineSuspended ? coroutineSuspended : UnitValue.INSTANCE;
    }
}
