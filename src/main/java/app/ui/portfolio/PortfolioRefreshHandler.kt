/*
 * Passes an ApiResponse to handleResponse with PortfolioResultHandler modes 10, 11 and 12, and
 * PortfolioLoadAction mode 2, which hides the student card, content layout and content card while
 * loading.
 */
package app.ui.portfolio

import app.remote.state.ApiResponse
import com.dalrevo.educationalapp.android.modules.ui.studentActivities.portfolio.list.ListPortfolioActivity

class PortfolioRefreshHandler(private val activity: ListPortfolioActivity) {

    suspend operator fun invoke(result: ApiResponse) {
        activity.handleResponse(
            result = result,
            onSuccess = PortfolioResultHandler(activity, 10),
            onError = PortfolioResultHandler(activity, 11),
            onMessageError = PortfolioResultHandler(activity, 12),
            onLoading = PortfolioLoadAction(activity, 2)
        )
    }
}
