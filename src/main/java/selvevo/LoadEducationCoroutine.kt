/*
 * Sends a load response to result callback kinds 0, 1 and 2 for success, message error and HTTP
 * error, and to provider kind 2 when offline.
 */
package selvevo

import app.remote.state.ApiResponseOf as ApiResponse
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.editEducationAfterGraduate.EditStudentEducationAfterGraduateActivity

fun EditStudentEducationAfterGraduateActivity.loadEducation(response: ApiResponse<*>) =
    handleResponse(response,
        onSuccess = EducationResultCallback(this, 0),
        onMessageError = EducationResultCallback(this, 1),
        onError = EducationResultCallback(this, 2),
        onNoInternet = EducationExtraProvider(this, 2))
