/*
 * Supplies the parent main-data edit screen's no-argument values by kind: 0 reads a boolean extra
 * and 1 reads a ParentPersonalDataResponse parcelable, each under its own decrypted key, while any
 * other kind, such as the 2 that ParentEditResponseCoroutine passes, shows loading and returns
 * Unit.
 */
package parentedit

import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.parent.personalData.ParentPersonalDataResponse
import com.dalrevo.educationalapp.android.modules.ui.profiles.parent.edit.garbeNix.main.EditProfileParentMainDataActivity
import app.ui.BaseActivity
import app.viewutil.ViewUtils
import kotlin.jvm.internal.Lambda

// kind selects which of the screen's providers this instance acts as
class ParentEditProviderLambda(
    val activity: EditProfileParentMainDataActivity,
    val kind: Int,
) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        val kind = this.kind
        val base: BaseActivity<*> = activity
        return when (kind) {
            0 -> base.getBooleanExtra(ViewUtils.decryptString(6531796472966256482L))
            1 -> base.getParcelable(ViewUtils.decryptString(6531796430016583522L), ParentPersonalDataResponse::class.java)
            else -> {
                base.showLoading()
                Unit
            }
        }
    }
}
