/*
 * Receives the result of adding a parent document and passes it to the activity's handleResponse
 * with DocumentResponseHandler indexes 3, 4 and 5 and DocumentArgsLambda index 3. On success
 * handler 3 hides the loading indicator and shows the success dialog, and failures show the
 * save-failed dialog.
 */
package app.editdocument

import app.remote.state.ApiResponseOf as ApiResponse
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.parent.document.AddParentDocumentResponse
import com.dalrevo.educationalapp.android.modules.ui.profiles.parent.edit.editDocument.EditProfileParentDocumentActivity

class DocumentSubmitCoroutine(
    val activity: EditProfileParentDocumentActivity,
) : suspend (ApiResponse<AddParentDocumentResponse>?) -> Unit {

    override suspend fun invoke(p0: ApiResponse<AddParentDocumentResponse>?) {
        val activity = this.activity
        activity.handleResponse(
            p0,
            DocumentResponseHandler(activity, 3),
            DocumentResponseHandler(activity, 4),
            DocumentResponseHandler(activity, 5),
            DocumentArgsLambda(activity, 3)
        )
    }
}
