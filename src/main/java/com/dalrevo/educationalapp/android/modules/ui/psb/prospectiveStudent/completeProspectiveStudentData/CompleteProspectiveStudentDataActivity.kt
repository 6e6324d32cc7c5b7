/*
 * Hosts a two-page form for completing a prospective student's data, where swiping is turned off.
 * Page 0 takes payment inputs from ProspectStepOneFragment and page 1 holds statement letters
 * shown by ProspectStudentStepTwoFragment. onSetup fills the view model from the intent before
 * building views and observers. After that, only the bottom buttons and the view model's flows
 * move the pager or close the screen. The view model carries all shared state: the editing flags,
 * formState, prospectiveStudent and documentList.
 */
package com.dalrevo.educationalapp.android.modules.ui.psb.prospectiveStudent.completeProspectiveStudentData

import app.dashboard.TabPagerAdapter
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.base.BaseInjectActivity
import app.base.CompleteDataNavigator
import callback.PageChangeCallback
import com.dalrevo.educationalapp.android.R
import com.dalrevo.educationalapp.android.core.data.model.entities.prospectiveStudent.ProspectiveStudentEntity
import com.dalrevo.educationalapp.android.core.data.model.entities.prospectiveStudent.RalroMexEntity
import dagger.hilt.android.AndroidEntryPoint
import databinding.ActivityCompleteProspectiveStudentDataBinding
import dialog.ConfirmationDialog
import extensions.hide
import extensions.show
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import state.ProfileSource as FormState
import app.prospect.statement.ProspectStepOneFragment
import app.prospect.statement.ProspectStudentStepTwoFragment
import app.viewutil.ViewUtils
/**
 * Hilt injects this activity, and viewModels creates the view model lazily on first access.
 */
