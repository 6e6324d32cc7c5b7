/*
 * Collects ApiResponse values from an address request flow and forwards each one to the view
 * model's launchRequest. switching_field selects the target channel: 0 sends to mutableErrors,
 * which is how the lookup coroutine uses it, and any other value sends to mutableEvents, which is
 * how the save coroutine uses it with 1.
 */
package app.profile.address;

import com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.editAddressData.EditProfileStudentAddressDataViewModel;

import app.remote.state.ApiResponse;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

import modes.CoroutineMode;

public final class AddressFlowCollector implements FlowCollector {
    public final EditProfileStudentAddressDataViewModel viewModel;
    public final int switching_field;

    public AddressFlowCollector(EditProfileStudentAddressDataViewModel editProfileStudentAddressDataViewModel, int i) {
        this.switching_field = i;
        this.viewModel = editProfileStudentAddressDataViewModel;
    }

    public final Object handleState(ApiResponse response, Continuation continuation) {
        Unit unitValue = Unit.INSTANCE;
        // Every forwarded response uses CoroutineMode.DEFAULT. The continuation is not passed on,
        // so handleState does not suspend and returns Unit.
        CoroutineMode coroutineMode = CoroutineMode.DEFAULT;
        int i = this.switching_field;
        EditProfileStudentAddressDataViewModel editProfileStudentAddressDataViewModel = this.viewModel;
        switch (i) {
            case 0:
                editProfileStudentAddressDataViewModel.launchRequest(editProfileStudentAddressDataViewModel.mutableErrors, response, coroutineMode);
                break;
            default:
                editProfileStudentAddressDataViewModel.launchRequest(editProfileStudentAddressDataViewModel.mutableEvents, response, coroutineMode);
                break;
        }
        return unitValue;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Unit unitValue = Unit.INSTANCE;
        // Both branches cast the value to ApiResponse, so a flow emitting anything else fails here
        // with a ClassCastException; the channel is chosen inside handleState.
        switch (this.switching_field) {
            case 0:
                handleState((ApiResponse) obj, continuation);
                return unitValue;
            default:
                handleState((ApiResponse) obj, continuation);
                return unitValue;
        }
    }
}
