/*
 * Builds a form for adding a student, checks an identity number against the backend, and submits
 * the full student record after the user confirms. The base class calls onSetup, which configures
 * the views and then starts collecting two view-model state flows. Each emission from those flows
 * is handed to a response or retry handler built around this activity. The check button and the
 * apply button both read the same text inputs that setupView prepares. The family number comes
 * from the stored login response, and the three dropdowns are filled from fixed string arrays.
 */
package com.dalrevo.educationalapp.android.modules.ui.profiles.student.addStudent

import com.dalrevo.educationalapp.android.modules.ui.profiles.student.text
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.setItems
import profile.student.AddStudentActivityBase
import profile.student.AddStudentResponseCoroutine
import profile.student.AddStudentRetryCoroutine
import android.app.DatePickerDialog
import android.os.Bundle
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.dalrevo.educationalapp.android.R
import com.dalrevo.educationalapp.android.modules.widgets.fields.CustomDropdown
import com.dalrevo.educationalapp.android.modules.widgets.fields.CustomTextInput
import app.databinding.ProfileAddStudentBinding
import extensions.show
import java.util.Calendar
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import auth.storage.LoginStorage
import app.util.CommonUtils

import app.viewutil.ViewUtils
class ProfileAddStudentActivity : AddStudentActivityBase() {

    companion object {
        /** DateSetListener type 1: writes the picked date as YYYY-MM-DD (the month comes zero-based). */
        @JvmStatic
        fun onDateSelected(form: app.databinding.ProfileAddStudentBinding, picker: android.widget.DatePicker, year: Int, month: Int, day: Int) {
            // For example, year 2010, month 0 and day 5 format to "2010-01-05". The %02d padding
            // keeps the month and day at two digits.
            form.ctiStudentDateOfBirth.setText(String.format("%04d-%02d-%02d", year, month + 1, day))
        }
    }

    private var isStudentDataExist = false

    /**
     * This must be assigned before setupView runs, because setupView reads the stored login
     * response from it. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var preferencesHelper: LoginStorage


    /**
     * Inflates the layout and resolves each child view by id, then builds the binding from them.
     */
    override fun createBinding(): ProfileAddStudentBinding {
        val view = layoutInflater.inflate(R.layout.activity_profile_add_student, null, false)
        // Id of the view being looked up, reported when it is missing from the layout
        var missingId = R.id.app_bar_layout
        run {
            // The app bar is only checked for presence here. It is not passed to the binding
            // constructor.
            ViewBindings.findChildViewById<AppBarLayout>(view, R.id.app_bar_layout) ?: return@run
            missingId = R.id.bottom_bar_add_student
            val bottomBarAddStudent = ViewBindings.findChildViewById<MaterialCardView>(view, R.id.bottom_bar_add_student) ?: return@run
            missingId = R.id.btn_apply
            val btnApply = ViewBindings.findChildViewById<MaterialButton>(view, R.id.btn_apply) ?: return@run
            missingId = R.id.btn_cancel
            val btnCancel = ViewBindings.findChildViewById<MaterialButton>(view, R.id.btn_cancel) ?: return@run
            missingId = R.id.btn_check_data
            val btnCheckData = ViewBindings.findChildViewById<MaterialButton>(view, R.id.btn_check_data) ?: return@run
            missingId = R.id.cti_nik_kitas_kitap
            val ctiNikKitasKitap = ViewBindings.findChildViewById<CustomTextInput>(view, R.id.cti_nik_kitas_kitap) ?: return@run
            missingId = R.id.cti_student_date_of_birth
            val ctiStudentDateOfBirth = ViewBindings.findChildViewById<CustomTextInput>(view, R.id.cti_student_date_of_birth) ?: return@run
            missingId = R.id.cti_student_family_card_number
            val ctiStudentFamilyCardNumber = ViewBindings.findChildViewById<CustomTextInput>(view, R.id.cti_student_family_card_number) ?: return@run
            missingId = R.id.cti_student_name
            val ctiStudentName = ViewBindings.findChildViewById<CustomTextInput>(view, R.id.cti_student_name) ?: return@run
            missingId = R.id.cti_student_place_of_birth
            val ctiStudentPlaceOfBirth = ViewBindings.findChildViewById<CustomTextInput>(view, R.id.cti_student_place_of_birth) ?: return@run
            missingId = R.id.dropdown_student_gender
            val dropdownStudentGender = ViewBindings.findChildViewById<CustomDropdown>(view, R.id.dropdown_student_gender) ?: return@run
            missingId = R.id.dropdown_student_nationality
            val dropdownStudentNationality = ViewBindings.findChildViewById<CustomDropdown>(view, R.id.dropdown_student_nationality) ?: return@run
            missingId = R.id.dropdown_student_religion
            val dropdownStudentReligion = ViewBindings.findChildViewById<CustomDropdown>(view, R.id.dropdown_student_religion) ?: return@run
            missingId = R.id.ll_student_information
            val llStudentInformation = ViewBindings.findChildViewById<LinearLayout>(view, R.id.ll_student_information) ?: return@run
            missingId = R.id.toolbar
            val toolbar = ViewBindings.findChildViewById<MaterialToolbar>(view, R.id.toolbar) ?: return@run
            // The return is reached only after every lookup succeeded. It exits createBinding
            // directly, so the throw below is skipped.
            return ProfileAddStudentBinding(
                view as ConstraintLayout,
                bottomBarAddStudent,
                btnApply,
                btnCancel,
                btnCheckData,
                ctiNikKitasKitap,
                ctiStudentDateOfBirth,
                ctiStudentFamilyCardNumber,
                ctiStudentName,
                ctiStudentPlaceOfBirth,
                dropdownStudentGender,
                dropdownStudentNationality,
                dropdownStudentReligion,
                llStudentInformation,
                toolbar,
            )
        }
        // getResourceName gives the full "package:type/entry" form, for example
        // "com.dalrevo.educationalapp.android:id/btn_apply" when btn_apply was missing.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException(ViewUtils.decryptString(6531437426585212770L) + resourceName)
    }

