/*
 * Handles the edit-address screen's callbacks through one class, with the integer id choosing the
 * reaction. AddressSaveCoroutine passes ids 1 to 3 and AddressListCoroutine passes ids 4 to 6 into
 * the activity's handleResponse. Id 1 shows a success dialog whose OK handler is a new instance
 * with id 0, and that instance closes the activity. Every branch first casts value to the type it
 * expects, so pairing an id with the wrong value type throws ClassCastException.
 */
package app.profile.address

import android.view.View
import com.dalrevo.educationalapp.android.R
import com.dalrevo.educationalapp.android.core.data.networking.responses.HttpException
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.location.GetRegionResponse
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student.UpdateStudentDataResponse
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.editAddressData.EditProfileStudentAddressDataActivity
import app.util.CommonUtils

class AddressEditCallback(
    private val activity: EditProfileStudentAddressDataActivity,
    private val id: Int
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (id) {
            // Id 0 is the OK handler of the dialog built in branch 1. Because id is 0 here, the
            // inner check always takes the finish path.
            0 -> {
                (value as View)
                if (id == 0) {
                    activity.finish()
                } else {
                    activity.updateStudentData()
                }
            }
            // The student data was saved. Loading is cleared first, then the confirmation dialog
            // opens with a close icon and no cancel button.
            1 -> {
                val response = value as UpdateStudentDataResponse
                activity.hideLoading()
                val updateTitle = activity.getString(R.string.data_successfully_changed)
                val updateMessage = activity.getString(
                    R.string.data_changes_have_been_successfully_saved_thank_you_for_updating_your_information
                )
                val updateOkText = activity.getString(R.string.oke)
                val updateIconRes = R.drawable.ic_lucide_file_check
                val updateOkTextFinal = updateOkText
                // display density is read twice without using the result
                activity.resources.displayMetrics.densityDpi
                activity.resources.displayMetrics.densityDpi
                CommonUtils.showCustomDialog(
                    activity,
                    null,
                    updateTitle,
                    updateMessage,
                    showCloseIcon = true,
                    okText = updateOkTextFinal,
                    cancelText = null,
                    iconRes = updateIconRes,
                    onOkClicked = AddressEditCallback(activity, 0)
                ) { }
            }
            // Branches 2 and 3 both hide loading and show the same generic save-failed dialog. The
            // message text or HTTP error that came in is not shown to the user.
            2 -> {
                val msg = value as String
                activity.hideLoading()
                CommonUtils.showSaveFailedDialog(activity) { }
            }
            3 -> {
                val httpErr = value as HttpException
                activity.hideLoading()
                CommonUtils.showSaveFailedDialog(activity) { }
            }
            // Address list loaded. The unchecked cast assumes every element is a region; the list
            // goes to the view model, then the UI, then loading is hidden.
            4 -> {
                val list = value as List<*>
                activity.viewModel.addressList = list as List<GetRegionResponse>
                activity.updateUI(list)
                activity.hideLoading()
            }
            // A list error with a message clears loading and shows the message.
            5 -> {
                val msg2 = value as String
                activity.hideLoading()
                activity.showError(msg2)
            }
            // The HTTP error's message is converted with toString, so a null message is shown as
            // the text "null".
            6 -> {
                val httpErr2 = value as HttpException
                activity.hideLoading()
                activity.showError(httpErr2.message.toString())
            }
            else -> {
                (value as View)
                // Ids above 6, and negative ids, reach this branch. Since id can't be 0 here, the
                // check always fails and updateStudentData runs instead of finish.
                if (id == 0) {
                    activity.finish()
                } else {
                    activity.updateStudentData()
                }
            }
        }
    }
}
