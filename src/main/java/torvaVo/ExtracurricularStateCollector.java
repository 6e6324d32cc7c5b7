/*
 * FlowCollector that passes each emitted ApiResponse to the view model's emitState with
 * CoroutineMode.DEFAULT. Branch 0 targets extracurricularState and any other branch targets
 * saveState. ExtracurricularFetchCoroutine uses branch 0 and ExtracurricularSaveCoroutine uses
 * branch 1.
 */
package torvaVo;

import com.dalrevo.educationalapp.android.modules.ui.studentActivities.extracurricular.list.ListExtracurricularViewModel;

import app.remote.state.ApiResponse;

import coroutine.Continuation2;
import kotlin.coroutines.Continuation;

import state.CoroutineMode;

import kotlinx.coroutines.flow.FlowCollector;

import util.functional.UnitValue;

public final class ExtracurricularStateCollector implements FlowCollector {
    /**
     * Fixed per instance. For example, branch 1 and branch 7 both write to saveState.
     */
    public final int branch;
    public final ListExtracurricularViewModel viewModel;

    public ExtracurricularStateCollector(ListExtracurricularViewModel viewModel, int branch) {
        this.branch = branch;
        this.viewModel = viewModel;
    }

    /**
     * Returns Unit right after emitState and ignores whatever emitState produces.
     */
    public final Object handleState(ApiResponse apiState, Continuation continuation) {
        UnitValue unit = UnitValue.INSTANCE;
        CoroutineMode mode = CoroutineMode.DEFAULT;
        ListExtracurricularViewModel viewModel = this.viewModel;
        switch (this.branch) {
            case 0:
                viewModel.emitState(viewModel.extracurricularState, apiState, mode);
                return unit;
            default:
                viewModel.emitState(viewModel.saveState, apiState, mode);
                return unit;
        }
    }

    @Override
    public final Object emit(Object apiState, Continuation continuation) {
        int i = this.branch;
        UnitValue unit = UnitValue.INSTANCE;
        switch (i) {
            case 0:
                handleState((ApiResponse) apiState, continuation);
                return unit;
            default:
                handleState((ApiResponse) apiState, continuation);
                return unit;
        }
    }
}
