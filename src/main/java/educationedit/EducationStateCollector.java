/*
 * Receives ApiResponse values from a flow and forwards each one to the view model's updateState
 * with CoroutineMode.DEFAULT. The target is chosen by label: 0 sends to mutableErrors and any
 * other value to mutableEvents. emit casts each item to ApiResponse and calls collectState. Both
 * methods return UnitValue.INSTANCE as soon as updateState returns.
 */
package educationedit;

import com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.editEducationBeforeGraduate.acceptanceEducation.EditProfileStudentAcceptanceEducationViewModel;

import modes.CoroutineMode;

import coroutine.Continuation2;
import kotlin.coroutines.Continuation;

import util.functional.UnitValue;

import kotlinx.coroutines.flow.FlowCollector;

import app.remote.state.ApiResponse;

/** Collects ApiResponse values into one of the view model's state flows. */
public final class EducationStateCollector implements FlowCollector {

    public final EditProfileStudentAcceptanceEducationViewModel viewModel;
    /**
     * 0 targets mutableErrors and every other value targets mutableEvents; LoadEducationCoroutine
     * passes 0 and SaveEducationCoroutine passes 1.
     */
    public final int label;

    public EducationStateCollector(EditProfileStudentAcceptanceEducationViewModel viewModel, int i) {
        this.label = i;
        this.viewModel = viewModel;
    }

    public final Object collectState(ApiResponse apiResponse, Continuation continuation2) {
        UnitValue unitValue = UnitValue.INSTANCE;
        CoroutineMode coroutineMode = CoroutineMode.DEFAULT;
        int i = this.label;
        EditProfileStudentAcceptanceEducationViewModel editProfileStudentAcceptanceEducationViewModel = this.viewModel;
        switch (i) {
            case 0:
                editProfileStudentAcceptanceEducationViewModel.updateState(editProfileStudentAcceptanceEducationViewModel.mutableErrors, apiResponse, coroutineMode);
                return unitValue;
            default:
                editProfileStudentAcceptanceEducationViewModel.updateState(editProfileStudentAcceptanceEducationViewModel.mutableEvents, apiResponse, coroutineMode);
                return unitValue;
        }
    }

    @Override
    public final Object emit(Object obj, Continuation continuation2) {
        int i = this.label;
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (i) {
            case 0:
                collectState((ApiResponse) obj, continuation2);
                return unitValue;
            default:
                collectState((ApiResponse) obj, continuation2);
                return unitValue;
        }
    }
}
