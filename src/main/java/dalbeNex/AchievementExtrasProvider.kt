/*
 * Supplies zero-argument callbacks for the achievement edit screen, and the kind given at
 * construction picks the behaviour. Kind 0 reads a boolean extra, kind 1 reads a string extra,
 * kind 2 shows the loading state, and any other kind reads a ProfileStudentResponse parcelable
 * from the activity.
 */
package dalbeNex

import com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.dalbeNex.EditProfileStudentAchievementDataActivity
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student.ProfileStudentResponse
import kotlin.jvm.internal.Lambda
import app.viewutil.ViewUtils
/** Reads the screen's intent extras, or shows the loading state. */
class AchievementExtrasProvider(private val activity: EditProfileStudentAchievementDataActivity, private val kind: Int) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? = when (this.kind) {
            0 -> activity.getBooleanExtra(ViewUtils.decryptString(6531749374354888546L))
            1 -> activity.getStringExtra(ViewUtils.decryptString(6531749339995150178L))
            2 -> {
                // Returns Unit so this branch still gives the caller a value.
                // AchievementResponseCollector passes kind 2 as its loading callback.
                activity.showLoading()
                Unit
            }
            else -> activity.getParcelable(ViewUtils.decryptString(6531749000692733794L), ProfileStudentResponse::class.java)
        }
}
