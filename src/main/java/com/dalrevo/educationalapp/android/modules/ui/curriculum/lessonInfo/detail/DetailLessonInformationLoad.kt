package com.dalrevo.educationalapp.android.modules.ui.curriculum.lessonInfo.detail

import androidx.lifecycle.viewModelScope
import app.coroutines.FlowBuilder
import app.coroutines.ViewModelDispatcher
import app.remote.QueryFetchContinuation
import app.remote.SettingsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

/**
 * Loads one announcement (StudentActivitiesService.getAnnouncementDetail through
 * QueryFetchContinuation: school id, student id, announcement id) into eventChannel (dispatcher
 * kind 4); the screen calls it as a view model method.
 */
@Suppress("UNCHECKED_CAST")
fun DetailLessonInformationViewModel.loadLessonInfo(schoolId: String, studentId: String, announcementId: String) {
    viewModelScope.launch {
        val request = QueryFetchContinuation(studentRepository as SettingsRepository, schoolId, studentId, announcementId, null)
        FlowBuilder(request as suspend FlowCollector<Any>.() -> Unit)
            .flowOn(Dispatchers.IO)
            .collect(ViewModelDispatcher(this@loadLessonInfo, 4))
    }
}
