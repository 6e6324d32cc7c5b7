/*
 * Hosts a paged student registration form and sends its data through a shared
 * RegisterStudentViewModel. onSetup runs four steps in a fixed order. First the view model is
 * filled from the intent, either from a continued registration's payment detail or from a student
 * id with an optional year and level. Then the toolbar is set up, the view model's four response
 * flows are tied to their handlers, and the pager and its buttons are wired. The next and previous
 * buttons branch on the pager's current item. On the form page, the step-two fields are validated
 * and then a create or edit coroutine is launched, depending on formMode. formMode,
 * isContinueRegistration and currentPage live in the view model and are read by the buttons, the
 * back handling and the toolbar.
 */
package com.dalrevo.educationalapp.android.modules.ui.psb.registration.registerStudent

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.dalrevo.educationalapp.android.R
import com.dalrevo.educationalapp.android.core.data.networking.responses.psb.registrationPayment.DetailRegistrationPaymentResponse
import currency.CurrencyFormatter
import app.dashboard.TabPagerAdapter
import app.databinding.RegisterStudentBinding
import app.databinding.FragmentRegisterStudentStepTwoBinding as RegisterStudentStepTwoBinding
import dialog.DialogHelper
import extensions.hide
import extensions.invisible
import extensions.show
import form.FormMode
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import pager.PageChangeCallback
import profile.ui.PermitMapper
import app.registerstudent.CreateFormRegistrationCoroutine
import app.registerstudent.EditFormRegistrationCoroutine
import app.registerstudent.InjectableRegisterStudentActivity
import app.registerstudent.LoadDataCoroutine
import app.registerstudent.RegisterStudentFirstResponseHandler
import app.registerstudent.RegisterStudentFourthResponseHandler
import app.registerstudent.RegisterStudentSecondResponseHandler
import app.registerstudent.RegisterStudentThirdResponseHandler
import app.registration.confirm.RegisterStudentStepTwoFragment
import views.ViewFinder
/**
 * The view binding is not inflated by a generated call: createBinding builds it from the layout by
 * looking up each child view by id.
 */
