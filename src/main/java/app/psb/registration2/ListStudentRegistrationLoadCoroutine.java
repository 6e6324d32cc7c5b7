/*
 * Coroutine body that launches a RefreshStudentListCoroutine and a LoadRegistrationFormCoroutine
 * as separate jobs in the view model's viewModelScope and completes without waiting for either.
 * Because both run in that scope, they are cancelled with the view model rather than with the
 * caller of this coroutine.
 */
package app.psb.registration2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.functional.TwoArgFunction;

import com.dalrevo.educationalapp.android.modules.ui.psb.registration.listStudentRegistration.ListStudentRegistrationViewModel;

import continuation.lambdas.ArityLambda;

import coroutine.Continuation2;
import kotlin.coroutines.Continuation;

import util.functional.CoroutineLauncher;
import util.functional.UnitValue;
import androidx.lifecycle.ViewModelKt;

public final class ListStudentRegistrationLoadCoroutine extends ArityLambda implements TwoArgFunction {

    public final ListStudentRegistrationViewModel viewModel;

    public ListStudentRegistrationLoadCoroutine(ListStudentRegistrationViewModel viewModel, Continuation2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        // Builds a fresh instance bound to the same view model, so each invocation runs with its
        // own continuation.
        return new ListStudentRegistrationLoadCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // invokeSuspend here never suspends, so its result is dropped and unit is returned
        // directly.
        ListStudentRegistrationLoadCoroutine coroutine = (ListStudentRegistrationLoadCoroutine) create(coroutineScope, (Continuation) continuation);
        UnitValue unit = UnitValue.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if this coroutine was resumed with a failure, before anything is launched.
        CoroutineLauncher.throwOnFailure(obj);
        ListStudentRegistrationViewModel viewModel = this.viewModel;
        viewModel.getClass();
        // The two launches are independent. The method returns right after starting them, with no
        // ordering between the two jobs.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, new RefreshStudentListCoroutine(viewModel, null), 3);
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, new LoadRegistrationFormCoroutine(viewModel, null), 3);
        return UnitValue.INSTANCE;
    }
}
