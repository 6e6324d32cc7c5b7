package app.dialog

import app.editdocument.EditDocumentSaveCoroutine
import app.parentdocument.edit.LoadDocumentSuspendLambda
import app.viewutil.ViewUtils
import com.dalrevo.educationalapp.android.modules.ui.profiles.parent.edit.editDocument.EditProfileParentDocumentActivity
import com.dalrevo.educationalapp.android.modules.ui.profiles.parent.edit.editOtherDocument.EditProfileParentOtherDocumentActivity
import java.io.File
import kotlin.jvm.internal.Ref
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import util.functional.CoroutineLauncher
import androidx.lifecycle.viewModelScope

/**
 * Positive button of the "change this document?" dialogs of the parent document editors: puts the
 * chosen file and the document's fields into the multipart builder and sends it. Kind 3 is
 * EditProfileParentDocumentActivity (ValidateDocumentCoroutine; the answer arrives on typeFlow),
 * kind 4 EditProfileParentOtherDocumentActivity (ValidateDocumentFileCoroutine; on eventFlow).
 * The form fields are those of the family-card request (EditProfileParentFamilyCardActivity), the
 * other parent document whose fields (docTitle, required, documentId) these documents share.
 */
class ConfirmHandler(
    private val fileRef: Ref.ObjectRef<File>,
    private val builder: MultipartBody.Builder,
    private val activity: Any,
    private val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(view: Any?) {
        val file = fileRef.element
        builder.addFormDataPart(
            ViewUtils.decryptString(6531808400090437474L),
            file.name,
            file.asRequestBody(ViewUtils.decryptString(6531808434450175842L).toMediaTypeOrNull()),
        )
        when (kind) {
            3 -> {
                val screen = activity as EditProfileParentDocumentActivity
                val document = screen.currentDocument
                builder.addFormDataPart(ViewUtils.decryptString(6531808378615600994L), document.docTitle.toString())
                builder.addFormDataPart(ViewUtils.decryptString(6531808322781026146L), document.required.toString())
                builder.addFormDataPart(ViewUtils.decryptString(6531808284126320482L), document.documentId.toString())
                builder.addFormDataPart(ViewUtils.decryptString(6531808236881680226L), ViewUtils.decryptString(6531808181047105378L))
                val viewModel = screen.viewModel
                CoroutineLauncher.launch(
                    viewModel.viewModelScope, null,
                    EditDocumentSaveCoroutine(screen.parentId.toString(), viewModel, builder.build(), null), 3
                )
            }
            else -> {
                val screen = activity as EditProfileParentOtherDocumentActivity
                builder.addFormDataPart(ViewUtils.decryptString(6531808378615600994L), screen.m_iCurrentDocument?.docTitle.toString())
                builder.addFormDataPart(ViewUtils.decryptString(6531808236881680226L), ViewUtils.decryptString(6531808181047105378L))
                val viewModel = screen.viewModel
                CoroutineLauncher.launch(
                    viewModel.viewModelScope, null,
                    LoadDocumentSuspendLambda(screen.parentId.toString(), viewModel, builder.build(), null), 3
                )
            }
        }
    }
}
