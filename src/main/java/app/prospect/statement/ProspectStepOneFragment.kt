/*
 * Shows step one of a prospective-student form. It has three dropdowns, for a bank and two payment
 * frequencies, plus read-only program, school and class details, all backed by an activity-scoped
 * CompleteProspectiveStudentDataViewModel. createBinding builds the binding by hand. setupView
 * then fills in the texts, wires FormCallback selection listeners and starts collectors for three
 * view-model flows tied to the view lifecycle. Each selection stores an id in the view model and
 * calls updateSubmitState, which compares the three stored ids with the saved student.
 */
package app.prospect.statement

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import app.databinding.ProspectStepOneBinding
import app.ui.BaseFragment
import app.ui.adapters2.SelectableSpinnerAdapter
import com.dalrevo.educationalapp.android.R
import com.dalrevo.educationalapp.android.R.id as ResourceIds
import com.dalrevo.educationalapp.android.modules.ui.psb.prospectiveStudent.completeProspectiveStudentData.CompleteProspectiveStudentDataViewModel
import com.dalrevo.educationalapp.android.modules.widgets.fields.CustomDropdown
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import app.viewutil.ViewUtils
import app.viewutil.hide
class ProspectStepOneFragment : BaseFragment<ProspectStepOneBinding>() {

    /**
     * Scoped to the activity's store, so other fragments of the same activity get this same
     * instance. Extras come from the activity, and the factory comes from ViewModelFactoryProvider
     * code 2, which returns the fragment's default factory.
     */
    val viewModel: CompleteProspectiveStudentDataViewModel by createViewModelLazy(
        CompleteProspectiveStudentDataViewModel::class,
        { requireActivity().viewModelStore },
        CreationExtrasProvider(this, 0),
        { ViewModelFactoryProvider(this, 2)() as ViewModelProvider.Factory }
    )

    /**
     * Sets isLoading to true only when all three selected ids equal the saved student's bankId,
     * paymentFrequency1 and paymentFrequency2; one differing id makes it false.
     */
    fun updateSubmitState() {
        viewModel.isLoading.value = (
           viewModel.prospectiveStudent.bankId == viewModel.phoneValue &&
           viewModel.prospectiveStudent.paymentFrequency1 == viewModel.addressValue &&
           viewModel.prospectiveStudent.paymentFrequency2 == viewModel.birthPlaceValue)
    }

