package app.common

import android.app.Activity

/**
 * Called by BaseActivity from onCreate (except for one screen) and from every onResume.
 * What it set up on the activity is not in the commit, so it changes nothing.
 */
object ActivityHelper {

    @JvmStatic
    fun setup(activity: Activity) {
    }
}
