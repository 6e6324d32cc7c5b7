/*
 * Passes an approved-status ApiResponse to the activity's handleResponse with handler kinds 3, 4
 * and 5. These expect a status list, a String and an HttpException. BooleanExtraLambda kind 3 is
 * passed as well.
 */
package app.parentdata.detail

import app.remote.state.ApiResponse
import com.dalrevo.educationalapp.android.modules.ui.profiles.parent.detail.personalData.DetailParentDataActivity

class ApprovedStatusLoader(
    private val activity: DetailParentDataActivity,
) : suspend (ApiResponse) -> Unit {

    override suspend fun invoke(value: ApiResponse) {
        activity.handleResponse(
            value,
            ParentDataResponseHandler(activity, 3),
            ParentDataResponseHandler(activity, 4),
            ParentDataResponseHandler(activity, 5),
            BooleanExtraLambda(activity, 3)
        )
    }
}
