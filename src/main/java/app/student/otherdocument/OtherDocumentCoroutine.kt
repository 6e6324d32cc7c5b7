/*
 * Sends the other-document result into handleResponse with response indices shifted to 1, 2 and 3,
 * and OtherDocumentLoadingHandler index 0 as the loading callback.
 */
package app.student.otherdocument

import app.remote.state.ApiResponseOf as ApiResponse
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.detail.otherDocument.DetailOtherDocumentStudentDataActivity

internal suspend fun DetailOtherDocumentStudentDataActivity.otherDocumentCoroutine(value: ApiResponse<out Any?>) =
    handleResponse(
        value = value,
        success = OtherDocumentResponseHandler(this, 1),
        error = OtherDocumentResponseHandler(this, 2),
        exception = OtherDocumentResponseHandler(this, 3),
        loading = OtherDocumentLoadingHandler(this, 0),
    )
