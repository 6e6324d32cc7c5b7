/*
 * Shows one payment invoice for an online registration form: purchaser, student, virtual account
 * number, amount in Rupiah, form number, payment deadline, a live countdown and collapsible mobile
 * banking steps. onSetup runs setupIntent, setupView and setupCountDownTimer in that order. The
 * first copies the invoice and five boolean extras into the view model, and the other two then
 * read them. Those flags decide the main button's label and where the back path leads: either this
 * screen simply finishes, or the registration payment list opens and finishAffinity closes this
 * activity with those below it in the task. The view binding is built by hand in createBinding,
 * and the countdown timer is kept in a field so onDestroy can cancel it.
 */
package com.dalrevo.educationalapp.android.modules.ui.psb.onlineFormPurchase

import android.content.ClipData
import android.content.Context
import app.psb.purchase.OnlineFormPurchaseNavigator
import android.content.ClipboardManager
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.dalrevo.educationalapp.android.R
import com.dalrevo.educationalapp.android.core.data.model.entities.formRegistration.GenerateInvoiceEntity
import com.dalrevo.educationalapp.android.modules.ui.psb.paymentHistory.list.ListRegistrationPaymentActivity

import dagger.hilt.android.AndroidEntryPoint
import databinding.OnlineFormPurchaseBinding
import formatters.formatToRupiah
import auth.storage.LoginStorage as PreferencesHelper
import app.psb.purchase.OnlineFormCountdownTimer
import app.psb.purchase.OnlineFormPurchaseBaseActivity
import app.psb.purchase.OnlineFormPurchaseViewModel
import spans.HtmlFormatter
import util.convertDateFormat
import util.convertDateFormatAlt
import util.showAlertDialog
import views.ViewFinder
import viewutil.hide

import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject

import net.cachapa.expandablelayout.ExpandableLayout

