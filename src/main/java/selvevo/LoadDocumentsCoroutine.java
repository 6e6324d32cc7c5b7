/*
 * A suspend lambda that collects the flow returned by the repository's getFlow and passes each
 * response to LoadResultCollector variant 1, which sends it to the view model's mutableSaved. It
 * uses the same two-step state scheme as LoadDocumentCoroutine: state 0 starts the collection, and
 * state 1 is the resume after suspension, which only checks for failure.
 */
package selvevo;

import com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.editEducationAfterGraduate.EditStudentEducationAfterGraduateViewModel;

import coroutine.Continuation2;
import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;

import app.functional.TwoArgFunction;

import continuation.lambdas.ArityLambda;

import app.remote.ApiConfig;

import kotlinx.coroutines.CoroutineScope;

import util.functional.CoroutineLauncher;
import util.functional.UnitValue;
import app.viewutil.ViewUtils;

public final class LoadDocumentsCoroutine extends ArityLambda implements TwoArgFunction {
    /**
     * Set to 1 before collect, so a resume does not start a second collection; any value other
     * than 0 or 1 throws IllegalStateException.
     */
    public int state;
    public final EditStudentEducationAfterGraduateViewModel viewModel;

    public LoadDocumentsCoroutine(EditStudentEducationAfterGraduateViewModel editStudentEducationAfterGraduateViewModel, Continuation2 continuation2) {
        super(2, continuation2);
        this.viewModel = editStudentEducationAfterGraduateViewModel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new LoadDocumentsCoroutine(this.viewModel, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadDocumentsCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.state;
        if (state == 0) {
            CoroutineLauncher.throwOnFailure(obj);
            EditStudentEducationAfterGraduateViewModel editStudentEducationAfterGraduateViewModel = this.viewModel;
            // No flowOn is applied here, unlike the upload coroutine, so the upstream runs in the
            // collector's context unless getFlow sets its own.
            Flow flow = ((ApiConfig) editStudentEducationAfterGraduateViewModel.repository).getFlow();
            LoadResultCollector loadResultCollector = new LoadResultCollector(editStudentEducationAfterGraduateViewModel, 1);
            this.state = 1;
            // Returning COROUTINE_SUSPENDED hands control back to the caller until the collection
            // resumes this continuation.
            if (flow.collect(loadResultCollector, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (state == 1) {
            CoroutineLauncher.throwOnFailure(obj);
        } else {
            throw new IllegalStateException(ViewUtils.decryptString(6531727684770043746L));
        }
        return UnitValue.INSTANCE;
    }
}
