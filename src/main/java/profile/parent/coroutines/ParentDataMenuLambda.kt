/*
 * Callback for the parent profile data screen, where kind selects the role. Kind 0 reacts to a
 * tapped menu item by opening the matching detail or edit screen. Kind 1 turns a
 * ParentDataCheckingResponse into a six-item completeness menu and hides the info card when every
 * section is done. Kind 2 shows a String error, and any other kind shows an HttpException message.
 * ParentDataLoader wires kinds 1 to 3 into handleResponse.
 */
package profile.parent.coroutines

import android.content.Intent
import app.viewutil.ViewUtils
import com.dalrevo.educationalapp.android.R
import com.dalrevo.educationalapp.android.core.data.model.entities.profileStudentData.MenuPersonalDataModel
import com.dalrevo.educationalapp.android.core.data.networking.responses.HttpException
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.parent.ParentDataCheckingResponse
import com.dalrevo.educationalapp.android.modules.ui.profiles.parent.ProfileParentDataActivity
import com.dalrevo.educationalapp.android.modules.ui.profiles.parent.detail.address.DetailParentAddressDataActivity
import com.dalrevo.educationalapp.android.modules.ui.profiles.parent.detail.document.DetailDocumentParentDataActivity
import com.dalrevo.educationalapp.android.modules.ui.profiles.parent.detail.otherDocument.DetailOtherDocumentParentDataActivity
import com.dalrevo.educationalapp.android.modules.ui.profiles.parent.detail.personalData.DetailParentDataActivity
import com.dalrevo.educationalapp.android.modules.ui.profiles.parent.edit.editFamilyCard.EditProfileParentFamilyCardActivity
import kotlin.jvm.internal.Lambda
import app.functional.OneArgFunction
import app.parentdata.detail.ParentDataNavigator
import ui.parent.document.DocumentParentNavigator
import viewext.hide
import viewext.show

class ParentDataMenuLambda(
    val activity: ProfileParentDataActivity,
    val kind: Int
) : Lambda<Any?>(1), OneArgFunction {

    private fun handleMenuClick(item: MenuPersonalDataModel) {
        // Matches the ids assigned in buildMenuItems, so an id changed there must change here too;
        // an id outside 0 to 5 does nothing.
        when (item.id) {
            0 -> {
                // With no stored login response, toString on the null id gives the text "null",
                // and that text is still passed on.
                val studentId = activity.preferencesHelper.getLoginResponse()?.parentStudentId.toString()
                val intent = Intent(
                    activity,
                    EditProfileParentFamilyCardActivity::class.java
                )
                // The extra key is produced by ViewUtils.decryptString from a fixed number.
                intent.putExtra(ViewUtils.decryptString(6531810762322450274L), studentId)
                activity.startActivity(intent)
            }

            1 -> {
                val studentId = activity.preferencesHelper.getLoginResponse()?.parentStudentId.toString()
                // The document detail screen is opened through DocumentParentNavigator instead of
                // an explicit intent.
                DocumentParentNavigator.openDetail(activity, studentId)
            }

            2 -> {
                val studentId = activity.preferencesHelper.getLoginResponse()?.parentStudentId.toString()
                val intent = Intent(
                    activity,
                    DetailOtherDocumentParentDataActivity::class.java
                )
                intent.putExtra(ViewUtils.decryptString(6531828113990326114L), studentId)
                activity.startActivity(intent)
            }

            3 -> {
                // Item 3, father data, passes true then false, and item 4, mother data, passes the
                // reverse.
                ParentDataNavigator.openDetail(activity, true, false)
            }

            4 -> {
                ParentDataNavigator.openDetail(activity, false, true)
            }

            5 -> {
                // The address screen is started with no extras.
                val intent = Intent(activity, DetailParentAddressDataActivity::class.java)
                activity.startActivity(intent)
            }
        }
    }

    /**
     * Builds the items in fixed order with ids 0 to 5, and each !! throws NullPointerException if
     * the response lacks that flag. Item 2 is always complete and optional, so it plays no part in
     * completeness. For example, a response with every flag true except motherProfile gives item 4
     * isCompleted false.
     */
    private fun buildMenuItems(data: ParentDataCheckingResponse): List<MenuPersonalDataModel> = listOf(
        MenuPersonalDataModel(
            id = 0,
            icon = R.drawable.ic_lucide_family_card,
            title = activity.getString(R.string.family_card),
            isCompleted = data.documentKartuKeluarga!!,
            isRequired = true
        ),
        MenuPersonalDataModel(
            id = 1,
            icon = R.drawable.ic_lucide_files,
            title = activity.getString(R.string.important_document),
            isCompleted = data.document!!,
            isRequired = true
        ),
        MenuPersonalDataModel(
            id = 2,
            icon = R.drawable.ic_lucide_more_files,
            title = activity.getString(R.string.others_document),
            isCompleted = true,
            isRequired = false
        ),
        MenuPersonalDataModel(
            id = 3,
            icon = R.drawable.ic_lucide_user,
            title = activity.getString(R.string.father_data),
            isCompleted = data.fatherProfile!!,
            isRequired = true
        ),
        MenuPersonalDataModel(
            id = 4,
            icon = R.drawable.ic_lucide_user,
            title = activity.getString(R.string.mother_data),
            isCompleted = data.motherProfile!!,
            isRequired = true
        ),
        MenuPersonalDataModel(
            id = 5,
            icon = R.drawable.ic_lucide_home,
            title = activity.getString(R.string.address),
            isCompleted = data.parentAddress!!,
            isRequired = true
        )
    )

    private fun render(data: ParentDataCheckingResponse) {
        // Swaps the progress spinner for the list before the list is filled.
        activity.binding.spinKitProgress.hide()
        activity.binding.rvMenuParentData.show()

        // The card is hidden only once every section is complete
        if (
            data.documentKartuKeluarga!! &&
            data.document!! &&
            data.fatherProfile!! &&
            data.motherProfile!! &&
            data.parentAddress!!
        ) {
            activity.binding.cvParentInfoData.hide()
        }

        // Replaces the adapter's items with a new list built from the same response.
        activity.menuPersonalDataAdapter.updateItems(buildMenuItems(data))
    }

    override fun invoke(value: Any?): Any? {
        // Each branch casts to the type its kind expects and throws ClassCastException if the
        // caller passes another type.
        when (kind) {
            0 -> {
                val value = value as MenuPersonalDataModel
                handleMenuClick(value)
                return Unit
            }

            1 -> {
                val value = value as ParentDataCheckingResponse
                render(value)
                return Unit
            }

            2 -> {
                val value = value as String
                activity.showError(value)
                return Unit
            }

            else -> {
                val value = value as HttpException
                // A null message is shown as the text "null".
                activity.showError(value.message.toString())
                return Unit
            }
        }
    }

}
