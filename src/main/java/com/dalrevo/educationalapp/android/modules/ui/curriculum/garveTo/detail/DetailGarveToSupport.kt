package com.dalrevo.educationalapp.android.modules.ui.curriculum.garveTo.detail

import android.content.Context
import app.util.CommonUtils

// Members DetailGarveToActivity calls under its own names.

/**
 * CommonUtils.showCustomDialog under the parameter names of the cancel confirmation: a two-button
 * dialog whose second button carries [resultTitle].
 */
@Suppress("UNUSED_PARAMETER")
internal fun CommonUtils.Companion.showCustomDialog(
    context: Context,
    title: String?,
    body: String,
    description: String?,
    isTwoButton: Boolean,
    textButton: String?,
    resultTitle: String?,
    imageResult: Int,
    imageResultHeight: Float,
    imageResultWidth: Float,
    listener: (Any?) -> Unit,
    negativeListener: (Any?) -> Unit
) = instance.showCustomDialog(
    context, title, body, description, null, true, textButton,
    if (isTwoButton) resultTitle else null, imageResult, listener, negativeListener
)
