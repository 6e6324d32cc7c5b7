/*
 * Flow collector that writes each ApiResponse into one of three state holders on the scholarship
 * edit view model, chosen by kind: 0 for permitState, 1 for loadState and any other value for
 * scholarshipState.
 */
package app.edit.scholarship;

import com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.editScholarship.EditProfileStudentScholarshipDataViewModel;

import app.remote.state.ApiResponse;

import handlers.CoroutineMode;
import kotlinx.coroutines.flow.FlowCollector;

public final class ScholarshipFlowCollector implements FlowCollector {
    public final EditProfileStudentScholarshipDataViewModel viewModel;
    public final int kind;

    public ScholarshipFlowCollector(EditProfileStudentScholarshipDataViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    /**
     * Updates the chosen holder with CoroutineMode.DEFAULT and returns the unit value directly, so
     * collection moves on to the next emission without suspending here.
     */
    public final Object emitState(ApiResponse apiResponse, kotlin.coroutines.Continuation continuation) {
        zf.m_2 val = zf.m_2.a;

        switch (kind) {
            case 0: {
                this.viewModel.updateState(this.viewModel.permitState, apiResponse, CoroutineMode.DEFAULT);
                break;
            }
            case 1: {
                this.viewModel.updateState(this.viewModel.loadState, apiResponse, CoroutineMode.DEFAULT);
                break;
            }
            default: {
                this.viewModel.updateState(this.viewModel.scholarshipState, apiResponse, CoroutineMode.DEFAULT);
                break;
            }
        }
        return val;
    }

    @Override
    public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        // Every branch makes the same call, and the cast fails with ClassCastException if the flow
        // emits anything other than an ApiResponse.
        switch (kind) {
            case 0: {
                return emitState((ApiResponse) value, continuation);
            }
            case 1: {
                return emitState((ApiResponse) value, continuation);
            }
            default: {
                return emitState((ApiResponse) value, continuation);
            }
        }
    }
}
