/*
 * Passes the file in fileRef, with a PageJpegWriter built from the width-height pair and 3, to
 * CommonUtils.uploadFile and returns that call's result, which ValidateDocumentFileCoroutine casts
 * to File.
 */
package app.parentdocument.edit

import com.dalrevo.educationalapp.android.modules.ui.profiles.parent.edit.editOtherDocument.EditProfileParentOtherDocumentActivity
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import app.permit.application.PageJpegWriter
import app.util.CommonUtils

/**
 * Processes the selected document file with its decoded image size and returns the result.
 */
class UploadDocumentCoroutine(
    val activity: EditProfileParentOtherDocumentActivity,
    val fileRef: Ref.ObjectRef<File>,
    val imageSize: Pair<Int, Int>
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        // fileRef.element is read when the coroutine runs.
        val writer = PageJpegWriter(imageSize, 3)
        return CommonUtils.uploadFile(activity, fileRef.element, writer)
    }
}
