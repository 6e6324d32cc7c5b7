package app.documentdetail

import app.remote.state.ApiResponse
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.detail.document.DetailDocumentStudentDataActivity

/**
 * Collects [ApiResponse] emissions for document data and routes each state
 * through the activity's `handleResponse`.
 *
 * Responsibilities:
 * - **Loading**: shows loading UI.
 * - **Success**: hides loading, sets the `dataNotFound` state based on whether
 *   any document entries exist, stores the full response in the view model,
 *   and updates `documentAdapter` items for the RecyclerView.
 * - **Message & Error**: hide loading and show the empty state.
 *
 * @property activity The host [DetailDocumentStudentDataActivity] instance.
 */
class DocumentResponseCollector(
    private val activity: DetailDocumentStudentDataActivity
) {
    /**
     * Builds new handlers on each call. Success, message and error use indices 1, 2 and 3, and
     * loading uses provider index 0. Index 0 itself, which opens the preview, is never passed
     * here.
     */
    suspend fun collect(value: ApiResponse) {
        activity.handleResponse(
            value = value,
            onSuccess = DocumentResultHandler(activity, 1),
            onMessage = DocumentResultHandler(activity, 2),
            onError = DocumentResultHandler(activity, 3),
            onLoading = DocumentExtraProvider(activity, 0),
        )
    }
}
