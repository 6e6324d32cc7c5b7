/*
 * A single-argument callback whose index picks how the portfolio document screen reacts to an API
 * result or a click: filling the achievement list, storing the student profile, opening upload or
 * preview screens, reloading, or showing a failure dialog. invoke casts the argument to the type
 * its index expects and dispatches; message indices 1, 4, 7 and 11 go through handleMessage with a
 * String, and error indices 2, 5, 8 and 12 go through handleError with an HttpException. Indices 9
 * and any not listed fall through to retry. A mismatched argument throws at its cast.
 */
package app.portfolio.ui

import android.view.View
import app.remote.state.ListDiffCallback
import app.util.CommonUtils
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DiffUtil
import com.dalrevo.educationalapp.android.R
import com.dalrevo.educationalapp.android.core.data.networking.responses.BaseResponseWithoutData
import com.dalrevo.educationalapp.android.core.data.networking.responses.HttpException
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student.ProfileStudentResponse
import com.dalrevo.educationalapp.android.core.data.networking.responses.studentActivities.portfolio.AchievementPortfolioResponse
import com.dalrevo.educationalapp.android.core.data.networking.responses.studentActivities.portfolio.CreateAchievementPortfolioResponse
import com.dalrevo.educationalapp.android.core.data.networking.responses.studentActivities.portfolio.DocumentsItem
import com.dalrevo.educationalapp.android.modules.ui.preview.image.ImagePreviewActivity
import com.dalrevo.educationalapp.android.modules.ui.preview.pdf.PDFPreviewActivity
import com.dalrevo.educationalapp.android.modules.ui.studentActivities.portfolio.detail.list.ListPortfolioDocumentActivity
import com.dalrevo.educationalapp.android.modules.ui.studentActivities.portfolio.upload.UploadPortfolioDocumentActivity
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch

// The index selects which callback of the portfolio document screen this handler performs
import app.viewutil.ViewUtils
/**
 * Needed because the List cast for index 0 cannot be checked at runtime; only the element reads
 * would fail.
 */
