/*
 * Flow collector that hands each received ApiResponse to the view model's launchRequest with the
 * DEFAULT mode. It returns Unit right after, without waiting on the continuation.
 */
package app.garveto.list;

import com.dalrevo.educationalapp.android.modules.ui.curriculum.garveTo.list.ListGarveToViewModel;

import app.remote.state.ApiResponse;
import coroutine.Continuation2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import modes.CoroutineMode;
import util.functional.UnitValue;

/**
 * Forwards collected responses to the view model: index 0 feeds the refresh state, any other index the event state.
 */
public final class ListStateCollector implements FlowCollector {

   /**
    * Fixed per collector: the by-student loader passes 0 and the query loader passes 1.
    */
   public final int index;

   public final ListGarveToViewModel viewModel;


    public ListStateCollector(ListGarveToViewModel viewModel, int index) {
        super();
        this.index = index;
        this.viewModel = viewModel;

    }



    @Override
    public final Object emit(Object value, Continuation continuation) {

        // Both branches do the same thing; the choice of channel happens inside handleState.
        switch (this.index) {
            case 0:
                // The cast means a value that is not an ApiResponse throws ClassCastException
                // here.
                this.handleState((ApiResponse) value, continuation);
                UnitValue unit = UnitValue.INSTANCE;
                return unit;
            default:
                this.handleState((ApiResponse) value, continuation);
                unit = UnitValue.INSTANCE;
                return unit;
        }
    }

    public final Object handleState(final ApiResponse apiResponse, final Continuation coroutine2) {
        final UnitValue instance = UnitValue.INSTANCE;
        final CoroutineMode coroutineMode = CoroutineMode.DEFAULT;

        switch (this.index) {
            default:
                // Any non-zero index, e.g. 1 or -1, publishes to the event channel.
                viewModel.launchRequest(viewModel.eventChannel, apiResponse, coroutineMode);
                return instance;
            case 0:
                viewModel.launchRequest(viewModel.refreshChannel, apiResponse, coroutineMode);
                return instance;
        }
    }
}
