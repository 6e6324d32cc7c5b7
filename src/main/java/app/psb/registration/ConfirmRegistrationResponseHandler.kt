/*
 * Acts on the confirm-registration outcomes, with the constructor index selecting the branch.
 * Index 0 shows a success dialog whose primary button runs a DispatchHandler holding the invoice
 * response, and 1 and 2 show error text. The default index 3 starts the view model's form load, so
 * a handler built without an index triggers loading when invoked.
 */
package app.psb.registration

import androidx.lifecycle.viewModelScope
import com.dalrevo.educationalapp.android.R
import app.handlers.DispatchHandler
import app.psb.paymenthistory.NoOpViewAction
import app.util.CommonUtils
import com.dalrevo.educationalapp.android.core.data.networking.responses.HttpException
import com.dalrevo.educationalapp.android.core.data.networking.responses.psb.formRegistration.GenerateInvoiceResponse
import com.dalrevo.educationalapp.android.modules.ui.psb.registration.confirmRegistration.ConfirmRegistrationActivity
import kotlinx.coroutines.launch

internal class ConfirmRegistrationResponseHandler(
    private val activity: ConfirmRegistrationActivity,
    private val index: Int = 3
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (index) {
            0 -> {
                val res = value as GenerateInvoiceResponse
                // The dialog can be cancelled and has no secondary button text. Its secondary
                // click is a no-op action, and the invoice reaches the primary action through
                // DispatchHandler index 22.
                CommonUtils.showCustomDialog(
                    activity,
                    title = null,
                    subTitle = activity.getString(R.string.data_successfuly_saved),
                    caption = activity.getString(R.string.thank_you_for_completing_the_prospective_student_data_registration_form),
                    cancelable = true,
                    primaryButton = activity.getString(R.string.oke),
                    secondaryButton = null,
                    illustrationImage = R.drawable.svg_illustration_data_successfuly_saved,
                    buttonPrimaryAction = DispatchHandler(22, activity, res),
                    onSecondaryClick = NoOpViewAction.NO_OP_14,
                )
            }

            1 -> {
                val msg = value as String
                activity.showError(msg)
            }

            2 -> {
                val ex = value as HttpException
                activity.showError(ex.message.toString())
            }

            else -> {
                with(activity.viewModel) {
                    // Launching in viewModelScope ties the load to the view model's lifetime, so
                    // the load is cancelled when the view model is cleared.
                    viewModelScope.launch(block = ConfirmRegistrationLoadCoroutine(this))
                }
            }
        }
    }
}
