/*
 * Collects a card number, validity period, CVV and installment choice for a payment whose form
 * number and total amount come from a parcelable in the launching intent, then submits them
 * through the view model. Setup runs setupView and then setupObserver. Field watchers and the
 * installment dropdown call checkFormIsValid, which decides whether the pay button is enabled.
 * Each of three view-model flows is handed to its own handler class together with this activity.
 * Card type, the validity flag, the chosen month and year and the installment live in fields here,
 * and several are public so code holding the activity can reach them.
 */
package com.dalrevo.educationalapp.android.modules.ui.psb.talneTro.inputCardInfo

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import callbacks.NoSelectionActionModeCallback
import app.psb.payment.BaseInputCardInfoActivity
import app.psb.payment.CardChargeCoroutine
import app.psb.payment.CardCheckCoroutine
import app.psb.payment.CardInputCallback
import app.psb.payment.CardInstallmentCoroutine
import app.psb.payment.InputCardInfoCompanion
import app.psb.payment.InputCardTextWatcher
import app.remote.state.ApiResponse
import com.google.android.material.textfield.TextInputEditText
import com.dalrevo.educationalapp.android.R
import com.dalrevo.educationalapp.android.core.data.networking.responses.psb.ssp.SspResponse
import app.databinding.InputCardInfoBinding
import events.GlobalEvents
import currency.CurrencyFormatter
import java.util.Calendar
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.ui.adapters2.CardType
import app.util.CommonUtils
import app.viewutil.ViewUtils
/**
 * Activity for handling input of card information.
 *
 * This activity provides functionality for capturing card details
 * such as card number, expiry date, CVV, and installment choices.
 * It communicates with the InputCardInfoViewModel to manage data and validation.
 */
class InputCardInfoActivity : BaseInputCardInfoActivity<InputCardInfoBinding>() {
    /**
     * Resolved through viewModels(), so the instance is scoped to this activity and outlives
     * configuration changes; its three flows drive setupObserver.
     */
    val viewModel: InputCardInfoViewModel by viewModels()

    /**
     * Lazy, so the intent is read on first use rather than at construction; if the extra is absent
     * this is null and the form number and total fields are left empty.
     */
    private val sspData by lazy {
        intent.getParcelableExtra(SSP_RESPONSE, SspResponse::class.java)
    }

    /**
     * Only setActiveCard sets a concrete brand here; both setAll methods reset it to NONE, and
     * NONE keeps the pay button disabled.
     */
    private var m_CardType: CardType = CardType.NONE
    /**
     * This class only reads this flag; while it is false, checkFormIsValid disables pay and a pay
     * click shows an error instead of submitting.
     */
    var m_CardIsValid: Boolean = false
    /**
     * Both lists are refilled on every openExpiryPicker call and handed to the picker as its
     * choices.
     */
    private var m_Month: List<Int> = emptyList()
    private var m_Year: List<Int> = emptyList()
    /**
     * Starts from a fixed string and is replaced by the picker callback with month.toString(), so
     * March becomes "3" without a leading zero.
     */
    var m_SelectedExpMonth = ViewUtils.decryptString(6531656504277047138L)
    var m_SelectedExpYear = ViewUtils.decryptString(6531656499982079842L)
    private var m_CardNumber = ViewUtils.decryptString(6531656491392145250L)
    /**
     * Only read in this class, as the installment argument passed to submitCardDetails.
     */
    var m_Installment = ViewUtils.decryptString(6531656495687112546L)
    private var m_CvvNumber = ViewUtils.decryptString(6531656487097177954L)

    override fun createBinding(): InputCardInfoBinding {
        return InputCardInfoBinding.inflate(layoutInflater)
    }

    /**
     * The base setup runs first, then the widgets are wired before the flows are collected.
     */
    override fun onSetup(savedBundle: Bundle?) {
        super.onSetup(savedBundle)
        setupView()
        setupObserver()
    }

