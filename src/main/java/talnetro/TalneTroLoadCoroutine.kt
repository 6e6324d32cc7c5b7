/*
 * Suspend handler that passes each ApiResponse state to handleResponse with handler indexes 0 to 2
 * and the loading lambda at index 1, so success closes the screen and an HTTP error shows its
 * message first. The completion argument is accepted but ignored.
 */
package talnetro

import app.remote.state.ApiResponse
import com.dalrevo.educationalapp.android.modules.ui.psb.talneTro.detailSSP.DetailTalneTroActivity

internal class TalneTroLoadCoroutine(
    private val activity: DetailTalneTroActivity
    , @Suppress("UNUSED_PARAMETER") completion: Any? = null
) : suspend (ApiResponse) -> Unit {
    override suspend fun invoke(state: ApiResponse) {
        // Success, message and error handlers, then the loading callback
        activity.handleResponse(
            state,
            TalneTroHandler(activity, 0),
            TalneTroHandler(activity, 1),
            TalneTroHandler(activity, 2),
            TalneTroLambda(activity, 1)
        )
    }
}
