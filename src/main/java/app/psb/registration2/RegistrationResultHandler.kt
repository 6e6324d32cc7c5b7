/*
 * A one-argument callback whose branch is fixed by caseIndex at construction. Each branch casts
 * the value to the type it expects, so a value of another type throws ClassCastException. Branches
 * store the chosen student's registration and request its payment details, switch the list between
 * data and not-found, gate a new registration behind an availability check, open the payment or
 * registration screens, and fill academic years and levels. State passes between branches through
 * activity.viewModel: branch 0 sets studentRegistration and studentId, which branches 16 and 19
 * later read, so branch 0 has to run before them for those reads to refer to the current student.
 */
package app.psb.registration2

import android.content.Intent
import app.psb.paymenthistory.NoOpViewAction
import app.util.CommonUtils
import app.viewutil.hide
import app.viewutil.show
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.dalrevo.educationalapp.android.R
import com.dalrevo.educationalapp.android.core.data.networking.responses.HttpException
import com.dalrevo.educationalapp.android.core.data.networking.responses.psb.formRegistration.CheckRegisterIsAvailableResponse
import com.dalrevo.educationalapp.android.core.data.networking.responses.psb.formRegistration.CheckWaveResponse
import com.dalrevo.educationalapp.android.core.data.networking.responses.psb.formRegistration.LevelAcademicResponse
import com.dalrevo.educationalapp.android.core.data.networking.responses.psb.formRegistration.StudentRegistrationResponse
import com.dalrevo.educationalapp.android.core.data.networking.responses.psb.registrationPayment.DetailRegistrationPaymentResponse
import com.dalrevo.educationalapp.android.modules.ui.psb.registration.listStudentRegistration.ListStudentRegistrationActivity
import com.dalrevo.educationalapp.android.modules.ui.psb.registration.registerStudent.RegisterStudentActivity

import app.viewutil.ViewUtils
/**
 * Callers pick the branch with caseIndex; RegistrationResponseCollector uses 1, 2 and 3 for the
 * list request, and any index above 20 or below 0 reaches the else branch.
 */