import app.viewutil.ViewUtils
@AndroidEntryPoint
class OnlineFormPurchaseActivity :
    OnlineFormPurchaseBaseActivity<OnlineFormPurchaseBinding>() {

    /**
     * Scoped to the activity through viewModels(), so it outlives configuration changes; it
     * carries the invoice and the status flags from setupIntent to the later setup steps and the
     * click handlers.
     */
    private val viewModel: OnlineFormPurchaseViewModel by viewModels()

    /**
     * Shared by the icon and header click listeners so both toggle one state; it starts false, so
     * the first tap expands the instructions.
     */
    private var isMBankingInstructionExpanded = false

    /**
     * Set only once the deadline parses; kept so onDestroy can cancel the running timer.
     */
    private var countdownTimer: OnlineFormCountdownTimer? = null

    /**
     * Filled by Hilt field injection during onCreate.
     */
    @Inject
    lateinit var preferencesHelper: PreferencesHelper

    /**
     * Reads the invoice parcelable and five boolean extras from the launching intent. An absent
     * extra counts as false, and flags are only ever set to true, never reset, so a flag already
     * true in the view model stays true.
     */
    private fun setupIntent() {
        val genInvoiceDataString =
            getParcelable(ViewUtils.decryptString(6531680929756059490L), GenerateInvoiceEntity::class.java)
        // Without an invoice, an alert dialog with empty callbacks is shown and the method returns
        // before any flag or the invoice reaches the view model.
        if (genInvoiceDataString == null) {
            showAlertDialog(
                this,
                ViewUtils.decryptString(6531678911121430370L),
                ViewUtils.decryptString(6531678885351626594L),
                false,
                ViewUtils.decryptString(6531678631948556130L),
                null,
                {},
                {},
            )
            return
        }

        if (intent.getBooleanExtra(ViewUtils.decryptString(6531680770842269538L), false)) {
            viewModel.isInvoiceSent = true
        }

        if (intent.getBooleanExtra(ViewUtils.decryptString(6531680646288217954L), false)) {
            viewModel.isPaymentVerified = true
        }
        if (intent.getBooleanExtra(ViewUtils.decryptString(6531680491669395298L), false)) {
            viewModel.isExpired = true
        }

        if (intent.getBooleanExtra(ViewUtils.decryptString(6531680895396321122L), false)) {
            viewModel.isNewRegistration = true
        }

        if (intent.getBooleanExtra(ViewUtils.decryptString(6531680367115343714L), false)) {
            viewModel.isCancelled = true
        }

        // Stored last, after the flags; setupView and setupCountDownTimer read it through the view
        // model.
        viewModel.invoice = genInvoiceDataString
    }

    /**
     * Fills the views from viewModel.invoice and wires the copy, payment-detail and
     * expand/collapse clicks, so setupIntent must have stored the invoice first.
     */
    private fun setupView() {
        binding.apply {
            // A null or empty creator hides the whole purchaser header row rather than showing a
            // blank name.
            val isCreatedByEmpty = viewModel.invoice.createdBy.isNullOrEmpty()
            if (isCreatedByEmpty) {
                llNamePurchaserHeader.hide()
            }

            // Only a cancelled invoice changes the header text; otherwise the layout's own text
            // stays.
            if (viewModel.isCancelled) {
                tvHeaderText.text = getString(R.string.payment)
            }

            tvNamePurchaser.text = viewModel.invoice.createdBy
            tvStudentName.text = viewModel.invoice.studentName
            tvVirtualAccountNumber.text = viewModel.invoice.virtualAccountNumber
            // The amount goes through its string form to a Double before formatToRupiah formats
            // it.
            tvTotalCost.text = viewModel.invoice.amount.toString().toDouble().formatToRupiah()
            tvOnlineFormRegistrationNumber.text = viewModel.invoice.formNumber

            // Joins the three instruction steps with separator strings. The second step embeds the
            // virtual account number as a format argument, and the bold calls then mark given
            // substrings, among them that number and the send label.
            val mBankingInstruction = HtmlFormatter.create(
                getString(R.string._1_select_m_transfer_bca_virtual_account) +
                    ViewUtils.decryptString(6531677888919213922L) +
                    getString(
                        R.string._2_enter_the_virtual_account_number_and_select_submit,
                        viewModel.invoice.virtualAccountNumber,
                    ) +
                    ViewUtils.decryptString(6531677876034312034L) +
                    getString(R.string._3_check_the_information_on_the_screen_make_sure_the_merchant_is_bpk_dalrevo_jakarta),
            ).apply {
                bold(ViewUtils.decryptString(6531677863149410146L))
                bold(viewModel.invoice.virtualAccountNumber.toString())
                bold(getString(R.string.send))
                bold(ViewUtils.decryptString(6531677656990979938L))
            }.spannable

            tvMbankingInstruction.text = mBankingInstruction
            // isInvoiceSent alone is enough for the check-payment-status label, while isExpired or
            // isPaymentVerified count only together with isNewRegistration. Example: an expired
            // new registration whose invoice was not sent gets that label; its click goes through
            // whenBackPressed, which, with isExpired true, opens the payment list.
            btnPaymentDetail.text =
                if ((
                        viewModel.isExpired &&
                            viewModel.isNewRegistration
                        ) ||
                    (
                        viewModel.isPaymentVerified &&
                            viewModel.isNewRegistration
                        ) ||
                    viewModel.isInvoiceSent
                ) {
                    getString(R.string.check_payment_status)
                } else {
                    getString(R.string.oke)
                }

            // Copies the account number as plain text to the system clipboard; the toast is shown
            // just before the clip is set.
            btnCopyVirtualAccountNumber.setOnClickListener {
                val label = ViewUtils.decryptString(6531677403587909474L)
                val fullNumberAtPurchase =
                    viewModel.invoice.virtualAccountNumber
                        .toString()
                val clipboard: ClipboardManager =
                    getSystemService(ViewUtils.decryptString(6532064105263372130L)) as ClipboardManager
                val clip = ClipData.newPlainText(label, fullNumberAtPurchase)
                Toast.makeText(
                    this@OnlineFormPurchaseActivity,
                    ViewUtils.decryptString(6532063761665988450L),
                    Toast.LENGTH_LONG,
                ).show()
                clipboard.setPrimaryClip(clip)
            }
            // The same expiredAt string goes through two converters to fill the two placeholders
            // of the before_at text.
            tvPaymentDeadline.text = getString(
                R.string.before_at,
                viewModel.invoice.expiredAt
                    .toString()
                    .convertDateFormat(),
                viewModel.invoice.expiredAt
                    .toString()
                    .convertDateFormatAlt(),
            )

            // A sent invoice opens the registration payment list and finishes this screen; any
            // other state takes the same path as the back action.
            btnPaymentDetail.setOnClickListener {
                if (viewModel.isInvoiceSent) {
                    ListRegistrationPaymentActivity.start(this@OnlineFormPurchaseActivity, true, false)
                    finish()
                } else {
                    whenBackPressed()
                }
            }
            // Flips the shared flag, then sets the card color, the expanded state and the chevron
            // icon to match it.
            ivExpandedMbankingInstruction.setOnClickListener {
                isMBankingInstructionExpanded = !isMBankingInstructionExpanded
                if (isMBankingInstructionExpanded) {
                    cvMbankingInstruction.setCardBackgroundColor(resources.getColor(R.color.grey_light_2))
                    elMbankingInstruction.setExpanded(isMBankingInstructionExpanded)
                    ivExpandedMbankingInstruction.setImageResource(R.drawable.ic_lucide_chevron_up)
                } else {
                    cvMbankingInstruction.setCardBackgroundColor(resources.getColor(R.color.grey_light_1))
                    elMbankingInstruction.setExpanded(isMBankingInstructionExpanded)
                    ivExpandedMbankingInstruction.setImageResource(R.drawable.ic_lucide_chevron_down)
                }
            }

            // Same toggle as the chevron icon, so tapping either the header or the icon flips the
            // one shared flag and keeps both in step.
            llMbankingInstructionHeader.setOnClickListener {
                isMBankingInstructionExpanded = !isMBankingInstructionExpanded
                if (isMBankingInstructionExpanded) {
                    cvMbankingInstruction.setCardBackgroundColor(resources.getColor(R.color.grey_light_2))
                    elMbankingInstruction.setExpanded(isMBankingInstructionExpanded)
                    ivExpandedMbankingInstruction.setImageResource(R.drawable.ic_lucide_chevron_up)
                } else {
                    cvMbankingInstruction.setCardBackgroundColor(resources.getColor(R.color.grey_light_1))
                    elMbankingInstruction.setExpanded(isMBankingInstructionExpanded)
                    ivExpandedMbankingInstruction.setImageResource(R.drawable.ic_lucide_chevron_down)
                }
            }
        }
    }

    /**
     * Inflates the layout with no parent and looks up each child in turn; the first lookup that
     * gives null makes it throw a NullPointerException naming that view's resource.
     */
    override fun createBinding(): OnlineFormPurchaseBinding {
        val view = layoutInflater.inflate(R.layout.activity_online_form_purchase, null, false)
        // Tracks the view currently looked up so a missing one can be reported by name
        var id = R.id.btn_copy_virtual_account_number
        // On success the run block returns from createBinding itself; return@run is reached only
        // when a lookup comes back null.
        run {
            val btnCopyVirtualAccountNumber =
                ViewFinder.findChildViewById(view, id) as MaterialButton? ?: return@run
            id = R.id.btn_payment_detail
            val btnPaymentDetail = ViewFinder.findChildViewById(view, id) as MaterialButton? ?: return@run
            id = R.id.cv_billing_payment_detail
            // Lookups whose results are not kept only check that the view exists; those views are
            // not passed to the binding.
            ViewFinder.findChildViewById(view, id) as MaterialCardView? ?: return@run
            id = R.id.cv_button_payment_detail
            ViewFinder.findChildViewById(view, id) as MaterialCardView? ?: return@run
            id = R.id.cv_mbanking_instruction
            val cvMbankingInstruction = ViewFinder.findChildViewById(view, id) as MaterialCardView? ?: return@run
            id = R.id.cv_time_to_pay
            ViewFinder.findChildViewById(view, id) as MaterialCardView? ?: return@run
            id = R.id.cv_time_to_pay_content
            ViewFinder.findChildViewById(view, id) as MaterialCardView? ?: return@run
            id = R.id.cv_virtual_account_number_payment_detail
            ViewFinder.findChildViewById(view, id) as MaterialCardView? ?: return@run
            id = R.id.dayLabelText
            ViewFinder.findChildViewById(view, id) as TextView? ?: return@run
            id = R.id.el_mbanking_instruction
            val elMbankingInstruction = ViewFinder.findChildViewById(view, id) as ExpandableLayout? ?: return@run
            id = R.id.hourLabelText
            ViewFinder.findChildViewById(view, id) as TextView? ?: return@run
            id = R.id.iv_expanded_mbanking_instruction
            val ivExpandedMbankingInstruction = ViewFinder.findChildViewById(view, id) as ImageView? ?: return@run
            id = R.id.ll_day_expired
            val llDayExpired = ViewFinder.findChildViewById(view, id) as LinearLayout? ?: return@run
            id = R.id.ll_mbanking_instruction_header
            val llMbankingInstructionHeader = ViewFinder.findChildViewById(view, id) as LinearLayout? ?: return@run
            id = R.id.ll_name_purchaser_header
            val llNamePurchaserHeader = ViewFinder.findChildViewById(view, id) as LinearLayout? ?: return@run
            id = R.id.minuteLabelText
            ViewFinder.findChildViewById(view, id) as TextView? ?: return@run
            id = R.id.overlay_form_payment_detail
            ViewFinder.findChildViewById(view, id) as MaterialCardView? ?: return@run
            id = R.id.secondLabelText
            ViewFinder.findChildViewById(view, id) as TextView? ?: return@run
            id = R.id.tv_colon_day
            val tvColonDay = ViewFinder.findChildViewById(view, id) as TextView? ?: return@run
            id = R.id.tv_day_expired
            val tvDayExpired = ViewFinder.findChildViewById(view, id) as TextView? ?: return@run
            id = R.id.tv_header_text
            val tvHeaderText = ViewFinder.findChildViewById(view, id) as TextView? ?: return@run
            id = R.id.tv_hour_expired
            val tvHourExpired = ViewFinder.findChildViewById(view, id) as TextView? ?: return@run
            id = R.id.tv_mbanking_instruction
            val tvMbankingInstruction = ViewFinder.findChildViewById(view, id) as TextView? ?: return@run
            id = R.id.tv_minute_expired
            val tvMinuteExpired = ViewFinder.findChildViewById(view, id) as TextView? ?: return@run
            id = R.id.tv_name_purchaser
            val tvNamePurchaser = ViewFinder.findChildViewById(view, id) as TextView? ?: return@run
            id = R.id.tv_online_form_registration_number
            val tvOnlineFormRegistrationNumber = ViewFinder.findChildViewById(view, id) as TextView? ?: return@run
            id = R.id.tv_payment_deadline
            val tvPaymentDeadline = ViewFinder.findChildViewById(view, id) as TextView? ?: return@run
            id = R.id.tv_second_expired
            val tvSecondExpired = ViewFinder.findChildViewById(view, id) as TextView? ?: return@run
            id = R.id.tv_student_name
            val tvStudentName = ViewFinder.findChildViewById(view, id) as TextView? ?: return@run
            id = R.id.tv_total_cost
            val tvTotalCost = ViewFinder.findChildViewById(view, id) as TextView? ?: return@run
            id = R.id.tv_virtual_account_number
            val tvVirtualAccountNumber = ViewFinder.findChildViewById(view, id) as TextView? ?: return@run
            // Arguments are positional, so their order must match the binding constructor's
            // parameters; the root view is cast to ConstraintLayout.
            return OnlineFormPurchaseBinding(
                view as ConstraintLayout,
                btnCopyVirtualAccountNumber,
                btnPaymentDetail,
                cvMbankingInstruction,
                elMbankingInstruction,
                ivExpandedMbankingInstruction,
                llDayExpired,
                llMbankingInstructionHeader,
                llNamePurchaserHeader,
                tvColonDay,
                tvDayExpired,
                tvHeaderText,
                tvHourExpired,
                tvMbankingInstruction,
                tvMinuteExpired,
                tvNamePurchaser,
                tvOnlineFormRegistrationNumber,
                tvPaymentDeadline,
                tvSecondExpired,
                tvStudentName,
                tvTotalCost,
                tvVirtualAccountNumber,
            )
        }
        // Reached only through return@run, when id still holds the resource of the view that was
        // missing.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException(ViewUtils.decryptString(6531437701463119714L) + resourceName)
    }

    /**
     * With none of isInvoiceSent, isExpired or isNewRegistration set, the screen finishes and the
     * base back handling runs; isPaymentVerified and isCancelled play no part in this choice.
     */
    override fun whenBackPressed() {
        println(ViewUtils.decryptString(6531677519552026466L))
        if (!viewModel.isInvoiceSent && !viewModel.isExpired && !viewModel.isNewRegistration) {
            finish()
            super.whenBackPressed()
            return
        }
        // Otherwise the registration payment list opens and finishAffinity closes this activity
        // along with those below it in the task, so back cannot return here.
        ListRegistrationPaymentActivity.start(this, true, true)
        finishAffinity()
    }

    /**
     * Parses expiredAt with a fixed pattern in the default locale and starts a timer for the time
     * left; a string that does not match makes parse throw ParseException.
     */
    private fun setupCountDownTimer() {
        binding.apply {
            val dateStr = viewModel.invoice.expiredAt.toString()

            val dateFormat = SimpleDateFormat(ViewUtils.decryptString(6531677605451372386L), Locale.getDefault())
            val date = dateFormat.parse(dateStr)

            if (date != null) {
                val currentTimeInMillis = System.currentTimeMillis()

                val dateTimeInMillis = date.time

                // Example: a deadline at 1,000,000 ms and a current time of 910,000 ms give 90,000
                // ms, a minute and a half. A deadline already past gives a negative value, which
                // is passed to the timer as it is.
                val millisRemains = dateTimeInMillis - currentTimeInMillis

                // The timer is given the binding and stored in countdownTimer before it starts, so
                // onDestroy can reach it.
                val mTimer = OnlineFormCountdownTimer(millisRemains, binding)
                countdownTimer = mTimer
                mTimer.start()
            }
        }
    }

    /**
     * Holds the click entry points, the intent extra keys and the launch helpers.
     */
    companion object {
        /* The screen's click outlines as OnlineFormPurchaseClickListener calls them: copy the account number, back. */
        @JvmStatic
        fun onCopyVirtualAccountClick(activity: OnlineFormPurchaseActivity, view: android.view.View?) =
            activity.binding.btnCopyVirtualAccountNumber.performClick()

        @JvmStatic
        fun onBackButtonClick(activity: OnlineFormPurchaseActivity, view: android.view.View?) = activity.whenBackPressed()

        /**
         * The key strings are computed once, when the companion object is first initialized.
         */
        @JvmField
        val INVOICE: String = ViewUtils.decryptString(6531677120120067938L)

        @JvmField
        val IS_FROM_STUDENT_REGISTRATION: String = ViewUtils.decryptString(6531677085760329570L)

        @JvmField
        val IS_FROM_REGISTRATION_PAYMENT: String = ViewUtils.decryptString(6531676961206277986L)

        @JvmField
        val IS_FROM_DETAIL_REGISTRATION_PAYMENT: String = ViewUtils.decryptString(6531676836652226402L)

        @JvmField
        val IS_REQUEST_FOR_RENEW_INVOICE: String = ViewUtils.decryptString(6531676682033403746L)

        @JvmField
        val IS_FROM_INVOICE_ACTIVITY: String = ViewUtils.decryptString(6531676557479352162L)

        @JvmField
        val IS_FROM_FULL_SSP_PAYMENT: String = ViewUtils.decryptString(6531676450105169762L)

        // Opens this screen for an invoice through OnlineFormPurchaseNavigator, the one writer of
        // its extras: an invoice opened to pay now is one already sent, whose button checks the
        // payment status.
        @JvmStatic
        fun start(context: Context, invoice: GenerateInvoiceEntity, fromDetail: Boolean = false, isPayNow: Boolean = false) =
            OnlineFormPurchaseNavigator.start(OnlineFormPurchaseNavigator(), context, invoice, fromDetail, isPayNow, false, false, 64)

        /**
         * Same behavior as start, but fromDetail and isPayNow are required here instead of
         * defaulting to false.
         */
        @JvmStatic
        fun startWithInvoice(context: Context, invoice: GenerateInvoiceEntity, fromDetail: Boolean, isPayNow: Boolean) =
            start(context, invoice, fromDetail, isPayNow)
    }

    /**
     * The order matters: setupIntent stores the invoice that setupView and setupCountDownTimer
     * then read.
     */
    override fun onSetup(savedInstanceState: Bundle?) {
        super.onSetup(savedInstanceState)
        setupIntent()
        setupView()
        setupCountDownTimer()
    }

    /**
     * Cancels the timer before the base teardown and drops the reference to it.
     */
    override fun onDestroy() {
        countdownTimer?.cancel()
        countdownTimer = null
        super.onDestroy()
    }
}
