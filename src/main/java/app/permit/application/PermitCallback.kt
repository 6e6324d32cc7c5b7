/*
 * Routes one untyped argument by kind: kinds 0, 7 and 11 take a View, 1 and 8 a
 * BaseResponseWithoutData, 2, 5 and 9 a message, 3, 6 and 10 an HttpException, 4 a
 * ProfileStudentResponse, and any other kind a Uri. The response handlers each build one triple of
 * these kinds. onSubmitSuccess builds kinds 0 and 7 as its dialog button actions. Kinds 4, 5 and 6
 * update the screen in place, while the other error kinds hide the loader and open the failure
 * dialog.
 */
package app.permit.application

import android.net.Uri
import android.util.Log
import android.view.View
import com.dalrevo.educationalapp.android.R
import com.dalrevo.educationalapp.android.core.data.networking.responses.BaseResponseWithoutData
import com.dalrevo.educationalapp.android.core.data.networking.responses.HttpException
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student.ProfileStudentResponse
import com.dalrevo.educationalapp.android.modules.ui.curriculum.garveTo.form.FormGarveToActivity
import app.ui2.DownloadHelper
import mode.CoroutineMode
import app.util.CommonUtils
import viewutil.ViewUtils

// kind selects which of the activity's callbacks this instance acts as
class PermitCallback(
    val activity: FormGarveToActivity,
    val kind: Int
) : Function1<Any?, Unit> {

    /**
     * Each cast throws ClassCastException if the argument has another type, and a null argument
     * fails every cast because each target type is non-null.
     */
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val view = p1 as View
                onDone()
            }
            1 -> onSubmitSuccess(
                p1 as BaseResponseWithoutData
            )
            2 -> onError(p1 as String)
            3 -> onHttpError(p1 as HttpException)
            4 -> {
                val response = p1 as ProfileStudentResponse
                // The response is stored on the activity first, and both labels read it back from
                // g_Student; a null fullName or gradeLevel shows as the text "null", since
                // toString runs before formatting.
                activity.g_Student = response
                val binding = activity.binding
                binding.tvStudentName.setText(
                    ViewUtils.formatDisplayText(activity.g_Student.fullName.toString())
                )
                val s = ViewUtils.formatDisplayText(activity.g_Student.gradeLevel.toString())
                binding.tvGradeLevel.setText(s)
            }
            5 -> onError(p1 as String)
            6 -> onHttpError(p1 as HttpException)
            7 -> {
                val view = p1 as View
                onDone()
            }
            8 -> onSubmitSuccess(
                p1 as BaseResponseWithoutData
            )
            9 -> onError(p1 as String)
            10 -> onHttpError(p1 as HttpException)
            11 -> {
                val view = p1 as View
                onDone()
            }
            // Kind 12 and every kind not matched above end up in handlePickedFile, which only
            // tells 12 apart from the rest.
            12 -> handlePickedFile(p1 as Uri)
            else -> handlePickedFile(p1 as Uri)
        }
    }

    fun handlePickedFile(uri: Uri) {
        when (kind) {
            12 -> activity.handleBrowseFile(
                DownloadHelper.copyUriToCache(activity, uri).toString()
            )
            else -> {
                // Every kind but 12 logs the cached path first, calling copyUriToCache once for
                // the log and again for handleBrowseFile.
                Log.d(
                    app.viewutil.ViewUtils.decryptString(6531349104877737826L),
                    DownloadHelper.copyUriToCache(activity, uri).toString()
                )
                activity.handleBrowseFile(
                    DownloadHelper.copyUriToCache(activity, uri).toString()
                )
            }
        }
    }

    fun onSubmitSuccess(data: BaseResponseWithoutData) {
        val iconRes = R.drawable.ic_lucide_file_check
        // Both branches hide the loader and show the same icon and OK button. Kind 1 uses its own
        // message, SUBMIT_DIALOG and a kind-0 button action. Other kinds use kind 7 and
        // UPLOAD_DIALOG. Kinds 0 and 7 both finish the activity in onDone.
        when (kind) {
            1 -> {
                activity.hideLoading()
                val context = activity
                val s = app.viewutil.ViewUtils.decryptString(6531350870109296482L)
                val showButton: Boolean = true
                val buttonText = activity.getString(R.string.oke)
                app.viewutil.ViewUtils.decryptString(6532058856813336418L)
                activity.resources.displayMetrics.densityDpi
                app.viewutil.ViewUtils.decryptString(6532058856813336418L)
                activity.resources.displayMetrics.densityDpi
                CommonUtils.showCustomDialog(
                    context,
                    null,
                    s,
                    null,
                    null,
                    showButton,
                    buttonText,
                    null,
                    iconRes,
                    PermitCallback(activity, 0),
                    CoroutineMode.SUBMIT_DIALOG
                )
            }
            else -> {
                activity.hideLoading()
                val context = activity
                val s = app.viewutil.ViewUtils.decryptString(6531350079835314018L)
                val showButton: Boolean = true
                val buttonText = activity.getString(R.string.oke)
                app.viewutil.ViewUtils.decryptString(6532058856813336418L)
                activity.resources.displayMetrics.densityDpi
                app.viewutil.ViewUtils.decryptString(6532058856813336418L)
                activity.resources.displayMetrics.densityDpi
                CommonUtils.showCustomDialog(
                    context,
                    null,
                    s,
                    null,
                    null,
                    showButton,
                    buttonText,
                    null,
                    iconRes,
                    PermitCallback(activity, 7),
                    CoroutineMode.UPLOAD_DIALOG
                )
            }
        }
    }

    /**
     * Only kind 5 shows the message inline and leaves the loader as it is; kinds 2, 9 and any
     * other kind hide the loader and open the failure dialog, ignoring s.
     */
    fun onError(s: String) {
        when (kind) {
            2 -> {
                activity.hideLoading()
                activity.onFailedDialog()
            }
            5 -> activity.showError(s)
            else -> {
                activity.hideLoading()
                activity.onFailedDialog()
            }
        }
    }

    fun onHttpError(e: HttpException) {
        when (kind) {
            3 -> {
                activity.hideLoading()
                activity.onFailedDialog()
            }
            // A null exception message becomes the text "null" here, because toString is called on
            // the nullable message.
            6 -> activity.showError(e.message.toString())
            else -> {
                activity.hideLoading()
                activity.onFailedDialog()
            }
        }
    }

    /**
     * Kinds 0 and 7, the button actions built in onSubmitSuccess, finish the activity; kind 11 and
     * any other kind call sendGarveTo.
     */
    fun onDone() {
        when (kind) {
            0 -> activity.finish()
            7 -> activity.finish()
            else -> activity.sendGarveTo()
        }
    }
}
