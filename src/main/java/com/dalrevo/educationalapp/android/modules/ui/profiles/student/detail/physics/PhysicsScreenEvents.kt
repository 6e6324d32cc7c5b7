package com.dalrevo.educationalapp.android.modules.ui.profiles.student.detail.physics

import app.remote.state.ErrorResult
import app.remote.state.HttpErrorResult
import app.remote.state.LoadingResult
import app.remote.state.SuccessResult
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student.ProfileStudentResponse
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.detail.personalData.DetailPersonalStudentDataViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transform

/**
 * The physics screen's events for the responses of loadData (the student detail, on the personal
 * data view model's events): loading, then the student, or the failure's message.
 */
internal fun Flow<*>.physicsEvents(): Flow<DetailPersonalStudentDataViewModel.Event> = transform { response ->
    when (response) {
        is LoadingResult -> emit(DetailPersonalStudentDataViewModel.Event.ShowLoading.INSTANCE)
        is SuccessResult -> {
            emit(DetailPersonalStudentDataViewModel.Event.HideLoading.INSTANCE)
            emit(DetailPersonalStudentDataViewModel.Event.OnSuccessGetDetailStudent(response.value as ProfileStudentResponse))
        }
        is ErrorResult -> {
            emit(DetailPersonalStudentDataViewModel.Event.HideLoading.INSTANCE)
            emit(DetailPersonalStudentDataViewModel.Event.ShowResponseMessage(response.throwable.message.toString(), null))
        }
        is HttpErrorResult -> {
            emit(DetailPersonalStudentDataViewModel.Event.HideLoading.INSTANCE)
            emit(DetailPersonalStudentDataViewModel.Event.ShowResponseMessage(response.httpException.message.toString(), null))
        }
    }
}

/** A response message: shown as the error message. */
internal fun DetailPhysicsStudentDataActivity.showResponseMessage(message: String, type: Any?) = showError(message)
