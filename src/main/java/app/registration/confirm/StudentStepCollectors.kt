package app.registration.confirm

import app.databinding.FragmentRegisterStudentStepOneBinding
import app.remote.state.ErrorResult
import app.remote.state.HttpErrorResult
import app.remote.state.LoadingResult
import app.remote.state.SpannableBuilder
import app.remote.state.SuccessResult
import com.dalrevo.educationalapp.android.core.data.networking.responses.psb.formRegistration.StudentRegistrationResponse

/**
 * Step one of a new registration: the student's registration data (loaded by the screen for the
 * student picked on the list) shown as the candidate and parent data; it also gives the form the
 * student's parent and the levels the student may enter.
 */
class ProfileSource(
    private val fragment: RegisterStudentFragment,
    private val binding: FragmentRegisterStudentStepOneBinding
) : suspend (Any?) -> Unit {
    override suspend fun invoke(state: Any?) {
        when (state) {
            is LoadingResult -> fragment.resetLoading()
            is SuccessResult -> {
                fragment.dismissDialog()
                val data = state.value as StudentRegistrationResponse
                val viewModel = fragment.viewModel
                viewModel.studentRegistration = data
                data.studentsId?.let { viewModel.studentId = it }
                viewModel.parentStudentId = data.parentStudentId.toString()
                viewModel.nextLevelList = ArrayList(data.nextLevel.orEmpty())
                binding.tvCandidateStudentName.text = data.studentsFullName
                binding.tvCandidateStudentDateOfBirth.text = data.studentsBirthDateText ?: data.studentsBirthDate
                binding.tvParentPhoneNumber.text = data.parentStudentPhoneNumber
                binding.tvParentEmail.text = data.parentStudentEmail
            }
            is ErrorResult -> ErrorDialogHandler(fragment, 0)(state.throwable.message.toString())
            is HttpErrorResult -> ErrorDialogHandler(fragment, 1)(state.httpException)
        }
    }
}

val SpannableBuilder.spannableString get() = spannable
