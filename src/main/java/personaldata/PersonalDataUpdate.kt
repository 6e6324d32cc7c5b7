package personaldata

import app.remote.state.ApiResponse
import app.util.CommonUtils
import com.dalrevo.educationalapp.android.R
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.garbeNix.main.EditProfileStudentMainPersonalDataActivity

/**
 * One state of the main personal data update (the view model's updateState): loading shows the
 * progress, a saved update shows the saved dialog whose OK closes the screen, a failure shows its
 * message.
 */
suspend fun Any?.launchUpdate(activity: EditProfileStudentMainPersonalDataActivity) =
    activity.handleResponse<Any?>(
        this as ApiResponse,
        {
            activity.hideLoading()
            CommonUtils.showCustomDialog(
                activity,
                activity.getString(R.string.data_successfully_changed),
                activity.getString(R.string.data_changes_have_been_successfully_saved_thank_you_for_updating_your_information),
                null,
                null,
                true,
                activity.getString(R.string.oke),
                null,
                R.drawable.ic_lucide_file_check,
                { activity.finish() },
                {}
            )
        },
        { message ->
            activity.hideLoading()
            activity.showError(message)
        },
        { error ->
            activity.hideLoading()
            activity.showError(error.message.toString())
        },
        { activity.showLoading() }
    )
