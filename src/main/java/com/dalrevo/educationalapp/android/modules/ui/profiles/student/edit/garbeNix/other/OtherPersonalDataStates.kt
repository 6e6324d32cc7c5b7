package com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.garbeNix.other

import androidx.lifecycle.viewModelScope
import app.remote.state.ErrorResult
import com.google.gson.JsonObject
import fenbera.EditProfileSaveCoroutine
import util.functional.CoroutineLauncher
import app.remote.state.HttpErrorResult
import app.remote.state.SuccessResult
import com.dalrevo.educationalapp.android.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.transform

/** The progress of the save as the screen observes it. */
sealed class ModuleOnProgressStateResponse {
    /** The save ended: message is the failure's, empty after a success. */
    data class MessageStateResponse(val message: String) : ModuleOnProgressStateResponse()
}

/** Connectivity messages (a string resource) the screen shows before closing. */
sealed class InternetObserverResponse {
    data class MessageResponse(val message: Int) : InternetObserverResponse()
}

/** The responses of editStudentData (flow1) as save states. */
internal val EditProfileStudentOtherPersonalDataViewModel.editStudentDataState: Flow<ModuleOnProgressStateResponse>
    get() = flow1.transform { response ->
        when (response) {
            is SuccessResult -> emit(ModuleOnProgressStateResponse.MessageStateResponse(""))
            is ErrorResult -> emit(ModuleOnProgressStateResponse.MessageStateResponse(response.throwable.message.toString()))
            is HttpErrorResult -> emit(ModuleOnProgressStateResponse.MessageStateResponse(response.httpException.message.toString()))
        }
    }

/** This view model has no connectivity observer: nothing is emitted. */
internal val EditProfileStudentOtherPersonalDataViewModel.internetObserverState: Flow<InternetObserverResponse>
    get() = emptyFlow()

/** The alert after a save: the message (or the saved-data text after a success), then action. */
internal fun EditProfileStudentOtherPersonalDataActivity.showAlertOnSaved(message: String, action: () -> Unit) =
    showError(message.ifEmpty { getString(R.string.data_successfully_changed) }, action)

/** Saves the other personal data of the student; the responses arrive on flow1 (eventChannel). */
internal fun EditProfileStudentOtherPersonalDataViewModel.editStudentData(studentId: String, request: JsonObject) {
    CoroutineLauncher.launch(viewModelScope, null, EditProfileSaveCoroutine(studentId, this, request, null), 3)
}
