/*
 * FlowCollector that passes each ApiResponse it receives to the view model's handleResponse. Index
 * 0 sends it to mutableErrors and any other index to mutableEvents.
 * CollectPreviousEducationCoroutine uses index 0 and SavePreviousEducationCoroutine uses index 1.
 */
package app.ui.actions;

import app.remote.state.ApiResponse;

import com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.editEducationBeforeGraduate.previousEducation.EditProfileStudentPreviousEducationViewModel;
import kotlinx.coroutines.flow.FlowCollector;

// 收集 repository 傳來的狀態，依 index 交給 viewModel 對應的資料流
public final class PreviousEducationStateCollector implements FlowCollector {

    public final EditProfileStudentPreviousEducationViewModel viewModel;
    public final int index;

    public PreviousEducationStateCollector(EditProfileStudentPreviousEducationViewModel _viewModel, int _index) {
        this.viewModel = _viewModel;
        this.index = _index;
    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        switch (index) {
            case 0:
                collectState((ApiResponse) obj, continuation);
                return zf.m_2.a;
            default:
                collectState((ApiResponse) obj, continuation);
                return zf.m_2.a;
        }
    }

    public final Object collectState(ApiResponse state, kotlin.coroutines.Continuation coroutine) {
        switch (index) {
            default:
                // Reached with index 1, as used when saving, so fetch results land on the same
                // stream that receives the empty-query error.
                viewModel.handleResponse(viewModel.mutableEvents, state, m0.h1_2.E);
                return zf.m_2.a;
            case 0:
                viewModel.handleResponse(viewModel.mutableErrors, state, m0.h1_2.E);
                return zf.m_2.a;
        }
    }
}
