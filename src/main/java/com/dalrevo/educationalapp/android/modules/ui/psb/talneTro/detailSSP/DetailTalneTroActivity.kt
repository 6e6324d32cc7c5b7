/*
 * Shows one SSP payment record held in sspData: it styles a status badge and bottom bar from
 * paymentStatus and sspStatus, fills the detail fields and wires the cancel and main action
 * buttons. onSetup drives the flow: setupView reads sspData and builds the screen, then
 * setupObserver collects viewModel events for the activity's lifecycle. The main action opens
 * either FenreVexActivity with the record or a web view on its redirectUrl.
 */
package com.dalrevo.educationalapp.android.modules.ui.psb.talneTro.detailSSP

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.databinding.ActivityDetailTalneTroBinding
import app.format.toCurrencyInDouble
import app.psb.paymenthistory.NoOpViewAction
import app.util.CommonUtils
import app.viewutil.hide
import app.viewutil.show
import com.dalrevo.educationalapp.android.R
import com.dalrevo.educationalapp.android.core.data.networking.responses.psb.ssp.SspResponse
import com.dalrevo.educationalapp.android.modules.ui.preview.webview.WebViewActivity
import com.dalrevo.educationalapp.android.modules.ui.psb.talneTro.fullPayment.FenreVexActivity
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import talnetro.TalneTroHandler
import talnetro.TalneTroHiltActivity
import talnetro.TalneTroLoadCoroutine
import talnetro.SspDataProvider
import app.viewutil.ViewUtils.decryptString
import app.viewutil.ViewUtils
class DetailTalneTroActivity : TalneTroHiltActivity<ActivityDetailTalneTroBinding>() {

    /**
     * Built once on first read, under a lock because of SYNCHRONIZED mode; every later read
     * returns the same instance, including null.
     */
    val sspData: SspResponse? by lazy(
        mode = LazyThreadSafetyMode.SYNCHRONIZED, SspDataProvider(this, 2)
    )

    /**
     * Obtained through viewModels(), so the same instance survives configuration changes of this
     * activity.
     */
    val viewModel: DetailTalneTroViewModel by viewModels()

    /* ---------- Code start here ---------- */

    private fun setupToolbar() {
        // Without setSupportActionBar the supportActionBar calls below would find no action bar
        // and do nothing.
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        // The toolbar's up arrow closes this screen.
        binding.toolbar.setNavigationOnClickListener { finish() }
    }

