/*
 * Gives the lesson information list its launch parameters on demand. Each string-returning id is
 * tied to one fixed decoded intent key. Ids 0, 1 and 2 have their own keys, and the else branch
 * serves every id from 4 upward as well as negative ids. Id 3 alone has a side effect and returns
 * Unit instead of a string.
 */
package app.lessonInfo

import com.dalrevo.educationalapp.android.modules.ui.curriculum.lessonInfo.ListLessonInformationActivity
import app.viewutil.ViewUtils

// callId 3 shows the loading state; every other id reads a string extra from the intent
class ListLessonInfoIntentLambda
    (val activity: ListLessonInformationActivity, val callId: Int) :
    () -> Any? {

    override fun invoke(): Any? =
        when (this.callId) {
            0 -> {
                // Id 0's key differs from the keys of ids 1, 2 and the else branch.
                val extra = activity.getStringExtra(ViewUtils.decryptString(6531361530218125154L))
                extra
            }
            1 -> {
                val extra = activity.getStringExtra(ViewUtils.decryptString(6531361130786166626L))
                extra
            }
            2 -> {
                val extra = activity.getStringExtra(ViewUtils.decryptString(6531361109311330146L))
                extra
            }
            3 -> {
                // Show loading
                activity.showLoading()
                Unit
            }
            else -> {
                val extra = activity.getStringExtra(ViewUtils.decryptString(6531360774303881058L))
                extra
            }
        }
}
