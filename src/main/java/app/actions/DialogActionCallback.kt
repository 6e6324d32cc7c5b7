package app.actions

import com.dalrevo.educationalapp.android.core.data.model.entities.formRegistration.GenerateInvoiceEntity
import com.dalrevo.educationalapp.android.core.data.networking.responses.psb.formRegistration.GenerateInvoiceResponse
import com.dalrevo.educationalapp.android.modules.ui.psb.onlineFormPurchase.OnlineFormPurchaseActivity
import com.dalrevo.educationalapp.android.modules.ui.psb.paymentHistory.list.ListRegistrationPaymentActivity

/**
 * The OK action of the payment history's "duration extended" dialog (kind 18): the renewed
 * invoice opens in the registration-form purchase screen, to be paid now.
 */
class DialogActionCallback(
    private val kind: Int,
    private val activity: ListRegistrationPaymentActivity,
    private val data: GenerateInvoiceResponse
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        OnlineFormPurchaseActivity.start(
            activity,
            GenerateInvoiceEntity(
                studentName = data.studentName,
                amount = data.amount,
                generateAt = data.generateAt,
                expiredAt = data.expiredAt,
                formNumber = data.formNumber,
                virtualAccountNumber = data.virtualAccountNumber,
                paymentStatus = data.paymentStatus,
                createdBy = data.createdBy
            ),
            isPayNow = true
        )
    }
}
