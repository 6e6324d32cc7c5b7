/*
 * Hands a confirm-registration result to handleResponse with ConfirmRegistrationResponseHandler
 * indices 0, 1 and 2, and passes no loading callback. It also wraps the view model's form load,
 * cast to a suspend CoroutineScope receiver, so it can be given to launch as a block.
 */
package app.psb.registration

import app.remote.state.ApiResponseOf as ApiResponse
import com.dalrevo.educationalapp.android.modules.ui.psb.registration.confirmRegistration.ConfirmRegistrationActivity

internal suspend fun ConfirmRegistrationActivity.confirmRegistrationCoroutine(value: ApiResponse<out Any?>) =
    handleResponse(
        value = value,
        success = ConfirmRegistrationResponseHandler(this, 0),
        error = ConfirmRegistrationResponseHandler(this, 1),
        exception = ConfirmRegistrationResponseHandler(this, 2),
    )

/** The confirmation's form load as launch takes it (ConfirmRegistrationLoadCoroutine on the view model). */
@Suppress("UNCHECKED_CAST")
fun ConfirmRegistrationLoadCoroutine(viewModel: com.dalrevo.educationalapp.android.modules.ui.psb.registration.confirmRegistration.ConfirmRegistrationViewModel): suspend kotlinx.coroutines.CoroutineScope.() -> Unit =
    ConfirmRegistrationLoadCoroutine(viewModel, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit
