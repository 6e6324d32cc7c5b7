package app.parentdocument.edit

import app.remote.state.ApiResponse
import com.dalrevo.educationalapp.android.modules.ui.profiles.parent.edit.editOtherDocument.EditProfileParentOtherDocumentActivity

/**
 * Handles the response of adding a document: success, error message, HTTP error and loading.
 */
class HandleDocumentListResponseCoroutine(
    val activity: EditProfileParentOtherDocumentActivity
) : suspend (ApiResponse) -> Unit {

    /**
     * Kinds 0, 1 and 2 serve success, message and HTTP error. DocumentExtraProvider variant 2 only
     * shows loading.
     */
    override suspend fun invoke(response: ApiResponse) {
        activity.handleResponse(
            response,
            DocumentCallbackHandler(activity, 0),
            DocumentCallbackHandler(activity, 1),
            DocumentCallbackHandler(activity, 2),
            DocumentExtraProvider(activity, 2)
        )
    }
}
