/*
 * Single-argument callbacks for DetailGarveToActivity. The load path uses indexes 1 to 3, the
 * refresh path uses 4, and the success dialog's button uses 0. Load success hides loading and
 * opens a dismissable dialog whose OK button finishes the activity. Refresh success unveils the
 * placeholder and stores the response in g_CurrentGarveTo, and onActionClicked later reads that
 * field to launch PermitDetailActionCoroutine. The error branches only hide loading.
 */
package app.garveto.detail

import android.view.View
import androidx.lifecycle.viewModelScope
import app.util.CommonUtils
import app.handlers.PermitStateType
import app.viewutil.ViewUtils
import com.dalrevo.educationalapp.android.R
import com.dalrevo.educationalapp.android.core.data.networking.responses.BaseResponseWithoutData
import com.dalrevo.educationalapp.android.core.data.networking.responses.HttpException
import com.dalrevo.educationalapp.android.core.data.networking.responses.studentActivities.garveTo.GarveToResponse
import com.dalrevo.educationalapp.android.modules.ui.curriculum.garveTo.detail.DetailGarveToActivity
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch

/**
 * caseIndex selects the callback. Indexes 0 and 5 or more take a clicked View, 1 a
 * BaseResponseWithoutData, 2 a String, 3 an HttpException, and 4 a loaded
 * GarveToResponse.
 */
class PermitDetailResultHandler(
    val activity: DetailGarveToActivity,
    val caseIndex: Int
) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(result: Any?) {
        when (caseIndex) {
            0 -> {
                result as View
                onActionClicked()
            }
            1 -> {
                result as BaseResponseWithoutData
                activity.hideLoading()

                // Evaluated only for their side effects; the results are not used.
                ViewUtils.decryptString(6532058856813336418L)
                activity.resources.displayMetrics.densityDpi
                ViewUtils.decryptString(6532058856813336418L)
                activity.resources.displayMetrics.densityDpi

                // The button callback is a new handler at index 0, so tapping OK routes through
                // onActionClicked and finishes the activity.
                CommonUtils.showCustomDialog(
                    context = activity,
                    titleText = null,
                    bodyText = ViewUtils.decryptString(6531358931762911074L),
                    topIconDrawableResId = R.drawable.ic_lucide_file_check,
                    width = null,
                    isDismissable = true,
                    callToActionButtonText = activity.getString(R.string.oke),
                    callToActionButtonOnClick = PermitDetailResultHandler(activity, 0),
                    type = PermitStateType.DIALOG_HANDLER
                )
            }
            2 -> {
                result as String
                activity.hideLoading()
            }
            3 -> {
                result as HttpException
                activity.hideLoading()
            }
            // Refresh success unveils the placeholder veiled by PermitDetailLambda index 2. It
            // stores the response before updateUI, so onActionClicked can find the item.
            4 -> {
                result as GarveToResponse
                activity.binding.loadingPlaceholder.unVeil()
                activity.g_CurrentGarveTo = result
                activity.updateUI(result)
            }
            else -> {
                // This branch also calls onActionClicked, but there caseIndex is not 0, so it runs
                // the item action instead of finishing.
                result as View
                onActionClicked()
            }
        }
    }

    /**
     * Dispatches on caseIndex again: 0 closes the screen, and every other index acts on
     * g_CurrentGarveTo.
     */
    fun onActionClicked() {
        when (caseIndex) {
            0 -> {
                activity.finish()
            }
            else -> {
                // g_CurrentGarveTo is set by case 4 here. While it is null, only an error message
                // is shown and nothing is launched.
                if (activity.g_CurrentGarveTo == null) {
                    val msg = ViewUtils.decryptString(6531358278927882082L)
                    activity.showError(msg)
                } else {
                    val item = activity.g_CurrentGarveTo!!
                    val model = activity.viewModel
                    val id = item.id.toString()
                    ViewUtils.decryptString(6531352897333860194L)
                    // Example: an item with id 42 gives the string "42", which is passed with the
                    // view model to PermitDetailActionCoroutine. The launch runs in
                    // viewModelScope, so it is cancelled when that scope is.
                    model.viewModelScope.launch(block = PermitDetailActionCoroutine(id, model, null))
                }
            }
        }
    }
}
