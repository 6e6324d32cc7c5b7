/*
 * Runs CommonUtils.uploadFile on the file held in fileRef with a PageJpegWriter built from the
 * image's width and height pair, and returns the resulting File. ValidateDocumentCoroutine runs it
 * on Dispatchers.IO and stores the result back into the same holder.
 */
package app.editdocument

import app.permit.application.PageJpegWriter
import app.util.CommonUtils
import com.dalrevo.educationalapp.android.modules.ui.profiles.parent.edit.editDocument.EditProfileParentDocumentActivity
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class FileSubmitCoroutine(
    val activity: EditProfileParentDocumentActivity,
    val fileRef: Ref.ObjectRef<File>,
    val sizeRef: Pair<Int, Int>,
) : suspend (CoroutineScope) -> File {
    override suspend fun invoke(p0: CoroutineScope): File {
        return CommonUtils.uploadFile(
            activity,
            fileRef.element,
            PageJpegWriter(sizeRef, 1))
    }
}
