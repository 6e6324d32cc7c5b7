/*
 * Handles the region-list API response while suspended. It passes the response to handleResponse
 * along with AddressEditCallback ids 4, 5 and 6 for success, a message error and an HTTP error.
 * AddressLoadingAction id 1 is passed as the handler that shows loading.
 */
package app.profile.address

import app.remote.state.ApiResponseOf as ApiResponse
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.editAddressData.EditProfileStudentAddressDataActivity

class AddressListCoroutine(
    private val activity: EditProfileStudentAddressDataActivity
) : suspend (ApiResponse<*>) -> Unit {

    override suspend fun invoke(value: ApiResponse<*>) {
        val onSuccessRes = AddressEditCallback(activity, 4)
        val onErrorString = AddressEditCallback(activity, 5)
        val onErrorCodeRes = AddressEditCallback(activity, 6)
        val onLoading = AddressLoadingAction(activity, 1)
        activity.handleResponse(
            response = value,
            onSuccessRes = onSuccessRes,
            onErrorString = onErrorString,
            onErrorCodeRes = onErrorCodeRes,
            onLoading = onLoading
        )
    }
}
