/*
 * Builds a zero-argument callback tied to the family card edit activity, where caseIndex picks the
 * behaviour: case 0 reads a string extra from the activity, and every other index shows the
 * loading indicator.
 */
package app.parentprofile

import app.ui.BaseActivity
import com.dalrevo.educationalapp.android.modules.ui.profiles.parent.edit.editFamilyCard.EditProfileParentFamilyCardActivity
import kotlin.jvm.internal.Lambda

import app.viewutil.ViewUtils
internal class ActivityExtraLookup (

  private val activity: EditProfileParentFamilyCardActivity,
  private val caseIndex: Int
) : Lambda<Any?>(0), Function0<Any?> {

  override fun invoke(): Any? {

    val b: BaseActivity<*> = activity

    return when (caseIndex) {

      // Returns the extra's value, or a second fixed string when the lookup yields null.
      0 ->
        b.getStringExtra(
          ViewUtils.decryptString(6531810762322450274L)
        ) ?: ViewUtils.decryptString(6531809435177555810L)

      // Both inner branches call showLoading, so indices 1, 2 and above act the same.
      1 ->
        when (caseIndex) {

          1 -> b.showLoading()

          else -> b.showLoading()
        }

      else ->
        when (caseIndex) {

          1 -> b.showLoading()

          else -> b.showLoading()
        }
    }

  }

}
