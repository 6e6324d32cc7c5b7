package textutil

import extensions.ViewExtensions

// The Kotlin form of extensions.ViewExtensions.toDisplayText under this package.

fun String.toDisplayText(): String = ViewExtensions.toDisplayText(this)