class RegisterStudentActivity :
    InjectableRegisterStudentActivity<RegisterStudentBinding>() {

    /**
     * viewModels scopes the view model to this activity, so its fields and flows survive a
     * configuration change while the activity is recreated.
     */
    val viewModel by viewModels<RegisterStudentViewModel>()

    /**
     * A lateinit field set only inside createOrEditForm. Reading it before a step-two fragment has
     * been found there throws UninitializedPropertyAccessException.
     */
    private lateinit var fragmentStepTwoFragment: RegisterStudentStepTwoFragment

    private fun createOrEditForm() {
        // Walks every fragment attached to the activity's fragment manager and keeps the last
        // RegisterStudentStepTwoFragment it meets. If none is attached, the value from an earlier
        // call remains.
        supportFragmentManager.fragments.forEach { fragment ->
            when (fragment) {
                is RegisterStudentStepTwoFragment -> {
                    this.fragmentStepTwoFragment = fragment
                }
            }
        }

        // The fragment's binding must be non-null, meaning its view must exist; it is then cast to
        // the step-two binding type.
        val fragmentStepTwoBinding =
            fragmentStepTwoFragment.binding!! as RegisterStudentStepTwoBinding
        // The && chain stops at the first validate call that returns false, so later fields are
        // not checked in that pass. The order is year, level, the first choice's program,
        // destination and class, then the second choice's.
        fragmentStepTwoFragment.let { stepTwoFragment ->

            val isValid = fragmentStepTwoBinding.academicYear.validate(stepTwoFragment.getString(R.string.academic_year_cannot_be_empty)) &&
                    fragmentStepTwoBinding.academicLevel.validate(stepTwoFragment.getString(R.string.academic_level_cannot_be_empty)) &&
                    fragmentStepTwoBinding.program1.validate(stepTwoFragment.getString(R.string.school_program_cannot_be_empty)) &&
                    fragmentStepTwoBinding.destination1.validate(stepTwoFragment.getString(R.string.school_destination_cannot_be_empty)) &&
                    fragmentStepTwoBinding.classDestination1.validate(stepTwoFragment.getString(R.string.class_destination_cannot_be_empty)) &&
                    fragmentStepTwoBinding.program2.validate(stepTwoFragment.getString(R.string.school_program_cannot_be_empty)) &&
                    fragmentStepTwoBinding.destination2.validate(stepTwoFragment.getString(R.string.school_destination_cannot_be_empty)) &&
                    fragmentStepTwoBinding.classDestination2.validate(stepTwoFragment.getString(R.string.class_destination_cannot_be_empty))

            // When any field fails, nothing is launched and the pager stays on the form page.
            if (isValid) {
                // CREATE launches the create coroutine and every other mode launches the edit
                // coroutine. Both run in viewModelScope, so the save is not cancelled if the
                // activity is recreated.
                if (viewModel.formMode == FormMode.CREATE) {
                    viewModel.viewModelScope.launch(
                        block = CreateFormRegistrationCoroutine(
                            viewModel = viewModel
                        )
                    )
                } else {
                    viewModel.viewModelScope.launch(
                        block = EditFormRegistrationCoroutine(
                            viewModel = viewModel
                        )
                    )
                }

            }
        }
    }

    /**
     * Chooses between two entry paths by the continue-registration extra and copies what each path
     * needs into the view model. This must run before setupView, which reads
     * isContinueRegistration and paymentDetail.
     */
    private fun setupIntent() {
        val isContinueRegistration = getBooleanExtra(IS_CONTINUE_REGISTRATION)
        if (isContinueRegistration) {
            viewModel.isContinueRegistration = true
            // The payment detail arrives as a Parcelable extra under REGISTRATION_INFO, typed by
            // class.
            val paymentInfo = getParcelable(
                REGISTRATION_INFO,
                DetailRegistrationPaymentResponse::class.java
            )
            // With no payment detail, an error is shown, the view model fields stay as they were,
            // and the activity stays open.
            paymentInfo?.let { registrationInfo ->
                viewModel.loadPayment(registrationInfo.student?.id.toString())
                // Each id and label below is copied with toString, so a null field in the response
                // becomes the text "null" rather than a null value.
                viewModel.paymentDetail = registrationInfo
                viewModel.formId = viewModel.paymentDetail.formId.toString()
                viewModel.studentId = viewModel.paymentDetail.student?.id.toString()
                viewModel.parentStudentId =
                    viewModel.paymentDetail.parentStudent?.id.toString()
                // nextLevel is copied into a new ArrayList. The trailing !! requires nextLevel to
                // be non-null here; a null value throws NullPointerException.
                viewModel.nextLevelList =
                    viewModel.paymentDetail.nextLevel?.let { ArrayList(it) }!!
                viewModel.academicYearId =
                    viewModel.paymentDetail.academicYearId.toString()
                viewModel.levelId = viewModel.paymentDetail.levelId.toString()
                viewModel.program1Id = viewModel.paymentDetail.program1Id.toString()
                viewModel.program2Id = viewModel.paymentDetail.program2Id.toString()
                viewModel.schoolDestination1Id =
                    viewModel.paymentDetail.schoolDestination1Id.toString()
                viewModel.schoolDestination2Id =
                    viewModel.paymentDetail.schoolDestination2Id.toString()
                viewModel.classDestination1Id =
                    viewModel.paymentDetail.classDestination1Id.toString()
                viewModel.classDestination2Id =
                    viewModel.paymentDetail.classDestination2Id.toString()
                viewModel.academicYear =
                    viewModel.paymentDetail.academicYear.toString()
                viewModel.level = viewModel.paymentDetail.level.toString()
                viewModel.program1 = viewModel.paymentDetail.program1.toString()
                viewModel.program2 = viewModel.paymentDetail.program2.toString()
                viewModel.schoolDestination1 =
                    viewModel.paymentDetail.schoolDestination1.toString()
                viewModel.schoolDestination2 =
                    viewModel.paymentDetail.schoolDestination2.toString()
                viewModel.classDestination1 =
                    viewModel.paymentDetail.classDestination1.toString()
                viewModel.classDestination2 =
                    viewModel.paymentDetail.classDestination2.toString()
            } ?: showError(Exception(app.viewutil.ViewUtils.decryptString(6532081147693602658L)).message.toString())
        } else {
            // The fresh-registration path needs only a student id; the payment detail is left
            // untouched.
            viewModel.isContinueRegistration = false
            val studentId = getStringExtra(STUDENT_ID)
            // An empty or missing student id shows PermitMapper's missing-data message, and no
            // payment is loaded.
            if (!studentId.isNullOrEmpty()) {
                val selectedAcademicYear = getStringExtra(SELECTED_ACADEMIC_YEAR)
                val academicLevel = getStringExtra(SELECTED_LEVEL_ACADEMIC)
                // The academic year and level are applied only when both extras are present. The
                // payment is loaded either way.
                if (!selectedAcademicYear.isNullOrEmpty() && !academicLevel.isNullOrEmpty()) {
                    viewModel.setSelectedAcademicYear(selectedAcademicYear)
                    viewModel.level = academicLevel
                }

                viewModel.loadPayment(studentId)
            } else {
                showError(PermitMapper.missingDataException().message.toString())
            }
        }
    }

    /**
     * Starts the initial data load in viewModelScope, then collects each of the four response
     * flows with its own handler. launchIn(lifecycleScope) cancels these collectors when the
     * activity is destroyed, while the load itself keeps running in the view model.
     */
    private fun setupObserver() {
        viewModel.viewModelScope.launch(
            block = LoadDataCoroutine(
                viewModel = viewModel
            )
        )
        viewModel.firstResponse.onEach(
            RegisterStudentFirstResponseHandler(this)
        ).launchIn(lifecycleScope)
        viewModel.secondResponse.onEach(
            RegisterStudentSecondResponseHandler(this)
        ).launchIn(lifecycleScope)
        viewModel.thirdResponse.onEach(
            RegisterStudentThirdResponseHandler(this)
        ).launchIn(lifecycleScope)
        viewModel.fourthResponse.onEach(
            RegisterStudentFourthResponseHandler(this)
        ).launchIn(lifecycleScope)

    }

    /**
     * Installs the toolbar as the action bar and routes its up arrow to the same back logic as the
     * system back press.
     */
    private fun setupToolBar() = with(binding) {
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.show()
        toolbar.setNavigationOnClickListener {
            whenBackPressed()
        }

        // One drawable is kept and reused, so changing its alpha changes the toolbar's background
        // color.
        val whiteColorDrawable = ColorDrawable(
            ContextCompat.getColor(
                applicationContext,
                R.color.white
            )
        )

        toolbar.background = whiteColorDrawable

        // Each currentPage value becomes the drawable's alpha, in Drawable's 0–255 range. For
        // example, 0 leaves the toolbar transparent and 255 makes it opaque white; whenBackPressed
        // sets 0.
        viewModel.currentPage.observe(this@RegisterStudentActivity) {
            whiteColorDrawable.alpha = it
            toolbar.background = whiteColorDrawable
        }


    }

    /**
     * Wires the pager and its two buttons after setupIntent has decided the mode.
     */
    private fun setupView() = with(binding) {
        viewPagerRegisterBpk.apply {
            adapter = TabPagerAdapter(
                supportFragmentManager,
                lifecycle,
                2
            )

            // Disable sliding behavior
            isUserInputEnabled = false
        }

        // invisible keeps the button's space in the layout, unlike hide, which the continue path
        // uses below.
        binding.btnPreviousRegisterBpk.invisible()

        // A continued registration opens on the confirm step. The title and button texts change,
        // the form number and the formatted cost are shown, and the previous button and divider
        // are hidden.
        if (viewModel.isContinueRegistration) {
            toolbar.setTitle(getString(R.string.confirm))
            viewPagerRegisterBpk.setCurrentItem(2, true)
            btnPreviousRegisterBpk.text = getString(R.string.edit)
            btnNextRegisterBpk.text = getString(R.string.submit_form)
            binding.tvOnlineFormNumber.text = viewModel.paymentDetail.formNumber
            binding.tvCost.text =
                CurrencyFormatter.format(viewModel.paymentDetail.formAmount.toString().toDouble())
            binding.llFormInformationNCost.show()
            binding.btnPreviousRegisterBpk.hide()
            binding.viewDivider.hide()
        }

        btnNextRegisterBpk.setOnClickListener {
            // Page 0 advances to the form page. Page 1 validates and saves through
            // createOrEditForm. Page 2 asks for confirmation and submits only when the positive
            // button is pressed.
            when (viewPagerRegisterBpk.currentItem) {
                0 -> viewPagerRegisterBpk.setCurrentItem(1, true)
                1 -> createOrEditForm()
                2 -> DialogHelper.showConfirmationDialog(
                    this@RegisterStudentActivity,
                    getString(R.string.confirm),
                    getString(R.string.is_the_data_correct),
                    getString(R.string.registration_confirm_message_detail),
                    isCancelable = true,
                    positiveText = getString(R.string.yes_send),
                    negativeText = getString(R.string.not_yet),
                    icon = R.drawable.ic_lucide_file_question,
                    onPositiveClick = { viewModel.submitForm() },
                    onNegativeClick = {}
                )
            }
        }

        btnPreviousRegisterBpk.setOnClickListener {
            // Page 0 has no branch, so the button does nothing there. On page 1 a continued
            // registration leaves through whenBackPressed, which finishes the activity; otherwise
            // the pager returns to page 0.
            when (viewPagerRegisterBpk.currentItem) {
                1 -> if (viewModel.isContinueRegistration) {
                    whenBackPressed()
                } else {
                    viewPagerRegisterBpk.setCurrentItem(0, true)
                }

                // Going back from page 2 switches to EDIT, so the next save from page 1 launches
                // the edit coroutine instead of creating a second form.
                2 -> {
                    viewModel.formMode = FormMode.EDIT
                    viewPagerRegisterBpk.setCurrentItem(1, true)
                }
            }
        }

        // The callback is given this binding and the activity, so it can change their views as the
        // page changes.
        viewPagerRegisterBpk.registerOnPageChangeCallback(
            PageChangeCallback(
                binding = this,
                activity = this@RegisterStudentActivity
            )
        )
    }

    /**
     * Inflates the layout without a parent, then looks up each required view in a fixed order.
     * missingId is updated before each lookup, so when a lookup returns null, missingId names that
     * view. For example, a layout without a toolbar stops with missingId equal to R.id.toolbar.
     * The bottom bar card is checked for presence but is not passed into the binding.
     */
    override fun createBinding(): RegisterStudentBinding {
        val view = layoutInflater.inflate(R.layout.activity_register_bpk_student, null, false)
        var missingId = R.id.app_bar_layout
        val appBarLayout = ViewFinder.findChildViewById(view, R.id.app_bar_layout) as AppBarLayout?
        if (appBarLayout != null) {
            missingId = R.id.btn_next_register_bpk
            val btnNext = ViewFinder.findChildViewById(view, R.id.btn_next_register_bpk) as MaterialButton?
            if (btnNext != null) {
                missingId = R.id.btn_previous_register_bpk
                val btnPrevious = ViewFinder.findChildViewById(view, R.id.btn_previous_register_bpk) as MaterialButton?
                if (btnPrevious != null) {
                    missingId = R.id.cv_bottom_bar_register_bpk
                    if ((ViewFinder.findChildViewById(view, R.id.cv_bottom_bar_register_bpk) as MaterialCardView?) != null) {
                        missingId = R.id.ll_form_information_n_cost
                        val llFormInformation = ViewFinder.findChildViewById(view, R.id.ll_form_information_n_cost) as LinearLayout?
                        if (llFormInformation != null) {
                            missingId = R.id.toolbar
                            val toolbar = ViewFinder.findChildViewById(view, R.id.toolbar) as MaterialToolbar?
                            if (toolbar != null) {
                                missingId = R.id.tv_cost
                                val tvCost = ViewFinder.findChildViewById(view, R.id.tv_cost) as TextView?
                                if (tvCost != null) {
                                    missingId = R.id.tv_online_form_number
                                    val tvOnlineFormNumber = ViewFinder.findChildViewById(view, R.id.tv_online_form_number) as TextView?
                                    if (tvOnlineFormNumber != null) {
                                        missingId = R.id.view_divider
                                        val viewDivider = ViewFinder.findChildViewById<View>(view, R.id.view_divider)
                                        if (viewDivider != null) {
                                            missingId = R.id.view_pager_register_bpk
                                            val viewPager = ViewFinder.findChildViewById(view, R.id.view_pager_register_bpk) as ViewPager2?
                                            if (viewPager != null) {
                                                return RegisterStudentBinding(
                                                    view as ConstraintLayout,
                                                    appBarLayout,
                                                    btnNext,
                                                    btnPrevious,
                                                    llFormInformation,
                                                    toolbar,
                                                    tvCost,
                                                    tvOnlineFormNumber,
                                                    viewDivider,
                                                    viewPager
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The resource name of the first missing id is appended to the exception message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException(app.viewutil.ViewUtils.decryptString(6531436327073584994L) + resourceName)
    }

    /**
     * A continued registration always finishes, and so does page 0. From a later page, the step
     * goes back by one: formMode becomes EDIT if a formDetail already exists, and currentPage is
     * reset to 0, which clears the toolbar background through the observer in setupToolBar.
     */
    override fun whenBackPressed() {
        if (viewModel.isContinueRegistration) {
            finish()
            return
        }

        if (binding.viewPagerRegisterBpk.currentItem == 0) {
            finish()
        } else {
            if (viewModel.formDetail != null) {
                viewModel.formMode = FormMode.EDIT
            }
            viewModel.currentPage.value = 0
            binding.viewPagerRegisterBpk.setCurrentItem(
                binding.viewPagerRegisterBpk.currentItem - 1,
                true
            )
        }
    }

    /**
     * The order matters: setupIntent must fill the view model before setupView branches on
     * isContinueRegistration and reads paymentDetail.
     */
    override fun onSetup(bundle: Bundle?) {
        super.onSetup(bundle)
        setupIntent()
        setupToolBar()
        setupObserver()
        setupView()
    }

    companion object {
        /* The form's click outlines as RegisterStudentClickListener calls them: next and previous step. */
        @JvmStatic
        fun onNextButtonClick(binding: app.databinding.RegisterStudentBinding, activity: RegisterStudentActivity, view: android.view.View?) =
            binding.btnNextRegisterBpk.performClick()

        /**
         * performClick runs the listener set in setupView, so it follows the same page branches as
         * a tap on the button.
         */
        @JvmStatic
        fun onPreviousButtonClick(binding: app.databinding.RegisterStudentBinding, activity: RegisterStudentActivity, view: android.view.View?) =
            binding.btnPreviousRegisterBpk.performClick()



        @JvmField
        val FORM_ID = app.viewutil.ViewUtils.decryptString(6532140615810783074L)

        /**
         * Read by setupIntent on the fresh path; an empty value leads to the missing-data error.
         */
        @JvmField
        val STUDENT_ID = app.viewutil.ViewUtils.decryptString(6532140581451044706L)

        /**
         * Read as a DetailRegistrationPaymentResponse only when IS_CONTINUE_REGISTRATION is true.
         */
        @JvmField
        val REGISTRATION_INFO = app.viewutil.ViewUtils.decryptString(6532140534206404450L)

        /**
         * Boolean extra that selects which of setupIntent's two paths runs.
         */
        @JvmField
        val IS_CONTINUE_REGISTRATION = app.viewutil.ViewUtils.decryptString(6532140456896993122L)

        /**
         * The selected year and level are applied only when both extras are non-empty.
         */
        @JvmField
        val SELECTED_ACADEMIC_YEAR = app.viewutil.ViewUtils.decryptString(6532140349522810722L)

        @JvmField
        val SELECTED_LEVEL_ACADEMIC = app.viewutil.ViewUtils.decryptString(6532140250738562914L)

        /** Continues a registration in progress on its payment detail (RegistrationPaymentNavigator). */
        @JvmStatic
        fun startRegistrationPayment(activity: app.ui.BaseActivity<*>, data: DetailRegistrationPaymentResponse) =
            app.registerstudent.RegistrationPaymentNavigator.startRegistrationPayment(activity, data)
    }
}
