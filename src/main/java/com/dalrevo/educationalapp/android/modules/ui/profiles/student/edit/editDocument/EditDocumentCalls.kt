package com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.editDocument

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.functional.p_2
import app.remote.state.ApiResponse
import app.student.document.StudentDocumentLoadCoroutine
import app.util.CommonUtils
import app.viewutil.ViewUtils
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student.AddStudentDocumentResponse
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student.MainDocumentItem
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student.StudentDocumentDataResponse
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import util.functional.CoroutineLauncher

/** A typed (document, position) lambda as the p_2 callback the document adapter holds. */
internal fun documentCallback(action: (MainDocumentItem?, Int) -> Unit): p_2 = object : p_2 {
    override fun invoke(first: Any?, second: Any?): Any? {
        action(first as MainDocumentItem?, second as Int)
        return Unit
    }
}

/**
 * Uploads [file] as the student's [document]: the file and the document's title, required flag
 * and id as form parts (the parts the parent document upload sends, app.dialog.ConfirmHandler),
 * to the student's document route (StudentDocumentLoadCoroutine; the answer arrives on events).
 */
internal fun EditProfileStudentDocumentViewModel.uploadDocument(studentId: String?, document: MainDocumentItem?, file: File) {
    val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
    builder.addFormDataPart(
        ViewUtils.decryptString(6531808400090437474L),
        file.name,
        file.asRequestBody(ViewUtils.decryptString(6531808434450175842L).toMediaTypeOrNull()),
    )
    builder.addFormDataPart(ViewUtils.decryptString(6531808378615600994L), document?.docTitle.toString())
    builder.addFormDataPart(ViewUtils.decryptString(6531808322781026146L), document?.required.toString())
    builder.addFormDataPart(ViewUtils.decryptString(6531808284126320482L), document?.documentId.toString())
    CoroutineLauncher.launch(viewModelScope, null, StudentDocumentLoadCoroutine(studentId.toString(), this, builder.build(), null), 3)
}

/**
 * One answer of an upload: the loader while it runs; on success the picked row takes the
 * uploaded file's name and link, is redrawn and the success dialog opens; an error answer or a
 * failed request shows the "failed to save" dialog.
 */
internal fun EditProfileStudentDocumentActivity.showUploadResult(response: ApiResponse) {
    handleResponse<Any?>(
        response,
        { value ->
            hideLoading()
            (value as? AddStudentDocumentResponse)?.let { uploaded ->
                m_iCurrentDocument?.documentName = uploaded.documentName
                m_iCurrentDocument?.docUrl = uploaded.documentUrl
            }
            documentAdapter.notifyItemChanged(m_iCurrentPosition)
            showDialogUpdateSuccess()
        },
        { hideLoading(); CommonUtils.showSaveFailedDialog(this) { Unit } },
        { hideLoading(); CommonUtils.showSaveFailedDialog(this) { Unit } },
        { showLoading() },
    )
}

/** One answer of a document reload: the rows are replaced by the student's documents. */
internal fun EditProfileStudentDocumentActivity.showDocuments(response: ApiResponse) {
    handleResponse<Any?>(
        response,
        { value ->
            hideLoading()
            val documents = (value as? StudentDocumentDataResponse)?.document.orEmpty()
            documentAdapter.items.clear()
            documentAdapter.items.addAll(documents)
            documentAdapter.notifyDataSetChanged()
        },
        { hideLoading() },
        { hideLoading(); showError(it.message.toString()) },
        { showLoading() },
    )
}

/** The success dialog under the argument names this screen uses. */
internal fun CommonUtils.Companion.showCustomDialog(
    context: Context,
    title: String?,
    message: String,
    description: String?,
    isCancelable: Boolean?,
    positiveButtonText: String?,
    negativeButtonText: String?,
    iconRes: Int?,
    onPositiveClick: ((Any?) -> Any?)?,
    onNegativeClick: ((Any?) -> Any?)?,
) = showCustomDialog(context, title, message, description, null, isCancelable, positiveButtonText, negativeButtonText, iconRes, onPositiveClick, neg = onNegativeClick)
