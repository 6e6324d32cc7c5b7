package com.dalrevo.educationalapp.android.modules.ui.psb.prospectiveStudent.personalStudentData.schoolPayment

import app.remote.state.SuccessResult
import com.dalrevo.educationalapp.android.core.data.networking.responses.personalProspectiveStudent.SchoolPaymentResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map

// The loaded school payment: kept in the view model (for the change button) and shown.
@Suppress("UNCHECKED_CAST")
internal val ProspectStudentSchoolPaymentViewModel.schoolPaymentFlow: Flow<SchoolPaymentResponse>
    get() = (eventFlow as Flow<Any?>).filterIsInstance<SuccessResult>().map { result ->
        (result.value as SchoolPaymentResponse).also { schoolPayment = it }
    }
