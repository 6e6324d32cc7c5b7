package app.psb.paymenthistory

import android.content.Context
import android.text.SpannableString
import app.util.CommonUtils

/**
 * The payment history's dialogs whose message names the student in bold (a SpannableString),
 * drawn with that message as the spanned description.
 */
internal fun CommonUtils.Companion.showCustomDialog(
    context: Context,
    title: String?,
    desc: String,
    messageAnnotated: SpannableString?,
    isAnnotatedMessage: Boolean?,
    positiveText: String?,
    negativeText: String?,
    logo: Int?,
    onPositiveClick: ((Any?) -> Any?)?,
    onNegativeClick: ((Any?) -> Any?)?
) = CommonUtils.instance.showCustomDialog(
    context, title, desc, null, messageAnnotated, isAnnotatedMessage, positiveText, negativeText, logo, onPositiveClick, onNegativeClick
)
