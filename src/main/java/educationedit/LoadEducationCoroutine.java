/*
 * State-machine coroutine that fetches acceptance-education data from the view model's repository.
 * It collects the resulting flow with an EducationStateCollector labelled 0, so each ApiResponse
 * lands in the view model's mutableErrors. label records progress: 0 starts the fetch, and 1 means
 * collection had suspended and this call is the resume. Any other value throws
 * IllegalStateException.
 */
package educationedit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.functional.TwoArgFunction;
import app.remote.ApiConfig;
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.editEducationBeforeGraduate.acceptanceEducation.EditProfileStudentAcceptanceEducationViewModel;
import kotlinx.coroutines.CoroutineScope;
import continuation.lambdas.ArityLambda;
import coroutine.Continuation2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import util.functional.CoroutineLauncher;
import util.functional.UnitValue;
import app.viewutil.ViewUtils;

/** Coroutine: load education data and collect it into the view model. */
public final class LoadEducationCoroutine extends ArityLambda implements TwoArgFunction {

    /**
     * Set to 1 before collect, so a resume after suspension skips the fetch and finishes.
     */
    public int label;
    public final EditProfileStudentAcceptanceEducationViewModel viewModel;

    public LoadEducationCoroutine(EditProfileStudentAcceptanceEducationViewModel viewModel, Continuation2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new LoadEducationCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadEducationCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                // Reached only if label holds a value that no branch assigns.
                throw new IllegalStateException(ViewUtils.decryptString(6531724781372151650L));
            }
            CoroutineLauncher.throwOnFailure(obj);
        } else {
            CoroutineLauncher.throwOnFailure(obj);
            EditProfileStudentAcceptanceEducationViewModel editProfileStudentAcceptanceEducationViewModel = this.viewModel;
            // The repository field is cast to ApiConfig; a repository of another type throws
            // ClassCastException.
            Flow flow = ((ApiConfig) editProfileStudentAcceptanceEducationViewModel.repository).fetchAcceptanceEducation();
            EducationStateCollector collector = new EducationStateCollector(editProfileStudentAcceptanceEducationViewModel, 0);
            this.label = 1;
            // COROUTINE_SUSPENDED is passed up unchanged so the caller knows this instance will be
            // resumed later; otherwise collection finished inline and the method falls through to
            // return Unit.
            if (flow.collect(collector, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return UnitValue.INSTANCE;
    }
}
