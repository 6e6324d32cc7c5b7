/*
 * Supplies the activity's intent extras and its loading hook as zero-argument functions chosen by
 * caseId. Cases 0 and 1 read boolean extras, case 2 reads a ParentPersonalDataResponse parcelable,
 * and any other id calls showLoading and returns its result.
 */
package app.profile.edit

import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.parent.personalData.ParentPersonalDataResponse
import com.dalrevo.educationalapp.android.modules.ui.profiles.parent.edit.garbeNix.other.EditProfileParentOtherDataActivity
import app.viewutil.ViewUtils

/**
 * Intent extras and the loading callback of [EditProfileParentOtherDataActivity], selected by [caseId].
 */
class ParentOtherDataExtraLambda(
    private val activity: EditProfileParentOtherDataActivity,
    private val caseId: Int,
) : () -> Any? {

    override fun invoke(): Any? {
        return when (caseId) {
            // Each extra key is built at run time by ViewUtils.decryptString from a numeric
            // constant.
            0 -> activity.getBooleanExtra(ViewUtils.decryptString(6531793814381500258L))
            1 -> activity.getBooleanExtra(ViewUtils.decryptString(6531793771431827298L))
            2 -> activity.getParcelable(
                ViewUtils.decryptString(6531793728482154338L),
                ParentPersonalDataResponse::class.java,
            )
            else -> activity.showLoading()
        }
    }
}
