package util

import android.content.Context
import app.util.CommonUtils

/*
 * CommonUtils' date formats and alert dialog as the functions the registration-form purchase
 * screen imports.
 */

fun String.convertDateFormat(): String = CommonUtils.convertDateFormat(this)

fun String.convertDateFormatAlt(): String = CommonUtils.convertDateFormatAlt(this)

fun showAlertDialog(
    context: Context,
    title: String,
    message: String,
    isCancelable: Boolean?,
    positive: String?,
    negative: String?,
    onPositive: (Any?) -> Unit,
    onNegative: (Any?) -> Unit
) = CommonUtils.showAlertDialog(context, title, message, isCancelable, positive, negative, onPositive, onNegative)
