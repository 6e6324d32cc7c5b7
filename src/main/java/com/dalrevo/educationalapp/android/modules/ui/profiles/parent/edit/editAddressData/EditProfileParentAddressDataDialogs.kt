package com.dalrevo.educationalapp.android.modules.ui.profiles.parent.edit.editAddressData

import android.content.Context
import app.util.CommonUtils

/*
 * CommonUtils.showCustomDialog under the parameter names this screen calls it by, handing over to
 * the CommonUtils member (isOverlay: the dialog is cancelable; completion / onTapCancel: the
 * positive / negative button).
 */
internal fun CommonUtils.Companion.showCustomDialog(
    context: Context,
    title: String?,
    message: String,
    desc: String?,
    isOverlay: Boolean,
    positiveText: String?,
    negativeText: String?,
    icon: Int?,
    completion: () -> Unit,
    onTapCancel: () -> Unit
) = instance.showCustomDialog(
    context, title, message, desc, null, isOverlay, positiveText, negativeText, icon,
    { completion() }, { onTapCancel() }
)
