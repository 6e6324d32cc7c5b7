/*
 * Collects ApiResponse values from a repository flow and hands each one to the parent address view
 * model through launchRequest with CoroutineMode.DEFAULT. Kind 0 targets resultChannel and any
 * other kind targets addressChannel. emit only casts the value and delegates to emitResult. The
 * postal-code lookup coroutine builds this collector with kind 0, and the save coroutine builds it
 * with kind 1.
 */
package parentaddress;

import kotlinx.coroutines.flow.FlowCollector;

import app.mode.CoroutineMode;

import app.remote.state.ApiResponse;

import com.dalrevo.educationalapp.android.modules.ui.profiles.parent.edit.editAddressData.EditProfileParentAddressDataViewModel;

import coroutine.Continuation2;
import kotlin.coroutines.Continuation;

import util.functional.UnitValue;

/**
 * Lớp phụ trợ cho parent address.
 */
public final class AddressFlowCollector implements FlowCollector {
    /**
     * 0 routes into resultChannel, and any other value routes into addressChannel.
     */
    public final int kind;
    public final EditProfileParentAddressDataViewModel viewModel;

    public AddressFlowCollector(EditProfileParentAddressDataViewModel editProfileParentAddressDataViewModel, int i) {
        this.kind = i;
        this.viewModel = editProfileParentAddressDataViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation5) {
        int i = this.kind;
        UnitValue unitValue = UnitValue.INSTANCE;
        // Both branches are identical because the channel is chosen in emitResult. emit returns
        // Unit without using anything launchRequest gives back, and a value that is not an
        // ApiResponse throws ClassCastException.
        switch (i) {
            case 0:
                emitResult((ApiResponse) obj, continuation5);
                return unitValue;
            default:
                emitResult((ApiResponse) obj, continuation5);
                return unitValue;
        }
    }

    // Chuyển kết quả vào kênh tương ứng của ViewModel
    public final Object emitResult(ApiResponse apiResponse, Continuation continuation5) {
        UnitValue unitValue = UnitValue.INSTANCE;
        CoroutineMode coroutineMode = CoroutineMode.DEFAULT;
        int i = this.kind;
        EditProfileParentAddressDataViewModel editProfileParentAddressDataViewModel = this.viewModel;
        switch (i) {
            case 0:
                editProfileParentAddressDataViewModel.launchRequest(editProfileParentAddressDataViewModel.resultChannel, apiResponse, coroutineMode);
                return unitValue;
            default:
                editProfileParentAddressDataViewModel.launchRequest(editProfileParentAddressDataViewModel.addressChannel, apiResponse, coroutineMode);
                return unitValue;
        }
    }
}
