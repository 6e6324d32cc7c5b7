/*
 * Zero-argument callback for the achievement detail screen.
 */
package norravex

import app.functional.ZeroArgFunction
import app.viewutil.hide
import app.viewutil.show
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.detail.achievement.DetailAchievementStudentDataActivity
import kotlin.jvm.internal.Lambda

import app.viewutil.ViewUtils
class NorraVexExtraLambda(
    val activity: DetailAchievementStudentDataActivity, val index: Int
) : ZeroArgFunction, Lambda<Any?>(0) {
    override fun invoke(): Any? {
        // Index 0 shows the loading view, hides the list and returns Unit; any other index returns
        // the activity's string extra under a decoded key.
        return when (index) {
            0 -> {
                activity.binding.loadingView.show()
                activity.binding.recyclerView.hide()
                Unit
            }

            else -> activity.getStringExtra(ViewUtils.decryptString(6531779426241058658L))
        }
    }
}
