package app.profile.edit

import app.parentfeedback.ParentProfileFeedback
import app.ui.BaseActivity
import app.util.CommonUtils

/**
 * `CommonUtils.instance.showFeedback(activity, feedback)` as ParentOtherDataCallback calls it:
 * a failed update (message or HTTP error) shows the save-failed dialog.
 */
internal fun CommonUtils.showFeedback(activity: BaseActivity<*>, @Suppress("UNUSED_PARAMETER") feedback: ParentProfileFeedback) =
    showSaveFailedDialog(activity, null)
