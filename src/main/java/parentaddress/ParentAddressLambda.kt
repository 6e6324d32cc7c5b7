/*
 * Zero-argument callbacks for the address edit screen: index 0 returns the ParentAddressResponse
 * passed in the launching intent under a key from ViewUtils.decryptString, and any other index
 * shows the loading indicator.
 */
package parentaddress

import app.viewutil.ViewUtils
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.parent.address.ParentAddressResponse
import com.dalrevo.educationalapp.android.modules.ui.profiles.parent.edit.editAddressData.EditProfileParentAddressDataActivity

internal class ParentAddressLambda(
    private val activity: EditProfileParentAddressDataActivity,
    private val caseIndex: Int
) : () -> Any? {

    override operator fun invoke(): Any? =
        when (caseIndex) {
            0 -> activity.intent.getParcelableExtra<ParentAddressResponse>(ViewUtils.decryptString(6531822934259767138L))
            1 -> activity.showLoading()
            else -> activity.showLoading()
        }
}
