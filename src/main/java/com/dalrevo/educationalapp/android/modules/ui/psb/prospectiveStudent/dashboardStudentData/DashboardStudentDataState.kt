package com.dalrevo.educationalapp.android.modules.ui.psb.prospectiveStudent.dashboardStudentData

import app.remote.state.ApiResponse
import app.remote.state.LoadingResult
import app.remote.state.SuccessResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** What the student-data dashboard shows of its cards and its submit button. */
sealed class DashboardStudentDataState {
    object Loading : DashboardStudentDataState()
    object IsFormSubmitted : DashboardStudentDataState()
    object IsFormSubmittable : DashboardStudentDataState()
    object IsNotFormSubmittable : DashboardStudentDataState()
}

// The load's states as the dashboard shows them: loading, submitted once loaded, and the submit
// button offered again after a failure.
@Suppress("UNCHECKED_CAST")
internal val DashboardStudentDataViewModel.state: Flow<DashboardStudentDataState>
    get() = (eventFlow as Flow<ApiResponse>).map {
        when (it) {
            is LoadingResult -> DashboardStudentDataState.Loading
            is SuccessResult -> DashboardStudentDataState.IsFormSubmitted
            else -> DashboardStudentDataState.IsFormSubmittable
        }
    }
