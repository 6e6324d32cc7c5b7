package spannable

import android.text.SpannableString
import app.remote.state.SpannableBuilder

/** A text with a part put in bold (applySpan), read back as the spanned text. */
class SpannableTextBuilder(private val builder: SpannableBuilder) {
    fun applySpan(bold: String) = builder.appendBold(bold)
    val text: CharSequence? get() = builder.spannable
}

fun createSpannableBuilder(text: String) =
    SpannableTextBuilder(SpannableBuilder().also { it.spannable = SpannableString(text) })
