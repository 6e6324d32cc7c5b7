/*
 * A flow collector that hands each ApiResponse to DetailGarveToViewModel.launchRequest with
 * CoroutineMode.DEFAULT. The $id picks the target channel: 0 for eventChannel and anything else
 * for resultChannel. emit and handleResult both return the unit value and do not wait on what
 * launchRequest returns.
 */
package app.garveto.detail;

import app.remote.state.ApiResponse;

import com.dalrevo.educationalapp.android.modules.ui.curriculum.garveTo.detail.DetailGarveToViewModel;

import runtime.CoroutineMode;

import coroutine.Continuation2;
import kotlin.coroutines.Continuation;

import util.functional.UnitValue;

import kotlinx.coroutines.flow.FlowCollector;

public final class PermitDetailCollector implements FlowCollector {
    public final int $id;
    public final DetailGarveToViewModel viewModel;

    public PermitDetailCollector(DetailGarveToViewModel viewModel, int id) {
        this.$id = id;
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        int id = this.$id;
        Object obj2 = UnitValue.INSTANCE;
        // Both branches make the same call; the choice of channel by $id is made inside
        // handleResult.
        switch (id) {
            case 0: {
                this.handleResult((ApiResponse) obj, continuation);
                return obj2;
            }
            default: {
                this.handleResult((ApiResponse) obj, continuation);
                return obj2;
            }
        }
    }

    public final Object handleResult(ApiResponse result, Continuation continuation) {
        Object obj = UnitValue.INSTANCE;
        CoroutineMode mode = CoroutineMode.DEFAULT;

        // For example, the load coroutine builds this collector with id 0, so its results reach
        // eventChannel, while the refresh coroutine uses 1, so its results reach resultChannel.
        switch (this.$id) {
            case 0: {
                viewModel.launchRequest(viewModel.eventChannel, result, mode);
                return obj;
            }
            default: {
                viewModel.launchRequest(viewModel.resultChannel, result, mode);
                return obj;
            }
        }
    }
}
