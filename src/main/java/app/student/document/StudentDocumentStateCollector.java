/*
 * Forwards each ApiResponse from a document flow to the view model's launchRequest, with m0.h1_2.E
 * as the mode. Index 0 targets mutableEvents, used by the upload, and any other index targets
 * mutableErrors, used by the fetch.
 */
package app.student.document;

import app.remote.state.ApiResponse;
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.editDocument.EditProfileStudentDocumentViewModel;
import kotlinx.coroutines.flow.FlowCollector;

public final class StudentDocumentStateCollector implements FlowCollector {
    public final int index;

    public final EditProfileStudentDocumentViewModel viewModel;

    public StudentDocumentStateCollector(EditProfileStudentDocumentViewModel editProfileStudentDocumentViewModel, int i2) {
        this.index = i2;
        this.viewModel = editProfileStudentDocumentViewModel;
    }

    /**
     * Returns zf.m_2.a right after calling launchRequest and does not suspend on its own.
     */
    public final Object emitState(ApiResponse apiResponse, kotlin.coroutines.Continuation continuation) {
        m0.h1_2 mode = m0.h1_2.E;
        zf.m_2 unit = zf.m_2.a;
        switch (this.index) {
            case 0:
                this.viewModel.launchRequest(this.viewModel.mutableEvents, apiResponse, mode);
                break;
            default:
                this.viewModel.launchRequest(this.viewModel.mutableErrors, apiResponse, mode);
                break;
        }
        return unit;
    }

    @Override // yg.f_2
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        // Both cases cast to ApiResponse and call emitState, which makes the channel choice. A
        // value of another type raises a ClassCastException.
        switch (this.index) {
            case 0:
                return emitState((ApiResponse) obj, continuation);
            default:
                return emitState((ApiResponse) obj, continuation);
        }
    }
}
