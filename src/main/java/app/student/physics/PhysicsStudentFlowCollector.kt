/*
 * Passes one ApiResponse to the physics student screen's handleResponse with
 * PhysicsStudentResultHandler cases 0, 1 and 2 and PhysicsStudentStartAction case 0, which shows
 * loading.
 */
package app.student.physics

import app.remote.state.ApiResponse
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.detail.physics.DetailPhysicsStudentDataActivity

class PhysicsStudentFlowCollector(private val activity: DetailPhysicsStudentDataActivity, private val state: ApiResponse) {
    fun collect() {
        activity.handleResponse(state, PhysicsStudentResultHandler(activity, 0), PhysicsStudentResultHandler(activity, 1), PhysicsStudentResultHandler(activity, 2), PhysicsStudentStartAction(activity, 0)::invoke)
    }
}
