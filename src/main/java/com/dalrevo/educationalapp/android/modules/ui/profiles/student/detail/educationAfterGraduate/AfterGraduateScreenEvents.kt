package com.dalrevo.educationalapp.android.modules.ui.profiles.student.detail.educationAfterGraduate

import app.remote.state.ErrorResult
import app.remote.state.HttpErrorResult
import app.remote.state.LoadingResult
import app.remote.state.SuccessResult
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student.EducationAfterGraduateResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transform

/**
 * The screen's events for the responses of fetchEducationAfterGraduate (on eventFlow,
 * ViewModelDispatcher kind 17): loading, the loaded record or not found, or an error.
 */
internal fun Flow<*>.afterGraduateEvents(): Flow<DetailEducationAfterGraduateViewModel.UiEvent> = transform { response ->
    when (response) {
        is LoadingResult -> emit(DetailEducationAfterGraduateViewModel.UiEvent.Loading.INSTANCE)
        is SuccessResult -> {
            val education = response.value as EducationAfterGraduateResponse?
            if (education == null) {
                emit(DetailEducationAfterGraduateViewModel.UiEvent.dataNotFound.INSTANCE)
            } else {
                emit(DetailEducationAfterGraduateViewModel.UiEvent.onDataLoadedEvent(education))
            }
        }
        is ErrorResult, is HttpErrorResult -> emit(DetailEducationAfterGraduateViewModel.UiEvent.errorReponse.INSTANCE)
    }
}

/** The progress the screen shows while loading: show(true) shows it, show(false) hides it. */
internal val DetailEducationAfterGraduateActivity.hud: LoadingHud
    get() = LoadingHud(this)

internal class LoadingHud(private val activity: DetailEducationAfterGraduateActivity) {
    fun show(visible: Boolean) = if (visible) activity.showLoading() else activity.hideLoading()
}
