package util.view

import android.view.View
import extensions.ViewExtensions

// The Kotlin form of extensions.ViewExtensions.gone under this package.

fun View.gone() = ViewExtensions.gone(this)
