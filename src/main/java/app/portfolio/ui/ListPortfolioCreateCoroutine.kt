/*
 * Routes an API result through handleResponse with handler indices 10, 11 and 12, ending with a
 * confirmation dialog or a failure dialog.
 */
package app.portfolio.ui

import app.remote.state.ApiResponseOf as ApiResponse
import com.dalrevo.educationalapp.android.modules.ui.studentActivities.portfolio.detail.list.ListPortfolioDocumentActivity

// Success, message, HTTP error and loading callbacks for a request answered without data
fun handleCreateResponse(
    activity: ListPortfolioDocumentActivity,
    result: ApiResponse<*>,
) {
    // Index 10 shows a dialog whose button finishes the activity, 11 and 12 hide loading and show
    // failure dialogs, and loading index 7 calls showLoading.
    activity.handleResponse(
        result,
        ListPortfolioResponseHandler(
            activity,
            10
        ),
        ListPortfolioResponseHandler(activity, 11),
        ListPortfolioResponseHandler(
            activity,
            12
        ),
        ExtraOrLoadingFunction(
            activity,
            7
        )
    )
}
