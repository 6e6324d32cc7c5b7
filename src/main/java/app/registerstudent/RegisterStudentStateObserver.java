/*
 * Flow collector shared by the package's coroutines that feeds each API response into one of the
 * view model's states, chosen by an index fixed at construction. SubmitRegistrationCoroutine uses
 * 0, CreateFormRegistrationCoroutine 1, EditFormRegistrationCoroutine 2, FetchPaymentCoroutine 3,
 * UpdateStudentCoroutine 4 and LoadDataCoroutine 5. Every emission goes to the view model's
 * handleResponse together with the chosen state and CoroutineMode.DEFAULT.
 */
package app.registerstudent;

import com.dalrevo.educationalapp.android.modules.ui.psb.registration.registerStudent.RegisterStudentViewModel;

import app.remote.state.ApiResponse;

import callbacks.CoroutineMode;

import coroutine.Continuation2;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import util.functional.UnitValue;

public final class RegisterStudentStateObserver implements FlowCollector {
    public final RegisterStudentViewModel viewModel;

    public RegisterStudentStateObserver(RegisterStudentViewModel viewModel, int i) {
        this.index = i;
        this.viewModel = viewModel;
    }

    /**
     * Never suspends: it hands off to handleResponse and returns UnitValue.INSTANCE, so the flow
     * moves straight to its next emission.
     */
    public final Object handleState(ApiResponse apiResponse, Continuation continuation) {
        switch (this.index) {
            case 0:
                this.viewModel.handleResponse(this.viewModel.submitState, apiResponse, CoroutineMode.DEFAULT);
                return UnitValue.INSTANCE;
            case 1:
                this.viewModel.handleResponse(this.viewModel.createFormState, apiResponse, CoroutineMode.DEFAULT);
                return UnitValue.INSTANCE;
            case 2:
                this.viewModel.handleResponse(this.viewModel.editFormState, apiResponse, CoroutineMode.DEFAULT);
                return UnitValue.INSTANCE;
            case 3:
                this.viewModel.handleResponse(this.viewModel.fetchPaymentState, apiResponse, CoroutineMode.DEFAULT);
                return UnitValue.INSTANCE;
            case 4:
                this.viewModel.handleResponse(this.viewModel.updateStudentState, apiResponse, CoroutineMode.DEFAULT);
                return UnitValue.INSTANCE;
            case 5:
                this.viewModel.handleResponse(this.viewModel.loadDataState, apiResponse, CoroutineMode.DEFAULT);
                return UnitValue.INSTANCE;
            case 6:
                this.viewModel.handleResponse(this.viewModel.fetchListState, apiResponse, CoroutineMode.DEFAULT);
                return UnitValue.INSTANCE;
            case 7:
                this.viewModel.handleResponse(this.viewModel.studentState, apiResponse, CoroutineMode.DEFAULT);
                return UnitValue.INSTANCE;
            // Index 8, and any value outside 0 to 7, routes to messageState.
            default:
                this.viewModel.handleResponse(this.viewModel.messageState, apiResponse, CoroutineMode.DEFAULT);
                return UnitValue.INSTANCE;
        }
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // Every case forwards the same way. The cast requires each emitted value to be an
        // ApiResponse; anything else throws ClassCastException.
        switch (this.index) {
            case 0:
                return handleState((ApiResponse) obj, continuation);
            case 1:
                return handleState((ApiResponse) obj, continuation);
            case 2:
                return handleState((ApiResponse) obj, continuation);
            case 3:
                return handleState((ApiResponse) obj, continuation);
            case 4:
                return handleState((ApiResponse) obj, continuation);
            case 5:
                return handleState((ApiResponse) obj, continuation);
            case 6:
                return handleState((ApiResponse) obj, continuation);
            case 7:
                return handleState((ApiResponse) obj, continuation);
            default:
                return handleState((ApiResponse) obj, continuation);
        }
    }

    /**
     * Index 0 maps to submitState, 1 to createFormState, 2 to editFormState, 3 to
     * fetchPaymentState, 4 to updateStudentState, 5 to loadDataState, 6 to fetchListState, 7 to
     * studentState, and anything else to messageState.
     */
    public final int index;
}
