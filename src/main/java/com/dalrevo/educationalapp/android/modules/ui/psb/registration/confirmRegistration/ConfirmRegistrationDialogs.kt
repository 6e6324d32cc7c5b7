package com.dalrevo.educationalapp.android.modules.ui.psb.registration.confirmRegistration

import android.content.Context
import app.util.CommonUtils

/** CommonUtils.showCustomDialog under the parameter names the confirm button uses. */
internal fun CommonUtils.Companion.showCustomDialog(
    activity: Context,
    title: String,
    message: String,
    detail: String,
    isNeedChecklist: Boolean,
    positiveButton: String,
    negativeButton: String,
    dialogIcon: Int,
    dialogHandler: (Any?) -> Unit,
    cancelHandler: Any?
) = instance.showCustomDialog(
    activity, title, message, detail, null, isNeedChecklist, positiveButton, negativeButton, dialogIcon, dialogHandler, null
)