    /**
     * Both flows are collected in lifecycleScope, so collection stops when the activity is
     * destroyed. Each value is cast to ApiResponse and passed to a newly built handler object,
     * which is invoked as a function.
     */
    private fun setupObserver() {
        viewModel.studentDataState.onEach { AddStudentResponseCoroutine(this)(it as app.remote.state.ApiResponse) }.launchIn(lifecycleScope)
        viewModel.addStudentState.onEach { AddStudentRetryCoroutine(this)(it as app.remote.state.ApiResponse) }.launchIn(lifecycleScope)
    }

    private fun setupView() = binding.run {
        setupToolbar()
        llStudentInformation.show()
        bottomBarAddStudent.show()
        val response = preferencesHelper.getLoginResponse()
        // The family card number is pre-filled from the saved login response rather than typed by
        // the user.
        ctiStudentFamilyCardNumber.text = response?.familyNumber.toString()
        // Each array is copied into a list before it is handed to the dropdown's setItems.
        val arrayListReligion = mListReligion.toList()
        dropdownStudentReligion.setItems(arrayListReligion)

        val arrayListGender = mListGender.toList()
        dropdownStudentGender.setItems(arrayListGender)

        val arrayListNationality = mListNationality.toList()
        dropdownStudentNationality.setItems(arrayListNationality)

        ctiStudentDateOfBirth.apply {
            // The inline listener pads the month and day by hand. Picking 2010, month index 0 and
            // day 5 writes "2010-01-05", which matches the companion's format.
            setEndIconClickListener() { view ->
                val dateSetListener = DatePickerDialog.OnDateSetListener { datePicker, year, monthYear, dayOfMonth ->
                    ctiStudentDateOfBirth.text = "$year-${(monthYear + 1).let { if (it < 10) "0$it" else "$it"}}-${dayOfMonth.let { if (it < 10) "0$it" else "$it"}}"
                }
                //sets a calendar date from today
                val c = Calendar.getInstance()
                // The dialog opens on today's date, read from the default Calendar.
                val year = c.get(Calendar.YEAR)
                val month = c.get(Calendar.MONTH)
                val day = c.get(Calendar.DATE)
                //shows the dialog
                DatePickerDialog(this@ProfileAddStudentActivity, dateSetListener, year, month, day).show()
            }
        }

        // Any edit to the identity number sets the flag to true. The flag is cleared only when the
        // check button is pressed.
        ctiNikKitasKitap.addTextWatcher(cb = { text: String? ->
            if (!mDetectNikChanged) {
                mDetectNikChanged = true
            }
        })

        btnCheckData.setOnClickListener() { view ->
            mDetectNikChanged = false
            if (!ctiNikKitasKitap.validate(getString(R.string.nik_kitas_kitap_cannot_be_empty))) {
                return@setOnClickListener
            }

            // The text is checked as non-empty first, then against the length rule. A 10-character
            // entry is rejected with the minimum message, and an 11-character entry goes on to
            // checkStudentByNik.
            if (ctiNikKitasKitap.text.length < 11) {
                val txtMinimum11Number = getString(R.string.minimum_11_number)
                ctiNikKitasKitap.setErrorMessage(txtMinimum11Number)
                return@setOnClickListener
            }

            val idNumber = ctiNikKitasKitap.text
            viewModel.checkStudentByNik(idNumber)
        }

        // The validations are chained with &&, so they stop at the first failing field. Fields
        // after that one are not validated on this press.
        btnApply.setOnClickListener() { view ->
            if (ctiNikKitasKitap.validate(getString(R.string.nik_kitas_kitap_cannot_be_empty)) &&
                ctiStudentName.validate(getString(R.string.name_cannot_be_empty)) &&
                ctiStudentPlaceOfBirth.validate(getString(R.string.place_of_birth_cannot_be_empty)) &&
                ctiStudentDateOfBirth.validate(getString(R.string.date_of_birth_cannot_be_empty)) &&
                dropdownStudentGender.validateInput(getString(R.string.gender_cannot_be_empty)) &&
                dropdownStudentReligion.validateInput(getString(R.string.religion_cannot_be_empty)) &&
                dropdownStudentNationality.validateInput(getString(R.string.nationality_cannot_be_empty))) {
                // The data is submitted only from the positive action of this confirmation dialog.
                // The trailing lambda for the negative action does nothing.
                CommonUtils.showCustomDialog(
                    this@ProfileAddStudentActivity,
                    getString(R.string.confirm),
                    getString(R.string.are_you_sure_you_want_to_add_this_student_data),
                    getString(R.string.make_sure_the_data_you_enter_is_correct),
                    isCancelable = true,
                    positiveText = getString(R.string.yes_sure),
                    negativeText = getString(R.string.canceled),
                    icon = R.drawable.ic_lucide_file_question,
                    onPositive = { dialog ->
                        val txtFamilyNumber = ctiStudentFamilyCardNumber.text.toString()
                        val txtIdNumber = ctiNikKitasKitap.text.toString()
                        val txtFullName = ctiStudentName.text.toString()
                        val txtPlaceOfBirth = ctiStudentPlaceOfBirth.text.toString()
                        val txtDateOfBirth = ctiStudentDateOfBirth.text.toString()
                        val txtGender = dropdownStudentGender.text.toString()
                        val txtNationality = dropdownStudentNationality.text.toString()
                        val txtReligion = dropdownStudentReligion.text.toString()
                        viewModel.addStudent(txtFamilyNumber, txtIdNumber, txtFullName, txtPlaceOfBirth, txtDateOfBirth, txtGender, txtNationality, txtReligion)
                    }
                ) { dialog ->
                }
            }
        }

        btnCancel.setOnClickListener() { view ->
            finish()
        }
    }