    /**
     * finish() runs after the base handling, so this path always closes the screen; the toolbar
     * and onNavigationClick both route through it.
     */
    override fun whenBackPressed() {
        super.whenBackPressed()
        finish()
    }

    /**
     * Only the matched icon is switched to active and the others are not touched, so showing a
     * single brand needs setAllCardInactive first. An input matching none of the four keys changes
     * nothing, including m_CardType.
     */
    fun setActiveCard(input: String) {
        with(binding) {
            when (input) {
                ViewUtils.decryptString(6531655469189928802L) -> {
                    ivMasterCard.setImageDrawable(
                        ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.ic_mastercard_active,
                            null,
                        ),
                    )
                    m_CardType = CardType.MASTERCARD
                }

                ViewUtils.decryptString(6531655486369797986L) -> {
                    ivJcb.setImageDrawable(
                        ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.ic_jcb_active,
                            null,
                        ),
                    )
                    m_CardType = CardType.JCB
                }

                ViewUtils.decryptString(6531655507844634466L) -> {
                    ivVisa.setImageDrawable(
                        ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.ic_visa_active,
                            null,
                        ),
                    )
                    m_CardType = CardType.VISA
                }

                ViewUtils.decryptString(6531655580859078498L) -> {
                    ivAmericanExpress.setImageDrawable(
                        ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.ic_american_express_active,
                            null,
                        ),
                    )
                    m_CardType = CardType.AMERICAN_EXPRESS
                }
            }
        }
    }

    /**
     * Shows every brand icon as active while the type is NONE, so no brand counts as chosen and
     * pay stays disabled.
     */
    fun setAllCardActive() {
        with(binding) {
            m_CardType = CardType.NONE
            ivMasterCard.setImageDrawable(
                ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.ic_mastercard_active,
                    null,
                ),
            )
            ivVisa.setImageDrawable(
                ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.ic_visa_active,
                    null,
                ),
            )
            ivJcb.setImageDrawable(
                ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.ic_jcb_active,
                    null,
                ),
            )
            ivAmericanExpress.setImageDrawable(
                ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.ic_american_express_active,
                    null,
                ),
            )
        }
    }

    /**
     * Same reset to NONE as setAllCardActive, but with the inactive drawables.
     */
    fun setAllCardInactive() {
        with(binding) {
            m_CardType = CardType.NONE
            ivMasterCard.setImageDrawable(
                ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.ic_mastercard_inactive,
                    null,
                ),
            )
            ivVisa.setImageDrawable(
                ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.ic_visa_inactive,
                    null,
                ),
            )
            ivJcb.setImageDrawable(
                ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.ic_jcb_inactive,
                    null,
                ),
            )
            ivAmericanExpress.setImageDrawable(
                ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.ic_american_express_inactive,
                    null,
                ),
            )
        }
    }

    /**
     * Sets up observers to listen for changes in the ViewModel.
     */
    private fun setupObserver() {
        // Observed with this activity as lifecycle owner, so events stop arriving once it is
        // destroyed; each event gets a fresh CardInputCallback built with 0 (the dropdown uses 9).
        GlobalEvents.event.observe(this) {
            CardInputCallback(this, 0).invoke(it)
        }

        // launchIn(lifecycleScope) collects until the activity is destroyed, including while it is
        // stopped. The cast throws ClassCastException for any item that is not an ApiResponse,
        // ending that collection.
        viewModel.cardNumberFlow
            .onEach {
                CardCheckCoroutine(this).invoke(it as ApiResponse)
            }
            .launchIn(lifecycleScope)

        // Expiry results go to the installment handler, and CVV results below go to the charge
        // handler.
        viewModel.expiryFlow
            .onEach {
                CardInstallmentCoroutine(this).invoke(it as ApiResponse)
            }
            .launchIn(lifecycleScope)

        viewModel.cvvFlow
            .onEach {
                CardChargeCoroutine(this).invoke(it as ApiResponse)
            }
            .launchIn(lifecycleScope)
    }

    /**
     * Initializes the view and configures the widgets.
     */
    private fun setupView() {
        setupToolBar()
        with(binding) {
            // Null-safe on both the data and the field, falling back to an empty string.
            tvFormRegistrationNumber.text = sspData?.formNumber?.toString() ?: ""
            // The amount is converted to Double before currency formatting.
            tvTotalCost.text = sspData?.totalAmount?.let { CurrencyFormatter.format(it.toDouble()) } ?: ""

            // The field shows one fixed string while the view model receives a different fixed
            // string for the card number.
            val placeHolderCard = ViewUtils.decryptString(6531656259463911266L)
            ctiCardNumber.setText(placeHolderCard)
            viewModel.sendCardNumber(ViewUtils.decryptString(6531656173564565346L))

            val placeHolderExp = ViewUtils.decryptString(6531656087665219426L)
            // The expiry value is sent to the view model only and is not shown in any field.
            viewModel.sendExpiry(placeHolderExp)

            val placeHolderCVV = ViewUtils.decryptString(6531656057600448354L)

            ctiCardNumber.attachValidationWatcher(ViewUtils.decryptString(6531655997470906210L))
            // Blocks copy/paste and text selection on the card number field
            with(ctiCardNumber.findViewById<TextInputEditText>(R.id.textInputEditText)) {
                customSelectionActionModeCallback = NoSelectionActionModeCallback()
                isLongClickable = false
                setTextIsSelectable(false)
            }
            // Every edit re-runs checkFormIsValid, so the pay button tracks the field contents.
            ctiCardNumber.addTextWatcher {
                checkFormIsValid()
            }
            // Typing the number checks the card brand and loads the installment terms.
            ctiCardNumber.findViewById<TextInputEditText>(R.id.textInputEditText)
                .addTextChangedListener(InputCardTextWatcher(this@InputCardInfoActivity, 0))

            ctiCvv.attachValidationWatcher(ViewUtils.decryptString(6531655881506789218L))
            ctiCvv.addTextWatcher {
                checkFormIsValid()
            }

            // The selected item goes to CardInputCallback before the form is rechecked, so the
            // recheck sees its result.
            dropdownListInstallment.setOnItemSelectedListener {
                CardInputCallback(this@InputCardInfoActivity, 9).invoke(it)
                checkFormIsValid()
            }

            // Not focusable, so the keyboard cannot edit the period; it is reached only through
            // the end icon and the picker.
            ctiValidityPeriod.findViewById<TextInputEditText>(R.id.textInputEditText).isFocusable = false
            ctiValidityPeriod.setEndIconClickListener {
                openExpiryPicker()
            }

            btnPay.setOnClickListener {
                // The && chain short-circuits, so only the first failing field shows its message.
                if (ctiCardNumber.validate(getString(R.string.card_number_cannot_be_empty)) && ctiValidityPeriod.validate(
                        getString(R.string.card_validity_period_cannot_be_empty),
                    ) && ctiCvv.validate(getString(R.string.cvv_cannot_be_empty)) &&
                    dropdownListInstallment.validateInput(
                        getString(R.string.choose_installment),
                    )
                ) {
                    // One fixed substring is stripped from the displayed number before it is
                    // stored and submitted.
                    m_CardNumber = ctiCardNumber.text.replace(ViewUtils.decryptString(6531655018218362722L), ViewUtils.decryptString(6531655009628428130L))
                    m_CvvNumber = ctiCvv.text
                    // Runs only after all fields pass, and it reuses the empty-number message as
                    // the error text.
                    if (!m_CardIsValid) {
                        ctiCardNumber.setErrorMessage(
                            getString(
                                R.string.card_number_cannot_be_empty,
                            ),
                        )
                        return@setOnClickListener
                    }

                    // formId and totalAmount are turned into strings here; the remaining values go
                    // through as held in the fields.
                    viewModel.submitCardDetails(
                        sspData?.formId.toString(),
                        m_Installment,
                        sspData?.totalAmount.toString(),
                        m_CardNumber,
                        m_CvvNumber,
                        m_SelectedExpMonth,
                        m_SelectedExpYear,
                    )
                }
            }
        }
    }

    /**
     * Registered while the activity is being constructed, because the Activity Result API only
     * accepts registration before the activity reaches STARTED.
     */
    var m_WebViewPayment: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            when (result.resultCode) {}
        }

    /**
     * Enables the pay button only when every field is filled and the card is valid.
     */
    fun checkFormIsValid() {
        // Every condition must hold. For example, a 15-digit number or a 4-digit CVV, measured
        // after the fixed substring is stripped, keeps pay disabled even when the card is valid
        // and its brand is known.
        binding.btnPay.isEnabled = binding.ctiCardNumber.validateInput() &&
            binding.ctiValidityPeriod.validateInput() &&
            binding.ctiCvv.validateInput() &&
            binding.dropdownListInstallment.validateInput() &&
            m_CardIsValid &&
            m_CardType != CardType.NONE &&
            binding.ctiCardNumber.text.replace(ViewUtils.decryptString(6531655593743980386L), ViewUtils.decryptString(6531655585154045794L)).length == 16 &&
            binding.ctiCvv.text.length == 3
    }

    private fun setupToolBar() {
        with(binding) {
            // Must come before the supportActionBar calls, which would otherwise find null and be
            // skipped by the safe calls.
            setSupportActionBar(toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setDisplayShowHomeEnabled(true)

            // Navigation goes through whenBackPressed, so it uses the same closing path as the
            // back button.
            binding.toolbar.setNavigationOnClickListener {
                whenBackPressed()
            }
        }
    }

    /** The validity period picker (month and year), opened by the field's end icon. */
    private fun openExpiryPicker() {
        // Rechecks before the picker opens, then again in the save callback once the month and
        // year are stored.
        checkFormIsValid()
        m_Month = (1..12).toList()
        // Runs from the current year Y through Y+5 inclusive, so six years are offered.
        m_Year =
            (Calendar.getInstance().get(Calendar.YEAR)..Calendar.getInstance()
                .get(Calendar.YEAR) + 5).toList()

        CommonUtils.showMonthYearPicker(
            this@InputCardInfoActivity,
            ViewUtils.decryptString(6531655391880517474L),
            m_Month,
            m_Year,
            getString(R.string.save),
            { month, year ->
                m_SelectedExpMonth = month.toString()
                // Stored as the plain Int string from the picker.
                m_SelectedExpYear = year.toString()
                checkFormIsValid()
            },
            ViewUtils.decryptString(6531655310276138850L),
        )
    }

    /**
     * The companion extends InputCardInfoCompanion and also supplies the static click entry points
     * and the intent key.
     */
    companion object : InputCardInfoCompanion() {

        /* The screen's click outlines as InputCardClickListener calls them: expiry picker, pay, back. */
        @JvmStatic
        fun onExpiryClick(activity: InputCardInfoActivity, view: android.view.View?) = activity.openExpiryPicker()

        /**
         * performClick runs the same listener as a tap, so validation and submission are not
         * bypassed.
         */
        @JvmStatic
        fun onPayClick(activity: InputCardInfoActivity, view: android.view.View?) = activity.binding.btnPay.performClick()

        /**
         * Uses the same closing path as the toolbar navigation.
         */
        @JvmStatic
        fun onNavigationClick(activity: InputCardInfoActivity, view: android.view.View?) = activity.whenBackPressed()

        const val SSP_TRANSACTION_REQUEST_ID = 302

        /** Indicates the SSP response key tag. */
        @JvmField
        val SSP_RESPONSE: String = ViewUtils.decryptString(6531658239443834722L)
    }
}
