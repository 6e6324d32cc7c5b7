/*
 * Kind 0 shows the spinner, hides the list and returns Unit, the reverse of what
 * ProfileStudentDataHandler kind 0 does once data arrives. Any other kind reads a
 * ProfileStudentResponse parcelable from the activity.
 */
package app.ui.studentdetail

import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student.ProfileStudentResponse
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.detail.DetailProfileStudentDataActivity
import f7.hide
import f7.show
import app.viewutil.ViewUtils
class ProfileStudentSupplier(
    private val activity: DetailProfileStudentDataActivity,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> Unit.also {
            activity.binding.spinKit.show()
            activity.binding.recyclerView.hide()
        }
        else -> activity.getParcelable(
            ViewUtils.decryptString(6531775234352977762L),
            ProfileStudentResponse::class.java,
        )
    }
}
