/*
 * Edits a student's acceptance record, made of a level and an admission date, and sends it as a
 * multipart form. Both fields are prefilled from an intent extra. createBinding checks the
 * required views, and onSetup then builds the toolbar, date picker and apply button before
 * subscribing to the view model. The apply button reads both fields at click time and calls
 * updateAcceptanceEducation. Responses from the events and errors flows are passed to the
 * education and level response handlers, each built with this activity.
 */
package com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.editEducationBeforeGraduate.acceptanceEducation

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import android.widget.DatePicker
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.databinding.AcceptanceEducationForm
import okhttp3.MultipartBody.Builder as FormBuilder
import okhttp3.MultipartBody as RequestForm
import app.layout.LayoutUtils
import app.viewutil.ViewUtils
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.dalrevo.educationalapp.android.R
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student.EducationBeforeGraduateResponse
import com.dalrevo.educationalapp.android.modules.widgets.fields.CustomDropdown
import com.dalrevo.educationalapp.android.modules.widgets.fields.CustomTextInput
import educationedit.EditEducationBaseActivity
import extensions.showError
import java.util.Calendar
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class EditProfileStudentAcceptanceEducationActivity : EditEducationBaseActivity() {
    companion object {
        /**
         * Intent extra key for the record being edited.
         */
        @JvmField
        val ACCEPTANCE_EDUCATION_DATA = ViewUtils.decryptString(6531726215891228514L)

        /** DateSetListener type 2: writes the picked date as YYYY-MM-DD (the month comes zero-based). */
        @JvmStatic
        fun onDateSelected(form: app.databinding.AcceptanceEducationForm, picker: android.widget.DatePicker, year: Int, month: Int, day: Int) {
            form.dateInput.setText(String.format("%04d-%02d-%02d", year, month + 1, day))
        }
    }

    /**
     * Views are checked in this order: app bar, bottom bar card, apply button, cancel button,
     * level dropdown, date input, toolbar. The card and the cancel button are only checked for
     * presence and are not kept in the binding.
     */
    override fun createBinding(): AcceptanceEducationForm {
        val view = layoutInflater
            .inflate(R.layout.activity_edit_profile_student_acceptance_education, null, false)
        // Id of the first required view that is missing from the layout
        var missingId = R.id.app_bar_layout
        if (LayoutUtils.findChildViewById<AppBarLayout>(view, R.id.app_bar_layout) != null) {
            missingId = R.id.bottom_bar_edit_profile_student_previous_education
            if (LayoutUtils.findChildViewById<MaterialCardView>(
                    view,
                    R.id.bottom_bar_edit_profile_student_previous_education
                ) != null
            ) {
                missingId = R.id.btn_apply_edit
                val applyButton = LayoutUtils.findChildViewById<MaterialButton>(view, R.id.btn_apply_edit)
                if (applyButton != null) {
                    missingId = R.id.btn_cancel_edit
                    if (LayoutUtils.findChildViewById<MaterialButton>(view, R.id.btn_cancel_edit) != null) {
                        missingId = R.id.dropdown_at_the_level
                        val dropdown = LayoutUtils.findChildViewById<CustomDropdown>(view, R.id.dropdown_at_the_level)
                        if (dropdown != null) {
                            missingId = R.id.et_date_accepted
                            val dateInput = LayoutUtils.findChildViewById<CustomTextInput>(view, R.id.et_date_accepted)
                            if (dateInput != null) {
                                missingId = R.id.toolbar
                                val toolbar = LayoutUtils.findChildViewById<MaterialToolbar>(view, R.id.toolbar)
                                if (toolbar != null) {
                                    return AcceptanceEducationForm(
                                        view as ConstraintLayout,
                                        applyButton,
                                        dropdown,
                                        dateInput,
                                        toolbar
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        // The thrown message names the first required view that was not found.
        throw NullPointerException(ViewUtils.decryptString(6531442236948584290L) + resourceName)
    }

    /**
     * Read on first access; when the extra is absent the fields are not prefilled.
     */
    private val acceptanceEducationData by lazy {
        intent.getParcelableExtra<EducationBeforeGraduateResponse>(ACCEPTANCE_EDUCATION_DATA)
    }
    private val viewModel: EditProfileStudentAcceptanceEducationViewModel by viewModels()

    private fun setupToolbar() {
        val binding = this.binding as AcceptanceEducationForm
        setSupportActionBar(binding.toolbar)
        when (val supportActionBar = supportActionBar) {
            null -> {}
            else -> {
                supportActionBar.setDisplayHomeAsUpEnabled(true)
                supportActionBar.show()
            }
        }
        binding.toolbar.setNavigationOnClickListener { view: View ->
            whenBackPressed()
        }
    }

    /**
     * Each flow builds its handler around this activity and then calls it with the emission cast
     * to ApiResponse.
     */
    private fun setupObserver() {

        viewModel.events.onEach {
            educationedit.StudentEducationResponseCoroutine(this@EditProfileStudentAcceptanceEducationActivity)(it as app.remote.state.ApiResponse)
        }.launchIn(lifecycleScope)

        viewModel.errors.onEach {
            educationedit.StudentLevelsResponseCoroutine(this@EditProfileStudentAcceptanceEducationActivity)(it as app.remote.state.ApiResponse)
        }.launchIn(lifecycleScope)
    }

    private fun setupView() {
        setupToolbar()
        val binding = this.binding as AcceptanceEducationForm
        binding.dateAcceptedInput.disableInput()
        // Tapping the end icon opens a date picker that starts at today's date.
        binding.dateAcceptedInput.setEndIconClickListener(
            View.OnClickListener {
                // Writes the picked date as year-MM-dd
                val dateSetListener =
                    DatePickerDialog.OnDateSetListener { picker: DatePicker, year: Int, month: Int, dayOfMonth: Int ->
                        val day: Any = if (dayOfMonth < 10) "0$dayOfMonth" else dayOfMonth
                        val monthOfYear = month + 1
                        val date = "$year-" +
                            (if (monthOfYear < 10) "0$monthOfYear" else monthOfYear).toString() +
                            "-" + day
                        binding.dateAcceptedInput.setText(date)
                    }
                // Calendar.MONTH is zero-based, just as DatePickerDialog expects, so it is passed
                // without adjustment.
                val calendar = Calendar.getInstance()
                val year = calendar.get(Calendar.YEAR)
                val month = calendar.get(Calendar.MONTH)
                val dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH)
                DatePickerDialog(
                    this@EditProfileStudentAcceptanceEducationActivity,
                    dateSetListener,
                    year,
                    month,
                    dayOfMonth
                ).show()
            }
        )
        val educationData = acceptanceEducationData
        // Both fields are filled only when the extra is present.
        if (educationData != null) {
            binding.dropdownAtTheLevel.setText(educationData.addmittedToGrade.toString())
            binding.dateAcceptedInput.setText(educationData.addmissionDate.toString())
        }
        binding.applyButton.setOnClickListener {
            val level = binding.dropdownAtTheLevel.getText()
            val acceptedDate = binding.dateAcceptedInput.getText()
            // Calling toString on the nullable id gives the text "null" when there is no record.
            val educationId = (acceptanceEducationData?.id).toString()
            // Builds a FORM-type multipart body with two parts, the level and the accepted date,
            // whose names are decrypted strings.
            val requestBody = FormBuilder()
                .setType(RequestForm.FORM)
                .addFormDataPart(ViewUtils.decryptString(6531725266703456098L), level)
                .addFormDataPart(ViewUtils.decryptString(6531725193689012066L), acceptedDate)
                .build()
            // Launched in viewModelScope, so the request keeps running after this activity is gone
            // until the view model is cleared.
            viewModel.viewModelScope.launch {
                viewModel.updateAcceptanceEducation(educationId, requestBody)
            }
        }

    }

    /**
     * setupView runs before setupObserver, so the form is ready before any response is handled.
     */
    override fun onSetup(savedInstanceState: Bundle?) {
        super.onSetup(savedInstanceState)
        setupView()
        setupObserver()
    }

    /**
     * Runs the base handling and then always closes this screen.
     */
    override fun whenBackPressed() {
        super.whenBackPressed()
        this.finish()
    }

}
