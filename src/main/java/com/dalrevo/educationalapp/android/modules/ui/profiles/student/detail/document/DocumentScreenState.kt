package com.dalrevo.educationalapp.android.modules.ui.profiles.student.detail.document

import app.documents.DocumentAdapter
import app.functional.OneArgFunction
import app.remote.state.SuccessResult
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student.MainDocumentItem
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student.StudentDocumentDataResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map

/**
 * The main documents of each successful load: getDocumentData's responses arrive on eventFlow
 * (ViewModelDispatcher kind 16); the loaded response is kept as documentData for the edit screen.
 */
internal val DetailDocumentStudentDataViewModel.documentState: Flow<List<MainDocumentItem>>
    get() = eventFlow.filterIsInstance<SuccessResult>().map { result ->
        val response = result.value as StudentDocumentDataResponse
        document = response
        response.document.orEmpty()
    }

/** The loaded documents of getDocumentData, null until a load succeeds. */
internal val DetailDocumentStudentDataViewModel.documentData: StudentDocumentDataResponse?
    get() = document

/** The adapter's row-click callback (listener) under the screen's name. */
internal var DocumentAdapter.onItemClick: ((Any?) -> Any?)?
    get() = listener
    set(value) {
        listener = value?.let { click -> object : OneArgFunction { override fun invoke(p1: Any?): Any? = click(p1) } }
    }

/** Replaces the rows with the given documents. */
internal fun DocumentAdapter.submitData(documents: List<MainDocumentItem>) {
    items.clear()
    items.addAll(documents)
    notifyDataSetChanged()
}
