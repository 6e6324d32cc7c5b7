package com.dalrevo.educationalapp.android.modules.ui.curriculum.garveTo.form

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.view.View
import app.databinding.FilePickerBinding
import app.permit.application.PermitCallback
import app.remote.state.ErrorResult
import app.remote.state.HttpErrorResult
import app.remote.state.LoadingResult
import app.remote.state.SuccessResult
import app.ui2.DownloadHelper
import app.util.CommonUtils
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student.ProfileStudentResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream

// Members FormGarveToActivity calls that its classes lack.

/**
 * A fetch state of the form (nameState: the student data, whose success value is the object
 * holding "list-student"): loading shows the spinner, a map goes to [unit], any other value to
 * [model], failures show their message.
 */
@Suppress("UNCHECKED_CAST")
internal fun Any?.handleFetchUI(
    activity: FormGarveToActivity,
    model: (Any?) -> Unit,
    unit: (Map<String, List<ProfileStudentResponse>>) -> Unit
) {
    when (this) {
        is LoadingResult -> activity.showLoading()
        is SuccessResult -> {
            activity.hideLoading()
            val data = value
            if (data is Map<*, *>) unit(data as Map<String, List<ProfileStudentResponse>>) else model(data)
        }
        is HttpErrorResult -> {
            activity.hideLoading()
            activity.showError(httpException.message.toString())
        }
        is ErrorResult -> {
            activity.hideLoading()
            activity.showError(throwable.message.toString())
        }
    }
}

/**
 * A submit state of the form (reasonState: the new or edited permit): success shows the
 * "saved" dialog that closes the form (PermitCallback kind 1), a failure runs [onFailed].
 */
internal fun Any?.handleUPdateUI(
    activity: FormGarveToActivity,
    onLoading: () -> Unit,
    onSuccess: () -> Unit,
    onFailed: () -> Unit
) {
    when (this) {
        is LoadingResult -> {
            activity.showLoading()
            onLoading()
        }
        is SuccessResult -> {
            PermitCallback(activity, 1).invoke(value)
            onSuccess()
        }
        is HttpErrorResult, is ErrorResult -> {
            activity.hideLoading()
            onFailed()
        }
    }
}

/** A picked file as the picker returns it (a content Uri), copied to the cache first. */
internal fun FormGarveToActivity.handleBrowseFile(uri: Uri) =
    handleBrowseFile(DownloadHelper.copyUriToCache(this, uri).toString())

/** CommonUtils.showCustomDialog under the parameter names this screen uses. */
internal fun CommonUtils.Companion.showCustomDialog(
    context: Context,
    title: String?,
    message: String,
    description: String?,
    showNegativeButton: Boolean,
    positiveButtonText: String?,
    negativeButtonText: String?,
    buttonIcon: Int,
    onPositiveButtonClick: () -> Unit,
    onNegativeButtonClick: () -> Unit
) = instance.showCustomDialog(
    context, title, message, description, null, true, positiveButtonText,
    if (showNegativeButton) negativeButtonText else null, buttonIcon,
    { onPositiveButtonClick() }, { onNegativeButtonClick() }
)

/**
 * The attachment as it is uploaded: an image over 2 MB (the limit the permit form checks) is
 * re-encoded as a JPEG in the cache; other files are returned as they are.
 */
internal suspend fun CommonUtils.Companion.unwrapBitmap(context: Context, file: File, scope: CoroutineScope): File {
    if (file.length() <= 2_097_152L) return file
    return withContext(scope.coroutineContext + Dispatchers.IO) {
        val bitmap = BitmapFactory.decodeFile(file.path) ?: return@withContext file
        val out = File(context.cacheDir, file.nameWithoutExtension + ".jpg")
        FileOutputStream(out).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 80, it) }
        out
    }
}

/** The file picker sheet (FilePickerBinding.inflateFilePicker): its camera and file rows. */
internal val FilePickerBinding.llCamera: View get() = primaryView
internal val FilePickerBinding.llChooseFile: View get() = secondaryView as View
