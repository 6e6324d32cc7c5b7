package com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.editSolbeTor

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import androidx.lifecycle.viewModelScope
import app.remote.state.ApiResponse
import app.util.CommonUtils
import app.zalrivel.SaveFavoritesCoroutine
import chips.ChipAdapter
import com.google.gson.JsonObject
import util.functional.CoroutineLauncher

/** The parcelable extra [key] of this intent (the student the detail screen passes), or null. */
internal inline fun <reified T : Parcelable> Intent.getSerializedRedundant(key: String): T? =
    getParcelableExtra(key) as? T

/** Removes the chip of [item] (the chip listener passes its text untyped). */
internal fun ChipAdapter.removeItem(item: Any?) = removeItem(item.toString())

/**
 * Sends the four favourites lists of student [id] (SaveFavoritesCoroutine: the answer arrives
 * on result; an empty id is answered with an error there).
 */
internal fun EditProfileSolbeTorDataViewModel.home(id: String, data: JsonObject) {
    CoroutineLauncher.launch(viewModelScope, null, SaveFavoritesCoroutine(id, this, data, null), 3)
}

/**
 * One answer of the save: the loader while it runs; on success the screen closes (the detail
 * screen reloads on resume); an error answer or a failed request shows the "failed to save" dialog.
 */
internal fun EditProfileSolbeTorDataActivity.showSaveResult(response: ApiResponse) {
    handleResponse<Any?>(
        response,
        { hideLoading(); finish() },
        { hideLoading(); CommonUtils.showSaveFailedDialog(this) { Unit } },
        { hideLoading(); CommonUtils.showSaveFailedDialog(this) { Unit } },
        { showLoading() },
    )
}

/** The confirmation dialog under the argument names the favourites screen uses. */
internal fun CommonUtils.Companion.showConfirmationDialog(
    context: Context,
    title: String?,
    message: String,
    description: String?,
    isCancelable: Boolean?,
    positiveText: String?,
    negativeText: String?,
    icon: Int?,
    onPositiveClick: ((Any?) -> Any?)?,
    onNegativeClick: ((Any?) -> Any?)?,
) = showCustomDialog(context, title, message, description, null, isCancelable, positiveText, negativeText, icon, onPositiveClick, neg = onNegativeClick)
