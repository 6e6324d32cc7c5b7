/*
 * Carries out the register-student screen's reactions to API results. Each instance is fixed to
 * one type code, so one class serves as every success, error and HTTP-error callback. The four
 * response handlers use the codes in groups of three, 0–2, 3–5, 6–8 and 9–11, in the order
 * success, error string, HTTP error. Error and HTTP-error codes go through two shared helpers that
 * branch on the same code. Results land in the view model, the activity binding, an attached
 * ConfirmStudentFragment or a dialog.
 */
package app.registerstudent

import androidx.lifecycle.lifecycleScope
import app.psb.paymenthistory.NoOpViewAction
import app.registration.confirm.ConfirmStudentFragment
import app.util.CommonUtils
import currency.CurrencyFormatter
import com.dalrevo.educationalapp.android.R
import com.dalrevo.educationalapp.android.core.data.model.entities.formRegistration.CreateFormRegistrationEntity
import com.dalrevo.educationalapp.android.core.data.networking.responses.HttpException
import com.dalrevo.educationalapp.android.core.data.networking.responses.psb.formRegistration.CreateFormRegistrationResponse
import com.dalrevo.educationalapp.android.core.data.networking.responses.psb.formRegistration.toEntity
import com.dalrevo.educationalapp.android.modules.ui.psb.registration.registerStudent.RegisterStudentActivity
import java.net.HttpURLConnection
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import app.viewutil.ViewUtils
/** Response callbacks of the register-student screen; [type] selects which one this instance performs. */
class RegisterStudentCallbacks(
    private val activity: RegisterStudentActivity,
    private val type: Int
) : Function1<Any?, Unit> {

    /**
     * Types 1, 4 and 7 hide loading and show the text. Any other type, which among the callers is
     * only 10, shows the generic save-failed dialog instead of the message.
     */
    private fun handleErrorMessage(errorMessage: String) {
        when (type) {
            1 -> {
                activity.hideLoading()
                activity.showError(errorMessage)
            }

            4 -> {
                activity.hideLoading()
                activity.showError(errorMessage)
            }

            7 -> {
                activity.hideLoading()
                activity.showError(errorMessage)
            }

            else -> {
                activity.hideLoading()
                CommonUtils.showSaveFailedDialog(activity, NoOpViewAction.NO_OP_18)
            }
        }
    }

    /**
     * Types 2 and 8 show the exception message, and type 5 treats 404 separately. Any other type,
     * 11 among the callers, shows the save-failed dialog.
     */
    private fun handleHttpError(e: HttpException) {
        when (type) {
            2 -> {
                activity.hideLoading()
                activity.showError(e.message.toString())
            }

            5 -> {
                // A 404 leaves the loading indicator up and reloads the student list.
                if (e.statusCode == HttpURLConnection.HTTP_NOT_FOUND) {
                    activity.lifecycleScope.launch {
                        delay(125L)
                    }
                    activity.viewModel.loadStudentList()
                } else {
                    activity.hideLoading()
                    // Other statuses hide loading and show the message only when it starts,
                    // case-sensitively, with the prefix from ViewUtils.decryptString. Otherwise
                    // nothing is shown.
                    if (e.message.toString().startsWith(ViewUtils.decryptString(6532143764021811042L), ignoreCase = false)) {
                        activity.showError(e.message.toString())
                    }
                }
            }

            8 -> {
                activity.hideLoading()
                activity.showError(e.message.toString())
            }

            else -> {
                activity.hideLoading()
                CommonUtils.showSaveFailedDialog(activity, NoOpViewAction.NO_OP_19)
            }
        }
    }

    /**
     * Casts the response for each type without checking it. A value of the wrong class, or null
     * cast to a non-null type, throws.
     */
    override fun invoke(response: Any?) {
        when (type) {
            // Type 0 ignores the response value entirely.
            0 -> {
                activity.hideLoading()

                activity.viewModel.loadStudentList()
            }

            1 -> handleErrorMessage(response as String)
            2 -> handleHttpError(response as HttpException)

            3 -> {
                val data = response as CreateFormRegistrationResponse
                activity.hideLoading()

                // Type 3 keeps the string form of formId and the mapped entity in the view model.
                activity.viewModel.formId = data.formId.toString()
                activity.viewModel.formEntity = data.toEntity()

                activity.binding.tvFormNumber.setText(data.formNumber)
                // The amount goes through its string form to a Double, so 150000 becomes 150000.0
                // before formatting. A non-numeric value throws NumberFormatException.
                activity.binding.tvFormAmount.setText(
                    CurrencyFormatter.format(data.formAmount.toString().toDouble())
                )
                activity.binding.stepView.b(2, true)
            }

            4 -> handleErrorMessage(response as String)
            5 -> handleHttpError(response as HttpException)

            6 -> {
                // Accepts either a CreateFormRegistrationResponse, which is mapped via toEntity,
                // or an already mapped CreateFormRegistrationEntity. Any other type throws.
                val registrationData = (response as? CreateFormRegistrationResponse)?.toEntity() ?: response as CreateFormRegistrationEntity
                activity.hideLoading()

                activity.viewModel.formId = registrationData.formId.toString()

                // Only an attached ConfirmStudentFragment gets filled, and shouldRefreshForm and
                // formEntity change only when one is found. A null student or parentStudent sets
                // those fields to null text.
                activity.supportFragmentManager.fragments.forEach { fragment ->
                    if (fragment is ConfirmStudentFragment) {
                        activity.viewModel.shouldRefreshForm = false
                        activity.viewModel.formEntity = registrationData
                        fragment.binding.apply {
                            tvFullName.setText(registrationData.student?.fullName)
                            tvBirthDate.setText(registrationData.student?.birthDate)
                            tvPhoneNumber.setText(registrationData.parentStudent?.phoneNumber)
                            tvEmail.setText(registrationData.parentStudent?.email)
                            tvAcademicYear.setText(registrationData.academicYear)
                            tvLevel.setText(registrationData.level)
                            tvProgram1.setText(registrationData.program1)
                            tvSchoolDestination1.setText(registrationData.schoolDestination1)
                            tvClassDestination1.setText(registrationData.classDestination1)
                            tvProgram2.setText(registrationData.program2)
                            tvSchoolDestination2.setText(registrationData.schoolDestination2)
                            tvClassDestination2.setText(registrationData.classDestination2)
                        }
                    }
                }

                activity.binding.tvFormNumber.setText(registrationData.formNumber)
                activity.binding.tvFormAmount.setText(
                    CurrencyFormatter.format(registrationData.formAmount.toString().toDouble())
                )
                activity.binding.stepView.b(2, true)
            }

            7 -> handleErrorMessage(response as String)
            8 -> handleHttpError(response as HttpException)

            9 -> {
                activity.hideLoading()

                // Type 9 shows a success dialog whose OK button calls fetchPayment. Cancel does
                // nothing.
                CommonUtils.showCustomDialog(
                    activity,
                    null,
                    activity.getString(R.string.submitted_forms),
                    activity.getString(R.string.please_proceed_to_the_payment_stage_to_continue_the_prospective_student_registration_process),
                    canNavigate = true,
                    btnText = activity.getString(R.string.oke),
                    cancelBtnText = null,
                    iconResId = R.drawable.svg_illustration_data_successfuly_saved,
                    onClickAction = { view ->
                        activity.viewModel.fetchPayment()
                    },
                    cancelAction = NoOpViewAction.CANCEL_ACTION
                )
            }

            10 -> handleErrorMessage(response as String)
            11 -> handleHttpError(response as HttpException)

            else -> {
                // Any code outside 0–11 fetches the payment without touching loading or views.
                activity.viewModel.fetchPayment()
            }
        }
    }
}
