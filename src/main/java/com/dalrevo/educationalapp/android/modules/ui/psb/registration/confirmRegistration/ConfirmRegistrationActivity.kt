/*
 * Shows a read-only summary of a registration form passed in through the launching intent, and
 * returns the form id to the caller when the user leaves. onSetup first reads the intent into the
 * view model. It then sets up the toolbar, starts collecting the view model's event flow, and
 * finally fills the labels from that form. The toolbar starts transparent and fades to opaque
 * white as the scroll view moves. Confirm opens a checklist dialog, Edit finishes with RESULT_OK,
 * and back finishes with result code 103 only when the view model is marked confirmed.
 */
package com.dalrevo.educationalapp.android.modules.ui.psb.registration.confirmRegistration

import app.psb.paymenthistory.NoOpViewAction
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.dalrevo.educationalapp.android.R
import com.dalrevo.educationalapp.android.core.data.model.entities.formRegistration.CreateFormRegistrationEntity
import databinding.ActivityConfirmRegistrationBinding
import currency.CurrencyFormatter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.psb.registration.ConfirmRegistrationBaseActivity
import app.psb.registration.ConfirmRegistrationCoroutine
import app.psb.registration.ConfirmRegistrationResponseHandler
import app.util.CommonUtils

import app.viewutil.ViewUtils
class ConfirmRegistrationActivity : ConfirmRegistrationBaseActivity<ActivityConfirmRegistrationBinding>() {

    /**
     * Shared by the setup steps and the companion handlers; it holds the form shown on screen and
     * the confirmed flag that decides the back result.
     */
    val viewModel: ConfirmRegistrationViewModel by viewModels()

    override fun createBinding(): ActivityConfirmRegistrationBinding =
        ActivityConfirmRegistrationBinding.inflate(layoutInflater)

    private fun setupIntent() {

        // Get a formRegistration from intent & set to viewModel
        intent.getParcelableExtra<CreateFormRegistrationEntity>(ViewUtils.decryptString(6532163602475751266L))?.let { formRegistration ->
            viewModel.formRegistration = formRegistration
        }

        // Get a isFromStudentRegisration from intent & set to viewModel
        val isFromStudentRegistration = intent.getBooleanExtra(ViewUtils.decryptString(6532163469331765090L), true)
        // The flag defaults to true when the extra is missing. A false value leaves confirmed as
        // the view model already had it, because it is never reset here.
        if (isFromStudentRegistration) {
            viewModel.confirmed = true
        }
    }

    override fun onSetup(savedInstanceState: Bundle?) {
        super.onSetup(savedInstanceState)

        // Must run before setupView, which reads viewModel.formRegistration to fill every label.
        setupIntent()
        setupToolBar()
        setupObserver()
        setupView()

    }

    private fun setupObserver() {

        // Collection is tied to lifecycleScope, so it stops when the activity is destroyed.
        viewModel.eventFlow.onEach(ConfirmRegistrationCoroutine(this)).launchIn(lifecycleScope)
    }

    private fun setupToolBar(){

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.show()

        // Navigation goes through onBackPressed instead of finishing directly, so it takes the
        // same exit as the system back action.
        binding.toolbar.setNavigationOnClickListener { onToolbarNavigationClick(this, it) }

        //Set background to hide and display when scrolling
        val colorDrawable = ColorDrawable(
            ContextCompat.getColor(applicationContext,  R.color.white)
        )
        // Starts fully transparent to match a scroll position of zero. The scroll listener below
        // captures this same drawable instance and changes its alpha in place.
        colorDrawable.alpha = 0
        binding.toolbar.background = colorDrawable

        // Set elevation to app bar
        binding.appBarLayout.elevation = 0f

        // Set OnScrollChangeListener to observe the scroll position
        binding.scrollViewConfirmRegister.setOnScrollChangeListener { view, scrollX, scrollY, oldScrollX, oldScrollY ->
            onToolbarScrollChanged(colorDrawable, binding, view, scrollX, scrollY, oldScrollX, oldScrollY)
        }
    }

