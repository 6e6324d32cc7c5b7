package calvator

import app.remote.state.ApiResponse
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.calvaTor.EditProfileStudentPhysicsDataActivity

/**
 * UI-state collector for the Physics edit screen's student update request.
 *
 * Behavior:
 * - Shows the loading UI through [PhysicsProfileLoader].
 * - On success, hides loading and shows the success dialog.
 * - On message/error, hides loading and shows the error dialog.
 *
 * @property activity The host [EditProfileStudentPhysicsDataActivity] instance.
 */
class PhysicsUpdateCollector(
    private val activity: EditProfileStudentPhysicsDataActivity
) : suspend (Any?) -> Unit {

    /** As the screen builds it: the second argument, a completion, is not used. */
    constructor(activity: EditProfileStudentPhysicsDataActivity, completion: Any?) : this(activity)

    override suspend fun invoke(value: Any?) = collect(value as ApiResponse)
    /**
     * Indices 8, 9 and 10, with loading from loader 0. Success opens a dialog whose confirm closes
     * the screen, and failures hide loading and show the error dialog.
     */
    suspend fun collect(value: ApiResponse) {
        activity.handleResponse(
            value = value,
            onSuccess = PhysicsEditCallbacks(activity, 8),
            onMessage = PhysicsEditCallbacks(activity, 9),
            onError = PhysicsEditCallbacks(activity, 10),
            onLoading = PhysicsProfileLoader(activity, 0)
        )
    }
}
