package textutil

import android.text.SpannableString
import app.remote.state.SpannableBuilder

/**
 * A text whose phrases are styled in place (EditProfileParentOtherDocumentActivity's file hint):
 * the project's SpannableBuilder holding the whole text, emphasize = bold on the first occurrence.
 */
class SpannableText(text: String) {
    private val builder = SpannableBuilder().also { it.spannable = SpannableString(text) }

    val spannable: SpannableString get() = builder.spannable

    fun emphasize(phrase: String) = builder.appendBold(phrase)
}

fun spannableTextOf(text: String): SpannableText = SpannableText(text)
