package app.psb.registration

import app.remote.state.ApiResponse
import com.dalrevo.educationalapp.android.modules.ui.psb.registration.confirmRegistration.ConfirmRegistrationActivity

/** The confirmation screen's answers handled by confirmRegistrationCoroutine, as its flow's action. */
class ConfirmRegistrationCoroutine(private val activity: ConfirmRegistrationActivity) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) = activity.confirmRegistrationCoroutine(value as ApiResponse)
}
