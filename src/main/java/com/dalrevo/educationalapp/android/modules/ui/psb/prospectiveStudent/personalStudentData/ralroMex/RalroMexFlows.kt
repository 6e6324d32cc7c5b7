package com.dalrevo.educationalapp.android.modules.ui.psb.prospectiveStudent.personalStudentData.ralroMex

import app.functional.OneArgFunction
import app.ralromex.list.StatementAdapter
import app.remote.state.SuccessResult
import com.dalrevo.educationalapp.android.core.data.model.entities.prospectiveStudent.RalroMexEntity
import com.dalrevo.educationalapp.android.core.data.networking.responses.personalProspectiveStudent.RalroMexResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map

// The loaded statement letters: kept in the view model, handed to the screen as the letters the
// statement list shows.
@Suppress("UNCHECKED_CAST")
internal val ProspectStudentRalroMexViewModel.ralroMexFlow: Flow<List<RalroMexEntity>>
    get() = (eventFlow as Flow<Any?>).filterIsInstance<SuccessResult>().map { result ->
        val letters = result.value as List<RalroMexResponse>
        statementLetters = letters
        letters.map { RalroMexEntity(it.fileAttachment, it.description, it.id) }
    }

// A tap on a letter (the list's view callback).
internal var StatementAdapter.onClickStatementAttachment: (Any?) -> Unit
    get() = { onViewCallback?.invoke(it) }
    set(value) {
        onViewCallback = OneArgFunction { value(it) }
    }
