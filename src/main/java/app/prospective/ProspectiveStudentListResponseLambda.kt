/*
 * Passes one ApiResponse to the list activity's handleResponse, together with
 * ProspectiveStudentListLambda instances 1, 2 and 3 and TaskLambda code 16.
 */
package app.prospective

import app.action.TaskLambda
import app.remote.state.ApiResponse
import com.dalrevo.educationalapp.android.modules.ui.psb.prospectiveStudent.list.ListProspectiveStudentActivity

class ProspectiveStudentListResponseLambda(
    val response: ApiResponse,
    val activity: ListProspectiveStudentActivity
) {

    fun handle() {
        // Instances 1, 2 and 3 render the list, show not-found, and show not-found for an HTTP
        // error.
        activity.handleResponse(
            response,
            ProspectiveStudentListLambda(activity, 1),
            ProspectiveStudentListLambda(activity, 2),
            ProspectiveStudentListLambda(activity, 3),
            TaskLambda(activity, 16)
        )
    }


}
