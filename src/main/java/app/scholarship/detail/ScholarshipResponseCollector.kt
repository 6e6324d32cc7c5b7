/*
 * Receives each profile response for the scholarship screen and passes it to
 * activity.handleResponse with new callbacks: ScholarshipDataCallback kind 0 for the loaded
 * profile, kinds 1 and 2 for the two error cases, and ScholarshipExtrasLoader kind 0 to show
 * loading.
 */
package app.scholarship.detail

import app.remote.state.ApiResponseOf as ApiResponse
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student.ProfileStudentResponse
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.detail.scholarship.DetailScholarshipStudentDataActivity

class ScholarshipResponseCollector(
    private val activity: DetailScholarshipStudentDataActivity,
) : suspend (ApiResponse<ProfileStudentResponse>) -> Unit {
    override suspend fun invoke(value: ApiResponse<ProfileStudentResponse>) {
        val result = value
        val activity = activity
        activity.handleResponse(result, ScholarshipDataCallback(activity, kind = 0), ScholarshipDataCallback(activity, kind = 1), ScholarshipDataCallback(activity, kind = 2), ScholarshipExtrasLoader(activity, kind = 0))
    }
}
