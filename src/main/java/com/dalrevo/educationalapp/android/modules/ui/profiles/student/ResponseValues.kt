package com.dalrevo.educationalapp.android.modules.ui.profiles.student

import app.remote.state.SuccessResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map

/**
 * The values of the successful responses on a view model's channel flow (the channels carry the
 * ApiResponse states, as ViewModelDispatcher and BaseViewModel.launchRequest send them), as the
 * student-data screens that show only the loaded data read them.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Flow<*>.successValues(): Flow<T> = filterIsInstance<SuccessResult>().map { it.value as T }
