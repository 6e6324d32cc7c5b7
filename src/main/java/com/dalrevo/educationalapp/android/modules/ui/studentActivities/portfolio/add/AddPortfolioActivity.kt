/*
 * Runs the form a student uses to add a new portfolio entry or edit an existing one, with the
 * student, the form state and, for edits, the portfolio taken from intent extras. On setup it
 * fills the form in the edit state and wires the dropdowns, the period picker and the apply
 * button. It loads categories again on every resume. Category, sub-category and period choices are
 * stored in the view model by the listeners and the picker and read back on submit. Each result
 * from the view model's three flows goes to a new continuation object built around this activity.
 */
package com.dalrevo.educationalapp.android.modules.ui.studentActivities.portfolio.add

import android.os.Bundle
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import app.databinding.AddPortfolioBinding
import app.util.CommonUtils
import app.viewutil.ViewUtils
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.datepicker.MaterialDatePicker
import com.dalrevo.educationalapp.android.R
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student.ProfileStudentResponse
import com.dalrevo.educationalapp.android.core.data.networking.responses.studentActivities.portfolio.DetailPortfolioResponse
import com.dalrevo.educationalapp.android.modules.widgets.fields.CustomDropdown
import com.dalrevo.educationalapp.android.modules.widgets.fields.CustomTextInput
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import portfolio.add.BaseAddPortfolioActivity
import portfolio.add.LoadFormContinuation
import portfolio.add.PortfolioNavigator
import portfolio.add.SavePortfolioContinuation
import portfolio.add.UpdatePortfolioContinuation
import app.remote.state.ApiResponse
import android.content.Context
import android.view.View

/**
 * The generic argument ties the base class to AddPortfolioBinding, which this class builds itself
 * in createBinding instead of through a generated inflate call.
 */
class AddPortfolioActivity : BaseAddPortfolioActivity<AddPortfolioBinding>() {
    /**
     * The three key constants below name the intent extras that the lazy properties of the
     * activity read back. They are computed once, when the companion is first used.
     */
    companion object{
        @JvmField
        val STUDENT_DATA: String = ViewUtils.decryptString(6532119514636457826L)
        @JvmField
        val FORM_STATE: String = ViewUtils.decryptString(6532119458801882978L)
        @JvmField
        val PORTFOLIO_DATA: String = ViewUtils.decryptString(6532119411557242722L)

        /**
         * Opens the form for a student: state is the add state (the portfolio list) or the edit
         * state (the portfolio detail, with the portfolio to change).
         */
        @JvmStatic
        fun openAddPortfolio(context: Context, student: ProfileStudentResponse?, state: String, portfolio: DetailPortfolioResponse?) =
            PortfolioNavigator.start(context, student, state, portfolio)

        /** The toolbar's back button (app.splash.inject.ClickDispatcher kind 2). */
        @JvmStatic
        fun onBackClick(activity: AddPortfolioActivity, view: View?) = activity.whenBackPressed()

        // The form's buttons as statics (portfolio.add.PortfolioClickListener): apply and period.
        @JvmStatic
        fun onPrimaryActionClick(binding: AddPortfolioBinding, activity: AddPortfolioActivity, view: View?) = activity.onApplyClick(binding)

        /**
         * These static handlers act on the binding they are given, which is the same binding the
         * setupView listeners pass in.
         */
        @JvmStatic
        fun onSecondaryActionClick(binding: AddPortfolioBinding, activity: AddPortfolioActivity, view: View?) = activity.onDatePickerClick(binding)
    }

    /**
     * Scoped to this activity, so the ids, names and period kept here persist across configuration
     * changes. Prefill, the dropdown listeners and the date picker write them, and submitPortfolio
     * reads them.
     */
    val viewModel: AddPortfolioViewModel by viewModels()
    /**
     * Lazy, so the extra is read on first use and the result is then reused. It is null when the
     * extra is absent.
     */
    val g_StudentData by lazy {
        intent.getParcelableExtra<ProfileStudentResponse>(STUDENT_DATA)
    }
    /**
     * Compared with fixed strings in setupView, onApplyClick, setupToolBar and submitPortfolio to
     * choose between add and edit. If it is null, prefill is skipped and every add-state check
     * fails, so the edit title, dialog and update call are used.
     */
    val g_FormState by lazy {
        intent.getStringExtra(FORM_STATE)
    }
    val g_PortfolioData by lazy {
        intent.getParcelableExtra<DetailPortfolioResponse>(PORTFOLIO_DATA)
    }

