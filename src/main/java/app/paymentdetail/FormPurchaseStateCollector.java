/*
 * Flow collector shared by the form purchase coroutines. Each one creates it with a target number,
 * and every ApiResponse the flow emits is passed to the view model's updateState together with the
 * state chosen by that number and the DEFAULT coroutine mode. Results therefore land in the state
 * that matches the request which produced them.
 */
package app.paymentdetail;

import com.dalrevo.educationalapp.android.modules.ui.psb.paymentHistory.detail.DetailOnlineFormPurchaseViewModel;

import kotlinx.coroutines.flow.FlowCollector;
import app.remote.state.ApiResponse;
import app.state.CoroutineMode;
import coroutine.Continuation2;
import kotlin.coroutines.Continuation;
import util.functional.UnitValue;

public final class FormPurchaseStateCollector implements FlowCollector {
    public final DetailOnlineFormPurchaseViewModel viewModel;
    // Selects which state of the view model receives the results
    public final int target;

    public FormPurchaseStateCollector(DetailOnlineFormPurchaseViewModel detailOnlineFormPurchaseViewModel, int i) {
        this.target = i;
        this.viewModel = detailOnlineFormPurchaseViewModel;
    }

    /**
     * Returns unit in every case; the continuation argument is not passed on to updateState.
     */
    public final Object emitState(ApiResponse apiResponse, Continuation continuation) {
        UnitValue unitValue = UnitValue.INSTANCE;
        CoroutineMode coroutineMode = CoroutineMode.DEFAULT;
        DetailOnlineFormPurchaseViewModel detailOnlineFormPurchaseViewModel = this.viewModel;
        // Target 0 feeds fetchState, 1 resourceState and 2 submitState; any other value, such as 3
        // from the validate coroutine, feeds validateState.
        switch (this.target) {
            case 0:
                detailOnlineFormPurchaseViewModel.updateState(detailOnlineFormPurchaseViewModel.fetchState, apiResponse, coroutineMode);
                return unitValue;
            case 1:
                detailOnlineFormPurchaseViewModel.updateState(detailOnlineFormPurchaseViewModel.resourceState, apiResponse, coroutineMode);
                return unitValue;
            case 2:
                detailOnlineFormPurchaseViewModel.updateState(detailOnlineFormPurchaseViewModel.submitState, apiResponse, coroutineMode);
                return unitValue;
            default:
                detailOnlineFormPurchaseViewModel.updateState(detailOnlineFormPurchaseViewModel.validateState, apiResponse, coroutineMode);
                return unitValue;
        }
    }

    @Override // app.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        int i = this.target;
        UnitValue unitValue = UnitValue.INSTANCE;
        // Every branch does the same cast and call; an emitted value that is not an ApiResponse
        // throws ClassCastException.
        switch (i) {
            case 0:
                emitState((ApiResponse) obj, continuation);
                return unitValue;
            case 1:
                emitState((ApiResponse) obj, continuation);
                return unitValue;
            case 2:
                emitState((ApiResponse) obj, continuation);
                return unitValue;
            default:
                emitState((ApiResponse) obj, continuation);
                return unitValue;
        }
    }
}
