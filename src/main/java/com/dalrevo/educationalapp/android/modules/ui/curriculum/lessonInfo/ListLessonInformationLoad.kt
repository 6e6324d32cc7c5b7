package com.dalrevo.educationalapp.android.modules.ui.curriculum.lessonInfo

import app.coroutines.FlowBuilder
import app.coroutines.ViewModelDispatcher
import app.remote.SettingsRepository
import app.remote.SubmitRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOn

/**
 * Loads the announcements of one school day for a student (StudentActivitiesService.getAnnouncements
 * through SubmitRequest: school id, student id, date) into eventChannel (dispatcher kind 3); the
 * screen calls it as a view model method.
 */
@Suppress("UNCHECKED_CAST")
suspend fun ListLessonInformationViewModel.loadLessonInfo(schoolId: String, studentId: String, date: String) {
    val request = SubmitRequest(studentRepository as SettingsRepository, schoolId, studentId, date, null)
    FlowBuilder(request as suspend FlowCollector<Any>.() -> Unit)
        .flowOn(Dispatchers.IO)
        .collect(ViewModelDispatcher(this, 3))
}
