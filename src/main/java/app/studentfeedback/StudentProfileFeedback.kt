package app.studentfeedback

import app.ui.BaseActivity
import app.util.CommonUtils

/** What went wrong with a student-profile update: an error answer or an HTTP failure. */
enum class StudentProfileFeedback { MESSAGE, ERROR }

/**
 * Tells the user the update failed: the shared "failed to save" dialog, whose button only
 * closes it. [feedback] says which failure led here; both show the same dialog.
 */
fun CommonUtils.showFeedback(activity: BaseActivity<*>, feedback: StudentProfileFeedback) {
    showSaveFailedDialog(activity) { Unit }
}
