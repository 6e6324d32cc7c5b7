/*
 * Collects ApiResponse values from a flow and passes each one to the view model's handleResponse.
 * Index 0 sends the response to uploadingState, and any other index sends it to loadingState. Each
 * call builds a new LoadingStateCallback from the same branch choice, the view model and the
 * enabled flag given at construction.
 */
package app.registerstudent;

import com.dalrevo.educationalapp.android.modules.ui.psb.registration.registerStudent.RegisterStudentViewModel;

import app.remote.state.ApiResponse;

import coroutine.Continuation2;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import util.functional.UnitValue;

public final class BooleanStateObserver implements FlowCollector {
    public final RegisterStudentViewModel viewModel;
    public final boolean enabled;

    public BooleanStateObserver(int i, RegisterStudentViewModel viewModel, boolean z) {
        this.index = i;
        this.viewModel = viewModel;
        this.enabled = z;
    }

    /**
     * Returns UnitValue.INSTANCE on both branches without suspending, so the flow goes straight on
     * to its next emission.
     */
    public final Object handleBooleanState(ApiResponse apiResponse, Continuation continuation) {
        switch (this.index) {
            case 0:
                this.viewModel.handleResponse(this.viewModel.uploadingState, apiResponse, new LoadingStateCallback(0, this.viewModel, this.enabled));
                return UnitValue.INSTANCE;
            default:
                this.viewModel.handleResponse(this.viewModel.loadingState, apiResponse, new LoadingStateCallback(1, this.viewModel, this.enabled));
                return UnitValue.INSTANCE;
        }
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.index) {
            case 0:
                return handleBooleanState((ApiResponse) obj, continuation);
            default:
                return handleBooleanState((ApiResponse) obj, continuation);
        }
    }

    /**
     * Any non-zero index acts like 1. For example, index 3 targets loadingState and builds its
     * callback with 1.
     */
    public final int index;
}