    private fun setupView() {
        setupToolbar()

        // The status checks below are separate ifs rather than else-if, so a later match
        // overwrites text set by an earlier one.
        binding.apply {
            // Any one of these four paymentStatus values gives the same waiting-for-payment
            // styling.
            if (
                sspData?.paymentStatus == decryptString(6531661563748521826L) ||
                sspData?.paymentStatus == decryptString(6531661512208914274L) ||
                sspData?.paymentStatus == decryptString(6531661464964274018L) ||
                sspData?.paymentStatus == decryptString(6531661409129699170L)
            ) {
                tvPaymentStatus.text = getString(R.string.waiting_payment)
                tvPaymentStatus.setTextColor(resources.getColor(R.color.secondary_yellow_dark, null))
                cvPaymentStatus.setCardBackgroundColor(resources.getColor(R.color.secondary_yellow_light_1, null))
                tvMainActionDetailForm.text = getString(R.string.choose_payment_method_1)
                tvMainActionDetailForm.textAlignment = View.TEXT_ALIGNMENT_CENTER
                // The total cost line is hidden in this state even though its text is still set
                // further down.
                tvTotalCost.hide()
            }

            if (sspData?.paymentStatus == decryptString(6531661306050484066L)) {
                tvPaymentStatus.text = getString(R.string.waiting_for_confirmation)
                tvPaymentStatus.setTextColor(resources.getColor(R.color.primary_base_blue, null))
                cvPaymentStatus.setCardBackgroundColor(resources.getColor(R.color.primary_blue_light_1, null))
                // The cancel button is shown only for this status and the pending status below.
                btnCancelTransaction.show()
            }

            // Both sspStatus and paymentStatus must match; this block sets no colours, so any
            // colour chosen by an earlier block stays.
            if (
                sspData?.sspStatus == decryptString(6531661125661857634L) &&
                sspData?.paymentStatus == decryptString(6531661087007151970L)
            ) {
                tvPaymentStatus.text = getString(R.string.expired)
                tvPaymentWarningMessage.text = getString(R.string.please_contact_administration_to_extend_the_active_period_of_payment)
                // Hiding the bottom bar removes the main payment action for this state.
                cvBottomBarDetailOnlineFormPurchase.hide()
            }

            if (sspData?.paymentStatus == decryptString(6531660880848721762L)) {
                tvPaymentStatus.text = getString(R.string.pending)
                tvPaymentStatus.setTextColor(resources.getColor(R.color.secondary_orange_dark, null))
                cvPaymentStatus.setCardBackgroundColor(resources.getColor(R.color.secondary_orange_light_1, null))
                tvMainActionDetailForm.text = getString(R.string.continue_payment)
                tvMainActionDetailForm.textAlignment = View.TEXT_ALIGNMENT_CENTER
                tvTotalCost.hide()
                // Pending gets both a continue-payment action and the cancel button.
                btnCancelTransaction.show()
            }

            if (sspData?.paymentStatus == decryptString(6531660687575193442L)) {
                tvPaymentStatus.text = getString(R.string.paid)
                tvPaymentStatus.setTextColor(resources.getColor(R.color.secondary_green, null))
                cvPaymentStatus.setCardBackgroundColor(resources.getColor(R.color.secondary_green_light_1, null))
                // A paid record shows no bottom action bar.
                cvBottomBarDetailOnlineFormPurchase.hide()
            }

            tvFormNumber.text = sspData?.formNumber
            tvCandidateStudentFullName.text = sspData?.studentName
            tvAcceptedSchool.text = sspData?.schoolApprovedName
            // A null amount at any step of the chain leaves the field as an empty string.
            tvTotalSsp.text = sspData?.totalAmount?.toDouble()?.toCurrencyInDouble() ?: ""
            tvPaymentTerms.text = if (sspData?.isInstallment == true) getString(R.string.installment_payment) else getString(
                R.string.full_payment
            )
            // Only one paymentFrom value maps to a string resource; every other value shows a
            // fixed decoded string rather than a localized one.
            tvPaymentMethod.text =
                if (sspData?.paymentFrom == decryptString(6531660494301665122L)) getString(R.string.credit_card) else decryptString(
                    6531660442762057570L
                )
            tvAcademicYear.text = sspData?.academicYear
            // The deadline is joined from the year-formatted date, a decoded separator, the
            // formatted date and a decoded suffix, each formatted with the activity's locale.
            tvPaymentDeadline.text = buildString {
                append(
                    CommonUtils.formatDateYear(sspData?.dueDate.toString(), locale)
                )
                append(decryptString(6531660434172122978L))
                append(
                    CommonUtils.formatDate(sspData?.dueDate.toString(), locale)
                )
                append(decryptString(6531660421287221090L))
            }
            tvTotalCost.text = sspData?.totalAmount?.toDouble()?.toCurrencyInDouble() ?: ""

            btnCancelTransaction.setOnClickListener {
                // The positive answer is handled by TalneTroHandler, and the negative answer does
                // nothing.
                CommonUtils.showCustomDialog(
                    context = this@DetailTalneTroActivity,
                    title = getString(R.string.confirm),
                    message = getString(R.string.are_you_sure_want_to_cancel_the_registration),
                    description = getString(R.string.ssp_cancel_confirmation_text),
                    isShowQuestion = true,
                    positiveLabel = getString(R.string.yes_sure),
                    negativeLabel = getString(R.string.no),
                    imageResId = R.drawable.ic_lucide_file_question,
                    onPositiveClick = TalneTroHandler(this@DetailTalneTroActivity, 3),
                    onNegativeClick = NoOpViewAction.NO_OP_2
                )
            }
            // The click handler reads sspData each time, but the lazy value never changes after
            // the first read.
            cvMainActionDetailForm.setOnClickListener {
                // Without a redirect URL (and not in the excluded status) the full payment screen opens instead of the web view
                if (sspData?.paymentStatus != decryptString(6531660275258333026L) &&
                    sspData?.redirectUrl == null
                ) {
                    // This branch is taken when the status differs from the excluded value and no
                    // redirect URL exists; otherwise the web view gets the URL as a string.
                    FenreVexActivity.start(this@DetailTalneTroActivity, sspData!!)
                } else {
                    WebViewActivity.openWebView(
                        this@DetailTalneTroActivity,
                        "${sspData?.redirectUrl}",
                        getString(R.string.payment)
                    )
                }
            }
        }
    }

    private fun setupObserver() {
        // launchIn(lifecycleScope) cancels the collection when the activity is destroyed.
        viewModel.eventFlow.onEach(TalneTroLoadCoroutine(this, null))
            .launchIn(lifecycleScope)
    }

    /* ---------- Util start here ---------- */

    override fun createBinding(): ActivityDetailTalneTroBinding {
        // Inflated with no parent and no attach.
        return ActivityDetailTalneTroBinding.inflate(layoutInflater, null, false)
    }

    override fun onSetup(savedInstanceState: Bundle?) {
        // super.onSetup runs first, then the view is built before events are observed.
        super.onSetup(savedInstanceState)
        setupView()
        setupObserver()
    }

    /**
     * finish() runs after the base handling, so back always closes this screen.
     */
    override fun whenBackPressed() {
        super.whenBackPressed()
        finish()
    }

    /* ---------- Static companion start here ---------- */

    companion object {
        @JvmField
        val SSP_DATA = decryptString(6531660129229444962L)
    }
}
