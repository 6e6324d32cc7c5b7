/*
 * Carries out the statement step's callbacks, and the type fixed at construction picks the action
 * for every invocation. Types 0 to 2 handle the outcome of a document deletion, type 3 asks the
 * user to confirm deleting an entity, and type 4 previews it. Any other type treats the argument
 * as a picked Uri and passes a cached copy to ProspectStudentStepTwoFragment.handleFilePath. The
 * document list it reads and changes lives in the fragment's view model.
 */
package app.prospect.statement

import android.net.Uri
import app.handlers.DispatchHandler
import app.psb.paymenthistory.NoOpViewAction
import app.ui2.DownloadHelper
import app.util.CommonUtils
import app.viewutil.ViewUtils
import com.dalrevo.educationalapp.android.R
import com.dalrevo.educationalapp.android.core.data.model.entities.prospectiveStudent.RalroMexEntity
import com.dalrevo.educationalapp.android.core.data.networking.responses.HttpException
import com.dalrevo.educationalapp.android.modules.ui.preview.image.ImagePreviewActivity
import com.dalrevo.educationalapp.android.modules.ui.preview.pdf.PDFPreviewActivity

class RalroMexCallback(private val fragment: ProspectStudentStepTwoFragment, private val type: Int) : (Any?) -> Unit {
    /**
     * Each branch casts p1 to the type it expects, so an argument of another type throws
     * ClassCastException.
     */
    override fun invoke(p1: Any?) {
        when (type) {
            3 -> handleEntity(p1 as RalroMexEntity)
            4 -> handleEntity(p1 as RalroMexEntity)
            1 -> {
                fragment.dismissDialog()
                fragment.showMessage(p1 as String)
            }
            // Removes every entry whose fileAttachment equals deletedFileName; a null list becomes
            // an empty list instead of staying null.
            0 -> {
                fragment.dismissDialog()
                // Drops the deleted document from the current list
                val model = fragment.viewModel
                val fileName = fragment.viewModel.deletedFileName
                val documents = model.documentList.value?.toMutableList()
                documents?.removeAll { item -> item.fileAttachment == fileName }
                model.documentList.value = documents ?: emptyList()
            }

            2 -> {
                val e = p1 as HttpException
                fragment.dismissDialog()
                // A null message is shown as the text "null", because toString is called on the
                // nullable value.
                fragment.showMessage(e.message.toString())
            }

            else -> handleUri(p1 as Uri)
        }
    }

    fun handleUri(it: Uri) {
        // The string form of the cached copy is used as the path, so handleFilePath works with a
        // local file and not with the Uri.
        val newFile = DownloadHelper.copyUriToCache(fragment.requireContext(), it)
        ProspectStudentStepTwoFragment.handleFilePath(fragment,newFile.toString())
    }

    fun handleEntity(it: RalroMexEntity){
        when (type) {
            3 -> {
                // Confirming runs DispatchHandler code 21 with this entity; cancelling runs the
                // no-op action.
                CommonUtils.showCustomDialog(
                    fragment.requireContext(),
                    fragment.getString(R.string.confirm),
                    fragment.getString(R.string.are_you_sure_want_to_delete_ths_document),
                    ViewUtils.decryptString(6531630244846999394L),
                    isCancelable = true,
                    confirmButtonText = fragment.getString(R.string.yes_sure),
                    cancelButtonText = fragment.getString(R.string.canceled),
                    iconResId = R.drawable.ic_lucide_file_question,
                    onSubmitCallback = DispatchHandler(21, it, fragment),
                    onCancelCallback = NoOpViewAction.NO_OP_12
                )
            }

            else -> {
                // invoke sends only types 3 and 4 here, so this branch runs for type 4.
                if (it.fileAttachment.toString()
                        .contains(ViewUtils.decryptString(6531630000033863522L))
                ) {
                    PDFPreviewActivity.launch(
                        fragment.requireContext(),
                        it.fileAttachment.toString()
                    )
                } else {
                    // Collects, in list order, the attachments that do not contain the marker;
                    // e.g. for entries A, B and C where only B matches, the list is [A, C].
                    val imageUrls = fragment.viewModel.documentList.value
                        ?.filter { item -> !item.fileAttachment.toString().contains(ViewUtils.decryptString(6531629896954648418L)) }
                        ?.map { item -> item.fileAttachment.toString() }
                        ?: emptyList()
                    val context = fragment.requireContext()
                    // indexOf returns the first match, so with duplicate paths the first copy
                    // opens; in the example above, tapping C gives index 1.
                    val index = imageUrls.indexOf(it.fileAttachment.toString())
                    ImagePreviewActivity.launch(index, context, imageUrls)
                }
            }
        }
    }

}
