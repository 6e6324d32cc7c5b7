/*
 * Acts as one of several single-argument callbacks for the parent other-document screen. caseIndex
 * chooses the callback, and the untyped argument is cast to the type that case expects, so a wrong
 * argument fails with an exception. Case 0 opens an image preview for a document item. Case 1
 * stores a ParentDocumentDataResponse and feeds its documentOthers to the adapter. Case 2 and any
 * other index hide loading and show an error from a message or from an HttpException. Cases 1
 * onward all call hideLoading, ending the loading that OtherDocumentStartAction case 1 started.
 */
package app.parent.otherdocument

import app.remote.state.ListDiffCallback
import com.dalrevo.educationalapp.android.core.data.networking.responses.HttpException
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.parent.document.ParentDocumentDataResponse
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student.DocumentOthersItem
import com.dalrevo.educationalapp.android.modules.ui.profiles.parent.detail.otherDocument.DetailOtherDocumentParentDataActivity
import imagepreview.ImagePreviewLauncher
import layout.LayoutUtils
import app.functional.OneArgFunction

// caseIndex selects which of the activity's callbacks this instance acts as.
class OtherDocumentResultHandler(private val activity: DetailOtherDocumentParentDataActivity, private val caseIndex: Int) : OneArgFunction {
    override fun invoke(p1: Any?) {
        when (caseIndex) {
            0 -> { val item = p1 as DocumentOthersItem
            val documentItems = item.document
            // The null-safe check skips the preview when the item has no document list or an empty
            // one.
            if (documentItems?.isNotEmpty() == true) {
                val imageUrls = documentItems.map { it.docUrl.toString() }
                if (imageUrls.isNotEmpty()) ImagePreviewLauncher.launch(0, activity, imageUrls)
            }
        }
            1 -> { val response = p1 as ParentDocumentDataResponse
            activity.viewModel.documentData = response

            val adapter = activity.otherDocumentAdapter
            // orEmpty turns a null documentOthers into an empty list, so the diff still runs.
            val documentOthers = response.documentOthers.orEmpty()
            val items = adapter.items
            // Diff against the current items, replace them with the new ones, then notify the adapter.
            val diffResult = LayoutUtils.computeDiff(ListDiffCallback(items, documentOthers), 6531828496242415458L, items)
            // Items are replaced, so each successful response supersedes what the
            // adapter already holds.
            items.addAll(documentOthers)
            diffResult.dispatchUpdatesTo(adapter)
            activity.hideLoading()
            }
            2 -> { val message = p1 as String
            activity.hideLoading()
            activity.showError(message)
            }
            else -> { val throwable = p1 as HttpException
            activity.hideLoading()
            activity.showError(throwable.message.toString())
            }
        }
    }
}
