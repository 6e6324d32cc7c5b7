/*
 * Runs in a coroutine after a file is chosen. It shows the loader and, for large files, reads the
 * image's pixel size and passes the file through CommonUtils.uploadFile with a PageJpegWriter on
 * the IO dispatcher. It then stores the file on the view model and shows its name. The file sits
 * in a shared Ref, so the replacement returned from the IO step is what the later size check and
 * form updates read.
 */
package app.permit.application

import android.graphics.BitmapFactory
import com.dalrevo.educationalapp.android.modules.ui.curriculum.garveTo.form.FormGarveToActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.util.CommonUtils
import viewutil.ViewUtils
import java.io.File
import kotlin.jvm.internal.Ref

class LargeImageHandler(
    val activity: FormGarveToActivity,
    val fileRef: Ref.ObjectRef<File>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        activity.showLoading()
        // Files over 2 MB are processed first and rejected if still too large
        if (fileRef.element.length() > 2_097_152L) {
            val path = fileRef.element.path
            app.viewutil.ViewUtils.decryptString(6532054965572966242L)
            val options = BitmapFactory.Options()
            // Only the bounds are decoded, so no pixel memory is allocated; the width and height
            // feed PageJpegWriter as the requested resolution.
            options.inJustDecodeBounds = true
            BitmapFactory.decodeFile(path, options)
            val dimensions = Pair(options.outWidth, options.outHeight)

            fileRef.element = withContext(Dispatchers.IO) {
                CommonUtils.uploadFile(activity, fileRef.element, PageJpegWriter(dimensions, 0))
            }

            if (fileRef.element.length() > 2_097_152L) {
                // This path returns before hideLoading and leaves the view model and input field
                // unchanged.
                activity.showError(app.viewutil.ViewUtils.decryptString(6531351535829227362L))
                return
            }
        }

        activity.hideLoading()
        activity.viewModel.attachmentFile = fileRef.element

        activity.binding.inputFile.setText(fileRef.element.name)
        activity.binding.inputFile.textInputLayout.clearFocus()

        val confirmButton = activity.binding.layoutFile
        ViewUtils.show(confirmButton)
    }
}
