/*
 * Screen for adding, editing or deleting one scholarship entry of a student profile, with the mode
 * and prefilled data taken from intent extras. onSetup wires the toolbar, then the form listeners,
 * then the observers. The apply button does one of three things. It closes the screen when nothing
 * changed. In edit mode it asks for confirmation and sends an update. In add mode it validates all
 * three fields and sends a new entry as JSON. Years are picked from two year lists and held in
 * firstYear and secondYear, which the requests read. Results of the view model's calls arrive
 * through three flows collected in lifecycleScope.
 */
package com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.editScholarship

import app.edit.scholarship.EditScholarshipCollector
import app.remote.state.ApiResponse
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.text
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.databinding.EditScholarshipDataBinding
import app.edit.scholarship.BaseEditScholarshipActivity
import app.ui.adapters2.RequestType
import app.viewutil.gone
import app.viewutil.visible
import com.dalrevo.educationalapp.android.R
import com.dalrevo.educationalapp.android.core.data.networking.request.profiles.student.ScholarshipBodyRequest
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student.ProfileStudentResponse
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student.StudentScholarshipItem
import dagger.hilt.android.AndroidEntryPoint
import app.util.CommonUtils as DialogUtils
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.viewutil.ViewUtils
@AndroidEntryPoint
class EditProfileStudentScholarshipDataActivity() :
    BaseEditScholarshipActivity<EditScholarshipDataBinding>() {

    /**
     * Intent extra keys read by the lazy properties below; whoever builds the intent must put the
     * extras under these same keys.
     */
    companion object {
        @JvmField
        val STUDENT_DATA = ViewUtils.decryptString(6531694158255331170L)
        @JvmField
        val SELECTED_SCHOLARSHIP = ViewUtils.decryptString(6531694102420756322L)
        @JvmField
        val IS_EDIT = ViewUtils.decryptString(6531694012226443106L)

        /** Opens this screen; the starter is app.edit.scholarship.EditScholarshipNavigator (this companion's Java form). */
        fun startEditScholarshipActivity(context: android.content.Context, studentData: ProfileStudentResponse?, item: Any?, isEdit: Boolean) =
            app.edit.scholarship.EditScholarshipNavigator.startEditScholarshipActivity(context, studentData, item as StudentScholarshipItem?, isEdit)

        /**
         * Static entry point that fires the apply button's click listener, so it runs the same
         * unchanged, confirm or validate path as a user tap.
         */
        @JvmStatic
        fun onApplyButtonClick(activity: EditProfileStudentScholarshipDataActivity, binding: EditScholarshipDataBinding, view: android.view.View) = binding.btnApplyEdit.performClick()
    }

    var firstYear = 0
    /**
     * Nothing in this class assigns secondYear, so unless the picker callback does, addScholarship
     * sends "0".
     */
    var secondYear = 0
    val viewModel: EditProfileStudentScholarshipDataViewModel by viewModels()
    /**
     * Read from the intent once, on first access; if the extra is absent it stays null, and its id
     * is then sent as the string "null".
     */
    private val studentData: ProfileStudentResponse? by lazy {
        intent.getParcelableExtra(STUDENT_DATA)
    }
    val selectedScholarship: StudentScholarshipItem? by lazy {
        intent.getParcelableExtra(SELECTED_SCHOLARSHIP)
    }
    /**
     * A missing extra means add mode, since the default is false.
     */
    private val isEdit: Boolean by lazy {
        intent.getBooleanExtra(IS_EDIT, false)
    }
    private val requestType = RequestType.DEFAULT
    /**
     * The range is inclusive, so each picker offers the 12 years 2017 through 2028.
     */
    val firstYears = (2017..2028).toList()
    val secondYears = (2017..2028).toList()

    override fun onSetup(savedInstanceState: Bundle?) {
        super.onSetup(savedInstanceState)
        setupToolBar()
        setupView()
        setupObserver()
    }

    override fun createBinding(): EditScholarshipDataBinding =
        EditScholarshipDataBinding.inflate(layoutInflater)

    private fun setupToolBar() = with(receiver = binding) {
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            setTitle(if (isEdit) getString(R.string.edit_scholarship) else getString(R.string.add_scholarship))
            // These visibility calls sit inside the action bar's apply block, so the delete icon
            // is toggled only when an action bar exists; it is shown just in edit mode.
            if (isEdit) {
                ivDeleteScholarshipStudentData.visible()
            } else {
                ivDeleteScholarshipStudentData.gone()
            }
        }
        // The up arrow goes through whenBackPressed, which also finishes the activity.
        toolbar.setNavigationOnClickListener { whenBackPressed() }
    }

    private fun setupView() = with(binding) {
        dropdownScholarshipYear.setDisableDropdown(true)

        if (isEdit) {
            selectedScholarship?.apply {
                etScholarshipName.text = name.toString()
                dropdownScholarshipYear.text = year.toString()
                // Seeds the year later sent by updateScholarship: "2020" becomes 2020, while a
                // missing or non-numeric year gives 0 and is sent as "0".
                firstYear = year?.toIntOrNull() ?: 0
                etScholarshipGiver.text = from.toString()
            }

        }
        btnCancelEdit.setOnClickListener { whenBackPressed() }

        // Tapping the year field opens a number picker over both year lists; the chosen pair goes
        // to DocumentItemClickHandler together with this activity and the binding.
        dropdownScholarshipYear.setOnTapListener { DialogUtils.showNumberPickerDialog(this@EditProfileStudentScholarshipDataActivity, getString(R.string.scholarship), firstYears, secondYears, getString(R.string.save),
            { first, second -> app.parentdocument.edit.DocumentItemClickHandler(this@EditProfileStudentScholarshipDataActivity, binding, 2).invoke(first, second) }, null) }

        btnCancelEdit.setOnClickListener { whenBackPressed() }

        btnApplyEdit.setOnClickListener {
            // Nothing changed compared to the selected scholarship: just close
            val isUnchanged = selectedScholarship?.name == etScholarshipName.text &&
                selectedScholarship?.year == dropdownScholarshipYear.text &&
                selectedScholarship?.from == etScholarshipGiver.text
            if (isUnchanged) {
                finish()
                return@setOnClickListener
            }
            // Edit mode skips field validation; only a positive answer in the dialog triggers
            // updateScholarship.
            if (isEdit) {
                DialogUtils.showConfirmationDialog(
                    context = this@EditProfileStudentScholarshipDataActivity,
                    title = getString(R.string.confirm),
                    message = getString(R.string.are_you_sure_want_to_change_this_data),
                    description = getString(R.string.make_sure_that_the_changed_data_is_appropriate),
                    isCancelable = true,
                    positiveText = getString(R.string.yes_sure),
                    negativeText = getString(R.string.canceled),
                    icon = R.drawable.ic_lucide_file_question,
                    onPositive = { updateScholarship() },
                    onNegative = { }
                )
            } else {
                // The && short-circuits, so validation stops at the first failing field and later
                // fields are not checked until earlier ones pass.
                if (etScholarshipName.validate() &&
                    dropdownScholarshipYear.validate() &&
                    etScholarshipGiver.validate()
                ) {
                    addScholarship()
                }
            }
        }

        ivDeleteScholarshipStudentData.setOnClickListener {
            // Deletion is confirmed first; the id goes through toString, so a missing scholarship
            // or id is sent as "null".
            DialogUtils.showConfirmationDialog(
                context = this@EditProfileStudentScholarshipDataActivity,
                title = getString(R.string.confirm),
                message = getString(R.string.are_you_sure_you_want_to_delete_this_data),
                description = ViewUtils.decryptString(6531691959232075618L),
                isCancelable = true,
                positiveText = getString(R.string.yes_sure),
                negativeText = getString(R.string.canceled),
                icon = R.drawable.ic_lucide_file_question,
                onPositive = { viewModel.deleteScholarship(selectedScholarship?.id.toString()) },
                onNegative = { }
            )
        }
    }

    private fun setupObserver() {
        // launchIn starts each collection in lifecycleScope, so it ends when the activity is
        // destroyed. Each emission is cast to ApiResponse, and a value of another type would throw
        // ClassCastException.
        viewModel.scholarshipApiState.onEach { EditScholarshipCollector(this)(it as ApiResponse) }
            .launchIn(lifecycleScope)

        // The dropdown and edit results share showScholarshipResult and differ only in the second
        // argument.
        viewModel.dropdownData.onEach { showScholarshipResult(it as ApiResponse, 9) }
            .launchIn(lifecycleScope)

        viewModel.edittedScholarship.onEach { showScholarshipResult(it as ApiResponse, 5) }
            .launchIn(lifecycleScope)
    }

    private fun addScholarship() = with(binding) {
        // The argument order is student id, name, first year, giver, second year; the request is
        // serialized with toJson before it reaches the view model.
        ScholarshipBodyRequest(
            studentData?.id.toString(),
            binding.etScholarshipName.text,
            firstYear.toString(),
            binding.etScholarshipGiver.text,
            secondYear.toString()
        ).let {
            viewModel.addScholarshipData(it.toJson())
        }
    }

    fun updateScholarship() = with(binding) {
        // Unlike addScholarship, only firstYear is sent, and the id comes from the selected
        // scholarship rather than the student.
        viewModel.updateScholarship(
            selectedScholarship?.id.toString(),
            etScholarshipName.text,
            firstYear.toString(),
            etScholarshipGiver.text
        )
    }

    override fun whenBackPressed() {
        // finish runs after the base handling, so leaving through the toolbar or cancel always
        // closes this screen.
        super.whenBackPressed()
        finish()
    }

}
