/*
 * Screen that edits a parent's other personal data. onSetup sets the toolbar, prefills every field
 * from the passed data, wires the listeners and starts three collectors. Dropdown selections land
 * in selectedChurch and selectedOccupation, the GKI radio group enables or disables the church
 * dropdown, and the date icon opens a picker that writes into the birth-date field. Saving checks
 * the church, confirms in a dialog, and updateParentData builds a father- or mother-keyed body
 * from the fields and the two selections for the view model. Listener and callback objects carry a
 * type number and call back into the companion functions and public members.
 */
package com.dalrevo.educationalapp.android.modules.ui.profiles.parent.edit.garbeNix.other

import android.app.DatePickerDialog
import android.view.View
import android.os.Bundle
import android.widget.DatePicker
import android.widget.RadioGroup
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.databinding.ParentEditForm
import app.profile.edit.CheckedChangeListener
import app.profile.edit.ChurchFetchCollector
import app.profile.edit.DateSetListener
import app.profile.edit.HiltActivityBase
import app.profile.edit.JobFetchCollector
import app.profile.edit.ParentDataClickListener
import app.profile.edit.ParentOtherDataCallback
import app.profile.edit.ParentOtherDataExtraLambda
import app.profile.edit.ParentProfileClickListener
import app.profile.edit.UpdateParentDataCollector
import app.remote.state.ApiResponse
import app.util.CommonUtils
import auth.storage.LoginStorage
import com.dalrevo.educationalapp.android.R
import com.dalrevo.educationalapp.android.core.data.networking.request.profiles.parent.ParentBodyRequest
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.parent.personalData.ParentPersonalDataResponse
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Edits the other personal data of the father or the mother (birth, religion and church,
 * education, contacts, occupation and office). DetailParentDataActivity starts it with the father
 * and mother flags and the shown ParentPersonalDataResponse. The view model loads the church list
 * (eventFlow) and the occupation list (documentFlow); the save's outcome comes back on stateFlow.
 */
@AndroidEntryPoint
class EditProfileParentOtherDataActivity : HiltActivityBase<ParentEditForm>() {

    /**
     * Stored login data; its parentStudentId identifies whose record is updated.
     */
    @Inject
    lateinit var preferencesHelper: LoginStorage

    private val viewModel: EditProfileParentOtherDataViewModel by viewModels()

    /** Extra providers 0, 1 and 2: the father flag, the mother flag and the personal data. */
    private val isFather: Boolean by lazy { ParentOtherDataExtraLambda(this, 0).invoke() == true }

    /**
     * Only consulted when isFather is false; with both flags false setupToolbar sets no title.
     */
    private val isMother: Boolean by lazy { ParentOtherDataExtraLambda(this, 1).invoke() == true }

    /**
     * Null when the intent has no personal data: every field then starts empty and Non-GKI is
     * checked.
     */
    private val parentPersonalData: ParentPersonalDataResponse? by lazy {
        ParentOtherDataExtraLambda(this, 2).invoke() as ParentPersonalDataResponse?
    }

    /** Set by the church dropdown (callback 9) and the occupation dropdown (callback 10). */
    var selectedChurch: String = ""
    /**
     * Sent as the occupation whichever radio button is checked.
     */
    var selectedOccupation: String = ""

    override fun createBinding(): ParentEditForm = ParentEditForm.inflate(layoutInflater)

    /**
     * Listeners are wired before the collectors start, so the view is complete when the first
     * church or occupation result arrives.
     */
    override fun onSetup(savedInstanceState: Bundle?) {
        super.onSetup(savedInstanceState)
        setupToolbar()
        setupView()
        setupObserver()
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        // The father flag wins when both are set; with neither, the title is left as it is.
        if (isFather) binding.toolbar.title = getString(R.string.father_data)
        else if (isMother) binding.toolbar.title = getString(R.string.mother_data)
        // Type 0 reaches onBackClick, which runs whenBackPressed and finishes.
        binding.toolbar.setNavigationOnClickListener(ParentDataClickListener(this, 0))
    }

