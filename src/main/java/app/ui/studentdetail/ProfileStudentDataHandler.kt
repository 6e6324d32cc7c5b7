/*
 * Handles the student-data check by kind. Kind 0 hides the spinner, shows the list and passes the
 * response to updateUI. Kind 1 shows a String error. Any other kind expects an HttpException and
 * shows its message, or "null" if it has none.
 */
package app.ui.studentdetail

import com.dalrevo.educationalapp.android.core.data.networking.responses.HttpException
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student.StudentDataCheckingResponse
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.detail.DetailProfileStudentDataActivity
import f7.hide
import f7.show

class ProfileStudentDataHandler(
    private val activity: DetailProfileStudentDataActivity,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> (p1 as StudentDataCheckingResponse).let {
                activity.binding.spinKit.hide()
                activity.binding.recyclerView.show()
                activity.updateUI(it)
            }
            1 -> (p1 as String).let { activity.showError(it) }
            else -> (p1 as HttpException).let { activity.showError(it.message.toString()) }
        }
    }
}
