package com.dalrevo.educationalapp.android.modules.ui.psb.prospectiveStudent.completeProspectiveStudentData

import app.remote.state.LoadingResult
import app.remote.state.SuccessResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.onEach

/*
 * The completion screen's answers it acts on once they succeed (go to the letters step after the
 * payment is saved; close after the payment update, the letter upload or the form load), with
 * isLoading following each request.
 */

private fun CompleteProspectiveStudentDataViewModel.succeeded(flow: Flow<*>): Flow<SuccessResult> =
    (flow as Flow<Any?>).onEach { isLoading.value = it is LoadingResult }.filterIsInstance()

internal val CompleteProspectiveStudentDataViewModel.dateFlow get() = succeeded(fifthEventFlow)

internal val CompleteProspectiveStudentDataViewModel.countFlow get() = succeeded(seventhEventFlow)

internal val CompleteProspectiveStudentDataViewModel.amountFlow get() = succeeded(eighthEventFlow)

internal val CompleteProspectiveStudentDataViewModel.saveFlow get() = succeeded(firstEventFlow)
