/*
 * Receives each API response from a student flow and passes it to the view model's updateState,
 * aimed at one of two channels. The id chosen at construction picks the channel: 0 for errors,
 * anything else for events. Emission returns at once rather than suspending.
 */
package app.student.personaldata;

import com.dalrevo.educationalapp.android.modules.ui.profiles.student.detail.personalData.DetailPersonalStudentDataViewModel;

import coroutine.Continuation2;
import kotlin.coroutines.Continuation;

import modes.CoroutineMode;

import kotlinx.coroutines.channels.Channel;

import util.functional.UnitValue;

import kotlinx.coroutines.flow.FlowCollector;

import app.remote.state.ApiResponse;

public final class PersonalDataStateCollector
    implements FlowCollector {

    public final int id;

    public final DetailPersonalStudentDataViewModel viewModel;

    @Override
    public final Object emit(final Object value, final Continuation continuation) {
        // Both branches make the same call; the channel choice happens in collectState.
        switch(this.id) {
            case 0:
                this.collectState((ApiResponse)value,
                    continuation);
                break;
            default:
                this.collectState((ApiResponse)value,
                    continuation);
        }

        // Always reports completion, so the upstream flow never waits on this collector.
        return UnitValue.INSTANCE;
    }

    public final Object collectState(final ApiResponse response,
        final Continuation continuation) {
        UnitValue unit = UnitValue.INSTANCE;
        CoroutineMode mode;
        Channel target;
        // Example: id 0 sends the response to mutableErrors, id 1 or 7 to mutableEvents, both with
        // the DEFAULT mode.
        switch(this.id) {
            case 0:
                mode = CoroutineMode.DEFAULT;
                target = this.viewModel.mutableErrors;
                this.viewModel.updateState(target, response,
                    mode);
                return unit;
            default:
                mode = CoroutineMode.DEFAULT;
                target = this.viewModel.mutableEvents;
                this.viewModel.updateState(target, response,
                    mode);
                return unit;
        }
    }

    /**
     * FetchStudentDataCoroutine passes id 0 and FetchStudentDetailCoroutine passes id 1.
     */
    public PersonalDataStateCollector(
        final DetailPersonalStudentDataViewModel viewModel,
        final int id) {
        this.id = id;
        this.viewModel = viewModel;
    }
}
