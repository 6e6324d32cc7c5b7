package app.portfolio.callbacks

import app.remote.state.ApiResponse
import com.dalrevo.educationalapp.android.modules.ui.studentActivities.portfolio.upload.UploadPortfolioDocumentActivity

/**
 * Routes one request's response states to UploadDocumentCallback kinds 9 (success), 10 (error
 * message) and 11 (HTTP error); loading shows the spinner (UploadActivityAction kind 4).
 */
fun handleUploadResponse3(activity: UploadPortfolioDocumentActivity, response: ApiResponse) {
    activity.handleResponse(
        response,
        UploadDocumentCallback(activity, 9),
        UploadDocumentCallback(activity, 10),
        UploadDocumentCallback(activity, 11),
        UploadActivityAction(activity, 4)
    )
}
