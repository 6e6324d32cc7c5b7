/*
 * FlowCollector that forwards every emitted ApiResponse into one of three view-model channels,
 * chosen by kind. Kind 0 targets detailChannel, kind 1 scheduleChannel, and any other kind
 * updateChannel, each through updateState with CoroutineMode.DEFAULT. Every branch of emit reaches
 * emitState, which never suspends, so collection continues immediately after each value.
 */
package app.velnevia;

import kotlinx.coroutines.flow.FlowCollector;
import app.remote.state.ApiResponse;
import app.state.CoroutineMode;
import coroutine.Continuation2;
import kotlin.coroutines.Continuation;
import util.functional.UnitValue;

import com.dalrevo.educationalapp.android.modules.ui.main.fragments.velneVia.VelneViaViewModel;

public final class LessonStateCollector implements FlowCollector {
    public final VelneViaViewModel viewModel;
    /**
     * Channel selector fixed at construction: 0 detail, 1 schedule, any other value update.
     */
    public final int kind;

    public LessonStateCollector(VelneViaViewModel velneViaViewModel, int n) {
        this.kind = n;
        this.viewModel = velneViaViewModel;
    }

    /**
     * The continuation is not used; the state is handed to updateState and Unit is returned at
     * once.
     */
    public final Object emitState(ApiResponse state, Continuation continuation) {
        UnitValue unit = UnitValue.INSTANCE;
        switch (this.kind) {
            case 0: {
                this.viewModel.updateState(this.viewModel.detailChannel, state, CoroutineMode.DEFAULT);
                break;
            }
            case 1: {
                this.viewModel.updateState(this.viewModel.scheduleChannel, state, CoroutineMode.DEFAULT);
                break;
            }
            default: // case 2
                this.viewModel.updateState(this.viewModel.updateChannel, state, CoroutineMode.DEFAULT);
                break;
        }
        return unit;
    }

    @Override
    public final Object emit(Object object, Continuation continuation2) {
        // All three branches make the same call; the choice of channel happens inside emitState.
        switch (this.kind) {
            case 0:
                this.emitState((ApiResponse) object, continuation2);
                return UnitValue.INSTANCE;
            case 1:
                this.emitState((ApiResponse) object, continuation2);
                return UnitValue.INSTANCE;
            default:
                this.emitState((ApiResponse) object, continuation2);
                return UnitValue.INSTANCE;
        }
    }
}
