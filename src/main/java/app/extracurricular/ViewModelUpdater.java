/*
 * Collects ApiResponse values from a repository flow and pushes each into one of the view model's
 * channels chosen by kind. Kind 0 goes to listChannel, 1 to registerChannel, and any other value,
 * such as 2, to detailChannel, each via updateState with CoroutineMode.DEFAULT. The fetch
 * coroutines create one per run with kinds 0, 1 and 2.
 */
package app.extracurricular;

import com.dalrevo.educationalapp.android.modules.ui.main.fragments.extracurricular.ExtracurricularViewModel;
import util.functional.UnitValue;
import coroutine.Continuation2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import mode.CoroutineMode;
import app.remote.state.ApiResponse;

public final class ViewModelUpdater implements FlowCollector {
    /**
     * Fixed at construction; values other than 0 and 1 all take the detailChannel branch.
     */
    public final int kind;
    public final ExtracurricularViewModel viewModel;

    public ViewModelUpdater(ExtracurricularViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;

    }

    public final Object emitState(ApiResponse state, Continuation continuation) {
        final UnitValue result = UnitValue.INSTANCE;
        final CoroutineMode mode = CoroutineMode.DEFAULT;
        final int currentKind = this.kind;
        final ExtracurricularViewModel viewModel = this.viewModel;
        switch (currentKind) {
            case 0:
                viewModel.updateState(viewModel.listChannel, state, mode);
                return result;
            case 1:
                viewModel.updateState(viewModel.registerChannel, state, mode);
                return result;
            default:
                viewModel.updateState(viewModel.detailChannel, state, mode);
                return result;
        }
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        final int currentKind = this.kind;
        final UnitValue result = UnitValue.INSTANCE;
        // Every branch makes the same call, so the routing by kind takes place in emitState. The
        // value is cast to ApiResponse, so a flow emitting another type throws ClassCastException.
        // Unit is returned without suspending.
        switch (currentKind) {
            case 0: {
                emitState((ApiResponse) value, continuation);
                return result;
            }
            case 1: {
                emitState((ApiResponse) value, continuation);
                return result;
            }
            default: {
                emitState((ApiResponse) value, continuation);
                return result;
            }
        }
    }
}
