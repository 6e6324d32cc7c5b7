/*
 * Flow collector that passes each ApiResponse to the edit view model's handleResponse with mode
 * h1_2.E. Kind 0 sends it to mutableErrors and any other kind to mutableEvents.
 * EditLanvaLiaLoadCoroutine uses kind 0 and EditLanvaLiaSaveCoroutine uses kind 1.
 */
package lanvalia;

import com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.editEducationBeforeGraduate.lanvaLia.EditProfileStudentLanvaLiaViewModel;

import m0.h1_2;

import app.remote.state.ApiResponse;

import util.functional.m_2;
import kotlinx.coroutines.flow.FlowCollector;

public final class EditLanvaLiaCollector implements FlowCollector {
    public final int kind;
    public final EditProfileStudentLanvaLiaViewModel viewModel;
    public EditLanvaLiaCollector(EditProfileStudentLanvaLiaViewModel editProfileStudentLanvaLiaViewModel, int i) {
        this.kind = i;
        this.viewModel = editProfileStudentLanvaLiaViewModel;
    }
    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        int i = this.kind;
        m_2 unitValue = m_2.a;
        // Both branches do the same thing. The cast throws ClassCastException for a
        // non-ApiResponse value, and the call binds to the typed overload below, where kind is
        // checked again.
        switch (i) {
            case 0:
                emit((ApiResponse) obj, continuation);
                return unitValue;
            default:
                emit((ApiResponse) obj, continuation);
                return unitValue;
        }
    }
    /**
     * Returns m_2.a at once and drops handleResponse's result; no continuation is passed on, so
     * this emit never suspends the flow.
     */
    public final Object emit(ApiResponse apiResponse, kotlin.coroutines.Continuation continuation) {
        m_2 unitValue = m_2.a;
        h1_2 coroutineMode = h1_2.E;
        int i = this.kind;
        EditProfileStudentLanvaLiaViewModel editProfileStudentLanvaLiaViewModel = this.viewModel;
        switch (i) {
            case 0:
                editProfileStudentLanvaLiaViewModel.handleResponse(editProfileStudentLanvaLiaViewModel.mutableErrors, apiResponse, coroutineMode);
                return unitValue;
            default:
                editProfileStudentLanvaLiaViewModel.handleResponse(editProfileStudentLanvaLiaViewModel.mutableEvents, apiResponse, coroutineMode);
                return unitValue;
        }
    }
}
