/*
 * Handles the student-data update response while suspended. It forwards the response to
 * handleResponse with AddressEditCallback ids 1, 2 and 3 for success, a message error and an HTTP
 * error, plus AddressLoadingAction id 0 for loading. A successful save therefore ends in the
 * confirmation dialog.
 */
package app.profile.address

import app.remote.state.ApiResponseOf as ApiResponse
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.editAddressData.EditProfileStudentAddressDataActivity

class AddressSaveCoroutine(
    private val activity: EditProfileStudentAddressDataActivity
) : suspend (ApiResponse<*>) -> Unit {

    override suspend fun invoke(value: ApiResponse<*>) {
        val successRes = AddressEditCallback(activity, 1)
        val errorString = AddressEditCallback(activity, 2)
        val errorCodeRes = AddressEditCallback(activity, 3)
        val onLoading = AddressLoadingAction(activity, 0)
        activity.handleResponse(
            response = value,
            onSuccessRes = successRes,
            onErrorString = errorString,
            onErrorCodeRes = errorCodeRes,
            onLoading = onLoading
        )
    }
}
