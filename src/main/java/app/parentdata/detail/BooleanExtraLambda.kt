/*
 * A no-argument callback for handleResponse whose kind picks between reading a boolean intent
 * extra and showing the activity's loading indicator.
 */
package app.parentdata.detail

import com.dalrevo.educationalapp.android.modules.ui.profiles.parent.detail.personalData.DetailParentDataActivity

// Kinds 0 and 1 read a boolean extra; every other kind shows the loading indicator.
import app.viewutil.ViewUtils
class BooleanExtraLambda(
    private val activity: DetailParentDataActivity,
    private val kind: Int,
) : () -> Any? {

    /**
     * Kind 0 reads the extra named by the first decrypted key and any other kind reads the second;
     * invoke only calls this for kinds 0 and 1.
     */
    private fun readBooleanExtra(): Boolean? = when (kind) {
        0 -> activity.getBooleanExtra(ViewUtils.decryptString(6531826477607786338L))
        else -> activity.getBooleanExtra(ViewUtils.decryptString(6531826434658113378L))
    }

    override fun invoke(): Any? = when (kind) {
        0 -> readBooleanExtra()
        1 -> readBooleanExtra()
        else -> Unit.also { activity.showLoading() }
    }
}
