package app.text

import app.remote.state.SpannableBuilder

/** textformat.HtmlFormatter.format as a function. */
fun htmlFormat(text: String): SpannableBuilder = textformat.HtmlFormatter.format(text)
