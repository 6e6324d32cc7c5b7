/*
 * Passes the category list response to the activity's handleResponse with PortfolioResultHandler
 * index 0, which fills the dropdowns; the String and HttpException callbacks are UiActionHandler
 * kinds 1 and 2, which only cast their argument.
 */
package portfolio.add

import com.dalrevo.educationalapp.android.core.data.networking.responses.studentActivities.portfolio.PortfolioCategoryResponse
import com.dalrevo.educationalapp.android.modules.ui.studentActivities.portfolio.add.AddPortfolioActivity
import app.remote.state.ApiResponseOf as ApiResponse

/** Handles the response with the portfolio categories. */
class LoadFormContinuation(val activity: AddPortfolioActivity) :
        suspend (ApiResponse<List<PortfolioCategoryResponse>>) -> Unit {
  override suspend fun invoke(value: ApiResponse<List<PortfolioCategoryResponse>>) {
    activity.handleResponse(value,
        PortfolioResultHandler(activity, 0), UiActionHandler.showErrorText,
        UiActionHandler.showHttpError)
  }
}
