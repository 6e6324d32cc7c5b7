/*
 * Edits a student's full name and NIK, prefilled from a ProfileStudentResponse intent extra. The
 * apply button closes the screen when both values are unchanged. Otherwise it validates the name
 * first and then the NIK, and asks for confirmation in a dialog. On confirm, updateStudentData
 * sends only the changed fields, as JSON, to the view model. Results come back through
 * updateState, whose states are collected and handed to launchUpdate with this activity.
 */
package com.dalrevo.educationalapp.android.modules.ui.profiles.student.edit.garbeNix.main

import android.os.Bundle
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import databinding.EditPersonalDataBinding
import app.garbenix.HiltGarbeNixActivity
import personaldata.launchUpdate
import app.util.CommonUtils
import app.viewutil.ViewUtils.decryptString
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.dalrevo.educationalapp.android.R
import com.dalrevo.educationalapp.android.core.data.networking.request.profiles.student.StudentBodyRequest
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student.ProfileStudentResponse
import com.dalrevo.educationalapp.android.modules.widgets.fields.CustomTextInput
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import app.viewutil.ViewUtils
class EditProfileStudentMainPersonalDataActivity :
    HiltGarbeNixActivity<EditProfileStudentMainPersonalDataViewModel, EditPersonalDataBinding>() {

    private val viewModel: EditProfileStudentMainPersonalDataViewModel by viewModels()

    /**
     * Null when the extra is absent; both fields then start empty.
     */
    private val studentData: ProfileStudentResponse? by lazy {
        intent.getParcelableExtra(STUDENT_DATA)
    }

    private fun setupObserver() {
        viewModel.updateState.onEach { state ->
            state.launchUpdate(this)
        }.launchIn(lifecycleScope)
    }

    /**
     * Checks six views in a fixed order and keeps the first missing id for the exception message.
     * The app bar, bottom bar card and cancel button are only checked for presence; they are not
     * stored in the binding.
     */
    override fun createBinding(): EditPersonalDataBinding {
        val view = layoutInflater.inflate(R.layout.activity_edit_profile_student_main_personal_data, null, false)

        // Id of the view that could not be found, reported in the exception below
        var missingId = R.id.app_bar_layout
        if (ViewBindings.findChildViewById<AppBarLayout>(view, R.id.app_bar_layout) != null) {
            missingId = R.id.bottom_bar_edit_profile_student_main_data
            if (ViewBindings.findChildViewById<MaterialCardView>(view, R.id.bottom_bar_edit_profile_student_main_data) != null) {
                missingId = R.id.btn_apply_edit
                val btnApplyEdit = ViewBindings.findChildViewById<MaterialButton>(view, R.id.btn_apply_edit)
                if (btnApplyEdit != null) {
                    missingId = R.id.btn_cancel_edit
                    if (ViewBindings.findChildViewById<MaterialButton>(view, R.id.btn_cancel_edit) != null) {
                        missingId = R.id.cti_student_id_number
                        val ctiStudentIdNumber = ViewBindings.findChildViewById<CustomTextInput>(view, R.id.cti_student_id_number)
                        if (ctiStudentIdNumber != null) {
                            missingId = R.id.cti_student_name
                            val ctiStudentName = ViewBindings.findChildViewById<CustomTextInput>(view, R.id.cti_student_name)
                            if (ctiStudentName != null) {
                                missingId = R.id.toolbar
                                val toolbar = ViewBindings.findChildViewById<MaterialToolbar>(view, R.id.toolbar)
                                if (toolbar != null) {
                                    return EditPersonalDataBinding(
                                        view as ConstraintLayout,
                                        btnApplyEdit,
                                        ctiStudentIdNumber,
                                        ctiStudentName,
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
        throw NullPointerException(decryptString(6531441274875909986L) + resourceName)
    }

    private fun setupToolbar() {
        with (binding.toolbar) {
            setSupportActionBar(this)

            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setDisplayShowHomeEnabled(true)
            this.setNavigationOnClickListener { whenBackPressed() }
        }
    }

    private fun setupView() {
        setupToolbar()

        with (binding) {
            // A null student or null field falls back to an empty string, so the inputs never
            // receive null.
            ctiStudentName.setText(studentData?.fullName ?: "")
            ctiStudentIdNumber.setText(studentData?.nik ?: "")

            btnApplyEdit.setOnClickListener {
                // The edit counts as unchanged only when both inputs equal the loaded values. For
                // example, name "Ana" unchanged and NIK "123" changed to "124" goes on to
                // validation.
                if (studentData?.fullName == ctiStudentName.text &&
                    studentData?.nik == ctiStudentIdNumber.text) finish()

                else {
                    val nameEmptyMessage = getString(R.string.name_cannot_be_empty)
                    val nikEmptyMessage = getString(R.string.nik_cannot_be_empty)


                    // The NIK is validated only after the name passes, so while the name fails,
                    // the NIK's validate is never called.
                    if (ctiStudentName.validate(nameEmptyMessage)) {
                        if (ctiStudentIdNumber.validate(nikEmptyMessage)) {
                            // Only the confirm button triggers the update; cancelCallback does
                            // nothing, so the entered text stays in place.
                            CommonUtils.showCustomDialog(
                                context = this@EditProfileStudentMainPersonalDataActivity,
                                title = getString(R.string.confirm),
                                message = getString(R.string.are_you_sure_want_to_change_this_data),
                                subText = getString(R.string.make_sure_that_the_changed_data_is_appropriate),
                                isCancelableTextShown = true,
                                submitText = getString(R.string.yes_sure),
                                cancelText = getString(R.string.canceled),
                                iconResId = R.drawable.ic_lucide_file_question,
                                dialogCallback = {
                                    updateStudentData()
                                },
                                cancelCallback = {}
                            )
                        }
                    }
                }
            }
        }
    }

    override fun onSetup(bundle: Bundle?) {
        super.onSetup(bundle)
        setupView()
        setupObserver()
    }

    /**
     * Each field is sent only if it differs from the loaded value and is null otherwise. For
     * example, a changed name with the same NIK gives nik = null and fullName = the new name. The
     * student id comes from studentData?.id turned into a string.
     */
    fun updateStudentData() {
        val studentBodyRequest = StudentBodyRequest(
            nik = if (studentData?.nik != binding.ctiStudentIdNumber.text) binding.ctiStudentIdNumber.text else null,
            fullName = if (studentData?.fullName != binding.ctiStudentName.text) binding.ctiStudentName.text else null
        )

        viewModel.updatePersonalData(
            studentId = studentData?.id.toString(),
            updateBody = studentBodyRequest.toJson()
        )
    }

    /**
     * Calls the base handling first, then always closes the screen.
     */
    override fun whenBackPressed() {
        super.whenBackPressed()
        finish()
    }

    companion object {
        /** The apply button's click (ClickHandler kind 28): runs the listener setupView gave it. */
        @JvmStatic
        fun onApplyEditClick(activity: EditProfileStudentMainPersonalDataActivity, binding: databinding.EditPersonalDataBinding, view: android.view.View?) {
            // callOnClick runs the listener attached in setupView directly, with no touch event.
            binding.btnApplyEdit.callOnClick()
        }

        /**
         * Intent extra key under which the caller puts the ProfileStudentResponse.
         */
        @JvmField
        val STUDENT_DATA = decryptString(6531705058882328418L)
    }
}
