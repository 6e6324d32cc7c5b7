/*
 * Prepares a picked file held in a shared Ref for upload and preview. Files over 2 MB are measured
 * for pixel size, then passed through uploadFile on the IO dispatcher with a PageJpegWriter. The
 * result replaces the Ref's element, so the caller sees it as well. Only a file within the limit
 * becomes selectedFile and fills the preview, name text, cancel button and bottom bar.
 */
package app.parentprofile

import android.graphics.BitmapFactory
import app.permit.application.PageJpegWriter
import app.viewutil.ViewUtils
import com.dalrevo.educationalapp.android.modules.ui.profiles.parent.edit.editFamilyCard.EditProfileParentFamilyCardActivity
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import viewext.loadImage
import viewext.show

internal class FamilyCardPickCoroutine (

  private val activity: EditProfileParentFamilyCardActivity,
  private val fileRef: Ref.ObjectRef<File>
) {

  suspend fun pick() {

    activity.showLoading()
    // Files over 2 MB are processed once, then rejected if still too large
    if (fileRef.element.length() > 2 * 1024 * 1024) {

      val path = fileRef.element.path
      val options = BitmapFactory.Options()
      // With inJustDecodeBounds set, only outWidth and outHeight are filled, so no pixels are
      // loaded.
      options.inJustDecodeBounds = true
      BitmapFactory.decodeFile(path, options)
      val size = Pair(options.outWidth, options.outHeight)
      val uploadedFile = kotlinx.coroutines.withContext(Dispatchers.IO) {
        app.util.CommonUtils.uploadFile(
          activity,
          fileRef.element,
          PageJpegWriter(size, 2)
        )
      }
      fileRef.element = uploadedFile

      if (fileRef.element.length() > 2 * 1024 * 1024) {

        activity.showError(
          ViewUtils.decryptString(6531810392955262818L)
        )

        // On this path selectedFile and the preview stay unchanged.
        return
      }

    }

    activity.hideLoading()

    activity.selectedFile = fileRef.element

    val binding = activity.binding
    binding.previewImage.loadImage(
      fileRef.element.path
    )

    binding.fileNameText.setText(fileRef.element.name)

    binding.cancelButton.show()
    binding.bottomBar.show()
  }

}
