/*
 * Zero-argument callback for DetailJalriDorActivity, with indexes reversed from
 * DraleNorIntentLambda. Index 0 shows loading and returns Unit, and the load path uses it as
 * onLoading. Any other index returns the string extra under a key from ViewUtils.decryptString.
 */
package app.jalridor.ui

import app.viewutil.ViewUtils
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.detail.jalriDor.DetailJalriDorActivity
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class FamilyInfoIntentLambda(
    val activity: DetailJalriDorActivity,
    val caseIndex: Int
) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        when (caseIndex) {
            0 -> {
                activity.showLoading()
                return Unit
            }
            else -> {
                val extraKey = ViewUtils.decryptString(6531763234214352738L)
                return activity.getStringExtra(extraKey)
            }
        }
    }
}
