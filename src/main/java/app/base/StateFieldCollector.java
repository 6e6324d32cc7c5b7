/*
 * Collects ApiResponse values from a flow and passes each one to the view model's launchRequest,
 * together with a channel chosen by the int target given at construction. Targets 0 to 6 map to
 * saveChannel, pageChannel, sectionChannel, fieldChannel, dateChannel, feeChannel and
 * countChannel. Any other value, such as the 7 used for uploads, maps to amountChannel. emit
 * always returns Unit and never returns the suspension marker.
 */
package app.base;

import com.dalrevo.educationalapp.android.modules.ui.psb.prospectiveStudent.completeProspectiveStudentData.CompleteProspectiveStudentDataViewModel;

import app.remote.state.ApiResponse;

import coroutine.Continuation2;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import runtime.CoroutineMode;

import util.functional.UnitValue;

public final class StateFieldCollector implements FlowCollector {
    /**
     * Fixed per instance. Callers create a new collector for each flow, for example 5 for
     * feeChannel and 6 for countChannel.
     */
    public final int target;
    public final CompleteProspectiveStudentDataViewModel viewModel;

    public StateFieldCollector(CompleteProspectiveStudentDataViewModel viewModel, int i) {
        this.target = i;
        this.viewModel = viewModel;
    }

    // Routes a response to the view model channel selected by target.
    public final Object dispatch(ApiResponse apiResponse, Continuation continuation) {
        UnitValue unitValue = UnitValue.INSTANCE;
        // Every response is passed with CoroutineMode.DEFAULT, whatever the target.
        CoroutineMode coroutineMode = CoroutineMode.DEFAULT;
        int i = this.target;
        CompleteProspectiveStudentDataViewModel viewModel = this.viewModel;
        switch (i) {
            case 0:
                viewModel.launchRequest(viewModel.saveChannel, apiResponse, coroutineMode);
                break;
            case 1:
                viewModel.launchRequest(viewModel.pageChannel, apiResponse, coroutineMode);
                break;
            case 2:
                viewModel.launchRequest(viewModel.sectionChannel, apiResponse, coroutineMode);
                break;
            case 3:
                viewModel.launchRequest(viewModel.fieldChannel, apiResponse, coroutineMode);
                break;
            case 4:
                viewModel.launchRequest(viewModel.dateChannel, apiResponse, coroutineMode);
                break;
            case 5:
                viewModel.launchRequest(viewModel.feeChannel, apiResponse, coroutineMode);
                break;
            case 6:
                viewModel.launchRequest(viewModel.countChannel, apiResponse, coroutineMode);
                break;
            // Any target outside 0 to 6, including 7 and negative values, is sent to
            // amountChannel.
            default:
                viewModel.launchRequest(viewModel.amountChannel, apiResponse, coroutineMode);
                break;
        }
        // Unit is returned regardless of what launchRequest does, so collection continues with the
        // next emitted item.
        return unitValue;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        int i = this.target;
        UnitValue unitValue = UnitValue.INSTANCE;
        // Every case makes the same call, so the switch does not change behaviour. The channel is
        // chosen inside dispatch.
        switch (i) {
            case 0:
                // The cast throws ClassCastException if the flow emits anything other than an
                // ApiResponse.
                dispatch((ApiResponse) obj, continuation);
                return unitValue;
            case 1:
                dispatch((ApiResponse) obj, continuation);
                return unitValue;
            case 2:
                dispatch((ApiResponse) obj, continuation);
                return unitValue;
            case 3:
                dispatch((ApiResponse) obj, continuation);
                return unitValue;
            case 4:
                dispatch((ApiResponse) obj, continuation);
                return unitValue;
            case 5:
                dispatch((ApiResponse) obj, continuation);
                return unitValue;
            case 6:
                dispatch((ApiResponse) obj, continuation);
                return unitValue;
            default:
                dispatch((ApiResponse) obj, continuation);
                return unitValue;
        }
    }
}
