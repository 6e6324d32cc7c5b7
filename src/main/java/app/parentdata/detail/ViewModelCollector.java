/*
 * Flow collector that passes each ApiResponse to the view model's emitResult, with
 * CoroutineMode.DEFAULT and one of its two channels. emit casts the value and calls onResponse,
 * whose switch on kind selects the channel; emit's own switch makes the same call in every branch.
 */
package app.parentdata.detail;

import com.dalrevo.educationalapp.android.modules.ui.profiles.parent.detail.personalData.DetailParentDataViewModel;

import coroutine.Continuation2;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import mode.CoroutineMode;

import app.remote.state.ApiResponse;

import util.functional.UnitValue;

// Passes each collected response on to a view-model channel; kind 0 uses familyChannel, the others personalChannel.
public final class ViewModelCollector implements FlowCollector {
    /**
     * 0 selects familyChannel; 1 and any other value select personalChannel, so kinds 1 and 2
     * behave alike here.
     */
    public final int kind;
    public final DetailParentDataViewModel viewModel;

    public ViewModelCollector(DetailParentDataViewModel detailParentDataViewModel, int i2) {
        this.kind = i2;
        this.viewModel = detailParentDataViewModel;
    }

    /**
     * Returns Unit without suspending, so the continuation is not used.
     */
    public final Object onResponse(ApiResponse response, Continuation continuation2) {
        UnitValue unit = UnitValue.INSTANCE;
        CoroutineMode mode = CoroutineMode.DEFAULT;
        int i2 = this.kind;
        DetailParentDataViewModel detailParentDataViewModel = this.viewModel;
        switch (i2) {
            case 0:
                detailParentDataViewModel.emitResult(detailParentDataViewModel.familyChannel, response, mode);
                return unit;
            case 1:
                detailParentDataViewModel.emitResult(detailParentDataViewModel.personalChannel, response, mode);
                return unit;
            default:
                detailParentDataViewModel.emitResult(detailParentDataViewModel.personalChannel, response, mode);
                return unit;
        }
    }

    @Override
    public final Object emit(Object obj, Continuation continuation2) {
        int i2 = this.kind;
        Object obj2 = UnitValue.INSTANCE;
        switch (i2) {
            case 0:
                onResponse((ApiResponse) obj, continuation2);
                break;
            case 1:
                onResponse((ApiResponse) obj, continuation2);
                break;
            default:
                onResponse((ApiResponse) obj, continuation2);
                break;
        }
        return obj2;
    }
}