@Suppress("UNCHECKED_CAST")
class ListPortfolioResponseHandler(
    val activity: ListPortfolioDocumentActivity,
    val index: Int,
) : Lambda<Unit>(1), (Any?) -> Unit {
    /**
     * Index 2 hides loading and shows the empty state, 5 only hides loading, and 8 and all others
     * show a failure dialog with the exception message; a null message becomes the text "null"
     * through toString.
     */
    fun handleError(exception: HttpException) {
        when (index) {
            2 -> {
                activity.hideLoading()
                activity.dataNotFound()
            }

            5 -> activity.hideLoading()
            8 -> {
                activity.hideLoading()
                activity.onFailedDialog(
                    ViewUtils.decryptString(6532109941154355042L),
                    exception.message.toString(),
                    {}
                )

            }

            else -> {
                activity.hideLoading()
                activity.onFailedDialog(
                    ViewUtils.decryptString(6532108678433970018L),
                    exception.message.toString(),
                    {}
                )
            }
        }
    }

    /**
     * Index 9 closes the activity; every other index relaunches loadPortfolio in the view model's
     * scope, so the request is tied to the view model, not to the view that was clicked.
     */
    fun retry() {
        when (index) {
            9 -> {
                activity.finish()
            }

            else -> {
                val viewModel = activity.viewModel
                // A null portfolio id falls back to a fixed decoded string, so loadPortfolio never
                // receives null.
                val portfolioId = activity.g_PortfolioId ?: ViewUtils.decryptString(6532108296181880674L)
                viewModel.viewModelScope.launch { viewModel.loadPortfolio(portfolioId) }
            }
        }
    }

    /**
     * Index 1 hides loading and shows the empty state, 4 only hides loading, and 7 and all others
     * show a failure dialog whose texts are fixed strings, not the received message.
     */
    fun handleMessage(message: String) {
        when (index) {
            1 -> {
                activity.hideLoading()
                activity.dataNotFound()
            }

            4 -> activity.hideLoading()
            7 -> {
                activity.hideLoading()
                activity.onFailedDialog(
                    ViewUtils.decryptString(6532110331996378978L),
                    ViewUtils.decryptString(6532110220327229282L),
                    {}
                )
            }

            else -> {
                activity.hideLoading()
                activity.onFailedDialog(
                    ViewUtils.decryptString(6532109052096124770L),
                    ViewUtils.decryptString(6532108957606844258L),
                    {}
                )
            }
        }
    }

    override fun invoke(value: Any?) {
        when (index) {
            0 -> {
                val list = value as List<AchievementPortfolioResponse>
                activity.hideLoading()
                // The no-argument call shows the empty state and passing false hides it, so a
                // later non-empty result clears an earlier empty one.
                if (list.isEmpty()) {
                    activity.dataNotFound()
                } else {
                    activity.dataNotFound(false)
                }

                // Replace the adapter's items and dispatch the computed diff
                val adapter = activity.g_ListAchievementAdapter
                val oldList = adapter.list
                // The diff must be computed before oldList is cleared, because the callback reads
                // both lists and clearing first would compare against an empty list.
                val diffResult = DiffUtil.calculateDiff(ListDiffCallback(oldList, list))
                oldList.clear()
                oldList.addAll(list)
                diffResult.dispatchUpdatesTo(adapter)
                // Each pass overwrites the flag, so only the last achievement decides: [with
                // documents, without documents] leaves pull-to-refresh disabled, and an empty list
                // leaves it unchanged.
                for (achievement in list) {
                    val documents = achievement.documents
                    if (documents.isNullOrEmpty()) {
                        activity.binding.swipeRefresh.isEnabled = false
                    } else {
                        activity.binding.swipeRefresh.isEnabled = true
                    }
                }
            }

            1, 4, 7, 11 -> handleMessage(value as String)

            2, 5, 8, 12 -> handleError(value as HttpException)

            3 -> {
                // The stored profile supplies the institution id for later upload launches in
                // indices 6 and 14.
                val data = value as ProfileStudentResponse
                activity.hideLoading()
                activity.g_DetailStudentData = data
            }

            6 -> {
                val data = value as CreateAchievementPortfolioResponse
                activity.hideLoading()
                // If the profile has not been stored yet, the safe-call chain yields null and
                // toString passes the text "null" as the institution id.
                UploadPortfolioDocumentActivity.startUploadPortfolio(
                    activity,
                    data.id.toString(),
                    activity.g_DetailStudentData?.institution?.id.toString()
                )

            }

            10 -> {
                // The cast only checks the type; the response content is not used.
                value as BaseResponseWithoutData
                activity.hideLoading()
                // The dialog's positive button closes the activity, while cancelling leaves the
                // screen open.
                CommonUtils.showCustomDialog(
                    activity,
                    null,
                    ViewUtils.decryptString(6532109584672069474L),
                    ViewUtils.decryptString(6532109477297887074L),
                    isSinggle = false,
                    positiveButtonText = activity.getString(R.string.oke),
                    negativeButtonText = null,
                    drawableCustom = R.drawable.ic_lucide_file_question,
                    onPositiveClick = {
                        activity.finish()
                    },
                    onCancelClick = {

                    }
                )
            }

            13 -> {
                val data = value as DocumentsItem
                // Names ending with the decoded suffix open in the PDF viewer; all others open the
                // image preview as a one-item list starting at position 0.
                if (data.originalName.toString().endsWith(ViewUtils.decryptString(6532108334836586338L))) {
                    val pdfUrl = data.pathDocument.toString()
                    PDFPreviewActivity.launch(activity, pdfUrl)
                } else {
                    val imageUrls = listOf(data.pathDocument.toString())
                    ImagePreviewActivity.launch(0, activity, imageUrls)
                }
            }

            14 -> {
                // Uses the nested achievement's id rather than the response id used by index 6,
                // and leaves the loading state untouched.
                val data = value as AchievementPortfolioResponse
                UploadPortfolioDocumentActivity.startUploadPortfolio(
                    activity,
                    data.achievement?.id.toString(),
                    activity.g_DetailStudentData?.institution?.id.toString()
                )
            }

            9 -> {
                // The cast only checks that a View was passed; retry then finishes the activity
                // for this index.
                val view = value as View
                retry()
            }

            else -> {
                // Any index not matched above, including unknown values, reloads the portfolio
                // through retry.
                value as View
                retry()
            }
        }
    }

}
