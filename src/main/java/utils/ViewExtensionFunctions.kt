package utils

import android.view.View
import extensions.ViewExtensions

// The Kotlin forms of the helpers in extensions.ViewExtensions under this package.

fun View.hideView() = ViewExtensions.hideView(this)

fun String.toDisplayText(): String = ViewExtensions.toDisplayText(this)

fun String.withFallback(): String = ViewExtensions.withFallback(this)
