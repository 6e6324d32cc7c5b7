package otherdocument

import app.remote.state.ApiResponse
import app.ui.otherdocument.LoadOtherDocumentsCoroutine
import app.ui.otherdocument.SaveOtherDocumentCoroutine
import app.ui.otherdocument.SubmitOtherDocumentCoroutine
import app.ui.otherdocument.UpdateOtherDocumentCoroutine
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.editOtherDocument.EditProfileStudentOtherDocumentActivity
import java.io.File
import kotlin.jvm.internal.Ref

/*
 * The other-document edit screen's calls into its coroutine classes (app.ui.otherdocument): each
 * state of a view-model flow goes to the class that handles that flow's responses.
 */

/** A fetched-documents state (saveOtherDocumentState): SaveOtherDocumentCoroutine. */
suspend fun Any?.launchSaveOtherDocument(activity: EditProfileStudentOtherDocumentActivity) =
    SaveOtherDocumentCoroutine(activity)(this as ApiResponse)

/** An update state (otherDocumentsState): LoadOtherDocumentsCoroutine. */
suspend fun Any?.launchLoadOtherDocuments(activity: EditProfileStudentOtherDocumentActivity) =
    LoadOtherDocumentsCoroutine(activity)(this as ApiResponse)

/** A delete state (updateOtherDocumentState): SubmitOtherDocumentCoroutine. */
suspend fun Any?.launchUpdateOtherDocument(activity: EditProfileStudentOtherDocumentActivity) =
    SubmitOtherDocumentCoroutine(activity)(this as ApiResponse)

/** A picked file: UpdateOtherDocumentCoroutine checks and compresses it and asks to confirm the upload. */
suspend fun launchSubmitOtherDocument(activity: EditProfileStudentOtherDocumentActivity, file: File) {
    val ref = Ref.ObjectRef<File>()
    ref.element = file
    UpdateOtherDocumentCoroutine(activity, ref)()
}

/**
 * The upload confirmed in UpdateOtherDocumentCoroutine's dialog (DispatchHandler kind 12, target
 * the screen, payload the multipart body): the body goes to the picked document (a row without a
 * picked sub-document is named by its title).
 */
fun confirmOtherDocumentUpload(activity: EditProfileStudentOtherDocumentActivity, body: okhttp3.MultipartBody) {
    val documentId = activity.m_iCurrentSubDocument?.id ?: activity.m_iCurrentDocument?.docTitle
    activity.viewModel.updateDocument(documentId.toString(), body)
}

/**
 * The positive action of UpdateOtherDocumentCoroutine's confirm dialog, built there as
 * `ActionCallback(12, activity, body)` (the shared DispatchHandler's kind 12 in the original; kind
 * is that tag): runs [confirmOtherDocumentUpload] with the screen and the built body.
 */
class OtherDocumentUploadAction(
    private val kind: Int,
    private val activity: EditProfileStudentOtherDocumentActivity,
    private val body: okhttp3.MultipartBody,
) : (Any?) -> Any? {
    override fun invoke(view: Any?): Any? {
        confirmOtherDocumentUpload(activity, body)
        return Unit
    }
}
