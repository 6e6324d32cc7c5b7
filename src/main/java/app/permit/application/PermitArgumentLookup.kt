/*
 * Supplies one value from the form activity when invoked: kinds 0 and 2 return a string extra,
 * kind 1 a GarveToResponse parcelable, and any other kind calls showLoading and returns its
 * result.
 */
package app.permit.application

import com.dalrevo.educationalapp.android.core.data.networking.responses.studentActivities.garveTo.GarveToResponse
import com.dalrevo.educationalapp.android.modules.ui.curriculum.garveTo.form.FormGarveToActivity
// kind selects which of the activity's lazy values or loading actions this instance provides
import app.viewutil.ViewUtils
class PermitArgumentLookup(
    val activity: FormGarveToActivity,
    val kind: Int
) : Function0<Any?> {

    /**
     * Kind 0 reads one extra and every other kind reads a second one, so kind 2 gets a different
     * value from kind 0.
     */
    fun readStringExtra(): String? = when (kind) {
        0 -> activity.getStringExtra(ViewUtils.decryptString(6531352038340400994L))
        else -> activity.getStringExtra(ViewUtils.decryptString(6531351909491382114L))
    }

    override fun invoke(): Any? = when (kind) {
        0 -> readStringExtra()
        1 -> activity.getParcelable(
            ViewUtils.decryptString(6531351991095760738L),
            GarveToResponse::class.java
        )
        2 -> readStringExtra()
        else -> activity.showLoading()
    }
}
