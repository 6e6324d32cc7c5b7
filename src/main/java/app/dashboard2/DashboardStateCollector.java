/*
 * Flow collector that pushes each emitted ApiResponse into one of the view model's state channels
 * through updateState with CoroutineMode.DEFAULT. The type fixed at construction chooses the
 * channel: 0 is student, 1 is event, 2 is summary, 3 is schedule, and any other value is
 * announcement. emit only casts and forwards to emitState, so each emission is handled at once and
 * the collector never suspends.
 */
package app.dashboard2;

import com.dalrevo.educationalapp.android.modules.ui.main.fragments.dashboard.DashboardViewModel;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import runtime.CoroutineMode;

import app.remote.state.ApiResponse;

import util.functional.UnitValue;

public final class DashboardStateCollector implements FlowCollector {
    /**
     * Values outside 0 to 3 all route to the announcement channel; for example type 7 behaves
     * exactly like type 4.
     */
    public final int type;
    public final DashboardViewModel viewModel;

    public DashboardStateCollector(DashboardViewModel dashboardViewModel, int type) {
        this.type = type;
        this.viewModel = dashboardViewModel;
    }

    /**
     * The continuation is not used: updateState is called directly and Unit is returned.
     */
    public final Object emitState(ApiResponse response, Continuation continuation) {
        CoroutineMode mode = CoroutineMode.DEFAULT;
        DashboardViewModel dashboardViewModel = viewModel;
        switch (type) {
            case 0:
                dashboardViewModel.updateState(dashboardViewModel.studentChannel, response, mode);
                break;
            case 1:
                dashboardViewModel.updateState(dashboardViewModel.eventChannel, response, mode);
                break;
            case 2:
                dashboardViewModel.updateState(dashboardViewModel.summaryChannel, response, mode);
                break;
            case 3:
                dashboardViewModel.updateState(dashboardViewModel.scheduleChannel, response, mode);
                break;
            default:
                dashboardViewModel.updateState(dashboardViewModel.announcementChannel, response, mode);
                break;
        }
        return UnitValue.INSTANCE;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        switch (type) {
            case 0:
                ApiResponse response = (ApiResponse) value;
                emitState(response, continuation);
                return UnitValue.INSTANCE;
            case 1:
                ApiResponse response1 = (ApiResponse) value;
                emitState(response1, continuation);
                return UnitValue.INSTANCE;
            case 2:
                ApiResponse response2 = (ApiResponse) value;
                emitState(response2, continuation);
                return UnitValue.INSTANCE;
            case 3:
                ApiResponse response3 = (ApiResponse) value;
                emitState(response3, continuation);
                return UnitValue.INSTANCE;
            default:
                ApiResponse response4 = (ApiResponse) value;
                emitState(response4, continuation);
                return UnitValue.INSTANCE;
        }
    }
}
