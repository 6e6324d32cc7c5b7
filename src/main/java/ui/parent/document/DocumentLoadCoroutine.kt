/*
 * Passes each parent-document API response to the activity's handleResponse together with
 * DocumentResponseHandler cases 1, 2 and 3 and DocumentInitializer case 1, which calls
 * showLoading.
 */
package ui.parent.document

import app.remote.state.ApiResponseOf as ApiResponse
import com.dalrevo.educationalapp.android.modules.ui.profiles.parent.detail.document.DetailDocumentParentDataActivity

internal class DocumentLoadCoroutine(private val activity: DetailDocumentParentDataActivity) {
    suspend operator fun invoke(parentResponse: ApiResponse<*>) {
        activity.handleResponse(
            parentResponse,
            DocumentResponseHandler(activity, 1),
            DocumentResponseHandler(activity, 2),
            DocumentResponseHandler(activity, 3),
            DocumentInitializer(activity, 1),
        )
    }
}
