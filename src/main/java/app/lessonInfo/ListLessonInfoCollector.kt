/*
 * Forwards each ApiResponse for the lesson information list to the activity's handleResponse.
 * ListLessonInfoResultHandler ids 0, 1 and 2 take success, error and HTTP error.
 * ListLessonInfoIntentLambda id 3 shows loading.
 */
package app.lessonInfo

import com.dalrevo.educationalapp.android.modules.ui.curriculum.lessonInfo.ListLessonInformationActivity
import app.remote.state.ApiResponse

class ListLessonInfoCollector(val activity: ListLessonInformationActivity) :
    suspend (ApiResponse) -> Unit {

    override suspend fun invoke(value: ApiResponse) {
        activity.handleResponse(value,
            onSuccess = ListLessonInfoResultHandler(activity, 0),
            onError = ListLessonInfoResultHandler(activity, 1),
            onHttpError = ListLessonInfoResultHandler(activity, 2),
            onLoading = ListLessonInfoIntentLambda(activity, 3))

    }
}
