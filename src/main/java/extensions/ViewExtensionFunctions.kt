/*
 * Kotlin extension functions, each of which forwards to the static helper of the same name:
 * visibility, layout height, image loading, placeholder text, trimming, capitalizing and hashing.
 */
package extensions

import android.view.View
import android.widget.ImageView
import app.ui.BaseActivity

// The Kotlin forms of the helpers in extensions.ViewExtensions.

fun View.hide() = ViewExtensions.hide(this)

fun View.show() = ViewExtensions.show(this)

fun View.gone() = ViewExtensions.gone(this)

fun View.visible() = ViewExtensions.visible(this)

fun View.invisible() = ViewExtensions.invisible(this)

fun View.showView() = ViewExtensions.showView(this)

/**
 * Writes the height into the view's existing layout params and sets them back.
 */
fun View.setHeight(height: Int) = ViewExtensions.setHeight(this, height)

fun ImageView.loadImage(urlString: String?) = ViewExtensions.loadImage(this, urlString)

/**
 * Empty text, or the literal text "null", returns the placeholder.
 */
fun String.formatText(): String = ViewExtensions.formatText(this)

fun String.ensureText(): String = ViewExtensions.ensureText(this)

/**
 * Same result as formatText.
 */
fun String.orDash(): String = ViewExtensions.orDash(this)

fun dashIfEmpty(text: String): String = ViewExtensions.dashIfEmpty(text)

/**
 * For example, "  " gives null and " ab " gives "ab".
 */
fun String.trimOrNull(): String? = ViewExtensions.trimOrNull(this)

/**
 * Only the first character changes: "budi santoso" gives "Budi santoso".
 */
fun String.capitalize(): String = ViewExtensions.capitalize(this)

/**
 * The hash is zero-padded to 32 hex digits.
 */
fun String.md5(): String = ViewExtensions.md5(this)

/** The screen's error dialog (BaseActivity.showError) with no action on its button. */
fun BaseActivity<*>.showError(message: String) = showError(message) {}
