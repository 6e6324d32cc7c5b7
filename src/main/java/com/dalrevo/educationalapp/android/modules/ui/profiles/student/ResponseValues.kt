package com.dalrevo.educationalapp.android.modules.ui.profiles.student

import app.remote.state.SuccessResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map

/**
 * The values of the successful responses on a view model's channel flow (the channels carry the
 * ApiResponse states, as ViewModelDispatcher and BaseViewModel.launchRequest send them), as the
 * student-data screens that show only the loaded data read them.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Flow<*>.successValues(): Flow<T> = filterIsInstance<SuccessResult>().map { it.value as T }

/** The failed responses (an error answer or a failed request) on a view model's channel flow. */
fun Flow<*>.failures(): Flow<app.remote.state.ApiResponse> =
    filter { it is app.remote.state.ErrorResult || it is app.remote.state.HttpErrorResult }
        .map { it as app.remote.state.ApiResponse }

/**
 * A failed load of a student-data screen: through handleResponse, so an expired session (401 /
 * 403) opens the login screen; any other failure hides the loader and shows its message.
 */
fun app.ui.BaseActivity<*>.showLoadFailure(response: app.remote.state.ApiResponse) {
    handleResponse<Any?>(
        response,
        {},
        { hideLoading(); showError(it) {} },
        { hideLoading(); showError(it.message.toString()) {} },
    )
}
