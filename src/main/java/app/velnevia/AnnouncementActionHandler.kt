/*
 * Runs one of three two-argument callbacks, chosen by a fixed kind: it opens lesson information
 * for a tapped announcement, writes a card expiry month and year into an input field, or folds
 * coroutine context elements into a count by comparing them with a collector's own context. The
 * owner is cast inside each call, so a handler built with the wrong owner type for its kind throws
 * ClassCastException on its first invoke. Kinds 0 and 1 return Unit; the last returns the updated
 * count, where Int.MIN_VALUE marks a mismatch.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "DEPRECATION_ERROR")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package app.velnevia

import kotlinx.coroutines.internal.ScopeCoroutine
import android.content.Intent
import com.dalrevo.educationalapp.android.core.data.networking.responses.studentActivities.velneVia.Announcements
import com.dalrevo.educationalapp.android.modules.ui.curriculum.lessonInfo.ListLessonInformationActivity
import com.dalrevo.educationalapp.android.modules.ui.curriculum.lessonInfo.detail.DetailLessonInformationActivity
import com.dalrevo.educationalapp.android.modules.ui.psb.talneTro.inputCardInfo.InputCardInfoActivity
import kotlin.jvm.internal.Lambda
import app.util.d0_2
import kotlinx.coroutines.Job
import kotlinx.coroutines.JobSupport
import app.functional.TwoArgFunction
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlin.coroutines.CoroutineContext

import app.viewutil.ViewUtils

/**
 * Jobs of this type are stepped over while the last branch walks up from an emitting job to its
 * parents.
 */
private typealias s_2 = ScopeCoroutine<*>

/**
 * The kind value picks the branch: 0 handles an announcement tap from VelneViaFragment, 1
 * sets a card expiry date on InputCardInfoActivity, and any other value runs the emission check.
 * Each branch casts owner to the type it needs.
 */
class AnnouncementActionHandler(
    val owner: Any,
    val kind: Int
) : Lambda<Any?>(2), TwoArgFunction {

    // The when expression is the return value, so each branch must end in the value the caller
    // expects.
    override fun invoke(first: Any?, second: Any?): Any? = when (kind) {
        0 -> {
            val announcement = first as Announcements
            val subject = second as String
            // Only a total of exactly 1 opens the detail screen; any other total, including 0,
            // opens the list screen.
            if (announcement.total == 1) {
                (owner as VelneViaFragment).let { fragment ->
                    DetailLessonInformationActivity.start(
                        fragment.requireContext(),
                        fragment.studentProfile?.id.toString(),
                        fragment.studentProfile?.institution?.id.toString(),
                        announcement.id.toString()
                    )
                }
            } else {
                (owner as VelneViaFragment).let { fragment ->
                    val context = fragment.requireContext()
                    val intent = Intent(context, ListLessonInformationActivity::class.java).apply {
                        putExtra(
                            ListLessonInformationActivity.ANNOUNCEMENT_ID,
                            announcement.id.toString()
                        )
                        // The second argument goes in under the DATE key as it stands.
                        putExtra(
                            ListLessonInformationActivity.DATE,
                            subject
                        )
                        // With no studentProfile, these toString calls yield the text "null"
                        // rather than an empty id, and the same holds in the detail call above.
                        putExtra(
                            ListLessonInformationActivity.STUDENT_ID,
                            fragment.studentProfile?.id.toString()
                        )
                        putExtra(
                            ListLessonInformationActivity.SCHOOL_ID,
                            fragment.studentProfile?.institution?.id.toString()
                        )
                    }
                    context.startActivity(intent)
                }
            }

            Unit
        }

        1 -> {
            // A Number cast accepts any boxed numeric type, which toInt then truncates.
            val month = (first as Number).toInt()
            val year = (second as Number).toInt()
            (owner as InputCardInfoActivity).apply {
                // A month below 10 gets a leading zero: month 3 and year 5 give "03", then the
                // decoded separator, then "5".
                binding.ctiValidityPeriod.setText(
                    StringBuilder()
                        .append(if (month < 10) "0$month" else month)
                        .append(ViewUtils.decryptString(6531656577291491170L))
                        .append(year)
                        .toString()
                )
                // The stored month has no padding, so month 3 is kept as "3" while the field shows
                // "03".
                m_SelectedExpMonth = month.toString()
                m_SelectedExpYear = year.toString()
            }

            Unit
        }

        else -> {
            // Checks that an emission comes from the collector's own coroutine context
            var count = (first as Number).toInt()
            val element = second as CoroutineContext.Element
            val key = element.key
            // The lookup is null when the collector's context has no element under this key.
            val collectElement = (owner as SafeCollector<*>).collectContext[key]
            // Under the d0_2.f key, both the emitted element and the collector's element are
            // treated as jobs.
            if (key === d0_2.f) {
                val collectJob = collectElement as Job?
                var job: Job? = element as Job
                var emissionParentJob: Job? = null
                // The walk climbs parents until it reaches the collector's job or the first job
                // that is not an s_2; if it runs out of parents, the result is null.
                while (job != null) {
                    if (job === collectJob || job !is s_2) {
                        emissionParentJob = job
                        break
                    }
                    // The JobSupport cast relies on s_2 being a JobSupport subtype in the
                    // coroutines library.
                    val parentHandle = (job as JobSupport).parentHandle
                    if (parentHandle != null) {
                        job = parentHandle.parent
                        continue
                    }
                    job = null
                }
                // The check is by identity, so a null collector job passes only when the walk also
                // ended at null.
                if (emissionParentJob !== collectJob) {
                    throw IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                            + emissionParentJob + ", expected child of " + collectJob
                            + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                        .toString())
                }
                // A collector with no job of its own adds nothing to the count for this key.
                if (collectJob != null) {
                    count++
                }
            } else if (element !== collectElement) {
                // A different element under any other key marks a mismatch, so the caller can tell
                // it apart from any match count.
                count = Int.MIN_VALUE
            } else {
                count++
            }
            // The count is fed back in with the next element by the fold that calls this.
            count
        }
    }
}
