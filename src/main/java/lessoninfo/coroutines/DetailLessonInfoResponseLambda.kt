/*
 * One-argument result handler for the lesson detail screen. Kind 0 renders a
 * DetailAnnouncementResponse, kind 1 shows a String error, and any other kind shows an
 * HttpException's message.
 */
package lessoninfo.coroutines

import com.dalrevo.educationalapp.android.core.data.networking.responses.HttpException
import com.dalrevo.educationalapp.android.core.data.networking.responses.studentActivities.announcement.DetailAnnouncementResponse
import com.dalrevo.educationalapp.android.modules.ui.curriculum.lessonInfo.detail.DetailLessonInformationActivity
import kotlin.jvm.internal.Lambda

class DetailLessonInfoResponseLambda(
    val activity: DetailLessonInformationActivity,
    val kind: Int
) : Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        // Every branch hides loading first, so the indicator is cleared whatever the outcome.
        when (kind) {
            0 -> {
                // A value of the wrong type for the kind throws ClassCastException before loading
                // is hidden.
                val value = value as DetailAnnouncementResponse
                activity.hideLoading()
                activity.updateUI(value)
            }
            1 -> {
                val value = value as String
                activity.hideLoading()
                activity.showError(value)
            }
            else -> {
                val value = value as HttpException
                activity.hideLoading()
                // A null message becomes the text "null" instead of failing.
                activity.showError(value.message.toString())
            }
        }

        return Unit
    }
}
