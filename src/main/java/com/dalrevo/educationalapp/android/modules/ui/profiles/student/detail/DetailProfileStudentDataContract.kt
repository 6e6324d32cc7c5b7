package com.dalrevo.educationalapp.android.modules.ui.profiles.student.detail

/**
 * The events the student data menu sends to its view model (DetailProfileStudentDataViewModel.setEvent).
 */
class DetailProfileStudentDataContract {

    sealed class DetailProfileStudentDataEvent {

        /** Fetch the completion flags (documents, student profile, address) of one student. */
        data class FetchCheckDataStudent(val studentId: String) : DetailProfileStudentDataEvent()
    }
}
