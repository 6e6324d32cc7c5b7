/*
 * Hands every ApiResponse emitted by a repository flow to the view model's launchRequest, together
 * with one of three view-model channels chosen by a code fixed at construction. The loading
 * lambdas create it with codes 0 and 1, and the submit lambda creates it with 2.
 */
package app.profile.edit;

import callbacks.CoroutineMode;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

import app.remote.state.ApiResponse;

import com.dalrevo.educationalapp.android.modules.ui.profiles.parent.edit.garbeNix.other.EditProfileParentOtherDataViewModel;

public final class StateCollector implements FlowCollector {
    // Selects which view model result receives the collected state.
    public final int type;
    public final EditProfileParentOtherDataViewModel viewModel;

    public StateCollector(EditProfileParentOtherDataViewModel viewModel, int type) {
        this.type = type;
        this.viewModel = viewModel;
    }

    /**
     * The continuation is not passed on, so launchRequest runs as an ordinary call and this method
     * returns Unit after it.
     */
    public final Object updateState(ApiResponse state, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        CoroutineMode callback = CoroutineMode.DEFAULT;
        int type = this.type;
        EditProfileParentOtherDataViewModel viewModel = this.viewModel;
        // 0 feeds eventChannel (churches), 1 documentChannel (occupations), any other stateChannel (update).
        switch (type) {
            case 0:
                viewModel.launchRequest(viewModel.eventChannel, state, callback);
                return unit;
            case 1:
                viewModel.launchRequest(viewModel.documentChannel, state, callback);
                return unit;
            default:
                viewModel.launchRequest(viewModel.stateChannel, state, callback);
                return unit;
        }
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        int type = this.type;
        Unit unit = Unit.INSTANCE;
        // Every branch calls updateState, which chooses the channel from the same code. The cast
        // requires the flow to emit ApiResponse values.
        switch (type) {
            case 0:
                updateState((ApiResponse) obj, continuation);
                return unit;
            case 1:
                updateState((ApiResponse) obj, continuation);
                return unit;
            default:
                updateState((ApiResponse) obj, continuation);
                return unit;
        }
    }
}
