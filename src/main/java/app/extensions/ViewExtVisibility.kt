@file:JvmMultifileClass
@file:JvmName("ViewExt")

package app.extensions

// Visibility helpers the screens import from this package (written by cde; see decisions.md).
import android.view.View

fun View.show() { visibility = View.VISIBLE }

fun View.visible() { visibility = View.VISIBLE }

fun View.showView() { visibility = View.VISIBLE }

fun View.hide() { visibility = View.GONE }

fun View.gone() { visibility = View.GONE }

fun View.hideView() { visibility = View.GONE }

fun View.toGone() { visibility = View.GONE }

fun View.invisible() { visibility = View.INVISIBLE }