    /**
     * Each collection runs in lifecycleScope, so it stops when the activity is destroyed. Every
     * emission is cast to ApiResponse and passed to a newly constructed continuation that holds
     * this activity.
     */
    private fun setupObserver() {
        viewModel.categoryFlow.onEach { LoadFormContinuation(this@AddPortfolioActivity)(it as ApiResponse)
        }.launchIn(
            lifecycleScope
        )

        viewModel.saveFlow.onEach { SavePortfolioContinuation(this@AddPortfolioActivity)(it as ApiResponse)
        }.launchIn(
            lifecycleScope
        )

        viewModel.subCategoryFlow.onEach { UpdatePortfolioContinuation(this@AddPortfolioActivity)(it as ApiResponse)
        }.launchIn(
            lifecycleScope
        )
    }

    /**
     * The toolbar is set up first so the binding's toolbar serves as the action bar before any
     * fields are filled.
     */
    private fun setupView() {
        setupToolBar()

        binding.apply {

            // Prefill the form with the existing portfolio when editing
            if (g_FormState == ViewUtils.decryptString(6532115060755371874L)) {
                // Calling toString() on a null value gives the text "null", so a missing portfolio
                // extra fills these fields and the view model's category id and name with "null"
                // rather than leaving them empty.
                etEventName.setText(g_PortfolioData?.eventName.toString())
                etEventRole.setText(g_PortfolioData?.occupation.toString())
                dropdownPortfolioLevel.setText(g_PortfolioData?.standard.toString())
                dropdownPortfolioCategory.setText(g_PortfolioData?.eventCategoryName.toString())
                dropdownPortfolioSubCategory.setText(g_PortfolioData?.eventSubCategoryName.toString())
                etPeriodTime.setText(
                    buildString {
                        append(g_PortfolioData?.startTimePeriod)
                        append(ViewUtils.decryptString(6532120858961221474L))
                        append(g_PortfolioData?.endTimePeriod)
                    }
                )
                etPortfolioDescription.setText(g_PortfolioData?.description.toString())
                viewModel.categoryId = g_PortfolioData?.eventCategoryId.toString()
                viewModel.categoryName = g_PortfolioData?.eventCategoryName.toString()
                // These four use a safe-call toString, so they stay null when the value is absent.
                // A null period lets onDatePickerClick skip preselection, which is not true of the
                // category fields above.
                viewModel.subCategoryId = g_PortfolioData?.eventSubCategoryId?.toString()
                viewModel.subCategoryName = g_PortfolioData?.eventSubCategoryName?.toString()
                viewModel.startTime = g_PortfolioData?.startTimePeriod?.toString()
                viewModel.endTime = g_PortfolioData?.endTimePeriod?.toString()
            }

            // Six fixed level choices replace the level dropdown's items. In the edit state the
            // stored level text was set just before this.
            val level = mutableListOf(
                ViewUtils.decryptString(6532120841781352290L),
                ViewUtils.decryptString(6532120807421613922L),
                ViewUtils.decryptString(6532120717227300706L),
                ViewUtils.decryptString(6532120678572595042L),
                ViewUtils.decryptString(6532120639917889378L),
                ViewUtils.decryptString(6532120618443052898L)
            )
            dropdownPortfolioLevel.setItems(level)

            // Both listeners read the dropdown's current text rather than the selected position,
            // and the handlers then look the item up by name.
            dropdownPortfolioCategory.setOnItemSelectedListener { onCategorySelected(dropdownPortfolioCategory.getText()) }
            dropdownPortfolioSubCategory.setOnItemSelectedListener { onSubCategorySelected(dropdownPortfolioSubCategory.getText()) }

            // The button and the period field call the same methods as the companion's static
            // handlers, passing this binding.
            btnApplyAddPortfolio.setOnClickListener {
                onApplyClick(this)
            }

            etPeriodTime.setOnFieldClickListener {
                onDatePickerClick(this)
            }

        }
    }

