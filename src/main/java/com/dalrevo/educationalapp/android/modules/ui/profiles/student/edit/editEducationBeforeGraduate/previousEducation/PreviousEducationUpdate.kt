package com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.editEducationBeforeGraduate.previousEducation

import androidx.lifecycle.viewModelScope
import app.ui.actions.SavePreviousEducationCoroutine
import okhttp3.MultipartBody
import util.functional.CoroutineLauncher

/**
 * Sends the previous-school form of education [id] (SavePreviousEducationCoroutine: the answer
 * arrives on events; an empty id is answered with an error there).
 */
internal fun EditProfileStudentPreviousEducationViewModel.update(id: String, updateEducation: MultipartBody) {
    CoroutineLauncher.launch(viewModelScope, null, SavePreviousEducationCoroutine(id, this, updateEducation, null), 3)
}
