package app.parentdocument.edit

import app.remote.state.ApiResponse
import com.dalrevo.educationalapp.android.modules.ui.profiles.parent.edit.editOtherDocument.EditProfileParentOtherDocumentActivity

/**
 * Handles the parent document data response: fills the document list or shows the error.
 */
class HandleDocumentUpdateResponseCoroutine(
    val activity: EditProfileParentOtherDocumentActivity
) : suspend (ApiResponse) -> Unit {

    /**
     * Kinds 3, 4 and 5: success fills the list, while the message and exception text are shown
     * directly. Variant 3 shows loading.
     */
    override suspend fun invoke(response: ApiResponse) {
        activity.handleResponse(
            response,
            DocumentCallbackHandler(activity, 3),
            DocumentCallbackHandler(activity, 4),
            DocumentCallbackHandler(activity, 5),
            DocumentExtraProvider(activity, 3)
        )
    }
}
