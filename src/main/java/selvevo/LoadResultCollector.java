/*
 * A flow collector that hands each ApiResponse it receives to the view model's launchRequest in
 * default mode, with variant choosing the target: 0 sends it to mutableEvents, 1 to mutableSaved,
 * and any other value to mutableErrors. LoadDocumentCoroutine uses variant 0 and
 * LoadDocumentsCoroutine uses variant 1.
 */
package selvevo;

import com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.editEducationAfterGraduate.EditStudentEducationAfterGraduateViewModel;

import coroutine.Continuation2;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import mode.CoroutineMode;

import app.remote.state.ApiResponse;

import util.functional.UnitValue;

public final class LoadResultCollector implements FlowCollector {
    public final EditStudentEducationAfterGraduateViewModel viewModel;
    // Selects which state flow of the view model receives the result
    public final int variant;

    public LoadResultCollector(EditStudentEducationAfterGraduateViewModel editStudentEducationAfterGraduateViewModel, int variant) {
        this.variant = variant;
        this.viewModel = editStudentEducationAfterGraduateViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation2) {
        emitLoadResult((ApiResponse) obj, continuation2);
        return UnitValue.INSTANCE;
    }

    public final Object emitLoadResult(ApiResponse apiResponse, Continuation continuation2) {
        UnitValue unit = UnitValue.INSTANCE;
        CoroutineMode mode = CoroutineMode.DEFAULT;
        int variant = this.variant;
        EditStudentEducationAfterGraduateViewModel editStudentEducationAfterGraduateViewModel = this.viewModel;
        switch (variant) {
            case 0:
                // The continuation is not passed on, so launchRequest runs as a plain call inside
                // emit.
                editStudentEducationAfterGraduateViewModel.launchRequest(editStudentEducationAfterGraduateViewModel.mutableEvents, apiResponse, mode);
                return unit;
            case 1:
                editStudentEducationAfterGraduateViewModel.launchRequest(editStudentEducationAfterGraduateViewModel.mutableSaved, apiResponse, mode);
                return unit;
            default:
                editStudentEducationAfterGraduateViewModel.launchRequest(editStudentEducationAfterGraduateViewModel.mutableErrors, apiResponse, mode);
                return unit;
        }
    }
}
