/*
 * Hands one API result to the activity's handleResponse. On success, the returned documents are
 * loaded into the recycler view. A String failure or an HttpException's message is shown as an
 * error, and the supplier shows loading.
 */
package app.ui.otherdocument

import com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.editOtherDocument.EditProfileStudentOtherDocumentActivity
import app.remote.state.ApiResponseOf as ApiResponse

class SaveOtherDocumentCoroutine(
    private val activity: EditProfileStudentOtherDocumentActivity,
) {
    suspend operator fun invoke(result: ApiResponse<*>) {
        activity.handleResponse(
            result,
            OtherDocumentCallbacks(activity, 4),
            OtherDocumentCallbacks(activity, 5),
            OtherDocumentCallbacks(activity, 6),
            OtherDocumentSupplier(activity, 2),
        )
    }
}
