/*
 * Builds the second step of student registration, where the student picks an academic year and
 * level and then a program, target school and target class for a first and a second choice.
 * createBinding inflates the layout and looks up each view by id, failing at once if any is
 * absent. setupView prefills fields from the shared activity view model and ties each dropdown's
 * error display to a view-model flow. It then wires the dropdowns into three ordered groups whose
 * selections are reported to the view model, and observeLists feeds loaded lists and check results
 * back into the views.
 */
package app.registration.confirm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.functional.OneArgFunction
import app.remote.state.ApiResponse
import app.ui.BaseFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import profile.ui.BaseBindingFragment
import app.databinding.FragmentRegisterStudentStepTwoBinding
import app.viewutil.ViewFinder
import app.viewutil.hide
import app.viewutil.setViewHeight
import com.google.android.material.card.MaterialCardView
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.dalrevo.educationalapp.android.R
import com.dalrevo.educationalapp.android.modules.ui.psb.registration.registerStudent.RegisterStudentViewModel
import com.dalrevo.educationalapp.android.modules.widgets.fields.CustomDropdown
import java.util.ArrayList

import app.viewutil.ViewUtils
class RegisterStudentStepTwoFragment : BaseBindingFragment<FragmentRegisterStudentStepTwoBinding>() {

    /**
     * Scoped to the activity, so the selections and loaded lists are shared with the other
     * registration steps and outlive this fragment's view.
     */
    val viewModel by activityViewModels<RegisterStudentViewModel>()

    /**
     * Which choice the latest age check belongs to; set when the age-check answer arrives, before
     * its callback runs.
     */
    var state = StateView.STEP_FIRST

    /**
     * Filled in setupView; the position in each list is the index reported to the view model, so
     * the order of the dropdowns in each group matters.
     */
    val groupOneDropdowns: ArrayList<CustomDropdown> = arrayListOf()
    val groupTwoDropdowns: ArrayList<CustomDropdown> = arrayListOf()
    val groupThreeDropdowns: ArrayList<CustomDropdown> = arrayListOf()

