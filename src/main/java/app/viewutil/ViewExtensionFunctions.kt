package app.viewutil

import android.view.View
import com.dalrevo.educationalapp.android.modules.widgets.fields.CustomTextInput
import extensions.ViewExtensions

// The Kotlin forms of the helpers in extensions.ViewExtensions under this package.

fun View.hide() = ViewExtensions.hide(this)

fun View.show() = ViewExtensions.show(this)

fun View.gone() = ViewExtensions.gone(this)

fun View.visible() = ViewExtensions.visible(this)

fun View.toGone() = ViewExtensions.toGone(this)

fun View.setHeight(height: Int) = ViewExtensions.setHeight(this, height)

fun View.setViewHeight(height: Int) = ViewExtensions.setViewHeight(this, height)

fun View.setImageSize(height: Int) = ViewExtensions.setImageSize(this, height)

/** Marks the field as one the user must fill. */
fun CustomTextInput.applyDependJoice() = setRequired(true)
