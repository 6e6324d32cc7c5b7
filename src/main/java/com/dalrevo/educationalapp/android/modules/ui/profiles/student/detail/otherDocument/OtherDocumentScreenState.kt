package com.dalrevo.educationalapp.android.modules.ui.profiles.student.detail.otherDocument

import app.remote.state.SuccessResult
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student.DocumentOthersItem
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student.StudentDocumentDataResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import ui.student.document.DocumentOthersAdapter

/**
 * The other documents of each successful getStudentDocuments load (its responses arrive on
 * eventFlow, ViewModelDispatcher kind 20); the loaded response is kept as document for the edit
 * screen.
 */
internal val DetailOtherDocumentStudentDataViewModel.loadedDocuments: Flow<List<DocumentOthersItem>>
    get() = eventFlow.filterIsInstance<SuccessResult>().map { result ->
        val response = result.value as StudentDocumentDataResponse
        document = response
        response.documentOthers.orEmpty()
    }

/** Replaces the rows with the given documents. */
internal fun DocumentOthersAdapter.submitList(documents: List<DocumentOthersItem>) {
    items.clear()
    items.addAll(documents)
    notifyDataSetChanged()
}
