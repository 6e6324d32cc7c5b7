/*
 * A flow collector that forwards each ApiResponse to the view model's launchRequest with
 * CoroutineMode.DEFAULT. It picks the target channel by index: 0 for resultChannel, used by the
 * upload, and any other value for familyCardChannel, used by the fetch.
 */
package app.parentprofile;

import mode.CoroutineMode;
import app.remote.state.ApiResponse;
import com.dalrevo.educationalapp.android.modules.ui.profiles.parent.edit.editFamilyCard.EditProfileParentFamilyCardViewModel;
import kotlinx.coroutines.flow.FlowCollector;

public final class ParentFamilyCardStateCollector implements FlowCollector {
    public final int index;

    public final EditProfileParentFamilyCardViewModel viewModel;

    public ParentFamilyCardStateCollector(EditProfileParentFamilyCardViewModel editProfileParentFamilyCardViewModel, int i2) {
        this.index = i2;
        this.viewModel = editProfileParentFamilyCardViewModel;
    }

    /**
     * Returns zf.m_2.a right after calling launchRequest, so this collector never suspends the
     * flow on its own.
     */
    public final Object emitState(ApiResponse apiResponse, kotlin.coroutines.Continuation continuation) {
        zf.m_2 unit = zf.m_2.a;
        CoroutineMode mode = CoroutineMode.DEFAULT;
        EditProfileParentFamilyCardViewModel viewModel = this.viewModel;
        switch (this.index) {
            case 0:
                viewModel.launchRequest(viewModel.resultChannel, apiResponse, mode);
                break;
            default:
                viewModel.launchRequest(viewModel.familyCardChannel, apiResponse, mode);
                break;
        }
        return unit;
    }

    @Override // yg.f_2
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        // Both branches cast to ApiResponse and delegate to emitState, which does the channel
        // choice. An emitted value of any other type raises a ClassCastException.
        int i = this.index;
        if (i == 0) {
            return emitState((ApiResponse) obj, continuation);
        }
        else
        {
            return emitState((ApiResponse) obj, continuation);
        }
    }
}
