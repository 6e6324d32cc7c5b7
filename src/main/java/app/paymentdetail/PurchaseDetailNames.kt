package app.paymentdetail

import app.edit.scholarship.EditScholarshipNoopHandler

/*
 * Names the purchase-detail handlers use, each handing over to the member that does the work.
 */

// The do-nothing dismiss/confirm callbacks of these dialogs.
internal val EditScholarshipNoopHandler.Companion.cancelFailedWithMessage: (Any?) -> Any? get() = { noopHandlerG(it ?: Unit) }
internal val EditScholarshipNoopHandler.Companion.extendFailedWithMessage: (Any?) -> Any? get() = { noopHandlerH(it ?: Unit) }
internal val EditScholarshipNoopHandler.Companion.cancelFailedWithException: (Any?) -> Any? get() = { noopHandlerI(it ?: Unit) }
internal val EditScholarshipNoopHandler.Companion.extendFailedWithException: (Any?) -> Any? get() = { noopHandlerJ(it ?: Unit) }
internal val EditScholarshipNoopHandler.Companion.cancelSucceeded: (Any?) -> Any? get() = { noopHandlerK(it ?: Unit) }
internal val EditScholarshipNoopHandler.Companion.extendSucceeded: (Any?) -> Any? get() = { noopHandlerL(it ?: Unit) }
