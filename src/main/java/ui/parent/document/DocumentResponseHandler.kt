/*
 * A one-argument callback for the parent document screen whose branch is picked by caseIndex.
 * Branch 0 opens an image preview of one document's URL. Branch 1 stores the loaded document data,
 * then either shows the not-found state or diffs the documents into the adapter. Every other
 * branch hides loading and shows not-found.
 */
package ui.parent.document

import app.remote.state.ListDiffCallback
import app.viewutil.hide
import app.viewutil.show
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.parent.document.ParentDocumentDataResponse
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student.MainDocumentItem
import com.dalrevo.educationalapp.android.modules.ui.profiles.parent.detail.document.DetailDocumentParentDataActivity
import imagepreview.ImagePreviewLauncher
import util.LayoutUtils
import app.functional.OneArgFunction

import app.viewutil.ViewUtils
internal class DocumentResponseHandler(
    private val activity: DetailDocumentParentDataActivity,
    private val caseIndex: Int,
) : OneArgFunction {
    override fun invoke(value: Any?) {
        when (caseIndex) {
            0 -> {
                val document: MainDocumentItem = value as MainDocumentItem
                // A preview opens only when the docUrl text is non-empty, as a one-item list
                // starting at position 0; when docUrl is null, the ViewUtils.decryptString result
                // takes its place.
                if (document.docUrl.toString().isNotEmpty()) {
                    val listImagePreview =
                        listOf(document.docUrl ?: ViewUtils.decryptString(6531830759690180450L))
                    ImagePreviewLauncher.launch(0, activity, listImagePreview)
                }
            }

            1 -> {
                val response = value as ParentDocumentDataResponse
                activity.viewModel.documentData = response
                val documents = response.document
                // A null document list is treated the same as an empty one: the image view is
                // hidden and not-found is shown.
                if (documents.isNullOrEmpty()) {
                    activity.binding.imageView.hide()
                    activity.dataNotFound(true)
                    activity.hideLoading()
                } else {
                    activity.binding.imageView.show()
                    activity.dataNotFound(false)
                    // Diff the adapter's current items against the new documents, then replace them
                    val adapter = activity.documentAdapter
                    val items = adapter.items
                    val diffResult = LayoutUtils.calculateDiff(
                        ListDiffCallback(items, documents),
                        6531831223546648418L,
                        items
                    )
                    // The diff is taken against items before the documents are added, and
                    // dispatchUpdatesTo then reports those changes to the adapter, so the order
                    // diff, addAll, dispatch has to stay.
                    items.addAll(documents)
                    diffResult.dispatchUpdatesTo(adapter)
                    activity.hideLoading()
                }
            }

            2 -> {
                // A failure response hides loading and shows the not-found state, the same as
                // every other index below.
                activity.hideLoading()
                activity.dataNotFound(true)
            }

            else -> {
                activity.hideLoading()
                activity.dataNotFound(true)
            }
        }
    }
}
