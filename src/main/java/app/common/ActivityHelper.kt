package app.common

import android.app.Activity

/**
 * Called by BaseActivity from onCreate (except for one screen) and from every onResume.
 * It changes nothing on the activity.
 */
object ActivityHelper {

    @JvmStatic
    fun setup(activity: Activity) {
    }
}
