package f7

import android.view.View
import extensions.ViewExtensions

// The Kotlin forms of the helpers in extensions.ViewExtensions under this package.

fun View.hide() = ViewExtensions.hide(this)

fun View.show() = ViewExtensions.show(this)
