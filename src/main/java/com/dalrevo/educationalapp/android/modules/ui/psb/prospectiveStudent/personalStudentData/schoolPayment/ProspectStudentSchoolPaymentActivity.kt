/*
 * Shows the school payment choices saved for a prospective student and lets the user reopen them
 * for editing. The registration detail id from the intent goes to the view model's
 * loadSchoolPayment, and each schoolPaymentFlow emission redraws the text fields through updateUI.
 * The change button merges the view model's latest schoolPayment with intent extras into a
 * ProspectiveStudentEntity and starts the completion screen. onSetup sets up the toolbar, then the
 * views, then the observer; onResume asks for the data again each time the screen returns.
 */
package com.dalrevo.educationalapp.android.modules.ui.psb.prospectiveStudent.personalStudentData.schoolPayment

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.dalrevo.educationalapp.android.core.data.model.entities.prospectiveStudent.ProspectiveStudentEntity
import com.dalrevo.educationalapp.android.core.data.networking.responses.personalProspectiveStudent.SchoolPaymentResponse
import com.dalrevo.educationalapp.android.modules.ui.psb.prospectiveStudent.completeProspectiveStudentData.CompleteProspectiveStudentDataActivity
import app.databinding.ActivityProspectStudentSchoolPaymentBinding
import extensions.formatText
import extensions.gone
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import psb.schoolpayment.ui.InjectableActivity as BaseSchoolPaymentActivity
import app.viewutil.ViewUtils
class ProspectStudentSchoolPaymentActivity : BaseSchoolPaymentActivity<ActivityProspectStudentSchoolPaymentBinding>() {


    private val formStatus by lazy { intent.getStringExtra(FORM_STATUS) }
    private val formRegistrationDetailId by lazy { intent.getStringExtra(FORM_REGISTRATION_DETAIL_ID) }
    /**
     * Passed through unchanged into the entity and never shown on screen.
     */
    private val levelId by lazy { intent.getStringExtra(LEVEL_ID) }
    /**
     * toString turns a missing extra into the text "null", which is then formatted and shown as
     * the rates category.
     */
    private val costCategory by lazy { intent.getStringExtra(COST_CATEGORY) }
    val viewModel by viewModels<ProspectStudentSchoolPaymentViewModel>()

    companion object{
        /* The screen's click outlines as PaymentActionClickListener calls them: change the payment choice, back. */
        @JvmStatic
        fun onChangePaymentClick(activity: ProspectStudentSchoolPaymentActivity, view: android.view.View?) = activity.binding.btnChangePaymentMethod.performClick()

        @JvmStatic
        fun onToolbarNavigationClick(activity: ProspectStudentSchoolPaymentActivity, view: android.view.View?) = activity.finish()

        @JvmField
        val FORM_STATUS: String = ViewUtils.decryptString(6532172986979293026L)
        @JvmField
        val FORM_REGISTRATION_DETAIL_ID: String = ViewUtils.decryptString(6532172935439685474L)
        @JvmField
        val LEVEL_ID: String = ViewUtils.decryptString(6532172815180601186L)
        @JvmField
        val COST_CATEGORY: String = ViewUtils.decryptString(6532172776525895522L)
    }

    override fun createBinding(): ActivityProspectStudentSchoolPaymentBinding =
        ActivityProspectStudentSchoolPaymentBinding.inflate(layoutInflater)

    private fun setupObserver() {
        // Asks for the data before subscribing; a missing id falls back to a fixed string.
        viewModel.loadSchoolPayment(formRegistrationDetailId ?: ViewUtils.decryptString(6532171986251913058L))
        // Collection runs in lifecycleScope, so it stops when the activity is destroyed.
        viewModel.schoolPaymentFlow.onEach { updateUI(it) }.launchIn(lifecycleScope)
    }

    private fun setupToolBar(){
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
    }

    private fun setupViews(){
        with(binding){
            tvRatesCategory.text = costCategory.toString().formatText()
            // A matching status hides the change card; a null status never matches.
            if (formStatus == ViewUtils.decryptString(6532172119395899234L)) {
                cvChangePaymentMethod.gone()
            }
            btnChangePaymentMethod.setOnClickListener {
                // The early return keeps the tap a no-op until a payment has been loaded into the
                // view model.
                val schoolPayment = viewModel.schoolPayment ?: return@setOnClickListener
                // type is a fixed string, levelId and the registration id come from the intent,
                // and all other fields are copied from the loaded payment.
                val prospectiveStudent = ProspectiveStudentEntity(
                    type = ViewUtils.decryptString(6532171947597207394L),
                    formRegistrationDetailId = formRegistrationDetailId,
                    level = schoolPayment.level,
                    levelId = levelId,
                    program1 = schoolPayment.program1,
                    program2 = schoolPayment.program2,
                    schoolDestination1 = schoolPayment.schoolDestination1,
                    schoolDestination2 = schoolPayment.schoolDestination2,
                    gradeLevel1 = schoolPayment.gradeLevel1,
                    gradeLevel2 = schoolPayment.gradeLevel2,
                    bankId = schoolPayment.bankId,
                    bankName = schoolPayment.bankName,
                    paymentFrequencyOf1 = schoolPayment.paymentFrequencyOf1,
                    paymentFrequencyOf2 = schoolPayment.paymentFrequencyOf2,
                    paymentFrequencyOf1Name = schoolPayment.paymentFrequencyOf1Name,
                    paymentFrequencyOf2Name = schoolPayment.paymentFrequencyOf2Name
                )
                // The flags are true, false here, the reverse of the statement-letter screen.
                CompleteProspectiveStudentDataActivity.start(this@ProspectStudentSchoolPaymentActivity, prospectiveStudent, true, false)
            }
        }
    }

    /**
     * Called for every flow emission; it only copies response fields into their text views and
     * leaves the rates category and card visibility from setupViews untouched.
     */
    fun updateUI(response: SchoolPaymentResponse) {
        binding.apply {
            tvPaymentBankName.text = response.bankName
            tvSelectedProgram1.text = response.program1
            tvSelectedProgram2.text = response.program2
            tvSelectedSchool1.text = response.schoolDestination1
            tvSelectedSchool2.text = response.schoolDestination2
            tvSelectedClass1.text = response.gradeLevel1
            tvSelectedClass2.text = response.gradeLevel2
            tvSelectedPaymentFrequency1.text = response.paymentFrequencyOf1Name
            tvSelectedPaymentFrequency2.text = response.paymentFrequencyOf2Name
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first, so the load repeats after returning from the
        // completion screen.
        viewModel.loadSchoolPayment(formRegistrationDetailId ?: ViewUtils.decryptString(6532171981956945762L))
    }

    override fun onSetup(savedInstanceState: Bundle?) {
        super.onSetup(savedInstanceState)
        setupToolBar()
        setupViews()
        setupObserver()
    }

    override fun whenBackPressed() {
        super.whenBackPressed()
        // Runs the base handling first and then closes the screen.
        finish()
    }

}