    private fun setupToolbar() = binding.run {
        // The toolbar must become the support action bar before supportActionBar returns it.
        // Otherwise the up-button calls below act on null and do nothing.
        setSupportActionBar(toolbar)

        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
        }

        supportActionBar?.setDisplayShowHomeEnabled(true)

        // The navigation icon closes the screen the same way the cancel button does.
        toolbar.setNavigationOnClickListener() { view ->
            finish()
        }
    }

    /**
     * super.onSetup runs first, before any of the local setup. The views and listeners are
     * configured before collection of the view-model state begins.
     */
    override fun onSetup(bundle: Bundle?) {
        super.onSetup(bundle)
        setupView()
        setupObserver()
    }

    /**
     * The base handling runs first, and then the activity is always finished.
     */
    override fun whenBackPressed() {
        super.whenBackPressed()
        finish()
    }

    @JvmField var mDetectNikChanged = false

    /**
     * viewModels() creates the view model lazily on first access and scopes it to this activity.
     */
    val viewModel: ProfileAddStudentViewModel by viewModels()
    /**
     * This array holds six religion options. Each option is the result of ViewUtils.decryptString,
     * produced when the activity instance is created.
     */
    private val mListReligion = arrayOf(
        ViewUtils.decryptString(6531784129230247778L),
        ViewUtils.decryptString(6531784103460444002L),
        ViewUtils.decryptString(6531784077690640226L),
        ViewUtils.decryptString(6531784051920836450L),
        ViewUtils.decryptString(6531784017561098082L),
        ViewUtils.decryptString(6531783978906392418L),
    )
    /**
     * This array holds the two gender options, produced the same way as the religion list.
     */
    private val mListGender = arrayOf(
        ViewUtils.decryptString(6531783944546654050L),
        ViewUtils.decryptString(6531783901596981090L),
    )
    /**
     * This array holds the two nationality options, produced the same way as the religion list.
     */
    private val mListNationality = arrayOf(
        ViewUtils.decryptString(6531783858647308130L),
        ViewUtils.decryptString(6531783841467438946L),
    )

}
