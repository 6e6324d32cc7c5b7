package viewext

import android.view.View
import android.widget.ImageView
import extensions.ViewExtensions

// The Kotlin forms of the helpers in extensions.ViewExtensions under this package.

fun View.hide() = ViewExtensions.hide(this)

fun View.show() = ViewExtensions.show(this)

fun View.setLayoutHeight(height: Int) = ViewExtensions.setLayoutHeight(this, height)

fun ImageView.loadImage(urlString: String?) = ViewExtensions.loadImage(this, urlString)
