package app.viewext

import android.view.View
import extensions.ViewExtensions

// The Kotlin forms of the helpers in extensions.ViewExtensions under this package; some callers
// pass the view as an argument instead of calling on it.

fun View.hide() = ViewExtensions.hide(this)

fun View.show() = ViewExtensions.show(this)

@JvmName("showOf")
fun show(view: View) = ViewExtensions.show(view)

fun View.gone() = ViewExtensions.gone(this)

fun View.visible() = ViewExtensions.visible(this)

fun hideView(view: View) = ViewExtensions.hideView(view)

fun showView(view: View) = ViewExtensions.showView(view)

fun View.setHeight(height: Int) = ViewExtensions.setHeight(this, height)
