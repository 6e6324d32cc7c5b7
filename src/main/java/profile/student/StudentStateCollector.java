/*
 * Flow collector that forwards each ApiResponse to the add-student view model. Index 0 routes
 * states to stateChannel and any other index to eventChannel, both through launchRequest with
 * CoroutineMode.DEFAULT. emit casts every value to ApiResponse and returns zf.m_2.a.
 */
package profile.student;

import app.remote.state.ApiResponse;

import com.dalrevo.educationalapp.android.modules.ui.profiles.student.addStudent.ProfileAddStudentViewModel;

import mode.CoroutineMode;

import kotlinx.coroutines.flow.FlowCollector;

/* This class is responsible in handling
* flow collector of student state */
public final class StudentStateCollector implements FlowCollector {

    /* Selects which view model flow receives the collected state */
    public final int index;

    /* View model that the collected states are handed to */
    public final ProfileAddStudentViewModel viewModel;

    public StudentStateCollector(
            final ProfileAddStudentViewModel viewModel,
            final int index
    ) {
        // SubmitStudentCoroutine passes 0 and ValidateStudentNameCoroutine passes 1.
        this.index = index;
        this.viewModel = viewModel;
    }

    public final Object emitState(final ApiResponse apiResponse, final kotlin.coroutines.Continuation continuation) {
        zf.m_2 returnUnit = zf.m_2.a;

        CoroutineMode schedulerMode = CoroutineMode.DEFAULT;

        switch (index) {
            case 0:
                // emitState returns zf.m_2.a after this call, never the suspended marker.
                viewModel.launchRequest(viewModel.stateChannel, apiResponse, schedulerMode);
                break;
            default:
                viewModel.launchRequest(viewModel.eventChannel, apiResponse, schedulerMode);
                break;
        }

        return returnUnit;
    }

    @Override
    public final Object emit(Object state, kotlin.coroutines.Continuation continuation) {
        switch (index) {
            case 0:
                // A value that is not an ApiResponse throws ClassCastException here.
                return this.emitState((ApiResponse) state, continuation);
            default:
                return this.emitState((ApiResponse) state, continuation);
        }
    }
}
