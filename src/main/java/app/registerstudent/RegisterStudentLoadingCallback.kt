/*
 * Shows the register-student loading indicator when invoked. Only type 1, wired by the second
 * response handler, passes false and a queue-wait message; every other type calls the plain
 * showLoading.
 */
package app.registerstudent

import com.dalrevo.educationalapp.android.R
import com.dalrevo.educationalapp.android.modules.ui.psb.registration.registerStudent.RegisterStudentActivity

class RegisterStudentLoadingCallback(
    private val activity: RegisterStudentActivity,
    private val type: Int
) : Function0<Unit> {
    /**
     * Every branch calls the same method, which branches on type again.
     */
    override fun invoke() {
        when (type) {
            0 -> showLoadingState()
            1 -> showLoadingState()
            2 -> showLoadingState()
            else -> showLoadingState()
        }
    }

    private fun showLoadingState() {
        when (type) {
            0 -> activity.showLoading()
            1 -> activity.showLoading(false, activity.getString(R.string.please_wait_your_request_is_in_the_queue))
            2 -> activity.showLoading()
            else -> activity.showLoading()
        }
    }
}
