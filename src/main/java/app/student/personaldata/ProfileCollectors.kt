package app.student.personaldata

import app.remote.state.ApiResponse
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student.ProfileStudentResponse
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.detail.personalData.DetailPersonalStudentDataActivity

/**
 * Collector of the personal-data view model's events (the student detail of loadData): loading
 * shows the progress, the loaded student is kept for the edit screens and shown, a failure shows
 * its message. The second constructor argument, a completion, is not used.
 */
class ProfileStateCollector(
    private val activity: DetailPersonalStudentDataActivity,
    @Suppress("UNUSED_PARAMETER") completion: Any?
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) = showStudentResponse(activity, value as ApiResponse)
}

/**
 * Collector of the view model's errors stream, which carries the responses of the student-data
 * load (FetchStudentDataCoroutine): handled like the events.
 */
class ProfileEventCollector(
    private val activity: DetailPersonalStudentDataActivity,
    @Suppress("UNUSED_PARAMETER") completion: Any?
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) = showStudentResponse(activity, value as ApiResponse)
}

private fun showStudentResponse(activity: DetailPersonalStudentDataActivity, response: ApiResponse) =
    activity.handleResponse<ProfileStudentResponse>(
        response,
        { student ->
            activity.hideLoading()
            if (student != null) {
                activity.mCurrentStudentData = student
                activity.updateUI(student)
            }
        },
        { message ->
            activity.hideLoading()
            activity.showError(message)
        },
        { error ->
            activity.hideLoading()
            activity.showError(error.message.toString())
        },
        { activity.showLoading() }
    )
