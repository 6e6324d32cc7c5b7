/*
 * Takes a load result for the permit list and passes it to the activity's handleResponse along
 * with this screen's handlers. These are GarveToCallback kind 3 for the list,
 * CoroutineMode.onMessage, ListPermitErrorHandler kind 0, which expects an HttpException, and a
 * ListViewStateUpdater of kind 0, which swaps the shimmer for the list.
 */
package app.garveto.list

import app.handlers.CoroutineMode
import app.remote.state.ApiResponseOf as ApiResponse
import kotlin.coroutines.Continuation
import com.dalrevo.educationalapp.android.modules.ui.curriculum.garveTo.list.ListGarveToActivity

class LoadPermitApplicationsCoroutine(private val activity: ListGarveToActivity) : suspend (Any?) -> Unit {

    fun load(data: ApiResponse<out List<Any?>>) {
        activity.handleResponse(
            data,
            GarveToCallback(activity, 3),
            CoroutineMode.onMessage,
            ListPermitErrorHandler.handler0,
            ListViewStateUpdater(activity, 0)
        )
    }

    /** As the collector of the view model's events (the continuation argument is not used). */
    constructor(activity: ListGarveToActivity, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(activity)

    override suspend fun invoke(value: Any?) = load(value as ApiResponse)
}
