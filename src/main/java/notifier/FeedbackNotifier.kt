package notifier

import app.ui.BaseActivity
import app.util.CommonUtils
import feedback.FeedbackType

/**
 * Tells the user that a save failed (ParentAddressHandler, update cases 4 and 5): both failure
 * kinds show the save-failed dialog, as the other parent editors do for their update errors.
 */
object FeedbackNotifier {
    @JvmStatic
    fun show(activity: BaseActivity<*>, @Suppress("UNUSED_PARAMETER") type: FeedbackType) {
        CommonUtils.instance.showSaveFailedDialog(activity, null)
    }
}
