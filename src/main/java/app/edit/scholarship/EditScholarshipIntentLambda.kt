/*
 * Supplies values to the scholarship edit screen when they are asked for. Ids 0 and 1 read a
 * boolean extra and a StudentScholarshipItem parcelable. Any id above 4, or below 0, reads a
 * ProfileStudentResponse parcelable. Each read uses its own decoded key. The result type is Any?,
 * so callers must cast to the type their id returns.
 */
package app.edit.scholarship

import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student.ProfileStudentResponse
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student.StudentScholarshipItem
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.editScholarship.EditProfileStudentScholarshipDataActivity
import app.viewutil.ViewUtils

// callId 2-4 show the loading state; the others read intent extras
class EditScholarshipIntentLambda
    (val activity: EditProfileStudentScholarshipDataActivity, val callId: Int) :
    () -> Any? {

    override fun invoke(): Any? =
        when (this.callId) {
            0 -> {
                val it = activity.getBooleanExtra(ViewUtils.decryptString(6531693977866704738L))
                it
            }
            1 -> {
                // The class argument fixes the parcelable type this id returns.
                val parcelable =
                    activity.getParcelable(ViewUtils.decryptString(6531693943506966370L), StudentScholarshipItem::class.java)
                parcelable
            }
            2, 3, 4 -> {
                // Show loading
                activity.showLoading()
                // Unit is returned so the loading branch still gives the function a value.
                Unit
            }
            else -> {
                val parcelable = activity.getParcelable(
                    ViewUtils.decryptString(6531692895534946146L),
                    ProfileStudentResponse::class.java
                )
                parcelable
            }
        }
}
