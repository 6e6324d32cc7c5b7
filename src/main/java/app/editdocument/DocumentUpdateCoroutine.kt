/*
 * Receives the String result of the document update request and routes it through handleResponse
 * with handlers 6, 7 and 8 and DocumentArgsLambda index 4. On success handler 6 sets the name of
 * the item at currentPosition and redraws that row.
 */
package app.editdocument

import app.remote.state.ApiResponseOf as ApiResponse
import com.dalrevo.educationalapp.android.modules.ui.profiles.parent.edit.editDocument.EditProfileParentDocumentActivity

class DocumentUpdateCoroutine(
    val activity: EditProfileParentDocumentActivity,
) : suspend (ApiResponse<String>?) -> Unit {

    override suspend fun invoke(p0: ApiResponse<String>?) {
        val activity = this.activity
        activity.handleResponse(
            p0,
            DocumentResponseHandler(activity, 6),
            DocumentResponseHandler(activity, 7),
            DocumentResponseHandler(activity, 8),
            DocumentArgsLambda(activity, 4)
        )
    }
}
