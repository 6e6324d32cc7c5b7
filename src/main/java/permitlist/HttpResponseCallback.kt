package permitlist

import app.garveto.list.RefreshPermitApplicationsCoroutine
import app.remote.state.ApiResponse
import com.dalrevo.educationalapp.android.modules.ui.curriculum.garveTo.list.ListGarveToActivity
import kotlin.coroutines.Continuation

/**
 * Collector of ListGarveToViewModel.action, the parent's children: each state goes to
 * RefreshPermitApplicationsCoroutine, whose success handler keeps the active students for the "add
 * permit" sheet. The continuation argument is not used.
 */
class HttpResponseCallback(
    private val activity: ListGarveToActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        RefreshPermitApplicationsCoroutine(activity).refresh(value as ApiResponse)
    }
}
