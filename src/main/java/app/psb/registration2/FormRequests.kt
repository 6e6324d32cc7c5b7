package app.psb.registration2

import app.remote.RemoteDataSource
import app.remote.state.ApiResponse
import callbacks.CoroutineMode
import com.dalrevo.educationalapp.android.modules.ui.psb.registration.listStudentRegistration.ListStudentRegistrationViewModel
import kotlinx.coroutines.CoroutineScope

/*
 * The two answers to "a registration is in progress" (FormActionListener): continue it, or fill
 * a new form.
 */

@Suppress("UNCHECKED_CAST")
private fun block(body: suspend CoroutineScope.() -> Unit) = body as Function2<Any?, Any?, Any?>

/** Continue: the form's payment detail (RemoteDataSource.fetchDetail), which opens the form on it. */
fun FormDataRequest(viewModel: ListStudentRegistrationViewModel, formId: String) = block {
    (viewModel.repository as RemoteDataSource).fetchDetail(formId).collect {
        viewModel.updateState(viewModel.filterChannel, it as ApiResponse, CoroutineMode.DEFAULT)
    }
}

/** New form: the student's registration data again, then the year and level sheet. */
fun AvailabilityCheckRequest(viewModel: ListStudentRegistrationViewModel, formId: String) = block {
    viewModel.searchRegistrations(viewModel.studentId)
}
