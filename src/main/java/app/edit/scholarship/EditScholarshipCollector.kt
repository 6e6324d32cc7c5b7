/*
 * Collects ApiResponse values for the scholarship edit screen and forwards each one to the
 * activity's handleResponse. Success, error and network error go to EditScholarshipActionHandler
 * ids 1, 2 and 3, so a success ends in the "saved" dialog. Loading goes to
 * EditScholarshipIntentLambda id 2, which calls showLoading.
 */
package app.edit.scholarship

import com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.editScholarship.EditProfileStudentScholarshipDataActivity
import app.remote.state.ApiResponse

class EditScholarshipCollector(val activity: EditProfileStudentScholarshipDataActivity) :
    suspend (ApiResponse) -> Unit {

    override suspend fun invoke(value: ApiResponse) {
        activity.handleResponse(value, handleSuccess = EditScholarshipActionHandler(
                            activity, 1,
                        ), handleError = EditScholarshipActionHandler(
                            activity, 2,
                        ), handleNetworkError = EditScholarshipActionHandler(
                            activity, 3,
                        ), onLoading = EditScholarshipIntentLambda(activity, 2))
    }

}
