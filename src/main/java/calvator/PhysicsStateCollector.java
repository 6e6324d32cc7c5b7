/*
 * Flow collector shared by the load and save coroutines. The type given at construction picks
 * which of the view model's three state holders receives each emitted ApiResponse, always with
 * CoroutineMode.DEFAULT. After each item it returns Unit without suspending.
 */
package calvator;

import com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.calvaTor.EditProfileStudentPhysicsDataViewModel;

import coroutine.Continuation2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import util.functional.UnitValue;
import handlers.CoroutineMode;
import app.remote.state.ApiResponse;

public final class PhysicsStateCollector implements FlowCollector {
    // 0: physics state, 1: secondary state, otherwise: save state.
    public final int type;
    public final EditProfileStudentPhysicsDataViewModel model;

    public PhysicsStateCollector(EditProfileStudentPhysicsDataViewModel editProfileStudentPhysicsDataViewModel, int i) {
        this.type = i;
        this.model = editProfileStudentPhysicsDataViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation2) {
        // Every branch casts the item to ApiResponse and defers to emitState, which makes the
        // type-based choice. An item of any other type throws ClassCastException.
        switch (this.type) {
            case 0:
                emitState((ApiResponse) obj, continuation2);
                return UnitValue.INSTANCE;
            case 1:
                emitState((ApiResponse) obj, continuation2);
                return UnitValue.INSTANCE;
            default:
                emitState((ApiResponse) obj, continuation2);
                return UnitValue.INSTANCE;
        }
    }

    public final Object emitState(ApiResponse apiResponse, Continuation continuation2) {
        CoroutineMode coroutineMode = CoroutineMode.DEFAULT;
        int i = this.type;
        EditProfileStudentPhysicsDataViewModel editProfileStudentPhysicsDataViewModel = this.model;
        // The load coroutines build types 0 and 1, so their responses land in physicsState and
        // secondaryState. The save coroutine builds type 2, which falls to the else branch and
        // saveState.
        if (i == 0) {
            editProfileStudentPhysicsDataViewModel.setState(editProfileStudentPhysicsDataViewModel.physicsState, apiResponse, coroutineMode);
        } else if (i == 1) {
            editProfileStudentPhysicsDataViewModel.setState(editProfileStudentPhysicsDataViewModel.secondaryState, apiResponse, coroutineMode);
        } else {
            editProfileStudentPhysicsDataViewModel.setState(editProfileStudentPhysicsDataViewModel.saveState, apiResponse, coroutineMode);
        }
        return UnitValue.INSTANCE;
    }
}
