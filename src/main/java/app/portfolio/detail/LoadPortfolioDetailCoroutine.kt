/*
 * Suspend handler for the portfolio detail response: it hands the result to the activity's
 * handleResponse with callbacks 0, 1 and 2 for success, message error and exception, plus argument
 * lambda 2, which shows loading.
 */
package app.portfolio.detail

import app.remote.state.ApiResponseOf as ApiResponse
import com.dalrevo.educationalapp.android.modules.ui.studentActivities.portfolio.detail.DetailPortfolioActivity

public class LoadPortfolioDetailCoroutine(
  @JvmField public val activity: DetailPortfolioActivity,
) : suspend (ApiResponse<*>) -> Unit {
  public override suspend fun invoke(result: ApiResponse<*>) {
    this.activity.handleResponse(result, DetailPortfolioCallbacks(this.activity, 0),
        DetailPortfolioCallbacks(this.activity, 1), DetailPortfolioCallbacks(this.activity, 2),
        PortfolioArgumentLambda(this.activity, 2))
  }
}
