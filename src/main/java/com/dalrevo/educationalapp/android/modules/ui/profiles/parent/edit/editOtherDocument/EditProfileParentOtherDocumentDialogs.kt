package com.dalrevo.educationalapp.android.modules.ui.profiles.parent.edit.editOtherDocument

import app.util.CommonUtils

/*
 * CommonUtils.showCustomDialog under the parameter names this screen calls it by (layoutRes is
 * the dialog's title slot, title its message, message its description), handing over to the
 * CommonUtils member.
 */
internal fun CommonUtils.Companion.showCustomDialog(
    activity: EditProfileParentOtherDocumentActivity,
    layoutRes: String?,
    title: String,
    message: String?,
    isCancelable: Boolean,
    positiveText: String?,
    negativeText: String?,
    imageRes: Int?,
    onPositiveClick: (Any?) -> Any?,
    onNegativeClick: (Nothing) -> Any?
) = instance.showCustomDialog(
    activity, layoutRes, title, message, null, isCancelable, positiveText, negativeText, imageRes,
    { onPositiveClick(it) }, {}
)
