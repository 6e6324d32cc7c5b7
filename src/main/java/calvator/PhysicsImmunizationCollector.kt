package calvator

import app.remote.state.ApiResponse
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.calvaTor.EditProfileStudentPhysicsDataActivity

/**
 * Observes the immunization list and forwards [ApiResponse] states to callbacks.
 *
 * @property activity The host [EditProfileStudentPhysicsDataActivity] instance.
 */
class PhysicsImmunizationCollector(
    private val activity: EditProfileStudentPhysicsDataActivity
) : suspend (Any?) -> Unit {

    /** As the screen builds it: the second argument, a completion, is not used. */
    constructor(activity: EditProfileStudentPhysicsDataActivity, completion: Any?) : this(activity)

    override suspend fun invoke(value: Any?) = collect(value as ApiResponse)
    /**
     * Routes to indices 4, 5 and 6: success fills dropdown h, and failures are shown inline
     * through showError.
     */
    suspend fun collect(value: ApiResponse) {
        activity.handleResponse(
            value = value,
            onSuccess = PhysicsEditCallbacks(activity, 4),
            onMessage = PhysicsEditCallbacks(activity, 5),
            onError = PhysicsEditCallbacks(activity, 6)
        )
    }
}
