/*
 * Shows the first registration step. When a form is already loaded, it fills in student and parent
 * details; otherwise it collects the view model's registration state through ProfileSource. It
 * always adds a clickable edit link to the info text. The view model is scoped to the activity's
 * store, so fragments of the same activity share one instance, and its factory comes from
 * FragmentSetupProvider index 2.
 */
package app.registration.confirm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.databinding.FragmentRegisterStudentStepOneBinding
import app.detail.education.DetailEducationClickListener
import app.prospect.statement.CreationExtrasProvider
import app.remote.state.SpannableBuilder
import app.ui.BaseFragment
import com.dalrevo.educationalapp.android.R
import com.dalrevo.educationalapp.android.modules.ui.psb.registration.registerStudent.RegisterStudentViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class RegisterStudentFragment :
    BaseFragment<FragmentRegisterStudentStepOneBinding>() {

    /**
     * Creation is lazy, so the first read must happen after the fragment is attached, since
     * requireActivity throws otherwise.
     */
    @Suppress("UNCHECKED_CAST")
    val viewModel: RegisterStudentViewModel by createViewModelLazy(
        RegisterStudentViewModel::class,
        { requireActivity().viewModelStore },
        CreationExtrasProvider(this, 2),
        FragmentSetupProvider(this, 2) as () -> ViewModelProvider.Factory
    )
    /**
     * A new builder on each read, because getString needs an attached fragment and each view
     * starts from an empty text. The cast holds only if htmlFormat returns a SpannableBuilder.
     */
    private val linkTextBuilder
        get() = FragmentSetupProvider(this, 1)() as SpannableBuilder

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentRegisterStudentStepOneBinding {
        return FragmentRegisterStudentStepOneBinding.inflate(inflater, container, false)
    }

    override fun setupView(view: View, savedInstanceState: Bundle?) {
        super.setupView(view, savedInstanceState)

        // getPaymentDetail is called once per field, and a null student or parent leaves the
        // matching field empty.
        if (viewModel.isFormLoaded) {
            binding.tvCandidateStudentName.text =
                viewModel.getPaymentDetail().student?.fullName
            binding.tvCandidateStudentDateOfBirth.text =
                viewModel.getPaymentDetail().student?.birthDate
            binding.tvParentPhoneNumber.text =
                viewModel.getPaymentDetail().parentStudent?.phoneNumber
            binding.tvParentEmail.text =
                viewModel.getPaymentDetail().parentStudent?.email
        }

        // Appends the edit-here text in bold, then again as a black underlined link whose tap goes
        // to DetailEducationClickListener index 2.
        linkTextBuilder.apply {
            appendBold(getString(R.string.edit_here))
            requireContext()
            appendClickableUnderline(
                R.color.black,
                DetailEducationClickListener(2),
                getString(R.string.edit_here)
            )
        }.let {
            binding.tvInfoData.apply {
                text = it.spannableString
            }
        }

        // Collected in the view's lifecycleScope, so collection ends when the view is destroyed.
        if (!viewModel.isFormLoaded) {
            // Runs only while no form is loaded, so details that are already shown are not
            // collected again; each new view starts its own collection.
            viewModel.registrationState
                .onEach(
                    ProfileSource(this@RegisterStudentFragment, binding)
                )
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }
    }

    companion object {
        const val INITIAL_FLAG = 0
    }
}
