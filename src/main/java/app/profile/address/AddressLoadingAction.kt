/*
 * Acts as a zero-argument action whose id decides what happens and what it returns. Ids 0 and 1
 * both show the activity's loading indicator and return Unit. Any other id reads a
 * ProfileStudentResponse parcelable from the activity under a key from ViewUtils.decryptString,
 * and returns it or null.
 */
package app.profile.address

import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student.ProfileStudentResponse
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.editAddressData.EditProfileStudentAddressDataActivity

import app.viewutil.ViewUtils
class AddressLoadingAction(
    private val activity: EditProfileStudentAddressDataActivity,
    private val id: Int
) : Function0<Any?> {

    override fun invoke(): Any? {
        when (id) {
            0 -> {
                activity.showLoading()
                return Unit
            }
            1 -> {
                activity.showLoading()
                return Unit
            }
            else -> {
                val bundleKey = ViewUtils.decryptString(6531746316338173794L)
                val bundle: ProfileStudentResponse? =
                    activity.getParcelable(bundleKey, ProfileStudentResponse::class.java)
                return bundle
            }
        }
    }
}
