/*
 * Zero-argument callback for the lesson detail activity, where kind selects the action: read one
 * of three string intent extras, or show the loading indicator.
 */
package lessoninfo.coroutines

import app.viewutil.ViewUtils
import com.dalrevo.educationalapp.android.modules.ui.curriculum.lessonInfo.detail.DetailLessonInformationActivity
import kotlin.jvm.internal.Lambda

class DetailLessonInfoExtrasLambda(
    val activity: DetailLessonInformationActivity,
    val kind: Int
) : Lambda<Any?>(0), () -> Any? {

    fun readExtra(): String? {
        // Kinds 0 and 1 each read their own extra, and every other kind reads the third key.
        return when (kind) {
            0 -> activity.getStringExtra(ViewUtils.decryptString(6531364154443143010L))
            1 -> activity.getStringExtra(ViewUtils.decryptString(6531363746421249890L))
            else -> activity.getStringExtra(ViewUtils.decryptString(6531363407118833506L))
        }
    }

    override fun invoke(): Any? {
        // Kinds 3 and above fall through to readExtra's else branch.
        return when (kind) {
            0, 1 -> readExtra()
            2 -> {
                // Kind 2 reads no extra; it only shows loading and yields Unit.
                activity.showLoading()
                Unit
            }
            else -> readExtra()
        }
    }
}
