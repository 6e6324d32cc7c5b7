/*
 * Turns a view click into a launched request: invoke ignores the clicked view, reads the form id
 * from the response given at construction, and passes a request built from the activity's view
 * model to CoroutineLauncher in that view model's scope.
 */
package app.psb.registration2

import android.view.View
import com.dalrevo.educationalapp.android.core.data.networking.responses.psb.formRegistration.CheckRegisterIsAvailableResponse
import com.dalrevo.educationalapp.android.modules.ui.psb.registration.listStudentRegistration.ListStudentRegistrationActivity
import util.functional.CoroutineLauncher
import androidx.lifecycle.viewModelScope

class FormActionListener(
    private val activity: ListStudentRegistrationActivity,
    private val response: CheckRegisterIsAvailableResponse,
    private val mode: Int
) : (View) -> Unit {

    override fun invoke(view: View) {
        loadFormData()
    }

    // Starts the request for the form in the view model's scope
    private fun loadFormData() {
        // Mode 0 launches FormDataRequest; every other mode value launches
        // AvailabilityCheckRequest. Both branches pass the same scope and the same other
        // arguments.
        when (mode) {
            0 -> {
                // The view model is read from the activity on each click rather than kept as a
                // field.
                val viewModel = activity.viewModel
                val formId = response.formId.toString()
                CoroutineLauncher.launch(
                    viewModel.viewModelScope,
                    null,
                    FormDataRequest(viewModel, formId),
                    3
                )
            }
            else -> {
                val viewModel = activity.viewModel
                val formId = response.formId.toString()
                CoroutineLauncher.launch(
                    viewModel.viewModelScope,
                    null,
                    AvailabilityCheckRequest(viewModel, formId),
                    3
                )
            }
        }
    }
}
