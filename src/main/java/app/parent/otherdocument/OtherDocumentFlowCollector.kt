/*
 * Passes one ApiResponse to the activity's handleResponse with OtherDocumentResultHandler cases 1,
 * 2 and 3 (document data, message, HttpException) and OtherDocumentStartAction case 1, which shows
 * loading.
 */
package app.parent.otherdocument

import app.remote.state.ApiResponse
import com.dalrevo.educationalapp.android.modules.ui.profiles.parent.detail.otherDocument.DetailOtherDocumentParentDataActivity

class OtherDocumentFlowCollector(private val activity: DetailOtherDocumentParentDataActivity, private val state: ApiResponse) {
    fun collect() {
        activity.handleResponse(state, OtherDocumentResultHandler(activity, 1), OtherDocumentResultHandler(activity, 2), OtherDocumentResultHandler(activity, 3), OtherDocumentStartAction(activity, 1)::invoke)
    }
}
