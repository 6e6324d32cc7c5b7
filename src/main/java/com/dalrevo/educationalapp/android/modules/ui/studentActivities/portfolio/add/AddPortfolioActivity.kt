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

class AddPortfolioActivity : BaseAddPortfolioActivity() {
    companion object{
        @JvmField
        val STUDENT_DATA: String = ViewUtils.decryptString(6532119514636457826L)
        @JvmField
        val FORM_STATE: String = ViewUtils.decryptString(6532119458801882978L)
        @JvmField
        val PORTFOLIO_DATA: String = ViewUtils.decryptString(6532119411557242722L)
    }

    val viewModel: AddPortfolioViewModel by viewModels()
    /**
     * Each lazy extra is read from the intent once, on first access, and kept for the life of this
     * instance.
     */
    val g_StudentData by lazy {
        intent.getParcelableExtra<ProfileStudentResponse>(STUDENT_DATA)
    }
    val g_FormState by lazy {
        intent.getStringExtra(FORM_STATE)
    }
    val g_PortfolioData by lazy {
        intent.getParcelableExtra<DetailPortfolioResponse>(PORTFOLIO_DATA)
    }

    /**
     * Each flow is collected in lifecycleScope, so collection stops when the activity is
     * destroyed.
     */
    private fun setupObserver() {
        viewModel.categories.onEach {
        }.launchIn(
            lifecycleScope
        )

        viewModel.subCategories.onEach {
        }.launchIn(
            lifecycleScope
        )

        viewModel.subPortfolioItem.onEach {
        }.launchIn(
            lifecycleScope
        )
    }

    private fun setupView() {
        setupToolBar()

        binding.apply {

            // Prefill the form with the existing portfolio when editing
            if (g_FormState == ViewUtils.decryptString(6532120901910894434L)) {
                // Calling toString() on a null value gives the text "null", so a missing portfolio
                // extra fills these fields and the view model with "null" rather than leaving them
                // empty.
                etEventName.setText(g_PortfolioData?.eventName.toString())
                etEventRole.setText(g_PortfolioData?.occupation.toString())
                dropdownPortfolioLevel.setText(g_PortfolioData?.standard.toString())
                dropdownPortfolioCategory.setText(g_PortfolioData?.eventCategoryName.toString())
                dropdownPortfolioSubCategory.setText(g_PortfolioData?.eventSubCategoryName.toString())
                // A null start or end time is appended as "null", so the period text always
                // contains the separator.
                etPeriodTime.setText(
                    buildString {
                        append(g_PortfolioData?.startTimePeriod)
                        append(ViewUtils.decryptString(6532120858961221474L))
                        append(g_PortfolioData?.endTimePeriod)
                    }
                )
                etPortfolioDescription.setText(g_PortfolioData?.description.toString())
                // The view model keeps the ids and raw times alongside the display text, so the
                // stored period can be preselected in the date picker later.
                viewModel.categoryId = g_PortfolioData?.eventCategoryId.toString()
                viewModel.categoryName = g_PortfolioData?.eventCategoryName.toString()
                viewModel.subCategoryId = g_PortfolioData?.eventSubCategoryId.toString()
                viewModel.subCategoryName = g_PortfolioData?.eventSubCategoryName.toString()
                viewModel.startTime = g_PortfolioData?.startTimePeriod.toString()
                viewModel.endTime = g_PortfolioData?.endTimePeriod.toString()
            }

            val level = listOf(
                ViewUtils.decryptString(6532120841781352290L),
                ViewUtils.decryptString(6532120807421613922L),
                ViewUtils.decryptString(6532120717227300706L),
                ViewUtils.decryptString(6532120678572595042L),
                ViewUtils.decryptString(6532120639917889378L),
                ViewUtils.decryptString(6532120618443052898L)
            )
            // The level items are set after any prefill, so an edit form's level text is applied
            // before the list exists.
            dropdownPortfolioLevel.setItems(level)

            dropdownPortfolioCategory.setOnItemSelectedListener {  }
            dropdownPortfolioSubCategory.setOnItemSelectedListener {  }

            btnApplyAddPortfolio.setOnClickListener {
                onApplyClick(this)
            }

            etPeriodTime.setOnFieldClickListener {
                onDatePickerClick(this)
            }

        }
    }

    /**
     * The checks run in form order and stop at the first one that fails, so only one field shows
     * an error at a time.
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

        ViewUtils.logDebug(
            ViewUtils.decryptString(6532120042917435234L),
            ViewUtils.decryptString(6532119991377827682L) + g_FormState.toString()
        )

        // Only a form state equal to this constant gets the add dialog; any other value, including
        // a missing extra, gets the change dialog.
        if (g_FormState == ViewUtils.decryptString(6532119931248285538L)) {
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
                },
                onClickNegativeButton = { it.dismiss() }
            )
        }

    }

    private fun onDatePickerClick(binding: AddPortfolioBinding) {
        val result = MaterialDatePicker.Builder.dateRangePicker()

        // Preselect the stored period, if any
        val startTime = viewModel.startTime
        val endTime = viewModel.endTime
        // The range is preselected only when both ends are set; a null on either side opens the
        // picker with no selection.
        if (startTime != null && endTime != null) {
            val startTimeMillis = CommonUtils.parseDateMillis(startTime.toString())
            val endTimeMillis = CommonUtils.parseDateMillis(endTime.toString())
            result.setSelection(androidx.core.util.Pair(startTimeMillis, endTimeMillis))
        }

        val picker = result.build()
        picker.show(supportFragmentManager, ViewUtils.decryptString(6532119591945869154L))
        // The listener is added after show() but before any click can happen, so no result is
        // missed. Only the field text is updated here.
        picker.addOnPositiveButtonClickListener {
            binding.etPeriodTime.setText(picker.headerText)
        }
    }

    /**
     * The title argument is shown as the dialog subtitle and the subtitle argument as its message;
     * the dialog itself has no title.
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
     * The layout is inflated with no parent and attachToRoot false, so the root is returned
     * detached and its cast to ConstraintLayout assumes the layout's root type.
     */
    override fun createBinding(): AddPortfolioBinding {
        val view = layoutInflater.inflate(R.layout.activity_add_portfolio, null, false)
        // id always holds the view being looked up, so if a lookup returns null, the exception
        // below names the first missing view.
        var id = R.id.app_bar_layout
        // The app bar and bottom bar must be present even though the binding does not take them.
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
        // Reached only when a required view is missing from the inflated layout.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException(ViewUtils.decryptString(6531446811088754530L) + resourceName)
    }

    private fun setupToolBar() {
        setSupportActionBar(binding.toolbar)

        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)

            // The add title is used only for this exact form state; any other value, including
            // null, gives the edit title.
            if (g_FormState == ViewUtils.decryptString(6532120558313510754L)) {
                title = getString(R.string.add_portfolio)
            } else {
                title = getString(R.string.edit_portfolio)
            }
        }

        // Toolbar navigation goes through whenBackPressed so it ends the screen the same way as
        // the back action.
        binding.toolbar.setNavigationOnClickListener {
            whenBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()
        lifecycleScope.launch {
        }
    }

    override fun onSetup(savedInstanceState: Bundle?) {
        super.onSetup(savedInstanceState)

        // The view is set up before the observers start, so anything emitted later lands on views
        // that are already configured.
        setupView()
        setupObserver()
    }

    override fun whenBackPressed() {
        super.whenBackPressed()

        // finish() runs after the base handling, so the base class gets its turn before the screen
        // closes.
        finish()
    }
}
