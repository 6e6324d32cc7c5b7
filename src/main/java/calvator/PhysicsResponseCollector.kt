package calvator

import app.remote.state.ApiResponse
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.calvaTor.EditProfileStudentPhysicsDataActivity

/**
 * Observes the medical history list and forwards [ApiResponse] states to [PhysicsEditCallbacks].
 *
 * - **Success**: fills the medical history dropdown.
 * - **Message & Error**: show the error.
 *
 * @property activity The host [EditProfileStudentPhysicsDataActivity] instance.
 */
class PhysicsResponseCollector(
    private val activity: EditProfileStudentPhysicsDataActivity
) : suspend (Any?) -> Unit {

    /** As the screen builds it: the second argument, a completion, is not used. */
    constructor(activity: EditProfileStudentPhysicsDataActivity, completion: Any?) : this(activity)

    override suspend fun invoke(value: Any?) = collect(value as ApiResponse)

    /**
     * Routes to indices 1, 2 and 3, filling dropdown g. No onLoading is passed, so this collector
     * never shows the loading UI.
     */
    suspend fun collect(value: ApiResponse) {
        activity.handleResponse(
            value = value,
            onSuccess = PhysicsEditCallbacks(activity, 1),
            onMessage = PhysicsEditCallbacks(activity, 2),
            onError = PhysicsEditCallbacks(activity, 3)
        )
    }
}
