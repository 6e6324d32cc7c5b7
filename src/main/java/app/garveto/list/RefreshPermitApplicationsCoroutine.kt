/*
 * Passes a refresh result to handleResponse with GarveToCallback kind 4, ListPermitErrorHandler
 * kinds 1 and 2 (String and HttpException) and a kind 1 updater that changes no views. Unlike the
 * first load, it passes no CoroutineMode.
 */
package app.garveto.list

import app.remote.state.ApiResponseOf as ApiResponse
import com.dalrevo.educationalapp.android.modules.ui.curriculum.garveTo.list.ListGarveToActivity

class RefreshPermitApplicationsCoroutine(private val activity: ListGarveToActivity) {

    fun refresh(data: ApiResponse<out List<Any?>>) {
        activity.handleResponse(
            data,
            GarveToCallback(activity, 4),
            ListPermitErrorHandler.handler1,
            ListPermitErrorHandler.handler2,
            ListViewStateUpdater(activity, 1)
        )
    }
}