    private fun setupView() {
        val data = parentPersonalData
        with(binding) {
            ctiParentPlaceOfBirth.setText(data?.birthPlace.orEmpty())
            ctiParentDateOfBirth.setText(data?.birthDate.orEmpty())
            ctiParentReligion.setText(data?.religion.orEmpty())
            ctiParentHighestEducation.setText(data?.education.orEmpty())
            ctiParentNationality.setText(data?.nationality.orEmpty())
            ctiParentPhoneNumber.setText(data?.homePhoneNumber.orEmpty())
            ctiParentMobileNumber.setText(data?.phoneNumber.orEmpty())
            ctiParentEmail.setText(data?.email.orEmpty())
            ctiParentMonthlyIncome.setText(data?.salaryPerMonth.orEmpty())
            ctiParentOfficePhoneNumber.setText(data?.phoneOffice.orEmpty())
            ctiParentOfficeAddress.setText(data?.addressOffice.orEmpty())
            // The selections start from the saved values, so saving without touching a dropdown
            // sends them back unchanged.
            selectedChurch = data?.gkiName.orEmpty()
            selectedOccupation = data?.occupation.orEmpty()
            churchDropdown.setText(selectedChurch)
            occupationDropdown.setText(selectedOccupation)
            // isGki null or false checks Non-GKI; the dropdown's enabled state is then taken from
            // the checked button, and onOptionChecked keeps it in step afterwards.
            if (data?.isGki == true) rbGki.isChecked = true else rbNonGki.isChecked = true
            churchDropdown.setDisableDropdown(!rbGki.isChecked)

            // After a selection the dropdown's shown text goes to callback 9, which stores it as
            // selectedChurch; callback 10 does the same for the occupation.
            churchDropdown.setOnItemSelectedListener { ParentOtherDataCallback(this@EditProfileParentOtherDataActivity, 9).invoke(churchDropdown.getText()) }
            occupationDropdown.setOnItemSelectedListener { ParentOtherDataCallback(this@EditProfileParentOtherDataActivity, 10).invoke(occupationDropdown.getText()) }
            // Type 0 reaches onOptionChecked with this binding and activity.
            rgGkiNonGki.setOnCheckedChangeListener(CheckedChangeListener(this, this@EditProfileParentOtherDataActivity, 0))
            // The date icon and the apply button share ParentProfileClickListener, built with its
            // two arguments in opposite order; onBirthDateClick and onSaveClick are its two
            // targets.
            ctiParentDateOfBirth.setEndIconClickListener(ParentProfileClickListener(this@EditProfileParentOtherDataActivity, this))
            btnApplyEdit.setOnClickListener(ParentProfileClickListener(this, this@EditProfileParentOtherDataActivity))
            // Cancel reaches onCloseClick, which finishes without whenBackPressed.
            btnCancelEdit.setOnClickListener(ParentDataClickListener(this@EditProfileParentOtherDataActivity, 1))
        }
    }

    /**
     * Each flow is collected in lifecycleScope, so collection ends with the screen's lifecycle;
     * each value is cast to ApiResponse before it reaches its collector.
     */
    private fun setupObserver() {
        // Church list, occupation list and save outcome, in the order the view model declares them.
        viewModel.eventFlow.onEach { ChurchFetchCollector(this).emit(it as ApiResponse) }.launchIn(lifecycleScope)
        viewModel.documentFlow.onEach { JobFetchCollector(this).emit(it as ApiResponse) }.launchIn(lifecycleScope)
        viewModel.stateFlow.onEach { UpdateParentDataCollector(this).emit(it as ApiResponse) }.launchIn(lifecycleScope)
    }

    fun updateParentData() {
        // The church is sent only for a GKI member: with Non-GKI checked it is null even if
        // selectedChurch still holds the prefilled name.
        val church = if (binding.rbGki.isChecked) selectedChurch else null
        val body = with(binding) {
            // Only the chosen parent's keys are filled; isFather false sends the mother keys, also
            // when neither flag was passed.
            if (isFather) ParentBodyRequest(
                fatherBirthPlace = ctiParentPlaceOfBirth.text,
                fatherBirthDate = ctiParentDateOfBirth.text,
                fatherReligion = ctiParentReligion.text,
                fatherIsGki = rbGki.isChecked,
                fatherGkiName = church,
                fatherEducation = ctiParentHighestEducation.text,
                fatherNationality = ctiParentNationality.text,
                fatherHomePhoneNumber = ctiParentPhoneNumber.text,
                fatherPhoneNumber = ctiParentMobileNumber.text,
                fatherEmail = ctiParentEmail.text,
                fatherOccupation = selectedOccupation,
                fatherSalaryPerMonth = ctiParentMonthlyIncome.text,
                fatherPhoneOffice = ctiParentOfficePhoneNumber.text,
                fatherAddressOffice = ctiParentOfficeAddress.text
            ) else ParentBodyRequest(
                motherBirthPlace = ctiParentPlaceOfBirth.text,
                motherBirthDate = ctiParentDateOfBirth.text,
                motherReligion = ctiParentReligion.text,
                motherIsGki = rbGki.isChecked,
                motherGkiName = church,
                motherEducation = ctiParentHighestEducation.text,
                motherNationality = ctiParentNationality.text,
                motherHomePhoneNumber = ctiParentPhoneNumber.text,
                motherPhoneNumber = ctiParentMobileNumber.text,
                motherEmail = ctiParentEmail.text,
                motherOccupation = selectedOccupation,
                motherSalaryPerMonth = ctiParentMonthlyIncome.text,
                motherPhoneOffice = ctiParentOfficePhoneNumber.text,
                motherAddressOffice = ctiParentOfficeAddress.text
            )
        }
        // Same request as the main-data screen: account id as a string, body as JSON.
        viewModel.updateParentData(
            preferencesHelper.getLoginResponse()?.parentStudentId.toString(),
            body.toJson()
        )
    }

