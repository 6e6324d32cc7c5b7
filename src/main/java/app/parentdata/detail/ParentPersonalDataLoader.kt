/*
 * Passes a personal-data ApiResponse to the activity's handleResponse with handler kinds 0, 1 and
 * 2. These expect a ParentPersonalDataResponse, a String and an HttpException. BooleanExtraLambda
 * kind 2, which shows loading, is passed as well.
 */
package app.parentdata.detail

import app.remote.state.ApiResponse
import com.dalrevo.educationalapp.android.modules.ui.profiles.parent.detail.personalData.DetailParentDataActivity

class ParentPersonalDataLoader(
    private val activity: DetailParentDataActivity,
) : suspend (ApiResponse) -> Unit {

    override suspend fun invoke(value: ApiResponse) {
        activity.handleResponse(
            value,
            ParentDataResponseHandler(activity, 0),
            ParentDataResponseHandler(activity, 1),
            ParentDataResponseHandler(activity, 2),
            BooleanExtraLambda(activity, 2)
        )
    }
}