    /**
     * The checks run top to bottom and the first failure returns, so only the highest empty field
     * shows its message. The sub-category dropdown is not among the checks.
     */
    private fun onApplyClick(binding: AddPortfolioBinding) {
        binding.apply {
            if (!etEventName.validate(getString(R.string.event_name_cannot_be_empty))) return
            if (!etEventRole.validate(getString(R.string.role_cannot_be_empty))) return
            if (!dropdownPortfolioLevel.validateInput(getString(R.string.level_cannot_be_empty))) return
            if (!dropdownPortfolioCategory.validateInput(getString(R.string.category_cannot_be_empty))) return
            if (!etPeriodTime.validate(getString(R.string.time_period_cannot_be_empty))) return
            if (!etPortfolioDescription.validate(getString(R.string.description_cannot_be_empty))) return
        }

        v6.d_2.logDebug(
            ViewUtils.decryptString(6532120042917435234L),
            ViewUtils.decryptString(6532119991377827682L) + g_FormState.toString()
        )

        // Both branches show the same confirmation dialog except for subtitle and message. Only
        // the positive button dismisses and submits. Cancelling sends nothing.
        if (g_FormState == ViewUtils.decryptString(6532097618893182818L)) {
            CommonUtils.showCustomDialog(
                this,
                title = getString(R.string.confirm),
                subTitle = getString(R.string.are_you_sure_you_want_to_add_this_portfolio),
                message = ViewUtils.decryptString(6532119815284168546L),
                showBtnNegative = true,
                btnPositiveText = getString(R.string.yes_sure),
                btnNegativeText = getString(R.string.canceled),
                iconSrc = R.drawable.ic_lucide_file_question,
                onClickPositiveButton = { dialog ->
                    dialog.dismiss()
                    submitPortfolio()
                },
                onClickNegativeButton = { it.dismiss() }
            )

        } else {
            CommonUtils.showCustomDialog(
                this,
                title = getString(R.string.confirm),
                subTitle = getString(R.string.are_you_sure_you_want_to_change_this_portfolio),
                message = ViewUtils.decryptString(6532119746564691810L),
                showBtnNegative = true,
                btnPositiveText = getString(R.string.yes_sure),
                btnNegativeText = getString(R.string.canceled),
                iconSrc = R.drawable.ic_lucide_file_question,
                onClickPositiveButton = { dialog ->
                    dialog.dismiss()
                    submitPortfolio()
                },
                onClickNegativeButton = { it.dismiss() }
            )
        }

    }

    /**
     * Opens a Material date range picker, preselected with the period stored in the view model.
     */
    private fun onDatePickerClick(binding: AddPortfolioBinding) {
        val result = MaterialDatePicker.Builder.dateRangePicker()

        // Preselect the stored period, if any
        val startTime = viewModel.startTime
        val endTime = viewModel.endTime
        if (startTime != null && endTime != null) {
            // Stored times must be in a form parseDateMillis accepts. Picker results are written
            // back with CommonUtils.formatDate, so a period chosen earlier in this screen makes
            // the round trip. A period prefilled in the edit state comes straight from the
            // portfolio.
            val startTimeMillis = CommonUtils.parseDateMillis(startTime.toString())
            val endTimeMillis = CommonUtils.parseDateMillis(endTime.toString())
            result.setSelection(androidx.core.util.Pair(startTimeMillis, endTimeMillis))
        }

        val picker = result.build()
        // Adding the listener after show still works, because the user's click can only arrive on
        // a later main-thread event.
        picker.show(supportFragmentManager, ViewUtils.decryptString(6532119591945869154L))
        picker.addOnPositiveButtonClickListener {
            // The field shows the picker's display header while the view model keeps formatted
            // dates, so the field text and the submitted values differ in form. onApplyClick only
            // checks that the field is not empty.
            binding.etPeriodTime.setText(picker.headerText)
            // it.first and it.second are the range's start and end selections as epoch
            // milliseconds.
            viewModel.startTime = CommonUtils.formatDate(it.first)
            viewModel.endTime = CommonUtils.formatDate(it.second)
        }
    }

