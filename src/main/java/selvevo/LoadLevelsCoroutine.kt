/*
 * Sends the level list response to callback kinds 6, 7 and 8, which fill the level dropdown on
 * success, and to provider kind 4 offline.
 */
package selvevo

import app.remote.state.ApiResponseOf as ApiResponse
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.editEducationAfterGraduate.EditStudentEducationAfterGraduateActivity

fun EditStudentEducationAfterGraduateActivity.loadLevels(response: ApiResponse<*>) =
    handleResponse(response,
        onSuccess = EducationResultCallback(this, 6),
        onMessageError = EducationResultCallback(this, 7),
        onError = EducationResultCallback(this, 8),
        onNoInternet = EducationExtraProvider(this, 4))
