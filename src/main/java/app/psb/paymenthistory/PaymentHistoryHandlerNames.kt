package app.psb.paymenthistory

import android.content.Context
import android.text.SpannableString
import app.edit.scholarship.EditScholarshipNoopHandler
import app.ui.BaseActivity
import app.util.CommonUtils
import com.dalrevo.educationalapp.android.modules.ui.psb.paymentHistory.list.ListRegistrationPaymentViewModel
import kotlinx.coroutines.CoroutineScope

/*
 * Names the payment-history handlers use, each handing over to the member that does the work.
 */

// The confirm dialogs' yes action is the row action of the same kind (0 extend, 1 cancel).
typealias RegistrationPaymentConfirmAction = PaymentItemClickAction

// Coroutine bodies the history launches: renew (extend) and cancel a payment, and load a
// payment's detail (to continue its registration).
internal fun PaymentFormRequestFirst(model: ListRegistrationPaymentViewModel, formId: String): suspend CoroutineScope.() -> Unit =
    { model.renewTransaction(formId) }

internal fun PaymentFormRequestSecond(model: ListRegistrationPaymentViewModel, formId: String): suspend CoroutineScope.() -> Unit =
    { model.cancelTransaction(formId) }

internal fun RegistrationPaymentRequest(model: ListRegistrationPaymentViewModel, formId: String, unused: Any?): suspend CoroutineScope.() -> Unit =
    { model.checkStatusTransaction(formId) }

internal fun CommonUtils.Companion.showCustomDialog(
    context: Context,
    title: String,
    desc: String,
    messageAnnotated: SpannableString?,
    isAnnotatedMessage: Boolean,
    positiveText: String?,
    negativeText: String?,
    logo: Int,
    onPositiveClick: (Any?) -> Any?,
    onNegativeClick: (Any?) -> Any?
) = instance.showCustomDialog(
    context, title, desc, null, messageAnnotated, true, positiveText, negativeText, logo,
    { onPositiveClick(it) }, { onNegativeClick(it) }
)

internal fun CommonUtils.Companion.showFailedDialog(activity: BaseActivity<*>, onConfirm: (Any) -> Any) =
    instance.showSaveFailedDialog(activity) { onConfirm(it ?: Unit) }

// The do-nothing dismiss/confirm callbacks of these dialogs.
internal val EditScholarshipNoopHandler.Companion.CANCELED_DISMISS get() = noopHandlerB
internal val EditScholarshipNoopHandler.Companion.EXTENDED_DISMISS get() = noopHandlerC
internal val EditScholarshipNoopHandler.Companion.CANCEL_FAILED_HTTP get() = noopHandlerD
internal val EditScholarshipNoopHandler.Companion.EXTEND_FAILED_HTTP get() = noopHandlerE
internal val EditScholarshipNoopHandler.Companion.CANCEL_FAILED_MESSAGE get() = noopHandlerF
internal val EditScholarshipNoopHandler.Companion.EXTEND_FAILED_MESSAGE get() = noopHandlerY
