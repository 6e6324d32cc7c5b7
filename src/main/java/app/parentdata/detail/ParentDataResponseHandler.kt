/*
 * Serves as each response callback of the parent detail screen, with kind choosing how the
 * argument is cast and used. Kind 0 stores a ParentPersonalDataResponse and refreshes the UI. Kind
 * 3 scans a list of ApprovedStatusResponse to toggle the warning card and edit icon. Kinds 1 and 4
 * show a String message and other kinds show an HttpException's message, each error path hiding
 * loading first. An argument that does not match its kind's cast throws ClassCastException.
 */
package app.parentdata.detail

import app.viewutil.ViewUtils
import app.viewutil.hide
import app.viewutil.show
import com.dalrevo.educationalapp.android.core.data.networking.responses.HttpException
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.parent.personalData.ApprovedStatusResponse
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.parent.personalData.ParentPersonalDataResponse
import com.dalrevo.educationalapp.android.modules.ui.profiles.parent.detail.personalData.DetailParentDataActivity

class ParentDataResponseHandler(
    private val activity: DetailParentDataActivity,
    private val kind: Int,
) :
    (Any?) -> Any? {

    /**
     * Both branches hide loading and then show the message, so kinds 1 and 4 behave the same.
     */
    private fun onErrorMessage(errorMessage: String) = when (kind) {
        1 -> {
            activity.hideLoading()
            activity.showError(errorMessage)
        }

        else -> {
            activity.hideLoading()
            activity.showError(errorMessage)
        }
    }

    /**
     * A null e.message becomes the text null through toString rather than failing.
     */
    private fun onError(e: HttpException) = when (kind) {
        2 -> {
            activity.hideLoading()
            activity.showError(e.message.toString())
        }

        else -> {
            activity.hideLoading()
            activity.showError(e.message.toString())
        }
    }

    override fun invoke(p: Any?): Any? { return when (kind) {
        0 -> {
            // The response is stored on the activity before updateUI runs, and loading is hidden
            // only after the UI is filled.
            val it = p as ParentPersonalDataResponse
            activity.parentPersonalData = it
            activity.updateUI(it)
            activity.hideLoading()
            Unit
        }

        1 -> {
            onErrorMessage(p as String)
            Unit
        }

        2 -> {
            onError(p as HttpException)
            Unit
        }

        3 -> {
            val list = p as List<*>
            // An empty list skips the loop, so the warning is hidden and the edit icon shown.
            if (list.isEmpty()) {
                activity.binding.cvMainDataWarningMessage.hide()
                activity.binding.ivEditMainParentData.show()
            } else {
                // Elements are cast unchecked, so a non-ApprovedStatusResponse element fails only
                // when its fields are read.
                for (item in list as List<ApprovedStatusResponse>) {
                    // Items without a statusApproval, of another type, or with a key matching
                    // neither set fall through to the reset below.
                    if (item.statusApproval != null) {
                        if (item.type.toString()
                                .equals(ViewUtils.decryptString(6531825799002953570L), true)
                        ) {
                            // isFather selects which set of decrypted key values is compared, and
                            // every comparison ignores case.
                            if (activity.isFather) {
                                if (item.key.toString().equals(
                                        ViewUtils.decryptString(6531825768938182498L), true
                                    )
                                ) {
                                    if (
                                        item.key.toString().equals(
                                            ViewUtils.decryptString(6531825738873411426L), true
                                        ) || item.key.toString().equals(
                                            ViewUtils.decryptString(6531825717398574946L), true
                                        )
                                    ) {
                                        activity.binding.cvMainDataWarningMessage.show()
                                        activity.binding.ivEditMainParentData.hide()

                                        // Returning ends invoke at the first matching item, so
                                        // later items cannot hide the warning again and
                                        // hideLoading below is not reached.
                                        return Unit
                                    }
                                }
                            } else {
                                if (item.key.toString().equals(
                                        ViewUtils.decryptString(6531825502650210146L), true
                                    )
                                ) {
                                    if (
                                        item.key.toString().equals(
                                            ViewUtils.decryptString(6531825472585439074L), true
                                        ) || item.key.toString().equals(
                                            ViewUtils.decryptString(6531825451110602594L), true
                                        )
                                    ) {
                                        activity.binding.cvMainDataWarningMessage.show()
                                        activity.binding.ivEditMainParentData.hide()

                                        return Unit
                                    }
                                }
                            }
                        }
                    }

                    // Runs for each item that did not return early, so when no item matches, the
                    // loop ends with the warning hidden and the edit icon shown.
                    activity.binding.cvMainDataWarningMessage.hide()
                    activity.binding.ivEditMainParentData.show()
                }
                activity.hideLoading()
            }

            Unit
        }

        // Kinds 4 and 5 repeat the message and exception handling of kinds 1 and 2 for the
        // approved-status request.
        4 -> {
            onErrorMessage(p as String)
            Unit
        }

        else -> {
            onError(p as HttpException)
            Unit
        }
    }
}
}
