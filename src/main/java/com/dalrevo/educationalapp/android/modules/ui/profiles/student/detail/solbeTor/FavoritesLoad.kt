package com.dalrevo.educationalapp.android.modules.ui.profiles.student.detail.solbeTor

import androidx.lifecycle.viewModelScope
import app.coroutines.ViewModelDispatcher
import app.remote.ApiConfig
import kotlinx.coroutines.launch

/**
 * Loads the student's profile, whose favourites the screen shows; the responses go through
 * ViewModelDispatcher kind 22 to mutableEvents (the events flow).
 */
internal fun DetailSolbeTorDataViewModel.fetchProfileFavoritesStudentData(studentId: String) {
    viewModelScope.launch {
        (repository as ApiConfig).getStudentData(studentId).collect(ViewModelDispatcher(this@fetchProfileFavoritesStudentData, 22))
    }
}
