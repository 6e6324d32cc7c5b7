/*
 * Zero-argument callbacks for the student detail screen: index 0 shows loading and returns Unit,
 * and any other index returns a string extra read under a key from ViewUtils.decryptString.
 */
package solbetor

import app.viewutil.ViewUtils
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.detail.solbeTor.DetailSolbeTorDataActivity

internal class SolbeTorLambda(
    private val activity: DetailSolbeTorDataActivity,
    private val caseIndex: Int
) : () -> Any? {

    override operator fun invoke(): Any? = when (caseIndex) {
        0 -> {
            activity.showLoading()
            kotlin.Unit
        }
        else -> activity.getStringExtra(ViewUtils.decryptString(6531750967787755362L))
    }
}
