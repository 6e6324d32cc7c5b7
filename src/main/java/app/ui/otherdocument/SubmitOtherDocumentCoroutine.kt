/*
 * Hands one API result to handleResponse. An AddStudentDocumentResponse success shows a saved
 * dialog whose OK re-fetches documents. String or HttpException failures show a save-failed
 * dialog, and the supplier shows loading.
 */
package app.ui.otherdocument

import com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.editOtherDocument.EditProfileStudentOtherDocumentActivity
import app.remote.state.ApiResponseOf as ApiResponse

class SubmitOtherDocumentCoroutine(
    private val activity: EditProfileStudentOtherDocumentActivity,
) {
    suspend operator fun invoke(result: ApiResponse<*>) {
        activity.handleResponse(
            result,
            OtherDocumentCallbacks(activity, 1),
            OtherDocumentCallbacks(activity, 2),
            OtherDocumentCallbacks(activity, 3),
            OtherDocumentSupplier(activity, 1),
        )
    }
}
