/*
 * Routes an achievement-list API result through the activity's handleResponse, with handler
 * indices 0, 1 and 2 and a loading callback.
 */
package app.portfolio.ui

import app.remote.state.ApiResponseOf as ApiResponse
import com.dalrevo.educationalapp.android.modules.ui.studentActivities.portfolio.detail.list.ListPortfolioDocumentActivity

// Success, message, HTTP error and loading callbacks for the achievement list
fun handleAchievementsResponse(activity: ListPortfolioDocumentActivity, result: ApiResponse<*>) {
    // Index 0 refills the adapter, 1 and 2 hide loading and show the empty state, and loading
    // index 4 only calls showLoading.
    activity.handleResponse(
        result,
        ListPortfolioResponseHandler(activity, 0),
        ListPortfolioResponseHandler(activity, 1),
        ListPortfolioResponseHandler(activity, 2),
        ExtraOrLoadingFunction(
            activity,
            4
        )
    )
}
