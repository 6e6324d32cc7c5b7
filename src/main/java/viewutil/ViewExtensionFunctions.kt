package viewutil

import android.view.View
import extensions.ViewExtensions

// The Kotlin forms of the helpers in extensions.ViewExtensions under this package.

fun View.hide() = ViewExtensions.hide(this)

fun View.show() = ViewExtensions.show(this)

fun View.gone() = ViewExtensions.gone(this)

fun View.visible() = ViewExtensions.visible(this)
