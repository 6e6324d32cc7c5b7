/*
 * Shows the detail of one online form purchase invoice and lets the user act on it according to
 * its payment status. The invoice comes in through the launching intent, is stored on the view
 * model as `viewModel.invoice`, and the detail request is started from it. The click handlers,
 * `updateUI` and `updatePaymentStatusUI` all read that stored invoice. Four view model flows are
 * collected in `lifecycleScope`, and each emission is passed to a separate collector or handler
 * object together with this activity. The companion's click functions work only after `setupViews`
 * has registered the button listeners they trigger.
 */
package com.dalrevo.educationalapp.android.modules.ui.psb.paymentHistory.detail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.dalrevo.educationalapp.android.R
import com.dalrevo.educationalapp.android.core.data.model.entities.formRegistration.GenerateInvoiceEntity
import com.dalrevo.educationalapp.android.core.data.networking.responses.psb.registrationPayment.DetailRegistrationPaymentResponse
import com.dalrevo.educationalapp.android.modules.ui.psb.onlineFormPurchase.OnlineFormPurchaseActivity
import com.dalrevo.educationalapp.android.modules.ui.psb.prospectiveStudent.list.ListProspectiveStudentActivity
import currency.format
import databinding.ActivityDetailOnlineFormPurchaseBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.paymentdetail.DetailOnlineFormPurchaseBaseActivity
import app.paymentdetail.DetailFormPurchaseResponseHandler
import app.paymentdetail.PurchaseInvoiceFlowCollector
import app.paymentdetail.PurchaseRegistrationFlowCollector
import app.paymentdetail.PurchaseStatusFlowCollector
import app.util.CommonUtils
import viewutil.hide
import viewutil.show

import app.viewutil.ViewUtils
class DetailOnlineFormPurchaseActivity : DetailOnlineFormPurchaseBaseActivity<ActivityDetailOnlineFormPurchaseBinding>() {


    /**
     * Obtained through `viewModels()`, so it survives configuration changes; its `invoice` is the
     * shared state every click handler and UI method reads at the moment it runs.
     */
    val viewModel: DetailOnlineFormPurchaseViewModel by viewModels()

     companion object{
         @JvmField
         val INVOICE: String = ViewUtils.decryptString(6531673812995250018L)
         @JvmField
         val IS_TRANSACTION_CANCELED: String = ViewUtils.decryptString(6531673778635511650L)

         // The toolbar, main action and cancel clicks under the names FormPurchaseClickListener calls.
         @JvmStatic
         fun onNavigationClick(activity: DetailOnlineFormPurchaseActivity, view: View) = activity.finish()

         // Re-dispatches to the card's own click listener, so the status-based branching in
         // `setupViews` runs; before that listener is set, the click does nothing.
         @JvmStatic
         fun onPaymentActionClick(activity: DetailOnlineFormPurchaseActivity, view: View) = activity.binding.cvMainActionDetailForm.performClick()

         // Triggers the cancel button's listener, which shows the cancel confirmation dialog
         // rather than cancelling at once.
         @JvmStatic
         fun onCancelTransactionClick(activity: DetailOnlineFormPurchaseActivity, view: View) = activity.binding.btnCancelTransaction.performClick()
     }

    /**
     * Inflates the layout-specific binding that fills the base class's type parameter.
     */
    override fun createBinding(): ActivityDetailOnlineFormPurchaseBinding =
        ActivityDetailOnlineFormPurchaseBinding.inflate(layoutInflater)

    /**
     * When the extra is missing or cannot be read as a `GenerateInvoiceEntity`, the `let` block is
     * skipped: no invoice is stored and no detail request is started.
     */
    private fun setupIntent(){

        val invoice = getParcelable(ViewUtils.decryptString(6531676140867524450L), GenerateInvoiceEntity::class.java)

            invoice?.let {

                with(viewModel){
                    viewModel.invoice = invoice
                }

                // Runs on the main dispatcher but in `GlobalScope` instead of `lifecycleScope`, so
                // the request is not tied to this activity's lifecycle.
                GlobalScope.launch(Dispatchers.Main) {
                    viewModel.getDetailRegistrationPayment()
                }

            }

    }

