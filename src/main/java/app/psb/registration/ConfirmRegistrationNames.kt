package app.psb.registration

import android.content.Context
import app.remote.state.ApiResponse
import app.util.CommonUtils
import com.dalrevo.educationalapp.android.core.data.networking.responses.HttpException
import com.dalrevo.educationalapp.android.modules.ui.psb.registration.confirmRegistration.ConfirmRegistrationActivity

/** The confirmation screen's answers handled by confirmRegistrationCoroutine, as its flow's action. */
class ConfirmRegistrationCoroutine(private val activity: ConfirmRegistrationActivity) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) = activity.confirmRegistrationCoroutine(value as ApiResponse)
}

/** BaseActivity.handleResponse under the parameter names confirmRegistrationCoroutine uses. */
internal fun ConfirmRegistrationActivity.handleResponse(
    value: ApiResponse,
    success: (Any?) -> Unit,
    error: (String) -> Unit,
    exception: (HttpException) -> Unit
) = handleResponse<Any?>(value, success, error, exception)

/** CommonUtils.showCustomDialog under the parameter names the registration-saved dialog uses. */
internal fun CommonUtils.Companion.showCustomDialog(
    context: Context,
    title: String?,
    subTitle: String,
    caption: String,
    cancelable: Boolean,
    primaryButton: String,
    secondaryButton: String?,
    illustrationImage: Int,
    buttonPrimaryAction: (Any?) -> Unit,
    onSecondaryClick: (Any?) -> Any?
) = instance.showCustomDialog(
    context, title, subTitle, caption, null, cancelable, primaryButton, secondaryButton, illustrationImage,
    buttonPrimaryAction, { onSecondaryClick(it) }
)
