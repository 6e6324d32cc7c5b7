package com.dalrevo.educationalapp.android.modules.ui.psb.paymentHistory.detail

import android.content.Context
import app.util.CommonUtils

/* CommonUtils.showCustomDialog under the parameter names this screen uses. */
internal fun CommonUtils.Companion.showCustomDialog(
    title: String,
    message: String,
    context: Context,
    detailMessage: String,
    isCancelable: Boolean,
    positiveText: String,
    negativeText: String,
    icon: Int,
    onPositive: (Any?) -> Unit,
    onNegative: (Any?) -> Unit
) = instance.showCustomDialog(
    context, title, message, detailMessage, null, isCancelable, positiveText, negativeText, icon, onPositive, onNegative
)