    /** The success dialog's button (callback 12) closes the screen. */
    fun showDialogUpdateSuccess() {
        // Not cancelable and with no negative button; callback 12 handles its single button.
        CommonUtils.instance.showCustomDialog(
            context = this,
            title = null,
            message = getString(R.string.data_successfully_changed),
            description = getString(R.string.data_changes_have_been_successfully_saved_thank_you_for_updating_your_information),
            isCancelable = false,
            positive = getString(R.string.oke),
            negative = null,
            imageRes = R.drawable.ic_lucide_file_check,
            pos = { ParentOtherDataCallback(this, 12).invoke(it) },
            neg = null
        )
    }

    /**
     * Finishes after the base handling, so going back leaves without saving.
     */
    override fun whenBackPressed() {
        super.whenBackPressed()
        finish()
    }

    /**
     * Static targets the listener and callback objects call with the binding and activity they
     * were built with.
     */
    companion object {
        /** ParentDataClickListener type 0: the toolbar's back arrow. */
        @JvmStatic
        fun onBackClick(activity: EditProfileParentOtherDataActivity, view: View) {
            activity.whenBackPressed()
        }

        /** ParentDataClickListener's other types: the cancel button. */
        @JvmStatic
        fun onCloseClick(activity: EditProfileParentOtherDataActivity, view: View) {
            activity.finish()
        }

        /** ParentProfileClickListener type 0: the birth-date field's icon opens a date picker. */
        @JvmStatic
        fun onBirthDateClick(form: ParentEditForm, activity: EditProfileParentOtherDataActivity, view: View) {
            // The picker opens on today's date, not on the date already in the field.
            val calendar = Calendar.getInstance()
            DatePickerDialog(
                activity,
                DateSetListener(form, 0),
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
            ).show()
        }

        /** DateSetListener type 0: writes the picked date as YYYY-MM-DD (the month comes zero-based). */
        @JvmStatic
        fun onDateSelected(form: ParentEditForm, picker: DatePicker, year: Int, month: Int, day: Int) {
            // DatePicker months are zero-based, so month index 0 is written as 01; day 7 becomes
            // 07 and %04d pads the year to four digits.
            form.ctiParentDateOfBirth.setText(String.format("%04d-%02d-%02d", year, month + 1, day))
        }

        /** CheckedChangeListener type 0: only a GKI member picks a church. */
        @JvmStatic
        fun onOptionChecked(form: ParentEditForm, activity: EditProfileParentOtherDataActivity, group: RadioGroup, checkedId: Int) {
            // Any checked id other than rb_gki, including -1 when the group is cleared, disables
            // the church dropdown.
            form.churchDropdown.setDisableDropdown(checkedId != R.id.rb_gki)
        }

        /**
         * ParentProfileClickListener type 1: checks the required fields (each shows its message
         * when empty), then asks for confirmation; the confirm button (callback 11) saves.
         */
        @JvmStatic
        fun onSaveClick(form: ParentEditForm, activity: EditProfileParentOtherDataActivity, view: View) {
            // The church is the only field checked here, and only while GKI is checked; the error
            // shows on the dropdown and no dialog opens.
            if (form.rbGki.isChecked && activity.selectedChurch.isEmpty()) {
                form.churchDropdown.setErrorMessage(activity.getString(R.string.the_church_should_not_be_empty))
                return
            }
            // Confirming runs callback 11, which leads to the save; the negative action is empty.
            CommonUtils.instance.showCustomDialog(
                context = activity,
                title = activity.getString(R.string.confirm),
                message = activity.getString(R.string.are_you_sure_want_to_change_this_data),
                description = activity.getString(R.string.make_sure_that_the_changed_data_is_appropriate),
                isCancelable = true,
                positive = activity.getString(R.string.yes_sure),
                negative = activity.getString(R.string.canceled),
                imageRes = R.drawable.ic_lucide_file_question,
                pos = { ParentOtherDataCallback(activity, 11).invoke(it) },
                neg = {}
            )
        }
    }
}
