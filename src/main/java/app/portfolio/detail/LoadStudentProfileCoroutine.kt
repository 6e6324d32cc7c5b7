/*
 * The same flow for the student profile response: callbacks 3, 4 and 5 store the profile or hide
 * loading, and argument lambda 3 falls through to showing the loading indicator.
 */
package app.portfolio.detail

import app.remote.state.ApiResponseOf as ApiResponse
import com.dalrevo.educationalapp.android.modules.ui.studentActivities.portfolio.detail.DetailPortfolioActivity

public class LoadStudentProfileCoroutine(
  @JvmField public val activity: DetailPortfolioActivity,
) : suspend (ApiResponse<*>) -> Unit {
  public override suspend fun invoke(result: ApiResponse<*>) {
    this.activity.handleResponse(result, DetailPortfolioCallbacks(this.activity, 3),
        DetailPortfolioCallbacks(this.activity, 4), DetailPortfolioCallbacks(this.activity, 5),
        PortfolioArgumentLambda(this.activity, 3))
  }
}
