/*
 * Feeds one parent-address API result into handleResponse, giving a ParentAddressResponseHandler
 * for each outcome (index 0 success, 1 error, 2 exception) and a TaskLambda as the loading
 * callback.
 */
package app.parentaddress.detail

import app.action.TaskLambda
import app.remote.state.ApiResponseOf as ApiResponse
import com.dalrevo.educationalapp.android.modules.ui.profiles.parent.detail.address.DetailParentAddressDataActivity

internal suspend fun DetailParentAddressDataActivity.parentAddressCoroutine(value: ApiResponse<out Any?>) =
    handleResponse(
        value = value,
        success = ParentAddressResponseHandler(this, 0),
        error = ParentAddressResponseHandler(this, 1),
        exception = ParentAddressResponseHandler(this, 2),
        loading = TaskLambda(this, 12),
    )
