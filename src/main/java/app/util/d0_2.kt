package app.util

import kotlinx.coroutines.Job
import java.util.Locale
import kotlin.coroutines.CoroutineContext

/**
 * R8-merged members under one minified name: f is the
 * context key of Job (AnnouncementActionHandler's flow-context check), v formats today's date
 * (VelneViaFragment's date labels).
 */
object d0_2 {
    @JvmField
    val f: CoroutineContext.Key<Job> = Job

    @JvmStatic
    fun v(format: String, locale: Locale): String = CommonUtils.formatCurrentDate(format, locale)
}
