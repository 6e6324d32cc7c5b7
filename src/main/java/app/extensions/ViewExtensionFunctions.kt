package app.extensions

import android.view.View
import extensions.ViewExtensions

// The Kotlin forms of the helpers in extensions.ViewExtensions under this package.

fun View.hide() = ViewExtensions.hide(this)

fun View.show() = ViewExtensions.show(this)

fun View.hideView() = ViewExtensions.hideView(this)

fun View.showView() = ViewExtensions.showView(this)
