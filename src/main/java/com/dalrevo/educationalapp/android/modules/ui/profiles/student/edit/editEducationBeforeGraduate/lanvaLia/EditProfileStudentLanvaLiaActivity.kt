/*
 * Lets a student edit their previous-school details: the academic level, the school name and the
 * reason for moving. The stored record is read once, on first use, through LanvaLiaExtractor, and
 * it fills in the three fields. The apply button reads the current field text, packs it into a
 * multipart form body and passes it, with the record id and the view model, to
 * EditLanvaLiaSaveCoroutine on the view model's scope. Results come back through the view model's
 * events and errors flows, which onSetup starts collecting after the views are wired;
 * LanvaLiaLoadCoroutine and LanvaLiaSaveCoroutine handle them.
 */
package com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.editEducationBeforeGraduate.lanvaLia

import app.remote.state.ApiResponse
import com.dalrevo.educationalapp.android.modules.ui.profiles.student.text
import android.os.Bundle
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.EditProfileStudentLanvaLiaBinding
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.dalrevo.educationalapp.android.R
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student.EducationBeforeGraduateResponse
import com.dalrevo.educationalapp.android.modules.widgets.fields.CustomDropdown
import com.dalrevo.educationalapp.android.modules.widgets.fields.CustomTextInput
import okhttp3.MultipartBody.Builder as FieldMapBuilder
import okhttp3.MultipartBody as MultipartRequestBody
import app.util.CommonUtils
import app.viewutil.ViewUtils.decryptString
import lanvalia.EditLanvaLiaHiltBase
import lanvalia.EditLanvaLiaSaveCoroutine
import lanvalia.LanvaLiaExtractor
import lanvalia.LanvaLiaLoadCoroutine
import lanvalia.LanvaLiaSaveCoroutine
import app.viewutil.ViewFinder as ViewUtils
import util.functional.CoroutineLauncher
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.launchIn
import androidx.lifecycle.viewModelScope

class EditProfileStudentLanvaLiaActivity : EditLanvaLiaHiltBase() {

    /**
     * Scoped to this activity; its viewModelScope runs the save and its two flows feed
     * setupObserver.
     */
    private val viewModel: EditProfileStudentLanvaLiaViewModel by viewModels ()

    /**
     * First read in setupView and cast to a nullable response; when it is null the fields are not
     * prefilled and the submitted id becomes the text "null".
     */
    private val educationData : EducationBeforeGraduateResponse? by lazy { LanvaLiaExtractor(this, 0)() as EducationBeforeGraduateResponse? }

    companion object{
        /** The apply button's click (ClickHandler kind 24): runs the listener setupView gave it. */
        @JvmStatic
        fun onApplyClick(binding: EditProfileStudentLanvaLiaBinding, activity: EditProfileStudentLanvaLiaActivity, view: android.view.View?) {
            binding.btnApplyEdit.callOnClick()
        }

        /**
         * Exposed as a plain static field for Java callers; the value is computed once, when the
         * companion object is initialised.
         */
        @JvmField
        val TRANSFERRED_EDUCATION_DATA: String = decryptString(6531718360396044130)
    }

    /**
     * The dialog has only a positive button, since negativeText is null, and that button's action
     * finishes the activity.
     */
    fun showDialogUpdateSuccess(){
        CommonUtils.showCustomDialog(context = this,
            header = null,
            title = getString(R.string.data_successfully_saved),
            message = getString(R.string.data_changes_have_been_successfully_saved_thank_you_for_updating_your_information),
            isCancelable = true,
            positiveText = getString(R.string.oke),
            negativeText = null,
            icon = R.drawable.ic_lucide_file_check,
            positiveAction = {
                finish()
            },
            negativeAction = {})
    }


