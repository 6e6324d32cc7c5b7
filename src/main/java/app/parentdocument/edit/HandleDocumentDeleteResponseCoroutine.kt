/*
 * Passes an ApiResponse to the activity's handleResponse with four callbacks on the same activity:
 * kind 6 shows the update-success dialog, kinds 7 and 8 the save-failed dialog, variant 4 the
 * loading state.
 */
package app.parentdocument.edit

import app.remote.state.ApiResponse
import com.dalrevo.educationalapp.android.modules.ui.profiles.parent.edit.editOtherDocument.EditProfileParentOtherDocumentActivity

/**
 * Handles a document response whose success shows the update-success dialog.
 */
class HandleDocumentDeleteResponseCoroutine(
    val activity: EditProfileParentOtherDocumentActivity
) : suspend (ApiResponse) -> Unit {

    override suspend fun invoke(response: ApiResponse) {
        activity.handleResponse(
            response,
            DocumentCallbackHandler(activity, 6),
            DocumentCallbackHandler(activity, 7),
            DocumentCallbackHandler(activity, 8),
            DocumentExtraProvider(activity, 4)
        )
    }
}
