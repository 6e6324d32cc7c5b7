/*
 * Handles the other-document screen's events, with the branch picked by index. Index 0 opens an
 * image preview of a DocumentOthersItem's document URLs, and 1 stores the loaded document response
 * and updates the adapter. Index 2 and any other index only hide the loading indicator.
 */
package app.student.otherdocument

import androidx.recyclerview.widget.DiffUtil
import app.remote.state.ListDiffCallback
import com.dalrevo.educationalapp.android.core.data.networking.responses.HttpException
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student.DocumentOthersItem
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student.StudentDocumentDataResponse
import com.dalrevo.educationalapp.android.modules.ui.preview.image.ImagePreviewActivity
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.detail.otherDocument.DetailOtherDocumentStudentDataActivity

internal class OtherDocumentResponseHandler(
    private val activity: DetailOtherDocumentStudentDataActivity,
    private val index: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (index) {
            0 -> {
                val item = value as DocumentOthersItem
                if (item.document!!.isNotEmpty()) {
                    // The preview launches only for a non-empty URL list, and a null docUrl
                    // becomes the text "null" through toString.
                    val list = item.document?.map { it.docUrl.toString() }
                    if (!list.isNullOrEmpty()) {
                        ImagePreviewActivity.launch(0, activity, list)
                    }
                }
            }

            1 -> {
                val res = value as StudentDocumentDataResponse
                activity.hideLoading()
                activity.viewModel.documentResponse = res
                activity.otherDocumentAdapter.apply {
                    val newItems = res.documentOthers ?: emptyList()
                    // The diff must be computed against the old items before clear() replaces
                    // them. Dispatching it afterwards sends item-level change notifications
                    // instead of a full refresh. A null documentOthers counts as empty, which
                    // removes every row.
                    val result = DiffUtil.calculateDiff(ListDiffCallback(items, newItems))
                    items.clear()
                    items.addAll(newItems)
                    result.dispatchUpdatesTo(this)
                }
            }

            2 -> {
                activity.hideLoading()
            }

            else -> {
                activity.hideLoading()
            }
        }
    }
}