    companion object {
        const val ZERO_INDEX = 0
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentRegisterStudentStepTwoBinding {
        // Inflated without attaching to the container; the fragment framework attaches the
        // returned root itself.
        val view = inflater.inflate(R.layout.fragment_register_student_step_two, container, false)

        // Fails with the resource name of the first view the layout is missing
        fun missingView(id: Int): Nothing {
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException(ViewUtils.decryptString(6531430103665973090L) + resourceName)
        }

        val classDestination = ViewFinder.findChildViewById<CustomDropdown>(view, R.id.auto_complete_class_destination)
            ?: missingView(R.id.auto_complete_class_destination)
        val classDestination2 = ViewFinder.findChildViewById<CustomDropdown>(view, R.id.auto_complete_class_destination_2)
            ?: missingView(R.id.auto_complete_class_destination_2)
        val levelOfAcademic = ViewFinder.findChildViewById<CustomDropdown>(view, R.id.auto_complete_level_of_academic)
            ?: missingView(R.id.auto_complete_level_of_academic)
        val schoolDestination = ViewFinder.findChildViewById<CustomDropdown>(view, R.id.auto_complete_school_destination)
            ?: missingView(R.id.auto_complete_school_destination)
        val schoolDestination2 = ViewFinder.findChildViewById<CustomDropdown>(view, R.id.auto_complete_school_destination_2)
            ?: missingView(R.id.auto_complete_school_destination_2)
        val schoolProgram = ViewFinder.findChildViewById<CustomDropdown>(view, R.id.auto_complete_school_program)
            ?: missingView(R.id.auto_complete_school_program)
        val schoolProgram2 = ViewFinder.findChildViewById<CustomDropdown>(view, R.id.auto_complete_school_program_2)
            ?: missingView(R.id.auto_complete_school_program_2)
        val yearsOfAcademic = ViewFinder.findChildViewById<CustomDropdown>(view, R.id.auto_complete_years_of_academic)
            ?: missingView(R.id.auto_complete_years_of_academic)
        val cvInfoPeriod = ViewFinder.findChildViewById<MaterialCardView>(view, R.id.cv_info_period)
            ?: missingView(R.id.cv_info_period)
        // The content layout must exist, but it is only checked and is not handed to the binding.
        if (ViewFinder.findChildViewById<LinearLayout>(view, R.id.ll_content) == null) {
            missingView(R.id.ll_content)
        }
        val llRegistrationProgress = ViewFinder.findChildViewById<LinearLayout>(view, R.id.ll_registration_progress)
            ?: missingView(R.id.ll_registration_progress)
        val overlayBannerCardRegisterBpk = ViewFinder.findChildViewById<LinearLayout>(view, R.id.overlay_banner_card_register_bpk)
            ?: missingView(R.id.overlay_banner_card_register_bpk)
        // Like ll_content, the progress indicator is checked for presence only.
        if (ViewFinder.findChildViewById<LinearProgressIndicator>(view, R.id.progress_bar_register_bpk) == null) {
            missingView(R.id.progress_bar_register_bpk)
        }
        // The layout's root must be a ScrollView, otherwise this cast throws ClassCastException.
        val scrollView = view as ScrollView
        val tvInfoPeriodStart = ViewFinder.findChildViewById<TextView>(view, R.id.tv_info_period_start)
            ?: missingView(R.id.tv_info_period_start)

        return FragmentRegisterStudentStepTwoBinding(
            scrollView,
            classDestination,
            classDestination2,
            levelOfAcademic,
            schoolDestination,
            schoolDestination2,
            schoolProgram,
            schoolProgram2,
            yearsOfAcademic,
            cvInfoPeriod,
            llRegistrationProgress,
            overlayBannerCardRegisterBpk,
            scrollView,
            tvInfoPeriodStart
        )
    }

    override fun setupView(view: View, savedInstanceState: Bundle?) {
        // Super runs first so that whatever the base class prepares is in place before the views
        // are wired.
        super.setupView(view, savedInstanceState)

        // A null program resource hides the period card; observeLists watches the same LiveData to
        // fill the card's text.
        viewModel.selectedProgramResource.observe(viewLifecycleOwner) { resource ->
            binding.cvInfoPeriod.visibility = if (resource == null) View.GONE else View.VISIBLE
        }

        // Each collector below turns a non-null Boolean into the error state of one dropdown, and
        // null values are skipped; they use the fragment's lifecycleScope, so they run until the
        // fragment itself is destroyed, not just its view.
        viewModel.selectFirstProgram.onEach {
            it?.let { boolean ->
                binding.autoCompleteSchoolProgram.enableErrorDisplay(enable = boolean)
            }
        }.launchIn(lifecycleScope)

        viewModel.selectSecondProgram.onEach {
            it?.let { boolean ->
                binding.autoCompleteSchoolProgram2.enableErrorDisplay(enable = boolean)
            }
        }.launchIn(lifecycleScope)

        viewModel.selectFirstDestination.onEach {
            it?.let { boolean ->
                binding.autoCompleteClassDestination.enableErrorDisplay(enable = boolean)
            }
        }.launchIn(lifecycleScope)

        viewModel.selectSecondDestination.onEach {
            it?.let { boolean ->
                binding.autoCompleteClassDestination2.enableErrorDisplay(enable = boolean)
            }
        }.launchIn(lifecycleScope)

        viewModel.selectFirstSchool.onEach {
            it?.let { boolean ->
                binding.autoCompleteSchoolDestination.enableErrorDisplay(enable = boolean)
            }
        }.launchIn(lifecycleScope)

        viewModel.selectSecondSchool.onEach {
            it?.let { boolean ->
                binding.autoCompleteSchoolDestination2.enableErrorDisplay(enable = boolean)
            }
        }.launchIn(lifecycleScope)

        // In overlay mode the progress row is hidden, the banner gets a fixed height, and all
        // eight dropdowns are prefilled from the view model.
        if (viewModel.displayOverlay) {
            binding.llRegistrationProgress.hide()

            // Converts 90 dp to pixels from the screen density; for example, 480 dpi gives 480 /
            // 160 * 90 = 270 px.
            val contentHeight = (requireContext().resources.displayMetrics.densityDpi.toFloat() / 160 * 90.0f).toInt()
            binding.overlayBannerCardRegisterBpk.setViewHeight(contentHeight)

            binding.autoCompleteYearsOfAcademic.setText(viewModel.residentYearOfAcademic)
            binding.autoCompleteLevelOfAcademic.setText(viewModel.residentLevelOfAcademic)
            binding.autoCompleteSchoolProgram.setText(viewModel.residentProgramNameOne)
            binding.autoCompleteSchoolProgram2.setText(viewModel.residentProgramNameTwo)
            binding.autoCompleteSchoolDestination.setText(viewModel.residentTargetSchoolOne)
            binding.autoCompleteSchoolDestination2.setText(viewModel.residentTargetSchoolTwo)
            binding.autoCompleteClassDestination.setText(viewModel.residentClassDestinationOne)
            binding.autoCompleteClassDestination2.setText(viewModel.residentClassDestinationTwo)
        } else if (viewModel.residentYearOfAcademic.length > 0 && viewModel.residentLevelOfAcademic.length > 0) {
            binding.autoCompleteYearsOfAcademic.setText(viewModel.residentYearOfAcademic)
            binding.autoCompleteLevelOfAcademic.setText(viewModel.residentLevelOfAcademic)
        }

        // Each of the six choice dropdowns gets its visible title from a string resource plus a
        // second fixed string.
        binding.autoCompleteSchoolProgram.applyTitle(getString(R.string.program_1), ViewUtils.decryptString(6532146371066959714L))

        binding.autoCompleteSchoolProgram2.applyTitle(getString(R.string.program_2), ViewUtils.decryptString(6532146302347482978L))

        binding.autoCompleteSchoolDestination.applyTitle(getString(R.string.target_school_1), ViewUtils.decryptString(6532146233628006242L))

        binding.autoCompleteSchoolDestination2.applyTitle(getString(R.string.target_school_2), ViewUtils.decryptString(6532146164908529506L))

        binding.autoCompleteClassDestination.applyTitle(getString(R.string.target_class_1), ViewUtils.decryptString(6532146096189052770L))

        binding.autoCompleteClassDestination2.applyTitle(getString(R.string.target_class_2), ViewUtils.decryptString(6532146027469576034L))

        binding.svContent.setOnScrollChangeListener { scrollView, _, _, _, _ ->
            if (!scrollView.canScrollVertically(-1)) {
                hideKeyboard()
            }
        }

        // Cleared first because setupView runs again whenever the view is recreated, and without
        // this the old dropdowns would stay in the groups.
        groupOneDropdowns.clear()
        groupTwoDropdowns.clear()
        groupThreeDropdowns.clear()

        groupOneDropdowns
            .addAll(listOf(
                binding.autoCompleteYearsOfAcademic,
                binding.autoCompleteLevelOfAcademic
            ))

        groupTwoDropdowns
            .addAll(listOf(
                binding.autoCompleteSchoolProgram,
                binding.autoCompleteSchoolDestination,
                binding.autoCompleteClassDestination
            ))

        groupThreeDropdowns
            .addAll(listOf(
                binding.autoCompleteSchoolProgram2,
                binding.autoCompleteSchoolDestination2,
                binding.autoCompleteClassDestination2
            ))

        // Year is index 0 and level is index 1 in onAcademicSelected.
        groupOneDropdowns.onEachIndexed { index, customDropdown ->
            customDropdown.setOnItemSelectedListener { position ->
                viewModel.onAcademicSelected(index, position)
            }
        }

        groupTwoDropdowns.onEachIndexed { index, customDropdown ->
            customDropdown.setOnItemSelectedListener { position ->
                viewModel.onFirstChoiceSelected(index, position)
                // A pick clears every later dropdown in the same choice: picking the program
                // (index 0) clears school and class, picking the school (index 1) clears only the
                // class, and picking the class clears nothing.
                for (i in index + 1 until groupTwoDropdowns.size) groupTwoDropdowns[i].clearText()
            }
        }

        groupThreeDropdowns.onEachIndexed { index, customDropdown ->
            customDropdown.setOnItemSelectedListener { position ->
                viewModel.onSecondChoiceSelected(index, position)
                // Same cascade for the second choice's program, school and class.
                for (i in index + 1 until groupThreeDropdowns.size) groupThreeDropdowns[i].clearText()
            }
        }
        observeLists()
    }

    /**
     * The lists of the step as they load: years (then the year's id and its period, and the
     * levels the student may enter), programs, schools and classes of both choices, and the age
     * check of a picked class. Each answer goes through the step's callbacks (RegisterStudentCallback
     * kinds: programs 0-2, age 4-6, classes 7-9, schools 15-17).
     */
    private fun observeLists() {
        // Years use kinds 19 to 21 with a custom success handler; message and error still go to
        // kinds 20 and 21.
        answers(viewModel.yearsResponse, 19) { years ->
            dismissDialog()
            // The answer is copied into a new mutable list and cast unchecked, so a list holding
            // any other element type fails only when an element is later read as
            // AcademicYearsResponse.
            @Suppress("UNCHECKED_CAST")
            viewModel.academicYears = (years as List<Any?>).toMutableList() as MutableList<com.dalrevo.educationalapp.android.core.data.networking.responses.psb.formRegistration.AcademicYearsResponse>
            binding.autoCompleteYearsOfAcademic.setItems(viewModel.academicYears.map { it.name.toString() }.toMutableList())
            // Level items come from nextLevelEducations, which the view model must already hold
            // when years arrive.
            binding.autoCompleteLevelOfAcademic.setItems(viewModel.nextLevelEducations.map { it.name.toString() }.toMutableList())
            viewModel.resolveYearAndLevel()
            // Programs are requested only after the years arrive and year and level are resolved,
            // so the program list never loads before the years.
            viewModel.loadPrograms()
        }
        answers(viewModel.programsResponse, 0) { programs ->
            RegisterStudentCallback(this, 0)(programs)
            // After the standard program callback, both flags are set to true, which the
            // collectors in setupView turn into error display on both program dropdowns.
            viewModel.selectFirstProgram.value = true
            viewModel.selectSecondProgram.value = true
        }
        // Schools and classes use only the default handling: success goes to kind 15 or 7, message
        // to kind 16 or 8, and error to kind 17 or 9.
        answers(viewModel.schoolsResponse, 15)
        answers(viewModel.classesResponse, 7)
        answers(viewModel.ageCheckResponse, 4) { answer ->
            state = if (viewModel.checkingSecondChoice) StateView.STEP_SECOND else StateView.STEP_FIRST
            RegisterStudentCallback(this, 4)(answer)
        }
        viewModel.selectedProgramResource.observe(viewLifecycleOwner) { periodStart ->
            if (periodStart != null) {
                val text = app.text.HtmlFormatter.spannableOf(getString(R.string.info_period_start) + " " + periodStart)
                // Only the period value is bolded; the label text before it stays in the normal
                // weight.
                text.bold(periodStart.toString())
                binding.tvInfoPeriodStart.text = text.spannable
            }
        }
    }

    /**
     * Each answer kind owns three consecutive callback kinds, first for success, first + 1 for a
     * message and first + 2 for an error; for example, classes at 7 use 7, 8 and 9. Collection is
     * bound to the view's lifecycle, so it stops when the view is destroyed.
     */
    private fun answers(flow: Flow<ApiResponse>, first: Int, onSuccess: (Any?) -> Unit = { RegisterStudentCallback(this, first)(it) }) =
        flow.onEach {
            // The fourth handler is always RegisterStudentLambda of kind 0, whatever the value of
            // first.
            BaseFragment.handleResult(
                this, it, OneArgFunction { value -> onSuccess(value) },
                OneArgFunction { message -> RegisterStudentCallback(this, first + 1)(message) },
                OneArgFunction { error -> RegisterStudentCallback(this, first + 2)(error) },
                { RegisterStudentLambda(this, 0)() }, 0
            )
        }.launchIn(viewLifecycleOwner.lifecycleScope)
}