    /**
     * Each flow is collected in `lifecycleScope`, so collection stops when the activity is
     * destroyed. Every emitted value builds a fresh helper object from this activity and that
     * value before calling it.
     */
    private fun setupObserver() {

        viewModel.registrationFlow.onEach { detail ->
            PurchaseRegistrationFlowCollector(this@DetailOnlineFormPurchaseActivity, detail).collect()
        }.launchIn(lifecycleScope)
        viewModel.statusFlow.onEach { isLoading ->
            with(binding.veilDetailOnlineFormPurchase) {
                PurchaseStatusFlowCollector(this@DetailOnlineFormPurchaseActivity, isLoading).collect()
            }
        }.launchIn(lifecycleScope)
        viewModel.invoiceFlow.onEach { invoice ->
            PurchaseInvoiceFlowCollector(this@DetailOnlineFormPurchaseActivity, invoice).collect()
        }.launchIn(lifecycleScope)
        // The value emitted on `responseFlow` is passed to the handler as the canceled flag.
        viewModel.responseFlow.onEach { isCanceled ->
            DetailFormPurchaseResponseHandler(this@DetailOnlineFormPurchaseActivity).handle(isCanceled)
        }.launchIn(lifecycleScope)


    }


    /**
     * `setupIntent` runs before the observers are attached. If `onSetup` is called on the main
     * thread, the `Dispatchers.Main` launch is posted rather than run inline, so the fetch body
     * starts only after `onSetup` returns.
     */
    override fun onSetup(savedInstanceState: Bundle?) {
        super.onSetup(savedInstanceState)
        setupIntent()
        setupToolBar()
        setupObserver()
        setupViews()
    }

