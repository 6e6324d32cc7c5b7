/*
 * Hands one API result to the activity's handleResponse. On success, a data-changed dialog appears
 * whose OK re-fetches the documents. A String or HttpException failure shows a save-failed dialog,
 * and the supplier shows loading.
 */
package app.ui.otherdocument

import com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.editOtherDocument.EditProfileStudentOtherDocumentActivity
import app.remote.state.ApiResponseOf as ApiResponse

class LoadOtherDocumentsCoroutine(
    private val activity: EditProfileStudentOtherDocumentActivity,
) {
    suspend operator fun invoke(result: ApiResponse<*>) {
        activity.handleResponse(
            result,
            OtherDocumentCallbacks(activity, 8),
            OtherDocumentCallbacks(activity, 9),
            OtherDocumentCallbacks(activity, 10),
            OtherDocumentSupplier(activity, 3),
        )
    }
}
