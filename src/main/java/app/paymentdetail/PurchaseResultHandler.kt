/*
 * Serves as one of many single-argument callbacks for the online-form purchase detail screen, with
 * caseIndex choosing the behaviour and the untyped argument cast to what that case needs. The
 * collectors wire triples for a parsed response, a message string and an HttpException: 0 to 2 for
 * the registration detail, 4 to 6 for cancelling and 7 to 9 for extending payment. Cases 10 to 12
 * follow the same pattern for a payment status check. onMessage and onError pick a dialog or a
 * plain error by the same index, and View clicks go through onImageClick.
 */
package app.paymentdetail

import android.content.Intent
import android.view.View
import app.util.CommonUtils
import app.edit.scholarship.EditScholarshipNoopHandler
import app.handlers.DispatchHandler
import com.dalrevo.educationalapp.android.R
import com.dalrevo.educationalapp.android.core.data.networking.responses.HttpException
import com.dalrevo.educationalapp.android.core.data.networking.responses.psb.formRegistration.GenerateInvoiceResponse
import com.dalrevo.educationalapp.android.core.data.networking.responses.psb.registrationPayment.CheckPaymentStatusResponse
import com.dalrevo.educationalapp.android.core.data.networking.responses.psb.registrationPayment.DetailRegistrationPaymentResponse
import com.dalrevo.educationalapp.android.modules.ui.psb.paymentHistory.detail.DetailOnlineFormPurchaseActivity

// caseIndex selects which of the activity's callbacks this instance acts as.
import app.viewutil.ViewUtils
class PurchaseResultHandler(private val activity: DetailOnlineFormPurchaseActivity, private val caseIndex: Int) : Function1<Any?, Unit> {
    /**
     * Case 1 calls only showError, since its start action, PurchaseLoadingAction case 0, veiled
     * the placeholder rather than calling showLoading. Cases 5 and 8 ignore the text and show a
     * cancel or extend save-failed dialog.
     */
    private fun onMessage(message: String) {
        val ws = CommonUtils
        when (caseIndex) {
            1 -> { activity.showError(message) }
            5 -> { activity.hideLoading()
            ws.showSaveFailedDialog(activity, EditScholarshipNoopHandler.cancelFailedWithMessage) }
            8 -> { activity.hideLoading()
            ws.showSaveFailedDialog(activity, EditScholarshipNoopHandler.extendFailedWithMessage) }
            else -> { activity.hideLoading()
            activity.showError(message) }
        }
    }

    /**
     * Case 3 is the action given to the cancel-success dialog: it returns result code 101 with a
     * boolean extra set to true and finishes the activity. Any index other than 3 and 13 calls
     * repositoryWithDelay with the detail's formId.
     */
    private fun onImageClick() {
        when (caseIndex) {
            3 -> { val resultIntent = Intent()
            resultIntent.putExtra(ViewUtils.decryptString(6531675595406677858L), true)
            activity.setResult(101, resultIntent)
            activity.finish() }
            13 -> { activity.viewModel.validateCurrentOnlineForm() }
            else -> { activity.viewModel.repositoryWithDelay(activity.viewModel.detailData().formId.toString()) }
        }
    }

    override fun invoke(p1: Any?) {
        val ws = CommonUtils
        when (caseIndex) {
            0 -> { val response = p1 as DetailRegistrationPaymentResponse
            activity.binding.loadingPlaceholder.unVeil()
            activity.viewModel.detailPaymentDataResponse = response
            activity.updateUI(response)
            // After the UI update, a status equal to the decrypted constant triggers
            // checkPaymentStatus with the virtual account number.
            if (activity.viewModel.detailData().paymentStatus == ViewUtils.decryptString(6531675861694650210L)) { activity.viewModel.checkPaymentStatus(activity.viewModel.detailData().virtualAccountNumber.toString()) }
            Unit }
            1 -> { onMessage(message = p1 as String) }
            2 -> { onError(p1 as HttpException) }
            3 -> { p1 as View
            onImageClick()
            Unit }
            4 -> { activity.hideLoading()
            // The dialog receives PurchaseResultHandler case 3, which finishes the screen with
            // result 101, together with EditScholarshipNoopHandler.cancelSucceeded.
            ws.showCustomDialog(activity, activity.getString(R.string.confirm), activity.getString(R.string.transaction_successfully_canceled), activity.getString(R.string.registration_transaction_with_the_name_is_successfully_canceled, activity.viewModel.detailData().studentName), null, false, activity.getString(R.string.ok_got_it), null, R.drawable.ic_lucide_file_check, PurchaseResultHandler(activity, 3), EditScholarshipNoopHandler.cancelSucceeded) }
            5 -> { onMessage(message = p1 as String) }
            6 -> { onError(p1 as HttpException) }
            7 -> { val response = p1 as GenerateInvoiceResponse
            activity.hideLoading()
            // The GenerateInvoiceResponse is used only to build DispatchHandler 17, which is
            // handed to the success dialog.
            ws.showCustomDialog(activity, activity.getString(R.string.confirm), activity.getString(R.string.the_duration_of_the_payment_was_successfully_extended), activity.getString(R.string.registration_transaction_with_the_name_is_successfully_extended, activity.viewModel.detailData().studentName), null, false, activity.getString(R.string.ok_got_it), null, R.drawable.ic_lucide_file_check, DispatchHandler(17, activity, response), EditScholarshipNoopHandler.extendSucceeded) }
            8 -> { onMessage(message = p1 as String) }
            9 -> { onError(p1 as HttpException) }
            10 -> { val response = p1 as CheckPaymentStatusResponse
            activity.hideLoading()
            activity.updatePaymentStatusUI(response.paymentStatus.toString()) }
            11 -> { onMessage(message = p1 as String) }
            12 -> { onError(p1 as HttpException) }
            13 -> { p1 as View
            onImageClick()
            Unit }
            else -> { p1 as View
            onImageClick()
            Unit }
        }
    }

    /**
     * Mirrors onMessage: case 2 only shows the exception message, cases 6 and 9 show the cancel or
     * extend save-failed dialog, and other indices hide loading and show the message.
     */
    private fun onError(throwable: HttpException) {
        val ws = CommonUtils
        when (caseIndex) {
            2 -> { activity.showError(throwable.message.toString()) }
            6 -> { activity.hideLoading()
            ws.showSaveFailedDialog(activity, EditScholarshipNoopHandler.cancelFailedWithException) }
            9 -> { activity.hideLoading()
            ws.showSaveFailedDialog(activity, EditScholarshipNoopHandler.extendFailedWithException) }
            else -> { activity.hideLoading()
            activity.showError(throwable.message.toString()) }
        }
    }
}
