/*
 * Two-argument coroutine body that, when invoked with a CoroutineScope and a continuation, builds
 * a fresh copy bound to that continuation and runs it. The body does not suspend. It starts a
 * LoadEducationCoroutine in the view model's viewModelScope through CoroutineLauncher.launch and
 * returns UnitValue.INSTANCE at once. Loading therefore carries on in that scope on its own,
 * without the caller waiting for it.
 */
package educationedit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.functional.TwoArgFunction;
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.editEducationBeforeGraduate.acceptanceEducation.EditProfileStudentAcceptanceEducationViewModel;
import kotlinx.coroutines.CoroutineScope;
import continuation.lambdas.ArityLambda;
import coroutine.Continuation2;
import kotlin.coroutines.Continuation;
import util.functional.CoroutineLauncher;
import util.functional.UnitValue;
import androidx.lifecycle.ViewModelKt;

/** Coroutine that launches the education loading coroutine in the view model's scope. */
public final class InitEducationCoroutine extends ArityLambda implements TwoArgFunction {

    public final EditProfileStudentAcceptanceEducationViewModel viewModel;

    public InitEducationCoroutine(EditProfileStudentAcceptanceEducationViewModel viewModel, Continuation2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        // The scope argument is ignored; each invocation gets a new instance that shares the same
        // view model.
        return new InitEducationCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((InitEducationCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineLauncher.throwOnFailure(obj);
        EditProfileStudentAcceptanceEducationViewModel editProfileStudentAcceptanceEducationViewModel = this.viewModel;
        editProfileStudentAcceptanceEducationViewModel.getClass();
        // The launched LoadEducationCoroutine gets a null continuation and is not awaited, so this
        // body finishes before loading does.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(editProfileStudentAcceptanceEducationViewModel), null, new LoadEducationCoroutine(editProfileStudentAcceptanceEducationViewModel, null), 3);
        return UnitValue.INSTANCE;
    }
}
