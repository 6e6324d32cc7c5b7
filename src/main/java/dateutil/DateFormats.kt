package dateutil

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

// String date helper the screens import from this package.

/**
 * Re-formats a backend date-time text ("yyyy-MM-dd HH:mm:ss", the format the portfolio list also
 * parses) with [format]. Text that does not parse is returned unchanged.
 */
fun String.formatDate(format: String): String = try {
    SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(this)
        ?.let { SimpleDateFormat(format, Locale.ENGLISH).format(it) } ?: this
} catch (e: ParseException) {
    this
}
