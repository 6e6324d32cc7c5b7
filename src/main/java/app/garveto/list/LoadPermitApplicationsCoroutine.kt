package app.garveto.list

import app.handlers.CoroutineMode
import app.remote.state.ApiResponse
import com.dalrevo.educationalapp.android.modules.ui.curriculum.garveTo.list.ListGarveToActivity

class LoadPermitApplicationsCoroutine(private val activity: ListGarveToActivity) {

    fun load(data: ApiResponse<out List<Any?>>) {
        // Passes the kind 3 callback, which stores the list and renders it, and the kind 0
        // updater, which hides the shimmer and shows the list.
        activity.handleResponse(
            data,
            GarveToCallback(activity, 3),
            CoroutineMode.onMessage,
            ListPermitErrorHandler.handler0,
            ListViewStateUpdater(activity, 0)
        )
    }
}