    /**
     * A single-button dialog with no title. The title argument fills the subtitle slot and the
     * subtitle argument fills the message, so a call with ("Failed", "Try again") shows "Failed"
     * above "Try again".
     */
    fun onFailedErrorDialog(title: String, subtitle: String) {
        CommonUtils.showCustomDialog(
            this,
            title = null,
            subTitle = title,
            message = subtitle,
            showBtnNegative = false,
            btnPositiveText = getString(R.string.oke),
            btnNegativeText = null,
            iconSrc = R.drawable.svg_illustration_upload_data_failed,
            onClickPositiveButton = { p ->
                p.dismiss()
            },
            onClickNegativeButton = { it.dismiss() }
        )
    }

    /**
     * Inflates the layout with no parent and checks each required child in turn. id always holds
     * the view being checked, so a failure reports the first missing one.
     */
    override fun createBinding(): AddPortfolioBinding {
        // The app bar and bottom bar are only checked for presence. They are not passed into the
        // binding.
        val view = layoutInflater.inflate(R.layout.activity_add_portfolio, null, false)
        var id = R.id.app_bar_layout
        if (ViewBindings.findChildViewById<AppBarLayout>(view, R.id.app_bar_layout) != null) {
            id = R.id.bottom_bar_add_portfolio
            if (ViewBindings.findChildViewById<MaterialCardView>(view, R.id.bottom_bar_add_portfolio) != null) {
                id = R.id.btn_apply_add_portfolio
                val btnApplyAddPortfolio =
                    ViewBindings.findChildViewById<MaterialButton>(view, R.id.btn_apply_add_portfolio)
                if (btnApplyAddPortfolio != null) {
                    id = R.id.dropdown_portfolio_category
                    val dropdownPortfolioCategory =
                        ViewBindings.findChildViewById<CustomDropdown>(view, R.id.dropdown_portfolio_category)
                    if (dropdownPortfolioCategory != null) {
                        id = R.id.dropdown_portfolio_level
                        val dropdownPortfolioLevel =
                            ViewBindings.findChildViewById<CustomDropdown>(view, R.id.dropdown_portfolio_level)
                        if (dropdownPortfolioLevel != null) {
                            id = R.id.dropdown_portfolio_sub_category
                            val dropdownPortfolioSubCategory =
                                ViewBindings.findChildViewById<CustomDropdown>(view, R.id.dropdown_portfolio_sub_category)
                            if (dropdownPortfolioSubCategory != null) {
                                id = R.id.et_event_name
                                val etEventName =
                                    ViewBindings.findChildViewById<CustomTextInput>(view, R.id.et_event_name)
                                if (etEventName != null) {
                                    id = R.id.et_event_role
                                    val etEventRole =
                                        ViewBindings.findChildViewById<CustomTextInput>(view, R.id.et_event_role)
                                    if (etEventRole != null) {
                                        id = R.id.et_period_time
                                        val etPeriodTime =
                                            ViewBindings.findChildViewById<CustomTextInput>(view, R.id.et_period_time)
                                        if (etPeriodTime != null) {
                                            id = R.id.et_portfolio_description
                                            val etPortfolioDescription =
                                                ViewBindings.findChildViewById<CustomTextInput>(view, R.id.et_portfolio_description)
                                            if (etPortfolioDescription != null) {
                                                id = R.id.toolbar
                                                val toolbar =
                                                    ViewBindings.findChildViewById<MaterialToolbar>(view, R.id.toolbar)
                                                if (toolbar != null) {
                                                    // Reached only when all ten lookups succeed. The
                                                    // cast requires the layout's root to be a
                                                    // ConstraintLayout.
                                                    return AddPortfolioBinding(
                                                        view as ConstraintLayout,
                                                        btnApplyAddPortfolio,
                                                        dropdownPortfolioCategory,
                                                        dropdownPortfolioLevel,
                                                        dropdownPortfolioSubCategory,
                                                        etEventName,
                                                        etEventRole,
                                                        etPeriodTime,
                                                        etPortfolioDescription,
                                                        toolbar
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
        }
        // Example: if every view but the toolbar is found, id is R.id.toolbar, and its full
        // resource name ends the exception message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException(ViewUtils.decryptString(6531446811088754530L) + resourceName)
    }

    private fun setupToolBar() {
        setSupportActionBar(binding.toolbar)

        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)

            if (g_FormState == ViewUtils.decryptString(6532097618893182818L)) {
                title = getString(R.string.add_portfolio)
            } else {
                title = getString(R.string.edit_portfolio)
            }
        }

        // The navigation icon and the companion's onBackClick both end in whenBackPressed.
        binding.toolbar.setNavigationOnClickListener {
            whenBackPressed()
        }
    }

    /**
     * Runs after every return to the screen, including after the date picker or another activity,
     * so categories are requested each time. The answer arrives on categoryFlow.
     */
    override fun onResume() {
        super.onResume()
        lifecycleScope.launch {
            viewModel.loadCategories(g_StudentData?.institution?.id.toString())
        }
    }

    /**
     * setupView runs before setupObserver, so in the edit state the view-model ids and period are
     * already set when results start being handled.
     */
    override fun onSetup(savedInstanceState: Bundle?) {
        super.onSetup(savedInstanceState)

        setupView()
        setupObserver()
    }

    /**
     * The base handling runs first, then the activity always finishes, whatever the base did.
     */
    override fun whenBackPressed() {
        super.whenBackPressed()

        finish()
    }

    /** A category picked in the dropdown: its id, and its sub-categories for the second dropdown. */
    fun onCategorySelected(name: String) {
        // firstOrNull takes the first category whose name matches, so duplicate names resolve to
        // the earliest one. With no match, category is null, categoryId becomes the text null and
        // the sub-category list becomes empty.
        val category = viewModel.categories.firstOrNull { it?.name == name }
        viewModel.selectedCategory = category
        viewModel.categoryId = category?.id.toString()
        viewModel.categoryName = name
        viewModel.subCategories = category?.subPortfolio ?: emptyList()
        // Clearing the earlier sub-category keeps a choice from the previous category from being
        // submitted with the new one. The dropdown is then emptied and refilled with the new
        // names.
        viewModel.subPortfolioItem = null
        viewModel.subCategoryId = null
        viewModel.subCategoryName = null
        binding.dropdownPortfolioSubCategory.setText("")
        binding.dropdownPortfolioSubCategory.setItems(viewModel.subCategories.map { it?.name.toString() }.toMutableList())
    }

    /** A sub-category picked in the dropdown: its id. */
    fun onSubCategorySelected(name: String) {
        // Matches by name the same way. With no match, subCategoryId becomes the text null while
        // the typed name is still kept.
        val subCategory = viewModel.subCategories.firstOrNull { it?.name == name }
        viewModel.subPortfolioItem = subCategory
        viewModel.subCategoryId = subCategory?.id.toString()
        viewModel.subCategoryName = name
    }

    /**
     * Sends the confirmed form: a new achievement in the add state, otherwise the edited one under
     * the id of PORTFOLIO_DATA. The answer arrives on saveFlow or subCategoryFlow.
     */
    fun submitPortfolio() {
        // Field texts are read at the moment of submission. Ids and period come from the view
        // model as the listeners and picker left them.
        val studentId = g_StudentData?.id.toString()
        val schoolId = g_StudentData?.institution?.id.toString()
        val eventName = binding.etEventName.getText()
        val occupation = binding.etEventRole.getText()
        val standard = binding.dropdownPortfolioLevel.getText()
        val description = binding.etPortfolioDescription.getText()
        if (g_FormState == ViewUtils.decryptString(6532097618893182818L)) {
            // Nullable view-model values go through toString, so an unset sub-category or period
            // is sent as the text null.
            viewModel.savePortfolio(studentId, schoolId, eventName, occupation, standard, viewModel.categoryId.toString(),
                viewModel.subCategoryId.toString(), viewModel.startTime.toString(), viewModel.endTime.toString(), description)
        } else {
            // The edit call carries the id of the portfolio passed in PORTFOLIO_DATA ahead of the
            // same fields the add call uses.
            viewModel.updatePortfolio(g_PortfolioData?.id.toString(), studentId, schoolId, eventName, occupation, standard,
                viewModel.categoryId.toString(), viewModel.subCategoryId.toString(), viewModel.startTime.toString(),
                viewModel.endTime.toString(), description)
        }
    }
}