    private fun setupView() {

        binding.tvCandidateStudentFullName.text = viewModel.formRegistration.student?.fullName
        binding.tvCandidateStudentDateOfBirth.text = viewModel.formRegistration.student?.birthDate
        binding.tvParentPhoneNumber.text = viewModel.formRegistration.parentStudent?.phoneNumber
        binding.tvParentEmail.text = viewModel.formRegistration.parentStudent?.email
        binding.tvAcademicYear.text = viewModel.formRegistration.academicYear
        binding.tvEducationLevel.text = viewModel.formRegistration.level
        binding.tvSelectedProgram1.text = viewModel.formRegistration.program1
        binding.tvSelectedSchool1.text = viewModel.formRegistration.schoolDestination1
        binding.tvSelectedClass1.text = viewModel.formRegistration.classDestination1
        binding.tvSelectedProgram2.text = viewModel.formRegistration.program2
        binding.tvSelectedSchool2.text = viewModel.formRegistration.schoolDestination2
        binding.tvSelectedClass2.text = viewModel.formRegistration.classDestination2
        binding.tvOnlineFormNumber.text = viewModel.formRegistration.formNumber
        // The amount is turned into text and parsed back into a Double before it is formatted as
        // currency.
        binding.tvCost.text = CurrencyFormatter.formatCurrency(viewModel.formRegistration.formAmount.toString().toDouble())

        // Set OnClickListener for btnConfirmRegister and btnEditRegister
        binding.btnConfirmRegister.setOnClickListener { onConfirmClick(this, it) }
        // Both handlers live in the companion and receive the activity explicitly.
        binding.btnEditRegister.setOnClickListener { onEditClick(this, it) }
    }

    override fun whenBackPressed() {

        if (viewModel.confirmed) {
            val rIntent = Intent()
            rIntent.putExtra(ViewUtils.decryptString(6532163357662615394L), viewModel.formRegistration.formId)
            // Code 103 sets this exit apart from the edit path, which returns RESULT_OK with the
            // same form id. When confirmed is false, no result is set, so the caller gets the
            // platform default of RESULT_CANCELED.
            setResult(103, rIntent)
        }
        finish()
    }

    companion object {
        @JvmField
        val CREATE_FORM_REGISTRATION_RESPONSE: String = ViewUtils.decryptString(6532163031245100898L)
        @JvmField
        val FORM_ID: String = ViewUtils.decryptString(6532162898101114722L)
        @JvmField
        val IS_FROM_STUDENT_REGISTRATION: String = ViewUtils.decryptString(6532162868036343650L)

        private fun onConfirmClick(activity: ConfirmRegistrationActivity, view: View) {

            // The positive button is handled by ConfirmRegistrationResponseHandler for this
            // activity, and cancelling goes to NoOpViewAction.NO_OP_0. isNeedChecklist asks the
            // dialog to include a checklist.
            CommonUtils.showCustomDialog(
                activity = activity,
                title = activity.getString(R.string.confirm),
                message = activity.getString(R.string.are_you_sure_want_to_register),
                detail = activity.getString(R.string.registration_confirm_message_detail),
                isNeedChecklist = true,
                positiveButton = activity.getString(R.string.yes_send),
                negativeButton = activity.getString(R.string.not_yet),
                dialogIcon = R.drawable.ic_lucide_file_question,
                dialogHandler = ConfirmRegistrationResponseHandler(
                    activity = activity
                ),
                cancelHandler = NoOpViewAction.NO_OP_0,
            )
        }

        private fun onEditClick(activity: ConfirmRegistrationActivity, view: View) {

            val rIntent = Intent()
            rIntent.putExtra(ViewUtils.decryptString(6532163203043792738L), activity.viewModel.formRegistration.formId)
            // Finishes with RESULT_OK and the form id, which the caller can tell apart from the
            // 103 code used by the back path.
            activity.setResult(Activity.RESULT_OK, rIntent)
            activity.finish()
        }


        private fun onToolbarNavigationClick(activity: ConfirmRegistrationActivity, it: View?) {

            activity.onBackPressed()
        }

        /**
         * Alpha follows scrollY one to one and is clamped to 0..255. For example, scrollY 120
         * gives alpha 120, 300 gives 255, and 0 or a negative value gives 0.
         */
        @JvmStatic fun onToolbarScrollChanged(
            colorDrawable: ColorDrawable,
            binding: ActivityConfirmRegistrationBinding,
            view: View,
            scrollX: Int,
            scrollY: Int,
            oldScrollX: Int,
            oldScrollY: Int
        ) {

            // Change the alpha of the background when the scroll position is over 0 but below 255
            val alpha = if (scrollY in 1..<255) {
                scrollY // Where 255 is completely not transparent
            } else if (scrollY >= 255) {
                255
            } else {
                0 // Completely transparent when at 0
            }

            colorDrawable.alpha = alpha // Set alpha to background

            // Set ElevationLayout 8f when the scroll is more than 200f
            val elevationValue = if (scrollY > 200) 8f else 0f
            // Elevation switches at 200, separately from the fade. At scrollY 230, the bar has
            // alpha 230 and elevation 8; at 150, it has alpha 150 and no elevation.
            binding.appBarLayout.elevation = elevationValue
        }

    }
}
