/*
 * Accepts a picked file of at most 2 MB, stores it as selectedFileSttb and shows its name. A
 * larger file is rewritten on the IO dispatcher with a PageJpegWriter sized from the image bounds,
 * and the result replaces fileRef.element.
 */
package selvevo

import android.graphics.BitmapFactory
import app.permit.application.PageJpegWriter
import app.util.CommonUtils
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.editEducationAfterGraduate.EditStudentEducationAfterGraduateActivity
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
// Files above 2 MB are processed first and rejected if they are still too large.
import app.viewutil.ViewUtils
suspend fun EditStudentEducationAfterGraduateActivity.handleSelectedFile(fileRef: Ref.ObjectRef<File>) {
    showLoading()
    if (fileRef.element.length() <= 2 * 1024 * 1024) {
        hideLoading()
        selectedFileSttb = fileRef.element
        binding.layoutSttb.tvFileName.setText(fileRef.element.name.toString())
    } else {
        // Only outWidth and outHeight are read, without loading pixels, and both stay -1 when the
        // file cannot be decoded.
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(fileRef.element.path, options)
        fileRef.element = withContext(Dispatchers.IO) {
            CommonUtils.uploadFile(this@handleSelectedFile, fileRef.element,
                PageJpegWriter(Pair(options.outWidth, options.outHeight), 5))
        }
        // A file still over 2 MB is not kept, and an error is shown instead.
        if (fileRef.element.length() > 2 * 1024 * 1024) {
            showError(ViewUtils.decryptString(6531735024869152610L))
        } else {
            hideLoading()
            selectedFileSttb = fileRef.element
            binding.layoutSttb.tvFileName.setText(fileRef.element.name.toString())
        }
    }
}
