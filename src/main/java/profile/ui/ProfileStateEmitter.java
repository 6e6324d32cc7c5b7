/*
 * Flow collector that writes each ApiResponse it receives into one of the view model's two state
 * channels through updateState with CoroutineMode.DEFAULT. Id 0 targets profileChannel and any
 * other id targets photoChannel; ProfileDataLoader uses 0 and ProfileSyncLoader uses 1.
 */
package profile.ui;

import com.dalrevo.educationalapp.android.modules.ui.main.fragments.profile.ProfileViewModel;

import kotlinx.coroutines.flow.FlowCollector;
import app.remote.state.ApiResponse;
import app.state.CoroutineMode;
import coroutine.Continuation2;
import kotlin.coroutines.Continuation;
import util.functional.UnitValue;

public final class ProfileStateEmitter implements FlowCollector {
    public final ProfileViewModel viewModel;
    public final int id;

    public ProfileStateEmitter(ProfileViewModel viewModel, int i) {
        this.id = i;
        this.viewModel = viewModel;
    }

    // Forwards each collected state to the view model channel chosen by the id.
    public final Object emitState(ApiResponse state, Continuation continuation) {
        UnitValue value = UnitValue.INSTANCE;
        CoroutineMode stateType = CoroutineMode.DEFAULT;
        int kind = this.id;

        ProfileViewModel model = viewModel;

        // Example: an emitter built with id 1 falls to the default branch and updates
        // photoChannel.
        switch (kind) {
            case 0:
                model.updateState(model.profileChannel, state, stateType);
                return value;

            default:
                model.updateState(model.photoChannel, state, stateType);
                return value;
        }
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Object result;
        // Both branches make the same call, and emitState never suspends, so emit returns Unit
        // directly.
        switch (id) {
            case 0:
                emitState((ApiResponse) value, continuation);
                result = UnitValue.INSTANCE;
                break;

            default:
                emitState((ApiResponse) value, continuation);
                result = UnitValue.INSTANCE;
        }

        return result;
    }
}
