/*
 * Flow collector that moves each network result into a view-model channel. In this document the
 * fetch coroutine builds one with position 0 and the submit coroutine one with position 1. emit
 * casts the value and hands it to collectState, which calls updateState with the chosen channel
 * and the DEFAULT mode and then returns the unit value.
 */
package app.psb.registration2;

import app.remote.state.ApiResponse;

import com.dalrevo.educationalapp.android.modules.ui.psb.registration.listStudentRegistration.ListStudentRegistrationViewModel;

import coroutine.Continuation2;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import mode.CoroutineMode;

import util.functional.UnitValue;

/**
 * Forwards every emitted ApiResponse to one view-model channel chosen by position: 0 and 1
 * status, 2 selection, 3 sort, 4 detail, 5 count, any other value page.
 */
public final class ListStudentRegistrationCollector implements FlowCollector {

    /**
     * Fixed per instance and checked again on every value, so one collector always feeds the same
     * channel.
     */
    public final int position;
    public final ListStudentRegistrationViewModel viewModel;

    public ListStudentRegistrationCollector(ListStudentRegistrationViewModel viewModel, int i) {
        position = i;
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // Every branch does the same thing. A value that is not an ApiResponse fails here with
        // ClassCastException before any channel is touched.
        switch (position) {
            case 0:
                return collectState((ApiResponse) obj, continuation);
            case 1:
                return collectState((ApiResponse) obj, continuation);
            case 2:
                return collectState((ApiResponse) obj, continuation);
            case 3:
                return collectState((ApiResponse) obj, continuation);
            case 4:
                return collectState((ApiResponse) obj, continuation);
            case 5:
                return collectState((ApiResponse) obj, continuation);
            default:
                return collectState((ApiResponse) obj, continuation);
        }
    }


    public final Object collectState(ApiResponse state, Continuation continuation) {
        UnitValue unit= UnitValue.INSTANCE;
        CoroutineMode mode = CoroutineMode.DEFAULT;
        // Example: a collector built with position 7 matches no case and falls to default, so its
        // values go to pageChannel.
        switch (position) {
            case 0:
                // The result of updateState is dropped and the unit value returned, so emit never
                // hands a suspension marker back to the flow.
                viewModel.updateState(viewModel.statusChannel, state, mode);
                return unit;
            case 1:
                viewModel.updateState(viewModel.statusChannel, state, mode);
                return unit;
            case 2:
                viewModel.updateState(viewModel.selectionChannel, state, mode);
                return unit;
            case 3:
                viewModel.updateState(viewModel.sortChannel, state, mode);
                return unit;
            case 4:
                viewModel.updateState(viewModel.detailChannel, state, mode);
                return unit;
            case 5:
                viewModel.updateState(viewModel.countChannel, state, mode);
                return unit;
            default:
                viewModel.updateState(viewModel.pageChannel, state, mode);
                return unit;
        }
    }
}
