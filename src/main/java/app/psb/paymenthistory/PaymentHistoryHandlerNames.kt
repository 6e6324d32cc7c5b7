package app.psb.paymenthistory

import app.edit.scholarship.EditScholarshipNoopHandler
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

// The do-nothing dismiss/confirm callbacks of these dialogs.
internal val EditScholarshipNoopHandler.Companion.CANCELED_DISMISS: (Any?) -> Any? get() = { noopHandlerB(it ?: Unit) }
internal val EditScholarshipNoopHandler.Companion.EXTENDED_DISMISS: (Any?) -> Any? get() = { noopHandlerC(it ?: Unit) }
internal val EditScholarshipNoopHandler.Companion.CANCEL_FAILED_HTTP: (Any?) -> Any? get() = { noopHandlerD(it ?: Unit) }
internal val EditScholarshipNoopHandler.Companion.EXTEND_FAILED_HTTP: (Any?) -> Any? get() = { noopHandlerE(it ?: Unit) }
internal val EditScholarshipNoopHandler.Companion.CANCEL_FAILED_MESSAGE: (Any?) -> Any? get() = { noopHandlerF(it ?: Unit) }
internal val EditScholarshipNoopHandler.Companion.EXTEND_FAILED_MESSAGE: (Any?) -> Any? get() = { noopHandlerY(it ?: Unit) }