internal class RegistrationResultHandler(
    private val activity: ListStudentRegistrationActivity,
    private val caseIndex: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        val dataDefault = CommonUtils
        when (caseIndex) {
            0 -> {
                // Keeps the response and the string form of studentsId in the view model, where
                // branch 16 reads nextLevel and branch 19 passes studentId to
                // RegisterStudentActivity.
                val data: StudentRegistrationResponse = value as StudentRegistrationResponse
                activity.viewModel.studentRegistration = data
                activity.viewModel.studentId = data.studentsId.toString()
                val gson = Gson()
                val group = JsonObject()
                // The payment request is sent with the same string id and a freshly created, empty
                // JsonObject.
                activity.viewModel.registrationPayment(data.studentsId.toString(), group)
            }

            1 -> {
                val data: List<Any?> = (value as List<*>)
                // Undoes RegistrationLoadingHandler case 0, which showed the spinner and hid the
                // list, before the rows are rendered.
                binding.spinKitView.hide()
                binding.recyclerView.show()
                activity.renderListOfStudentRegistration(data)
            }

            2 -> {
                val message = value as String
                // On a message result neither the spinner nor the list stays visible, leaving only
                // the not-found state; the message text itself is not shown.
                binding.spinKitView.hide()
                binding.recyclerView.hide()
                activity.dataNotFound()
            }

            3 -> {
                val throwable = value
                // The cast requires an HttpException; any other Throwable passed here throws
                // ClassCastException before the views are updated.
                val exception = throwable as HttpException
                binding.spinKitView.hide()
                binding.recyclerView.hide()
                activity.dataNotFound()
            }

            4 -> {
                val data: CheckRegisterIsAvailableResponse =
                    value as CheckRegisterIsAvailableResponse
                activity.hideLoading()
                // Registration is blocked when the matching validation entry is not available
                val isValidate =
                    data.validate.orEmpty().all {
                        it.validateName != ViewUtils.decryptString(6532159663990740834L) || it.isAvailableRegistration == true
                    }
                if (!isValidate) {
                    val title = activity.getString(R.string.attention)
                    val message =
                        activity.getString(R.string.transaction_in_progress)
                    val subtitle =
                        activity.getString(R.string.will_you_fill_in_a_new_one_or_continue_with_your_previous_registration)
                    val positiveText = activity.getString(R.string.continues)
                    val negativeText = activity.getString(R.string.fill_new_form)
                    val iconRes = R.drawable.ic_lucide_info

                    // Both buttons get a FormActionListener over the same response: case 0 on the
                    // continue button and case 1 on the fill-new-form button.
                    dataDefault.showCustomDialog(
                        context = activity,
                        title = title,
                        subtitle = message,
                        subtitle1 = subtitle,
                        withIcon = true,
                        positiveText = positiveText,
                        negativeText = negativeText,
                        iconRes = iconRes,
                        positiveAction = FormActionListener(activity, data, 0),
                        negativeAction = FormActionListener(activity, data, 1),
                    )
                } else {
                    // With no blocking entry the flow goes straight to the academic year and level
                    // sheet.
                    activity.showBottomSheetChooseYearAndLevel()
                }
            }

            5 -> {
                val message: String = value as String
                activity.hideLoading()
                activity.showError(message)
            }

            6 -> {
                val throwable = value
                val exception = throwable as HttpException
                activity.hideLoading()
                // message.toString() shows the text "null" when the exception carries no message;
                // branches 9, 15, 18 and else do the same.
                activity.showError(exception.message.toString())
            }

            7 -> {
                val data: DetailRegistrationPaymentResponse =
                    value as DetailRegistrationPaymentResponse
                activity.hideLoading()
                // The whole payment detail response is handed to RegisterStudentActivity's starter
                // together with this activity.
                RegisterStudentActivity.startRegistrationPayment(
                    activity,
                    data
                )
            }

            8 -> {
                val message: String = value as String
                activity.hideLoading()
                activity.showError(message)
            }

            9 -> {
                val throwable = value
                val exception = throwable as HttpException
                activity.hideLoading()
                activity.showError(exception.message.toString())
            }

            10 -> {
                val message = value
                activity.hideLoading()
                // The value is not read, so any result here opens the year-and-level sheet. Branch
                // 12 does the same on an HTTP error, so only branch 11's message shows an error
                // instead of the sheet.
                activity.showBottomSheetChooseYearAndLevel()
            }

            11 -> {
                val message: String = value as String
                activity.hideLoading()
                activity.showError(message)
            }

            12 -> {
                val throwable = value
                val exception = throwable as HttpException
                activity.hideLoading()
                activity.showBottomSheetChooseYearAndLevel()
            }

            13 -> {
                val data: List<Any?> = (value as List<*>)
                // Years are stored without touching the loading indicator or any view.
                activity.viewModel.academicYears = data
            }

            14 -> {
                val message: String = value as String
                activity.showError(message)
            }

            15 -> {
                val throwable = value
                val exception = throwable as HttpException
                activity.showError(exception.message.toString())
            }

            16 -> {
                @Suppress("UNCHECKED_CAST")
                val data = value as List<LevelAcademicResponse>
                activity.hideLoading()
                // The unfiltered list is kept in the view model, while the sheet spinner shows
                // only the filtered names.
                activity.viewModel.levelAcademics = data
                val bindingSheet = activity.bsBinding
                // Only offer the levels that are listed as the student's next level
                val levels = activity.viewModel.studentRegistration.nextLevel?.map { it.name }
                val filteredExams = data.filter { academicInfo ->
                    levels?.contains(academicInfo.name) == true
                }

                // toString turns each name into a String; a null name would become the text
                // "null".
                val levelAcademic = filteredExams.map { it.name.toString() }
                bindingSheet.levelSpinner.setItems(
                    items = levelAcademic
                )
            }

            17 -> {
                val message: String = value as String
                activity.hideLoading()
                activity.showError(message)
            }

            18 -> {
                val throwable = value
                val exception = throwable as HttpException
                activity.hideLoading()
                activity.showError(exception.message.toString())
            }

            19 -> {
                val data: CheckWaveResponse = value as CheckWaveResponse
                activity.hideLoading()

                // A closed wave shows a one-button notice: negativeText is null and both actions
                // are NoOpViewAction constants.
                if (!data.isAvailableRegistration) {
                    val title = activity.getString(R.string.attention)
                    val message =
                        activity.getString(R.string.currently_school_registration_has_not_opened)
                    val subtitle =
                        activity.getString(R.string.sorry_school_registration_has_not_opened)
                    val positiveText = activity.getString(R.string.ok_got_it)
                    val iconRes = R.drawable.ic_lucide_file_warning

                    dataDefault.showCustomDialog(
                        context = activity,
                        title = title,
                        subtitle = message,
                        subtitle1 = subtitle,
                        withIcon = true,
                        positiveText = positiveText,
                        negativeText = null,
                        iconRes = iconRes,
                        positiveAction = NoOpViewAction.NO_OP_16,
                        negativeAction = NoOpViewAction.NO_OP_17,
                    )


                } else {
                    // An open wave starts RegisterStudentActivity with studentId from branch 0 and
                    // the year and level currently selected in the view model as extras.
                    val studentId = activity.viewModel.studentId
                    val selectedYear = activity.viewModel.selectedYear
                    val selectedLevel = activity.viewModel.selectedLevel

                    val intent = Intent(
                        activity, RegisterStudentActivity::class.java
                    ).apply {
                        putExtra(RegisterStudentActivity.STUDENT_ID, studentId)
                        putExtra(RegisterStudentActivity.SELECTED_ACADEMIC_YEAR, selectedYear)
                        putExtra(RegisterStudentActivity.SELECTED_LEVEL_ACADEMIC, selectedLevel)
                    }
                    activity.startActivity(intent)

                }

            }

            20 -> {
                val message: String = value as String
                activity.hideLoading()
                activity.showError(message)
            }

            else -> {
                // Reached by index 21 and above or by any negative index; like the other
                // HTTP-error branches, it requires an HttpException and shows its message.
                val throwable = value
                val exception = throwable as HttpException
                activity.hideLoading()
                activity.showError(exception.message.toString())
            }

        }
    }

    /**
     * Reads activity.binding on each access, so every branch uses whatever binding the activity
     * holds at that moment.
     */
    private val binding get() = activity.binding
}
