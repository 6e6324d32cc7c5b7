package app.documentdetail

import app.util.DiffUtils as DiffHelper
import app.extensions.hide
import app.extensions.show
import app.remote.state.ListDiffCallback
import app.viewutil.ViewUtils
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student.MainDocumentItem
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student.StudentDocumentDataResponse
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.detail.document.DetailDocumentStudentDataActivity
import imagepreview.ImagePreviewLauncher

/**
 * Handles document clicks and the data, message and error results of the document detail screen.
 *
 * - `0`: opens a preview when the clicked document has a URL.
 * - `1`: shows the loaded documents.
 * - `2`, `3`: show the empty state after a message or an error.
 *
 * @property activity The hosting [DetailDocumentStudentDataActivity] instance.
 * @property index Selects which of the callbacks above this instance performs.
 */
class DocumentResultHandler(
    private val activity: DetailDocumentStudentDataActivity,
    private val index: Int
) : (Any?) -> Unit {

    /**
     * The index picks the branch, and the payload is cast to that branch's type, so pairing an
     * index with the wrong payload throws ClassCastException.
     */
    override fun invoke(p1: Any?): Unit = with(activity) {
        when (index) {
            0 -> {
                val item = p1 as MainDocumentItem
                // A null or empty docUrl skips the preview; otherwise the preview opens with the URL.
                if (item.docUrl?.toString()?.isNotEmpty() == true) {
                    ImagePreviewLauncher.launch(
                        0,
                        this,
                        listOf(item.docUrl ?: ViewUtils.decryptString(6531772309480249186)))
                }
            }
            1 -> {
                val response = p1 as StudentDocumentDataResponse
                hideLoading()
                viewModel.documentResponse = response
                // A null document list and an empty one both hide view b and show the empty state.
                if (response.document.isNullOrEmpty()) {
                    binding.b.hide()
                    dataNotFound(true)
                } else {
                    binding.b.show()
                    dataNotFound(false)
                }
                // Replace the adapter items and dispatch the computed diff
                val adapter = documentAdapter
                // A null document list is treated as empty, so the diff and the append still run.
                val documents = response.document ?: emptyList()
                val items = adapter.items
                // The diff must be computed while items still holds the old contents. Only then
                // are the new documents appended and the update dispatched, so the adapter's
                // notifications match what it now holds.
                val diffResult = DiffHelper.calculateDiff(ListDiffCallback(items, documents), 6531772781926651746, items)
                items.addAll(documents)
                diffResult.dispatchUpdatesTo(adapter)
            }
            2 -> {
                hideLoading()
                dataNotFound(true)
            }
            else -> {
                hideLoading()
                dataNotFound(true)
            }
        }
    }

}
