/*
 * Sends a save response to callback kinds 3, 4 and 5, which show the update-success dialog on
 * success, and to provider kind 3 offline.
 */
package selvevo

import app.remote.state.ApiResponseOf as ApiResponse
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.editEducationAfterGraduate.EditStudentEducationAfterGraduateActivity

fun EditStudentEducationAfterGraduateActivity.saveEducation(response: ApiResponse<*>) =
    handleResponse(response,
        onSuccess = EducationResultCallback(this, 3),
        onMessageError = EducationResultCallback(this, 4),
        onError = EducationResultCallback(this, 5),
        onNoInternet = EducationExtraProvider(this, 3))
