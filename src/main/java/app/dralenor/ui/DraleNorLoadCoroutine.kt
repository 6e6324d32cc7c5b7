package app.dralenor.ui

import app.remote.state.ApiResponse
import com.dalrevo.educationalapp.android.modules.ui.psb.prospectiveStudent.personalStudentData.student.ProspectStudentDataActivity

class DraleNorLoadCoroutine(
    val result: ApiResponse,
    val activity: ProspectStudentDataActivity
) {
    /**
     * Loading must use index 1, because index 0 of DraleNorIntentLambda reads an extra instead
     * of showing the spinner.
     */
    fun run() {
        activity.handleResponse<Any?>(
            result = result,
            onSuccess = DraleNorResultHandler(activity, 0),
            onError = DraleNorResultHandler(activity, 1),
            onFailed = DraleNorResultHandler(activity, 2),
            onLoading = DraleNorIntentLambda(activity, 1)
        )
    }
}
