package com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.editJalriDor

import androidx.lifecycle.viewModelScope
import app.remote.state.ApiResponse
import app.util.CommonUtils
import com.google.gson.JsonObject
import editfamily.SaveFamilyInfoSuspendLambda
import util.functional.CoroutineLauncher

/**
 * Sends the family information of student [studentId] (SaveFamilyInfoSuspendLambda: the answer
 * arrives on events; an empty id is answered with an error there).
 */
internal fun EditProfileStudentJalriDorViewModel.updateStudent(studentId: String, body: JsonObject) {
    CoroutineLauncher.launch(viewModelScope, null, SaveFamilyInfoSuspendLambda(studentId, this, body, null), 3)
}

/**
 * One answer of the update: the loader while it runs, the success dialog on success, the
 * "failed to save" dialog on an error answer or a failed request.
 */
internal fun EditProfileStudentJalriDorActivity.showUpdateResult(response: ApiResponse) {
    handleResponse<Any?>(
        response,
        { hideLoading(); showDialogUpdateSuccess() },
        { hideLoading(); CommonUtils.showSaveFailedDialog(this) { Unit } },
        { hideLoading(); CommonUtils.showSaveFailedDialog(this) { Unit } },
        { showLoading() },
    )
}
