package spannable

import android.text.SpannableString
import app.remote.state.SpannableBuilder

/** The project's SpannableBuilder over this whole text; its append* calls then style phrases of it. */
fun String.toSpannableBuilder(): SpannableBuilder = SpannableBuilder().also { it.spannable = SpannableString(this) }
