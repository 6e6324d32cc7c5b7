/*
 * Flow collector that forwards each ApiResponse from a request flow into one of three channels on
 * FormGarveToViewModel. The kind fixed at construction picks the channel: 0 for nameChannel, 1 for
 * dateChannel, anything else for reasonChannel. emit hands every value to collectState, which
 * calls the view model's launchRequest in DEFAULT mode and returns Unit at once.
 */
package app.permit.application;

import app.remote.state.ApiResponse;

import coroutine.Continuation2;
import kotlin.coroutines.Continuation;

import modes.CoroutineMode;

import util.functional.UnitValue;

import kotlinx.coroutines.flow.FlowCollector;

import com.dalrevo.educationalapp.android.modules.ui.curriculum.garveTo.form.FormGarveToViewModel;

public final class ViewModelCollector implements FlowCollector {
    public final int kind;
    public final FormGarveToViewModel viewModel;

    public ViewModelCollector(FormGarveToViewModel formGarveToViewModel, int kind) {
        this.kind = kind;
        this.viewModel = formGarveToViewModel;
    }

    @Override // flows.FlowCollector
    public final Object emit(Object value, Continuation continuation2) {
        int currentKind = this.kind;
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (currentKind) {
            case 0:
                collectState((ApiResponse) value, continuation2);
                return unitValue;
            case 1:
                collectState((ApiResponse) value, continuation2);
                return unitValue;
            default:
                collectState((ApiResponse) value, continuation2);
                return unitValue;
        }
    }

    /**
     * The continuation is unused and no suspending call is made, so collection moves on as soon as
     * launchRequest returns.
     */
    public final Object collectState(ApiResponse apiResponse, Continuation continuation2) {
        UnitValue unitValue = UnitValue.INSTANCE;
        CoroutineMode coroutineMode = CoroutineMode.DEFAULT;
        int currentKind = this.kind;
        FormGarveToViewModel formGarveToViewModel = this.viewModel;
        switch (currentKind) {
            case 0:
                formGarveToViewModel.launchRequest(formGarveToViewModel.nameChannel, apiResponse, coroutineMode);
                return unitValue;
            case 1:
                formGarveToViewModel.launchRequest(formGarveToViewModel.dateChannel, apiResponse, coroutineMode);
                return unitValue;
            default:
                formGarveToViewModel.launchRequest(formGarveToViewModel.reasonChannel, apiResponse, coroutineMode);
                return unitValue;
        }
    }
}
