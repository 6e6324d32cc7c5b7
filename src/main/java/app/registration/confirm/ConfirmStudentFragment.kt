/*
 * Shows a read-only summary of a student registration: name, birth date, parent contact, academic
 * year, level, and two program, school and class choices. The data comes from a view model shared
 * with the hosting activity. When that view model reports the payment detail as loaded, the values
 * come from that detail; otherwise they come from the in-progress registration form. The screen is
 * refilled when the view is set up with detail already loaded, on every resultLiveData emission,
 * and whenever the fragment becomes visible while detail is not loaded, so edits made in earlier
 * steps show up here.
 */
package app.registration.confirm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBinding
import app.databinding.FragmentRegisterStudentStepThreeBinding
import app.prospect.statement.BrightnessScrollListener
import app.ui.BaseFragment
import app.viewutil.hide
import app.viewutil.setHeight
import com.dalrevo.educationalapp.android.modules.ui.psb.registration.registerStudent.RegisterStudentViewModel

class ConfirmStudentFragment :
    BaseFragment<FragmentRegisterStudentStepThreeBinding>() {
    companion object {
        const val STEP_INDEX = 0
    }

    /**
     * Scoped to the activity, so this fragment reads the same form and payment state that sibling
     * registration fragments write.
     */
    val viewModel by activityViewModels<RegisterStudentViewModel>()

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentRegisterStudentStepThreeBinding {
        return FragmentRegisterStudentStepThreeBinding.inflate(layoutInflater, null, false)
    }

    override fun setupView(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.setupView(view, savedInstanceState)
        // Binding at once covers detail that was loaded before this view existed.
        if (viewModel.isPaymentDetailLoaded) {
            bindStudentData()
        }
        // The emitted value is ignored; bindStudentData rechecks isPaymentDetailLoaded itself and
        // picks the source.
        viewModel.resultLiveData.observe(viewLifecycleOwner) {
            bindStudentData()
        }
        binding.scrollViewConfirmRegister.setOnScrollChangeListener(BrightnessScrollListener(this, 2))
    }

    override fun setMenuVisibility(isVisibleToUser: Boolean) {
        super.setMenuVisibility(isVisibleToUser)
        // Only the form branch is refreshed on visibility, because loaded detail is already bound
        // through setup or the observer.
        if (isVisibleToUser && viewModel.isPaymentDetailLoaded.not()) {
            bindStudentData()
        }
    }

    private fun bindStudentData() {
        binding.apply {
            if (viewModel.isPaymentDetailLoaded) {
                // In loaded mode the progress row is hidden and the banner overlay gets a fixed
                // height. For example, a densityDpi of 480 divided by 160 gives 3.0, so the height
                // is 270 px; toInt drops any fraction.
                llRegistrationProgress.hide()
                // 90dp converted to pixels
                overlayBannerCardConfirmRegister.setHeight(
                    (requireContext().resources.displayMetrics.densityDpi.toFloat() / 160 * 90f).toInt()
                )

                // Safe calls leave the text null when student or parentStudent is absent, which
                // clears the TextView instead of throwing.
                tvCandidateStudentFullName.text = viewModel.paymentDetail.student?.fullName
                tvCandidateStudentDateOfBirth.text = viewModel.paymentDetail.student?.birthDate
                tvParentPhoneNumber.text = viewModel.paymentDetail.parentStudent?.phoneNumber
                tvParentEmail.text = viewModel.paymentDetail.parentStudent?.email
                tvAcademicYear.text = viewModel.paymentDetail.academicYear
                tvEducationLevel.text = viewModel.paymentDetail.level
                tvSelectedProgram1.text = viewModel.paymentDetail.program1
                tvSelectedSchool1.text = viewModel.paymentDetail.schoolDestination1
                tvSelectedClass1.text = viewModel.paymentDetail.classDestination1
                tvSelectedProgram2.text = viewModel.paymentDetail.program2
                tvSelectedSchool2.text = viewModel.paymentDetail.schoolDestination2
                tvSelectedClass2.text = viewModel.paymentDetail.classDestination2
            } else {
                // The form exposes the same fields as the payment detail, so both branches fill
                // the identical set of views.
                val form = viewModel.createFormRegistration
                tvCandidateStudentFullName.text = form.student?.fullName
                tvCandidateStudentDateOfBirth.text = form.student?.birthDate
                tvParentPhoneNumber.text = form.parentStudent?.phoneNumber
                tvParentEmail.text = form.parentStudent?.email
                tvAcademicYear.text = form.academicYear
                tvEducationLevel.text = form.level
                tvSelectedProgram1.text = form.program1
                tvSelectedSchool1.text = form.schoolDestination1
                tvSelectedClass1.text = form.classDestination1
                tvSelectedProgram2.text = form.program2
                tvSelectedSchool2.text = form.schoolDestination2
                tvSelectedClass2.text = form.classDestination2
            }
        }
    }
}