    /**
     * The navigation click finishes the activity, the same action `onNavigationClick` performs.
     */
    private fun setupToolBar(){
        with(binding) {
            setSupportActionBar(toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setDisplayShowHomeEnabled(true)
            toolbar.setNavigationOnClickListener {
                finish()
            }
        }
    }

    private fun setupViews() {
        with(binding){


            // The status is read at click time, so the chosen branch follows whatever invoice the
            // view model holds at that moment.
            cvMainActionDetailForm.setOnClickListener {
                val paymentStatus = viewModel.invoice.paymentStatus

                // For this status, the action asks for confirmation and calls
                // `extendPaymentDuration` only on the positive button. The negative button and
                // dismissal do nothing.
                if (paymentStatus == ViewUtils.decryptString(6531674070693287778L)){
                    CommonUtils.showCustomDialog(
                        title = getString(R.string.confirm),
                        message = getString(R.string.are_yo_sure_you_want_to_extend_the_duration_of_your_payment),
                        context = this@DetailOnlineFormPurchaseActivity,
                        detailMessage = getString(R.string.duration_with_the_name_will_be_extended,
                            viewModel.invoice.studentName
                        ),
                        isCancelable = true,
                        positiveText = getString(R.string.yes_sure),
                        negativeText = getString(R.string.no),
                        icon = R.drawable.ic_lucide_file_question,
                        onPositive = { viewModel.extendPaymentDuration() },
                        onNegative = {}
                    )
                }else if(paymentStatus == ViewUtils.decryptString(6531673971909039970L)){
                    // Only these seven fields are copied into the new entity; every other
                    // constructor parameter takes its default value.
                    val data = viewModel.invoice
                    // Opens the purchase screen in pay-now mode, with `fromDetail` set to false.
                    OnlineFormPurchaseActivity.start(this@DetailOnlineFormPurchaseActivity,
                        GenerateInvoiceEntity(
                            createdBy = data.createdBy,
                            amount = data.amount,
                            expiredAt = data.expiredAt,
                            generateAt = data.generateAt,
                            studentName = data.studentName,
                            formNumber = data.formNumber,
                            virtualAccountNumber = data.virtualAccountNumber
                        ),
                        fromDetail = false,
                        isPayNow = true
                    )
                }else{
                    // Any status not matched above, including null, opens the prospective student
                    // list for this form number.
                    ListProspectiveStudentActivity.start(this@DetailOnlineFormPurchaseActivity,viewModel.invoice.formNumber.toString())
                }
            }
            // Confirmation comes first; `cancelTransaction` is called only from the positive
            // button.
            btnCancelTransaction.setOnClickListener {
                CommonUtils.showCustomDialog(
                    title = getString(R.string.confirm),
                    message = getString(R.string.are_you_sure_want_to_cancel_the_registration),
                    context = this@DetailOnlineFormPurchaseActivity,
                    detailMessage = getString(
                        R.string.duration_with_the_name_wil_be_canceled,
                            (viewModel.invoice.studentName)
                    ),
                    isCancelable = true,
                    positiveText = getString(R.string.yes_sure),
                    negativeText = getString(R.string.no),
                    icon = R.drawable.ic_lucide_file_question,
                    onPositive = { viewModel.cancelTransaction() },
                    onNegative = {}
                )
            }
        }
    }

    /**
     * Invoice fields (purchase date, student, form number, purchaser) come from
     * `viewModel.invoice`, while the academic year, level and both program, school and class
     * choices come from `detailData`.
     */
    fun updateUI(detailData: DetailRegistrationPaymentResponse) {
        with(binding){
            val status = viewModel.invoice.paymentStatus.toString()
            updatePaymentStatusUI(status)
            tvPurchaseDate.text = viewModel.invoice.generateAt
            tvCandidateStudentFullName.text = viewModel.invoice.studentName
            tvFormRegistrationNumber.text = viewModel.invoice.formNumber
            tvNamePurchaser.text = viewModel.invoice.createdBy
            tvAcademicYear.text = detailData.academicYear
            tvEducationLevel.text = detailData.level
            tvSelectedProgram1.text = detailData.program1
            tvSelectedProgram2.text = detailData.program2
            tvSelectedSchool1.text = detailData.schoolDestination1
            tvSelectedSchool2.text = detailData.schoolDestination2
            tvSelectedClass1.text = detailData.classDestination1
            tvSelectedClass2.text = detailData.classDestination2
            // The deadline text joins two differently formatted renderings of the same `expiredAt`
            // value, with a decrypted separator between them and a decrypted suffix at the end.
            tvPaymentDeadline.text = "${CommonUtils.convertDateFormat(viewModel.invoice.expiredAt.toString())}${ViewUtils.decryptString(6531674495895050082L)}${CommonUtils.convertDateFormatAlt(
                viewModel.invoice.expiredAt.toString()
            )}${ViewUtils.decryptString(6531674483010148194L)}"
        }
    }

    /**
     * The `when` matches exactly three status values and has no else branch, so any other status
     * leaves every view unchanged.
     */
    fun updatePaymentStatusUI(status: String) {
        with(binding){

            when (viewModel.invoice.paymentStatus) {
                // Paid-style branch: hides the cancel button, shows the green label and sets the
                // main action to the complete-data text, centred.
                ViewUtils.decryptString(6531674427175573346L) -> {
                    btnCancelTransaction.hide()
                    val status = getString(R.string.already_paid)
                    tvPaymentStatus.text = status
                    tvPaymentStatus.setTextColor(applicationContext.getColor(R.color.secondary_green))
                    cvPaymentStatus.setCardBackgroundColor(applicationContext.getColor(R.color.secondary_green_light_1))
                    tvMainActionDetailForm.text = getString(R.string.complete_data)
                    tvMainActionDetailForm.textAlignment = View.TEXT_ALIGNMENT_CENTER
                }
                // This is the only branch that shows the cancel button and sets the total cost.
                // The amount is converted to text and then to a `Double` before formatting, so
                // 150000 becomes 150000.0 and is then formatted.
                ViewUtils.decryptString(6531674405700736866L) -> {
                    btnCancelTransaction.show()
                    val status = getString(R.string.waiting_payment)
                    tvPaymentStatus.text = status
                    tvPaymentStatus.setTextColor(getColor(R.color.secondary_yellow_dark))
                    cvPaymentStatus.setCardBackgroundColor(applicationContext.getColor(R.color.secondary_yellow_light_1))
                    tvMainActionDetailForm.text = getString(R.string.pay_now)
                    tvTotalCost.text = viewModel.invoice.amount.toString().toDouble().format()
                }
                // Expired-style branch: hides the cancel button and colours both the label and the
                // main action card red.
                ViewUtils.decryptString(6531674461535311714L) -> {
                    btnCancelTransaction.hide()
                    val status = getString(R.string.expired)
                    tvPaymentStatus.text = status
                    tvPaymentStatus.setTextColor(applicationContext.getColor(R.color.secondary_red))
                    cvPaymentStatus.setCardBackgroundColor(applicationContext.getColor(R.color.secondary_red_light_1))
                    tvMainActionDetailForm.text = getString(R.string.continue_va)
                    tvMainActionDetailForm.textAlignment = View.TEXT_ALIGNMENT_CENTER
                    cvMainActionDetailForm.setCardBackgroundColor(applicationContext.getColor(R.color.secondary_red))
                }
            }
        }
    }



    /**
     * Runs the base class's back handling first, then finishes this activity.
     */
    override fun whenBackPressed() {
        super.whenBackPressed()
        finish()
    }


}
