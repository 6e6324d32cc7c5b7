/*
 * Builds a one-argument callback for the family card edit activity, where callbackIndex picks the
 * handler. Indices 0 to 2 handle the card fetch (success, error text, HTTP error), 3 to 5 handle
 * the update in the same order, 6 and other indices handle view clicks, and 7 and 8 handle picked
 * file URIs. invoke casts its argument to the type that handler expects. The helper methods branch
 * on callbackIndex again, so one index chooses both the handler and its variant.
 */
package app.parentprofile

import android.net.Uri
import android.util.Log
import android.view.View
import app.editdocument.NoOpViewLambda
import app.ui2.DownloadHelper
import app.util.CommonUtils
import com.dalrevo.educationalapp.android.core.data.networking.responses.HttpException
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.parent.document.GetFamilyCardResponse
import com.dalrevo.educationalapp.android.modules.ui.profiles.parent.edit.editFamilyCard.EditProfileParentFamilyCardActivity
import kotlin.jvm.internal.Lambda

import app.viewutil.ViewUtils
internal class FamilyCardCallbacks (

  private val activity: EditProfileParentFamilyCardActivity,
  private val callbackIndex: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {

  /**
   * Copies the picked URI into the cache and passes the cached file's path to handleBrowseFile.
   */
  fun onFilePicked(uri: Uri) {

    when (callbackIndex) {

      7 -> {

        val cachedFile = DownloadHelper.copyUriToCache(activity, uri)

        activity.handleBrowseFile(cachedFile.toString())
      }

      else -> {

        // This path calls copyUriToCache twice, once for the log line and once for the handler.
        Log.d(
          ViewUtils.decryptString(6531808889716709218L),
          DownloadHelper.copyUriToCache(activity, uri).toString()
        )

        activity.handleBrowseFile(
          DownloadHelper.copyUriToCache(activity, uri).toString()
        )
      }
    }

  }

  /**
   * Index 2 shows the exception text, and `e.message.toString()` turns a null message into "null".
   * Index 5 shows the save-failed dialog with a no-op action.
   */
  fun onHttpError(e: HttpException) {

    when (callbackIndex) {

      2 -> {
        activity.hideLoading()
        activity.showError(e.message.toString())
      }

      else -> {
        activity.hideLoading()
        CommonUtils.showSaveFailedDialog(activity, NoOpViewLambda.NO_OP_1)
      }
    }

  }

  /**
   * Index 1 shows the error string, while index 4 falls to the save-failed dialog.
   */
  fun onError(err: String) {

    when (callbackIndex) {

      1 -> {
        activity.hideLoading()
        activity.showError(err)
      }

      else -> {
        activity.hideLoading()
        CommonUtils.showSaveFailedDialog(activity, NoOpViewLambda.NO_OP_0)
      }
    }

  }

  /**
   * Index 6 requests the card update, and any other index validates the card for the activity's
   * parentId.
   */
  fun onPrimaryAction() {

    when (callbackIndex) {

      6 -> activity.requestUpdateFamilyCard()

      else -> activity.viewModel.validateFamilyCard(activity.parentId)
    }

  }

  override fun invoke(p1: Any?): Any? {

    return when (callbackIndex) {

      0 -> {
        // A wrong argument type throws ClassCastException here, and likewise for the other casts
        // below.
        val res = p1 as GetFamilyCardResponse
        activity.hideLoading()
        activity.updateUI(res)
      }

      1 -> onError(p1 as String)

      2 -> onHttpError(p1 as HttpException)

      3 -> {
        activity.hideLoading()
        activity.showDialogUpdateData()
      }

      4 -> onError(p1 as String)

      5 -> onHttpError(p1 as HttpException)

      6 -> {
        // The cast checks only that the argument is a View, and the view itself is unused.
        p1 as View
        onPrimaryAction()
      }

      7 -> onFilePicked(p1 as Uri)

      8 -> onFilePicked(p1 as Uri)

      else -> {
        p1 as View
        onPrimaryAction()
      }
    }

  }

}
