package com.dalrevo.educationalapp.android.modules.ui.profiles.parent.edit.editDocument

import android.content.Context
import app.util.CommonUtils

/*
 * CommonUtils.showCustomDialog under the parameter names this screen calls it by, handing over to
 * the CommonUtils member (primary / secondary = the positive / negative button).
 */
internal fun CommonUtils.Companion.showCustomDialog(
    context: Context,
    title: String?,
    message: String,
    description: String?,
    isCancelable: Boolean,
    primaryButtonText: String?,
    secondaryButtonText: String?,
    iconResId: Int?,
    onPrimaryAction: () -> Unit,
    onSecondaryAction: () -> Unit
) = instance.showCustomDialog(
    context, title, message, description, null, isCancelable, primaryButtonText, secondaryButtonText,
    iconResId, { onPrimaryAction() }, { onSecondaryAction() }
)
