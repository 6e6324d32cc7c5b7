/*
 * Routes an API result through handleResponse with handler indices 6, 7 and 8, so success opens
 * the upload screen for the created portfolio.
 */
package app.portfolio.ui

import app.remote.state.ApiResponseOf as ApiResponse
import com.dalrevo.educationalapp.android.modules.ui.studentActivities.portfolio.detail.list.ListPortfolioDocumentActivity

// Success, message, HTTP error and loading callbacks for creating an achievement portfolio
fun handleDocumentsResponse(
    activity: ListPortfolioDocumentActivity,
    result: ApiResponse<*>,
) {
    // Index 6 starts the upload with the response id, 7 and 8 hide loading and open failure
    // dialogs, and loading index 6 calls showLoading.
    activity.handleResponse(
        result,
        ListPortfolioResponseHandler(
            activity,
            6
        ),
        ListPortfolioResponseHandler(activity, 7),
        ListPortfolioResponseHandler(
            activity,
            8
        ),
        ExtraOrLoadingFunction(
            activity,
            6
        )
    )
}