@AndroidEntryPoint
class CompleteProspectiveStudentDataActivity :
    BaseInjectActivity<ActivityCompleteProspectiveStudentDataBinding>() {
    val viewModel by viewModels<CompleteProspectiveStudentDataViewModel>()
    /**
     * Assigned only inside the next-button listener, by scanning the fragment manager; it is read
     * afterwards in the same click, on page 0 only.
     */
    private lateinit var fragmentStepOne: ProspectStepOneFragment
    /**
     * Stays null until a next click finds the step-two fragment, so documentList updates before
     * then reach no fragment through the safe call.
     */
    private var fragmentStepTwo: ProspectStudentStepTwoFragment? = null

    companion object {
        /* The form's click outlines as ProspectiveStudentClickHandler calls them: previous and next step. */
        @JvmStatic
        fun onSecondaryActionClick(activity: CompleteProspectiveStudentDataActivity, binding: Any?, view: android.view.View?) =
            activity.binding.btnPreviousProspectiveStudentData.performClick()

        /**
         * performClick runs the listener set in setupBottomButtonBar, so validation and saving
         * behave exactly as for a real tap.
         */
        @JvmStatic
        fun onPrimaryActionClick(activity: CompleteProspectiveStudentDataActivity, binding: Any?, view: android.view.View?) =
            activity.binding.btnNextProspectiveStudentData.performClick()

        /**
         * Extra keys are decoded by ViewUtils when the companion object is initialised.
         */
        @JvmField
        val PROSPECTIVE_STUDENT_DATA: String = ViewUtils.decryptString(6531638959335642978L)

        @JvmField
        val IS_REQUEST_FOR_EDIT_PAYMENT: String = ViewUtils.decryptString(6531638851961460578L)

        @JvmField
        val IS_REQUEST_FOR_EDIT_STATEMENT_LETTER: String = ViewUtils.decryptString(6531638731702376290L)

        // Opens the completion form through CompleteDataNavigator, the writer of its extras: to
        // change the school payment (isEditPayment) or the statement letters.
        @JvmStatic
        fun start(context: android.content.Context, data: ProspectiveStudentEntity, isEditPayment: Boolean, isEditStatementLetter: Boolean) =
            CompleteDataNavigator.open(context, data, isEditPayment, isEditStatementLetter)

        /**
         * isEdit goes to the payment-edit slot and isFormStatus to the statement-letter slot of
         * CompleteDataNavigator.open.
         */
        @JvmStatic
        fun open(context: android.content.Context, data: ProspectiveStudentEntity, isFormStatus: Boolean, isEdit: Boolean) =
            CompleteDataNavigator.open(context, data, isEdit, isFormStatus)
    }

    override fun createBinding(): ActivityCompleteProspectiveStudentDataBinding =
        ActivityCompleteProspectiveStudentDataBinding.inflate(layoutInflater)

    /**
     * Reads the student parcel and two boolean flags, each under a key decoded by ViewUtils.
     */
    private fun setupIntent() {
        val data: ProspectiveStudentEntity? =
            getParcelable(ViewUtils.decryptString(6531642408194381666L), ProspectiveStudentEntity::class.java)
        val isRequestEditData: Boolean = getBooleanExtra(ViewUtils.decryptString(6531642300820199266L))
        val isRequestFormStatement: Boolean = getBooleanExtra(ViewUtils.decryptString(6531642180561114978L))
        if (isRequestEditData) {
            viewModel.isEditing = true
        }

        if (isRequestFormStatement) {
            viewModel.isSubmitted = true
        }

        if (data != null) {
            viewModel.prospectiveStudent = data
            if (isRequestEditData) {
                // In payment-edit mode the saved ids are turned into text for the inputs; a bankId
                // of 3 becomes "3".
                viewModel.phoneValue = data.bankId.toString()
                viewModel.addressValue = data.paymentFrequency1.toString()
                viewModel.birthPlaceValue = data.paymentFrequency2.toString()
            } else {
                // Outside payment edit, the saved letters seed documentList; a null list becomes
                // empty, so observers never receive null from here.
                viewModel.documentList.value = data.statementLetters ?: listOf()
            }
        } else {
            // Setup continues after the error, and later steps still read
            // viewModel.prospectiveStudent.
            showError(ViewUtils.decryptString(6531640076027139938L))
        }
    }

    /**
     * Runs on every resume and reloads both chosen programs for the student's level, passing ids
     * as strings.
     */
    override fun onResume() {
        super.onResume()
        with(viewModel) {
            val levelId: String = prospectiveStudent.levelId.toString()
            val program1Id: String = prospectiveStudent.program1.toString()

            fetchFirstProgramData(levelId, program1Id)

            fetchSecondProgramData(levelId, prospectiveStudent.program2.toString())
        }
    }

    /**
     * Order matters: setupView and setupObserver read the flags and student that setupIntent
     * stores.
     */
    override fun onSetup(savedInstanceState: Bundle?) {
        super.onSetup(savedInstanceState)
        setupIntent()
        setupView()
        setupObserver()
    }

    private fun setupObserver() {
        with(viewModel) {
            // Shows or hides the loading indicator as the view model's loading state changes.
            isLoading.observe(this@CompleteProspectiveStudentDataActivity) { isLoading: Boolean ->
                if (isLoading) showLoading() else hideLoading()
            }

            documentList.observe(this@CompleteProspectiveStudentDataActivity) { values: List<RalroMexEntity> ->
                if (values.isNotEmpty()) {
                    fragmentStepTwo?.setupDocument(values)
                }
            }

            // Each dateFlow emission moves to the statement page with animation; launchIn ties
            // collection to the activity's lifecycleScope.
            dateFlow.onEach { binding.viewPagerProspectiveStudentData.setCurrentItem(1, true) }
                .launchIn(lifecycleScope)

            // Completion of any of these three flows closes the screen.
            countFlow.onEach { finish() }
                .launchIn(lifecycleScope)

            amountFlow.onEach { finish() }
                .launchIn(lifecycleScope)

            saveFlow.onEach { finish() }
                .launchIn(lifecycleScope)
        }
    }

    /**
     * Starts with opaque white, then reuses one ColorDrawable whose alpha (0 to 255) follows
     * toolbarAlpha, so 128 gives half-transparent white.
     */
    private fun setupToolBar() {
        binding.apply {
            toolbar.setNavigationOnClickListener { finish() }
            val drawable = ColorDrawable(ContextCompat.getColor(applicationContext, R.color.white))
            toolbar.background = drawable
            viewModel.toolbarAlpha.observe(this@CompleteProspectiveStudentDataActivity) { alpha: Int ->
                drawable.alpha = alpha
                toolbar.background = drawable
            }
        }
    }

    private fun setupView() = with(binding) {
        // Any formStatus other than the decoded value relabels next as finish; the editing block
        // below may relabel it again as save.
        if (viewModel.prospectiveStudent.formStatus != ViewUtils.decryptString(6531639904228448098L)) {
            btnNextProspectiveStudentData.text = getString(R.string.finish)
        }

        // Either flag switches formState to EDITING, so a valid page-0 click calls
        // updatePaymentData rather than savePaymentData.
        if (viewModel.isEditing || viewModel.isSubmitted) {
            toolbar.title = getString(R.string.change_data)
            viewModel.formState = FormState.EDITING
            btnPreviousProspectiveStudentData.text = getString(R.string.canceled)
            btnNextProspectiveStudentData.text = getString(R.string.save)
        }

        setupToolBar()
        setupViewPager()
        setupBottomButtonBar()
    }

    private fun setupViewPager() {
        binding.viewPagerProspectiveStudentData.adapter =
            TabPagerAdapter(supportFragmentManager, lifecycle, 1)
        binding.viewPagerProspectiveStudentData.apply {
            // Swiping is disabled, so pages change only through setCurrentItem calls in this
            // class.
            isUserInputEnabled = false

            // A matching formStatus or a submitted form opens straight on the statement page.
            if (viewModel.prospectiveStudent.formStatus == ViewUtils.decryptString(6531639474731718498L)) {
                setCurrentItem(1, true)
            }

            if (viewModel.isSubmitted) {
                setCurrentItem(1, true)
            }
            registerOnPageChangeCallback(PageChangeCallback(this@CompleteProspectiveStudentDataActivity, 2))
        }
    }

    private fun setupBottomButtonBar() {
        binding.apply {
            btnNextProspectiveStudentData.setOnClickListener {
                // Fragments are looked up at click time, because the pager adds them to
                // supportFragmentManager only when their pages are created.
                supportFragmentManager.fragments.forEach { fragment ->
                    if (fragment is ProspectStepOneFragment) {
                        fragmentStepOne = fragment
                    }
                    if (fragment is ProspectStudentStepTwoFragment) {
                        fragmentStepTwo = fragment
                    }
                }
                val viewPager = viewPagerProspectiveStudentData
                if (viewPager.currentItem == 0) {
                    // Validate the payment inputs of step one; later inputs are checked only when earlier ones pass
                    val stepOne = fragmentStepOne
                    val isValid =
                        stepOne.binding.inputBankType.validate(stepOne.getString(R.string.type_bank_cannot_be_empy)) &&
                            stepOne.binding.inputPaymentFrequency1.validate(
                                stepOne.getString(R.string.payment_type_cannot_be_empty)
                            ) &&
                            stepOne.binding.inputPaymentFrequency2.validate(
                                stepOne.getString(R.string.payment_type_cannot_be_empty)
                            )
                    // Invalid input stops here and nothing is saved; validate is assumed to show
                    // its own message.
                    if (isValid) {
                        if (viewModel.formState == FormState.EDITING) {
                            viewModel.updatePaymentData()
                        } else {
                            viewModel.savePaymentData()
                        }
                    }
                } else if (viewPager.currentItem == 1) {
                    // A chain of early exits closes the screen without saving when there is
                    // nothing new. An empty letter list exits first.
                    val letters = viewModel.documentList.value
                    if (letters != null && letters.isEmpty()) {
                        finish()
                        return@setOnClickListener
                    }
                    val savedLetters = viewModel.prospectiveStudent.statementLetters
                    // Exits when every current letter is already among the saved ones by equals.
                    // With saved [A, B] and current [A] it finishes. A null current list counts as
                    // empty and also finishes when saved letters exist.
                    if (savedLetters != null && savedLetters.containsAll(viewModel.documentList.value ?: listOf())) {
                        finish()
                        return@setOnClickListener
                    }
                    val currentLetters = viewModel.documentList.value
                    // Exits too when every attachment starts with the decoded prefix.
                    if (currentLetters != null &&
                        currentLetters.all {
                            it.fileAttachment.toString().startsWith(ViewUtils.decryptString(6531639174084007778L))
                        }
                    ) {
                        finish()
                        return@setOnClickListener
                    }
                    // Only letters that pass none of the exits reach this dialog. Yes calls
                    // saveStatementLetters, and closing then waits for saveFlow; cancel leaves the
                    // form open.
                    ConfirmationDialog.show(
                        this@CompleteProspectiveStudentDataActivity,
                        getString(R.string.confirm),
                        getString(R.string.are_you_sure_want_to_change_this_data),
                        getString(R.string.make_sure_that_the_changed_data_is_appropriate),
                        isCancelable = true,
                        positiveText = getString(R.string.yes_sure),
                        negativeText = getString(R.string.canceled),
                        icon = R.drawable.ic_lucide_file_question,
                        onPositive = { viewModel.saveStatementLetters() },
                        onNegative = {}
                    )
                }
            }
            // Previous closes the screen at once for the decoded formStatus and on page 0.
            btnPreviousProspectiveStudentData.setOnClickListener {
                if (viewModel.prospectiveStudent.formStatus == ViewUtils.decryptString(6531639006580283234L)) {
                    finish()
                    return@setOnClickListener
                }
                val viewPager = viewPagerProspectiveStudentData
                if (viewPager.currentItem == 0) {
                    finish()
                    return@setOnClickListener
                }
                // In a fresh flow, stepping back from page 1 marks the form EDITING, so the next
                // payment save on page 0 becomes an update. In edit or submitted mode, previous
                // closes the screen.
                if (!viewModel.isEditing && !viewModel.isSubmitted) {
                    viewModel.formState = FormState.EDITING
                    viewPager.setCurrentItem(viewPager.currentItem - 1, true)
                    return@setOnClickListener
                }
                finish()
            }
        }
    }

    /**
     * Toggles the bottom navigation card; with no argument it shows the card.
     */
    fun showBottomBar(value: Boolean = true) {
        binding.apply {
            if (value) cvBottomNextPrevious.show() else cvBottomNextPrevious.hide()
        }
    }

    /**
     * Runs the base back handling first, then always closes the activity.
     */
    override fun whenBackPressed() {
        super.whenBackPressed()
        finish()
    }
}
