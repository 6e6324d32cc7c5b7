package app.paymentdetail

import android.content.Context
import android.text.SpannableString
import app.edit.scholarship.EditScholarshipNoopHandler
import app.ui.BaseActivity
import app.util.CommonUtils
import com.skydoves.androidveil.VeilLayout

/*
 * Names the purchase-detail handlers use, each handing over to the member that does the work.
 */

// The placeholder's minified veil (c) and unVeil (b).
internal fun VeilLayout.c() = veil()

internal fun VeilLayout.b() = unVeil()

// CommonUtils' instance dialogs reached through its companion, as the handlers write them.
internal fun CommonUtils.Companion.showCustomDialog(
    context: Context,
    title: String?,
    message: String,
    description: String?,
    descriptionSpanned: SpannableString?,
    isCancelable: Boolean?,
    positive: String?,
    negative: String?,
    imageRes: Int?,
    pos: (Any?) -> Any?,
    neg: (Any?) -> Any?
) = instance.showCustomDialog(
    context, title, message, description, descriptionSpanned, isCancelable, positive, negative, imageRes,
    { pos(it) }, { neg(it) }
)

internal fun CommonUtils.Companion.showSaveFailedDialog(activity: BaseActivity<*>, onConfirm: (Any) -> Any) =
    instance.showSaveFailedDialog(activity) { onConfirm(it ?: Unit) }

// The do-nothing dismiss/confirm callbacks of these dialogs.
internal val EditScholarshipNoopHandler.Companion.cancelFailedWithMessage get() = noopHandlerG
internal val EditScholarshipNoopHandler.Companion.extendFailedWithMessage get() = noopHandlerH
internal val EditScholarshipNoopHandler.Companion.cancelFailedWithException get() = noopHandlerI
internal val EditScholarshipNoopHandler.Companion.extendFailedWithException get() = noopHandlerJ
internal val EditScholarshipNoopHandler.Companion.cancelSucceeded get() = noopHandlerK
internal val EditScholarshipNoopHandler.Companion.extendSucceeded get() = noopHandlerL
