package com.dalrevo.educationalapp.android.modules.ui.profiles.student.detail.scholarship

import android.view.View
import app.remote.state.ErrorResult
import app.remote.state.HttpErrorResult
import app.remote.state.LoadingResult
import app.remote.state.SuccessResult
import app.scholarship.ScholarshipAdapter
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student.ProfileStudentResponse
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student.StudentScholarshipItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transform

/**
 * The screen's events for the responses of loadData (they arrive on the view model's events,
 * ViewModelDispatcher kind 21): loading, then the student and its scholarships (or not found), or
 * the failure's message.
 */
internal fun Flow<*>.scholarshipEvents(): Flow<DetailScholarshipStudentDataViewModel.Event> = transform { response ->
    when (response) {
        is LoadingResult -> emit(DetailScholarshipStudentDataViewModel.Event.ShowLoading.INSTANCE)
        is SuccessResult -> {
            emit(DetailScholarshipStudentDataViewModel.Event.HideLoading.INSTANCE)
            val student = response.value as ProfileStudentResponse
            emit(DetailScholarshipStudentDataViewModel.Event.OnSuccessGetDetailStudent(student))
            val scholarships = student.studentScholarships
            if (scholarships.isNullOrEmpty()) {
                emit(DetailScholarshipStudentDataViewModel.Event.OnDataNotFound.INSTANCE)
            } else {
                emit(DetailScholarshipStudentDataViewModel.Event.OnSuccessGetListDataScholarship(scholarships))
            }
        }
        is ErrorResult -> {
            emit(DetailScholarshipStudentDataViewModel.Event.HideLoading.INSTANCE)
            emit(DetailScholarshipStudentDataViewModel.Event.ShowResponseMessage(response.throwable.message.toString(), null))
        }
        is HttpErrorResult -> {
            emit(DetailScholarshipStudentDataViewModel.Event.HideLoading.INSTANCE)
            emit(DetailScholarshipStudentDataViewModel.Event.ShowResponseMessage(response.httpException.message.toString(), null))
        }
    }
}

/** Replaces the rows with the given scholarships. */
internal fun ScholarshipAdapter.setData(scholarships: MutableList<StudentScholarshipItem>) {
    items.clear()
    items.addAll(scholarships)
    notifyDataSetChanged()
}

/** Shows the loaded list and hides the not-found state. */
internal fun DetailScholarshipStudentDataActivity.showContent(content: View) {
    binding.notFoundLayout.root.visibility = View.GONE
    content.visibility = View.VISIBLE
}

/** A response message: shown as the error message. */
internal fun DetailScholarshipStudentDataActivity.showResponseMessage(message: String, type: Any?) = showError(message)
