/*
 * Handles request outcomes for the physics student screen, choosing by caseIndex. Case 0 stores
 * the ProfileStudentResponse as mCurrentStudentData and refreshes the UI. Case 1 (message) and
 * other indices (HttpException) only hide loading.
 */
package app.student.physics

import com.dalrevo.educationalapp.android.core.data.networking.responses.HttpException
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student.ProfileStudentResponse
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.detail.physics.DetailPhysicsStudentDataActivity

// caseIndex selects which of the activity's callbacks this instance acts as.
class PhysicsStudentResultHandler(private val activity: DetailPhysicsStudentDataActivity, private val caseIndex: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (caseIndex) {
            0 -> { val response = p1 as ProfileStudentResponse
            activity.mCurrentStudentData = response
            activity.updateUI(response)
            activity.hideLoading()
            }
            // The bare cast only checks the argument's type; the message itself is discarded.
            1 -> { p1 as String
            activity.hideLoading()
            }
            else -> { p1 as HttpException
            activity.hideLoading()
            }
        }
    }
}
