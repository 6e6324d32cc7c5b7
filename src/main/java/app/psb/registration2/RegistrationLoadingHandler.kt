/*
 * Switches the registration list into a loading state when invoked: case 0 shows the spinner and
 * hides the recycler view, and every other case calls the activity's showLoading.
 */
package app.psb.registration2

import app.viewutil.hide
import app.viewutil.show
import com.dalrevo.educationalapp.android.modules.ui.psb.registration.listStudentRegistration.ListStudentRegistrationActivity

internal class RegistrationLoadingHandler(
    private val activity: ListStudentRegistrationActivity,
    private val caseIndex: Int,
) : () -> Unit {
    override fun invoke() {
        when (caseIndex) {
            0 -> activity.binding.run {
                spinKitView.show()
                recyclerView.hide()
            }

            else -> activity.showLoading()
        }
    }
}