    // Binds the views by id and fails with the missing view's resource name
    override fun createBinding(): EditProfileStudentLanvaLiaBinding {
        // The root must be a ConstraintLayout, because it is cast to one when the binding is
        // built.
        val view = layoutInflater.inflate(R.layout.activity_edit_profile_student_transferred_education, null, false)
        // id always names the view currently being checked, so if any lookup fails, the code falls
        // through with the id of the first missing view.
        var id = R.id.app_bar_layout
        // The app bar, the bottom bar and the cancel button are only checked for presence; they
        // are not passed into the binding.
        if ((ViewUtils.findChildViewById(view, R.id.app_bar_layout) as AppBarLayout?) != null) {
            id = R.id.bottom_bar_edit_profile_student_previous_education
            if ((ViewUtils.findChildViewById(view, R.id.bottom_bar_edit_profile_student_previous_education) as MaterialCardView?) != null) {
                id = R.id.btn_apply_edit
                val btnApplyEdit = ViewUtils.findChildViewById(view, R.id.btn_apply_edit) as MaterialButton?
                if (btnApplyEdit != null) {
                    id = R.id.btn_cancel_edit
                    if ((ViewUtils.findChildViewById(view, R.id.btn_cancel_edit) as MaterialButton?) != null) {
                        id = R.id.dropdown_from_academic_level
                        val dropdownFromAcademicLevel = ViewUtils.findChildViewById(view, R.id.dropdown_from_academic_level) as CustomDropdown?
                        if (dropdownFromAcademicLevel != null) {
                            id = R.id.et_from_school
                            val etFromSchool = ViewUtils.findChildViewById(view, R.id.et_from_school) as CustomTextInput?
                            if (etFromSchool != null) {
                                id = R.id.et_school_reason
                                val etSchoolReason = ViewUtils.findChildViewById(view, R.id.et_school_reason) as CustomTextInput?
                                if (etSchoolReason != null) {
                                    id = R.id.toolbar
                                    val toolbar = ViewUtils.findChildViewById(view, R.id.toolbar) as MaterialToolbar?
                                    if (toolbar != null) {
                                        return EditProfileStudentLanvaLiaBinding(view as ConstraintLayout, btnApplyEdit,
                                            dropdownFromAcademicLevel, etFromSchool, etSchoolReason, toolbar)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if et_school_reason is missing, id still equals R.id.et_school_reason here,
        // and getResourceName gives its "package:id/et_school_reason" form for the message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException(decryptString(6531440450242189154) + resourceName)
    }

    private fun setupToolbar() {
        setSupportActionBar(getBinding().toolbar)
        // Shows the up arrow and hides the title; the navigation click set below finishes the
        // activity directly.
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
        }

        getBinding().toolbar.setNavigationOnClickListener {
            finish()
        }
    }

    private fun setupView() {
        setupToolbar()

        getBinding().apply {
            educationData?.let {
                // toString() turns a null field into the literal text "null" in the input.
                dropdownFromAcademicLevel.text = it.previousGrade.toString()
                etFromSchool.text = it.previousSchoolName.toString()
                etSchoolReason.text = it.reasonMove.toString()
            }

            btnApplyEdit.setOnClickListener {
                // The text is read when the button is clicked, so the user's edits are sent rather
                // than the prefilled values.
                val previousGrade = dropdownFromAcademicLevel.text
                val previousSchoolName = etFromSchool.text
                val reasonMove = etSchoolReason.text
                // The id is not part of the form body; it goes to the save coroutine as a separate
                // argument.
                val id = educationData?.id.toString()
                val builder = FieldMapBuilder()
                // The FORM type makes the body multipart/form-data, with one part for each of the
                // three fields below.
                builder.setType(MultipartRequestBody.FORM)
                builder.addFormDataPart(decryptString(6531717415503239010), previousGrade)
                builder.addFormDataPart(decryptString(6531717355373696866), previousSchoolName)
                builder.addFormDataPart(decryptString(6531717273769318242), reasonMove)
                val body = builder.build()
                // Submits the form on the view model's scope
                CoroutineLauncher.launch(viewModel.viewModelScope, null, EditLanvaLiaSaveCoroutine(id, viewModel, body, null), 3)
            }
        }

    }

    private fun setupObserver() {
        // Both flows are collected while lifecycleScope is active, and each emission is cast to
        // ApiResponse, so a value of any other type throws a ClassCastException.
        viewModel.events.onEach { LanvaLiaLoadCoroutine(this)(it as ApiResponse) }.launchIn(lifecycleScope)
        viewModel.errors.onEach { LanvaLiaSaveCoroutine(this)(it as ApiResponse) }.launchIn(lifecycleScope)
    }

    override fun onSetup(savedState: Bundle?) {
        super.onSetup(savedState)
        // The views and the click listener are set up before the collectors start.
        setupView()
        setupObserver()
    }

    override fun whenBackPressed() {
        // The activity finishes after the base back handling has run.
        super.whenBackPressed()
        finish()
    }
}
