/*
 * Suspend handler for the address-list request that passes each ApiResponse state to the
 * activity's handleResponse with handler indexes 0 to 2 and the loading lambda at index 1.
 */
package parentaddress

import app.remote.state.ApiResponse
import com.dalrevo.educationalapp.android.modules.ui.profiles.parent.edit.editAddressData.EditProfileParentAddressDataActivity

internal class ParentAddressLoadCoroutine(
    private val activity: EditProfileParentAddressDataActivity
) : suspend (ApiResponse) -> Unit {
    override suspend fun invoke(state: ApiResponse) {
        // Success, message and error handlers, then the loading callback
        activity.handleResponse(
            state,
            ParentAddressHandler(activity, 0),
            ParentAddressHandler(activity, 1),
            ParentAddressHandler(activity, 2),
            ParentAddressLambda(activity, 1)
        )
    }
}
