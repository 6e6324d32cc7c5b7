/*
 * Receives the result of loading a parent's documents and passes it to the activity's
 * handleResponse, together with DocumentResponseHandler indexes 0, 1 and 2 and DocumentArgsLambda
 * index 2.
 */
package app.editdocument

import app.remote.state.ApiResponseOf as ApiResponse
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.parent.document.ParentDocumentDataResponse
import com.dalrevo.educationalapp.android.modules.ui.profiles.parent.edit.editDocument.EditProfileParentDocumentActivity

class DocumentFetchCoroutine(
    val activity: EditProfileParentDocumentActivity,
) : suspend (ApiResponse<ParentDocumentDataResponse>?) -> Unit {

    override suspend fun invoke(p0: ApiResponse<ParentDocumentDataResponse>?) {
        val activity = this.activity
        // Slot order matters because handlers 0, 1 and 2 cast their argument unchecked to
        // ParentDocumentDataResponse, String and HttpException.
        activity.handleResponse(p0, DocumentResponseHandler(activity, 0), DocumentResponseHandler(activity, 1), DocumentResponseHandler(activity, 2), DocumentArgsLambda(activity, 2))
    }
}