    /**
     * Inflates without attaching, then looks up every child view the binding needs; the root must
     * be a ScrollView or the cast throws ClassCastException.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ProspectStepOneBinding {
        // Inflate the layout for this fragment
        val view = inflater.inflate(
            R.layout.fragment_prospect_student_step_one,
            container,
            false
        )
        // Id of the view being looked up, reported if it is missing
        var id = 0
        // Each lookup writes its id first, so when a view is missing, return@run leaves the block
        // with id still naming that view and control falls through to the throw below.
        run {
            id = ResourceIds.dropdown_choose_bank
            val dropdownChooseBank = ViewBindings.findChildViewById<CustomDropdown>(view, id) ?: return@run
            id = ResourceIds.dropdown_choose_payment_frequencies_1
            val dropdownChoosePaymentFrequencies1 =
                ViewBindings.findChildViewById<CustomDropdown>(view, id) ?: return@run
            id = ResourceIds.dropdown_choose_payment_frequencies_2
            val dropdownChoosePaymentFrequencies2 =
                ViewBindings.findChildViewById<CustomDropdown>(view, id) ?: return@run
            id = ResourceIds.overlay_banner_card_prospect_student_step_one
            val overlayBanner = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@run
            val scrollView = view as ScrollView
            id = ResourceIds.tv_class_1
            val tvClass1 = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = ResourceIds.tv_class_2
            val tvClass2 = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = ResourceIds.tv_current_step
            val tvCurrentStep = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = ResourceIds.tv_education_level
            val tvEducationLevel = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = ResourceIds.tv_program_1
            val tvProgram1 = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = ResourceIds.tv_program_2
            val tvProgram2 = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = ResourceIds.tv_rates_category
            // This view is checked for presence only; the binding does not take it.
            ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = ResourceIds.tv_school_1
            val tvSchool1 = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = ResourceIds.tv_school_2
            val tvSchool2 = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = ResourceIds.tv_step_description
            val tvStepDescription = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            // The scroll view is passed twice, once as the binding root and once as its scrollView
            // field.
            return ProspectStepOneBinding(
                scrollView, dropdownChooseBank, dropdownChoosePaymentFrequencies1,
                dropdownChoosePaymentFrequencies2, overlayBanner, scrollView, tvClass1, tvClass2, tvCurrentStep,
                tvEducationLevel, tvProgram1, tvProgram2, tvSchool1, tvSchool2, tvStepDescription
            )
        }
        // Reached only when a lookup failed; the resource name of the missing id is appended to
        // the exception message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException(ViewUtils.decryptString(6531430653421786978L) + resourceName)
    }

    override fun setupView(view: View, savedInstanceState: Bundle?) {
        super.setupView(view, savedInstanceState)
        var phoneAdapter: SelectableSpinnerAdapter
        var nameAdapter: SelectableSpinnerAdapter
        var emailAdapter: SelectableSpinnerAdapter

        phoneAdapter = SelectableSpinnerAdapter(requireContext())
        nameAdapter = SelectableSpinnerAdapter(requireContext())
        emailAdapter = SelectableSpinnerAdapter(requireContext())

        // For any formStatus other than the compared value, the banner gets a fixed height and the
        // step labels are hidden.
        if (viewModel.prospectiveStudent.formStatus != ViewUtils.decryptString(6531632783172671330L)) {
            // Convert dp to pixels
            val height = binding.root.context.resources.displayMetrics.densityDpi.toFloat() / 160 * 130.0f

            // height is 130 dp in pixels, computed as densityDpi / 160 * 130; for example, 480 dpi
            // gives 3 * 130 = 390 px, truncated by toInt.
            val params = binding.overlayBanner.layoutParams
            params.height = height.toInt()
            binding.overlayBanner.layoutParams = params

            // Hide step indicators
            binding.tvCurrentStep.hide()
            binding.tvStepDescription.hide()
        }

        // When editing, the dropdowns show the saved names; toString() on a null name yields the
        // text "null".
        if (viewModel.isEditing) {
            // Set existing text
            binding.dropdownChooseBank.setText(viewModel.prospectiveStudent.bankName.toString())

            // Set existing text
            binding.dropdownChoosePaymentFrequencies1.setText(
                viewModel.prospectiveStudent.paymentFrequencyOf1Name.toString()
            )

            binding.dropdownChoosePaymentFrequencies2.setText(
                viewModel.prospectiveStudent.paymentFrequencyOf2Name.toString()
            )
        }

        // Codes 9, 10 and 11 select the bank branch and the two payment-frequency branches of
        // FormCallback.
        binding.dropdownChooseBank.setOnItemSelectedListener(FormCallback(this, 9))
        binding.dropdownChoosePaymentFrequencies1.setOnItemSelectedListener(FormCallback(this, 10))
        binding.dropdownChoosePaymentFrequencies2.setOnItemSelectedListener(FormCallback(this, 11))

        // The education level is wrapped between two fixed strings.
        val level = ViewUtils.decryptString(6531632551244437346L) + viewModel.prospectiveStudent.level + ViewUtils.decryptString(6531632538359535458L)
        binding.tvEducationLevel.text = level
        binding.tvProgram1.text = viewModel.prospectiveStudent.program1
        binding.tvProgram2.text = viewModel.prospectiveStudent.program2
        binding.tvSchool1.text = viewModel.prospectiveStudent.schoolDestination1
        binding.tvSchool2.text = viewModel.prospectiveStudent.schoolDestination2
        binding.tvClass1.text = viewModel.prospectiveStudent.classDestination1
        binding.tvClass2.text = viewModel.prospectiveStudent.classDestination2

        // scroll view listener stuff
        viewModel.setStep(binding.scrollView.scrollY)
        // BrightnessScrollListener code 0 receives later scroll changes; only the starting scrollY
        // is passed to setStep directly.
        val scrollListener = BrightnessScrollListener(this, 0)
        binding.scrollView.setOnScrollChangeListener(scrollListener)

        // Observe view model flows
        viewModel.pageFlow.onEach(StudentDataCollector(this, null)).launchIn(viewLifecycleOwner.lifecycleScope)
        // All three collectors run in the view lifecycle scope, so they stop when the view's
        // lifecycle is destroyed.
        viewModel.sectionFlow.onEach(ProgressCollector(this, null)).launchIn(viewLifecycleOwner.lifecycleScope)
        viewModel.fieldFlow.onEach(ErrorCollector(this, null)).launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun onResume() {
        super.onResume()
        // Clamps scrollY to the range 0 to 255: zero or less gives 0, 120 gives 120 and 400 gives
        // 255.
        viewModel.setStep(
            if (binding.scrollView.scrollY >= 1) {
                if (binding.scrollView.scrollY >= 1 && binding.scrollView.scrollY < 255) binding.scrollView.scrollY else 255
            } else 0)
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
