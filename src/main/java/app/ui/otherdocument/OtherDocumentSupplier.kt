/*
 * Supplies a value chosen by kind. Kind 0 reads a StudentDocumentDataResponse parcelable from the
 * activity, kinds 1 to 3 show the loading indicator and return Unit, and any other kind reads a
 * string extra.
 */
package app.ui.otherdocument

import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student.StudentDocumentDataResponse
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.editOtherDocument.EditProfileStudentOtherDocumentActivity
import app.viewutil.ViewUtils
class OtherDocumentSupplier(
    private val activity: EditProfileStudentOtherDocumentActivity,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> activity.getParcelable(
            ViewUtils.decryptString(6531710754008962914L),
            StudentDocumentDataResponse::class.java,
        )
        // The response coroutines pass kinds 1, 2 and 3, and all three reach the same showLoading
        // call.
        1, 2, 3 -> resetLoading()
        else -> activity.getStringExtra(ViewUtils.decryptString(6531708164143683426L))
    }

    private fun resetLoading() {
        when (kind) {
            2, 1 -> activity.showLoading()
            else -> activity.showLoading()
        }
    }
}
