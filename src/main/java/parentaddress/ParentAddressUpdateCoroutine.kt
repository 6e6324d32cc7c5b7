/*
 * Suspend handler for the parent-address update that passes each ApiResponse state to
 * handleResponse with handler indexes 3 to 5, so success shows a confirmation dialog and failures
 * hide loading and notify the user.
 */
package parentaddress

import app.remote.state.ApiResponse
import com.dalrevo.educationalapp.android.modules.ui.profiles.parent.edit.editAddressData.EditProfileParentAddressDataActivity

internal class ParentAddressUpdateCoroutine(
    private val activity: EditProfileParentAddressDataActivity
) : suspend (ApiResponse) -> Unit {
    override suspend fun invoke(state: ApiResponse) {
        // Success, message and error handlers, then the loading callback
        activity.handleResponse(
            state,
            ParentAddressHandler(activity, 3),
            ParentAddressHandler(activity, 4),
            ParentAddressHandler(activity, 5),
            ParentAddressLambda(activity, 2)
        )
    }
}
