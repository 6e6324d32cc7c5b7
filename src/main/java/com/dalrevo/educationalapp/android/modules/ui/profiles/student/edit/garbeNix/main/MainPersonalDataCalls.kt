package com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.garbeNix.main

import androidx.lifecycle.viewModelScope
import app.garbenix.UpdatePersonalDataCoroutine
import com.google.gson.JsonObject
import util.functional.CoroutineLauncher

/** Saves the student's main personal data; the responses arrive on updateState. */
internal fun EditProfileStudentMainPersonalDataViewModel.updatePersonalData(studentId: String, updateBody: JsonObject) {
    CoroutineLauncher.launch(viewModelScope, null, UpdatePersonalDataCoroutine(studentId, this, updateBody, null), 3)
}
