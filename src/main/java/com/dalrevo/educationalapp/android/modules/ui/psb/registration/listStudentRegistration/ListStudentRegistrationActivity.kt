/*
 * Shows a list of student registrations with pull-to-refresh, an empty state and a bottom sheet
 * that filters by academic year and level. onSetup wires the toolbar, the refresh gesture and
 * seven view-model flows, and each flow emission is cast to ApiResponse and passed to a newly
 * built handler that receives this activity. Rendering goes through
 * renderListOfStudentRegistration, which diffs into the adapter's own item list, while
 * dataNotFound switches the empty-state layout on or off. The filter sheet fills its year choices
 * from viewModel.registrations and writes the default year into viewModel.searchQuery and
 * dateFilter. On Apply, it passes dateFilter, levelOfAcademic and registrationStatus to
 * filterListStudentRegistration, and both createBinding and the sheet builder bind views by hand
 * and throw when a required id is absent.
 */
package com.dalrevo.educationalapp.android.modules.ui.psb.registration.listStudentRegistration

import app.psb.registration2.FormDataLoadHandler
import app.psb.registration2.FormSubmitHandler
import app.psb.registration2.PaymentStatusHandler
import app.psb.registration2.RegisterAvailabilityHandler
import app.psb.registration2.RegistrationResponseCollector
import app.psb.registration2.RegistrationStatusHandler
import app.psb.registration2.StudentListLoadHandler
import app.remote.state.ApiResponse
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.github.ybq.android.spinkit.SpinKitView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.dalrevo.educationalapp.android.R
import com.dalrevo.educationalapp.android.core.data.networking.responses.psb.formRegistration.StudentRegistrationResponse
import com.dalrevo.educationalapp.android.modules.widgets.fields.CustomDropdown
import app.databinding.ActivityListStudentRegistrationBinding
import app.databinding.BottomSheetChooseYearAndLevelBinding
import app.databinding.EmptyStateBinding
import app.util.DiffUtils as DiffHelper
import extensions.gone
import extensions.visible
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import registrations.StudentRegistrationAdapter
import app.psb.registration2.RegistrationResultHandler
import app.psb.registration2.ListStudentRegistrationBaseActivity as BaseListStudentRegistrationActivity
import sheets.BottomSheet
import spannable.createSpannableBuilder
import app.remote.state.ListDiffCallback
import views.ViewLookup

import app.viewutil.ViewUtils
/**
 * Extends the base with ActivityListStudentRegistrationBinding as its binding type, which
 * createBinding below builds by hand.
 */
class ListStudentRegistrationActivity :
    BaseListStudentRegistrationActivity<ActivityListStudentRegistrationBinding>() {
    companion object {
        /**
         * JvmName fixes the JVM method name, so any Java or reflective caller must use exactly
         * that name; the method only dismisses the dialog and ignores the view argument.
         */
        @JvmStatic
        @JvmName("onDismissStudentBottomSheet\$lambda\$109")
        fun onDismissStudentBottomSheet(dialog: dialogs.AddDocumentBottomSheetDialog, view: android.view.View) = dialog.dismiss()

        /**
         * Has the same effect as the sheet's Apply button, but for a different dialog type.
         */
        @JvmStatic
        fun onApplyClicked(dialog: dialogs.AddDocumentBottomSheetDialog, activity: ListStudentRegistrationActivity, view: android.view.View) {
            // The dialog closes first, then the list is filtered with whatever three filter values
            // the view model holds at that moment, so those values must already be set, for
            // example by the default-year step in showBottomSheetChooseYearAndLevel.
            dialog.dismiss()
            activity.viewModel.filterListStudentRegistration(activity.viewModel.dateFilter, activity.viewModel.levelOfAcademic, activity.viewModel.registrationStatus)
        }
    }
    /**
     * Obtained through viewModels(), so the instance is scoped to this activity and survives
     * configuration changes; it is public because the companion helper reads it.
     */
    val viewModel: ListStudentRegistrationViewModel by viewModels()
    /**
     * A single adapter lives as long as the activity; its items list is the one every non-empty
     * render appends to.
     */
    private val listStudentRegistrationAdapter = StudentRegistrationAdapter()
    /**
     * The default empty list leads to the empty state. For a non-empty list, the diff is computed
     * between the adapter's current items and the new list before items changes, then the list is
     * appended and the diff result is dispatched. For example, with an empty adapter and three new
     * entries, items ends up holding those three.
     */
    fun renderListOfStudentRegistration(list: List<*> = listOf<StudentRegistrationResponse>()) {
        binding.apply {
            if (list.isEmpty()) {
                dataNotFound()
            } else {
                dataNotFound(false)
                val items = listStudentRegistrationAdapter.items
                val diffResult = DiffHelper.calculateDiff(ListDiffCallback(items, list), 6532160905236289378L, items)
                // The parameter is List<*>, so the element type is not checked here when the
                // entries are added to items.
                items.addAll(list)
                diffResult.dispatchUpdatesTo(listStudentRegistrationAdapter)
                // The click handler is set again on every non-empty render. The clicked item's
                // value goes to the detail screen under DetailStudentRegistrationActivity.ID.
                // A tapped student is checked for a registration in progress (RegistrationResultHandler 0).
                listStudentRegistrationAdapter.onItemClick = RegistrationResultHandler(this@ListStudentRegistrationActivity, 0)
                // The layout manager and adapter are assigned again on every non-empty render,
                // each time with a new LinearLayoutManager.
                rvStudentRegistration.layoutManager = LinearLayoutManager(this@ListStudentRegistrationActivity)
                rvStudentRegistration.adapter = listStudentRegistrationAdapter
            }
        }
    }
    /**
     * Assigned only when the bottom sheet is built; reading it before
     * showBottomSheetChooseYearAndLevel has run throws UninitializedPropertyAccessException.
     */
    lateinit var bsBinding: BottomSheetChooseYearAndLevelBinding
    /**
     * With true, the list is hidden and the empty-state layout is shown with its message; with
     * false, only the empty-state layout is hidden and the list's visibility is left as it was.
     */
    fun dataNotFound(showNotFound: Boolean = true) {
        with(binding) {
            if (showNotFound) {
                rvStudentRegistration.gone()
                notFoundLayout.root.visible()
                with(notFoundLayout) {
                    messageText.text = root.context.getString(
                        R.string.data_you_are_looking_for_is_not_found_please_try_again_a_little_more
                    )
                }
            } else {
                notFoundLayout.root.gone()
            }
        }
    }
    private fun setupToolbar(){
        with(binding){
            // The toolbar must be installed as the support action bar before supportActionBar is
            // read; otherwise supportActionBar is null and the two ?. calls do nothing.
            setSupportActionBar(toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setDisplayShowHomeEnabled(true)
            // The up arrow closes this screen instead of navigating to a parent activity.
            toolbar.setNavigationOnClickListener {
                finish()
            }
        }
    }
    override fun onResume() {
        // Does nothing beyond the base behaviour.
        super.onResume()
    }
    private fun setupView(){
        // A pull gesture asks the view model to load the list again; the result arrives through
        // the collected flows, not through this listener.
        binding.swipeRefreshListStudentRegistration.setOnRefreshListener {
            viewModel.getListStudentRegistration()
            // The spinner is cleared right after the request is issued, not when the data arrives.
            binding.swipeRefreshListStudentRegistration.isRefreshing = false
        }
    }
    override fun whenBackPressed() {
        // Runs the base back handling first and then always finishes this screen.
        super.whenBackPressed()
        finish()
    }
    override fun onSetup(savedInstanceState: Bundle?) {
        // Runs after the base setup and wires the toolbar, the refresh gesture and the flow
        // collectors.
        super.onSetup(savedInstanceState)
        setupToolbar()
        setupView()
        setupObserver()
    }
    override fun createBinding(): ActivityListStudentRegistrationBinding {
        // Inflated without a parent, so no layout params from a container are applied to the root.
        val view = layoutInflater.inflate(R.layout.activity_list_student_registration, null, false)
        // missingId always holds the id being looked up at that moment, so when a lookup returns
        // null the thrown message ends with that id's resource name. For example, if only the
        // toolbar is absent, the chain gets past the swipe-refresh layout, sets missingId to
        // R.id.toolbar and throws naming it.
        var missingId = R.id.app_bar_layout
        // The app bar is required to exist but is not stored in the binding.
        if (ViewLookup.findChildView(view, R.id.app_bar_layout) as AppBarLayout? != null) {
            missingId = R.id.not_found_layout
            val notFoundView = ViewLookup.findChildView(view, R.id.not_found_layout) as View?
            if (notFoundView != null) {
                // The empty-state view is an included layout, so it gets its own
                // EmptyStateBinding.
                val notFoundLayout = EmptyStateBinding.bind(notFoundView)
                missingId = R.id.rv_student_registration
                val rvStudentRegistration = ViewLookup.findChildView(view, R.id.rv_student_registration) as RecyclerView?
                if (rvStudentRegistration != null) {
                    missingId = R.id.spin_kit_progress
                    val spinKitProgress = ViewLookup.findChildView(view, R.id.spin_kit_progress) as SpinKitView?
                    if (spinKitProgress != null) {
                        missingId = R.id.swipe_refresh_list_student_registration
                        val swipeRefreshListStudentRegistration = ViewLookup.findChildView(
                            view,
                            R.id.swipe_refresh_list_student_registration
                        ) as SwipeRefreshLayout?
                        if (swipeRefreshListStudentRegistration != null) {
                            missingId = R.id.toolbar
                            val toolbar = ViewLookup.findChildView(view, R.id.toolbar) as MaterialToolbar?
                            if (toolbar != null) {
                                // The cast requires the root of the layout to be a
                                // ConstraintLayout; any other root type throws ClassCastException.
                                return ActivityListStudentRegistrationBinding(
                                    view as ConstraintLayout,
                                    notFoundLayout,
                                    rvStudentRegistration,
                                    spinKitProgress,
                                    swipeRefreshListStudentRegistration,
                                    toolbar
                                )
                            }
                        }
                    }
                }
            }
        }
        // A required view is missing from the layout
        val resourceName = view.resources.getResourceName(missingId)
        // Reached only when one of the nested lookups returned null.
        throw NullPointerException(ViewUtils.decryptString(6531438251218933602L) + resourceName)
    }
    private fun setupObserver(){
        // Each collector runs in lifecycleScope, so collection ends when the activity is
        // destroyed. A new handler object is created for every emission, and the cast throws
        // ClassCastException if a flow emits anything that is not an ApiResponse.
        viewModel.pageFlow.onEach {
            RegistrationResponseCollector(this@ListStudentRegistrationActivity).invoke(it as ApiResponse)
        }.launchIn(lifecycleScope)
        viewModel.statusFlow.onEach {
            RegistrationStatusHandler(this@ListStudentRegistrationActivity).invoke(it as ApiResponse)
        }.launchIn(lifecycleScope)
        viewModel.detailFlow.onEach {
            RegisterAvailabilityHandler(this@ListStudentRegistrationActivity).invoke(it as ApiResponse)
        }.launchIn(lifecycleScope)
        viewModel.filterFlow.onEach {
            StudentListLoadHandler(this@ListStudentRegistrationActivity).invoke(it as ApiResponse)
        }.launchIn(lifecycleScope)
        viewModel.sortFlow.onEach {
            FormDataLoadHandler(this@ListStudentRegistrationActivity).invoke(it as ApiResponse)
        }.launchIn(lifecycleScope)
        viewModel.countFlow.onEach {
            FormSubmitHandler(this@ListStudentRegistrationActivity).invoke(it as ApiResponse)
        }.launchIn(lifecycleScope)
        viewModel.selectionFlow.onEach {
            PaymentStatusHandler(this@ListStudentRegistrationActivity).invoke(it as ApiResponse)
        }.launchIn(lifecycleScope)
    }
    fun showBottomSheetChooseYearAndLevel(){
        // A new sheet and a new bsBinding are built on every call, replacing any earlier binding.
        val dialog = BottomSheet(this)
        val view = layoutInflater.inflate(R.layout.bottomsheet_choose_year_and_level_layout, null, false)
        // Uses the same missingId chain as createBinding; the bottom bar card, the header layout
        // and the title are required to exist but are not kept in the binding.
        var missingId = R.id.auto_complete_level_of_academic
        val autoCompleteLevelOfAcademic = ViewLookup.findChildView(view, R.id.auto_complete_level_of_academic) as CustomDropdown?
        if (autoCompleteLevelOfAcademic != null) {
            missingId = R.id.auto_complete_years_of_academic
            val autoCompleteYearsOfAcademic = ViewLookup.findChildView(view, R.id.auto_complete_years_of_academic) as CustomDropdown?
            if (autoCompleteYearsOfAcademic != null) {
                missingId = R.id.btn_apply
                val btnApply = ViewLookup.findChildView(view, R.id.btn_apply) as MaterialButton?
                if (btnApply != null) {
                    missingId = R.id.btn_cancel
                    val btnCancel = ViewLookup.findChildView(view, R.id.btn_cancel) as MaterialButton?
                    if (btnCancel != null) {
                        missingId = R.id.cv_bottom_bar_cancel_and_apply
                        if (ViewLookup.findChildView(view, R.id.cv_bottom_bar_cancel_and_apply) as MaterialCardView? != null) {
                            missingId = R.id.cv_info_period
                            val cvInfoPeriod = ViewLookup.findChildView(view, R.id.cv_info_period) as MaterialCardView?
                            if (cvInfoPeriod != null) {
                                missingId = R.id.ll_header_bottomsheet
                                if (ViewLookup.findChildView(view, R.id.ll_header_bottomsheet) as LinearLayout? != null) {
                                    missingId = R.id.tv_info_period_start
                                    val tvInfoPeriodStart = ViewLookup.findChildView(view, R.id.tv_info_period_start) as TextView?
                                    if (tvInfoPeriodStart != null) {
                                        missingId = R.id.tvTitle
                                        if (ViewLookup.findChildView(view, R.id.tvTitle) as TextView? != null) {
                                            // The root must be a ConstraintLayout or the cast
                                            // throws.
                                            val root = view as ConstraintLayout
                                            bsBinding = BottomSheetChooseYearAndLevelBinding(
                                                root,
                                                autoCompleteLevelOfAcademic,
                                                autoCompleteYearsOfAcademic,
                                                btnApply,
                                                btnCancel,
                                                cvInfoPeriod,
                                                tvInfoPeriodStart
                                            )
                                            dialog.setContentView(root)
                                            bsBinding.let {
                                                // With no registrations, the year dropdown stays
                                                // empty and no default is applied, but the listeners
                                                // below are still attached.
                                                if(viewModel.registrations.isNotEmpty()){
                                                    val yearsOfRegistrations = viewModel.registrations
                                                    it.autoCompleteYearsOfAcademic.setItems(
                                                        yearsOfRegistrations.map { itRegis ->
                                                            itRegis.name.toString()
                                                        }
                                                    )
                                                    // find returns the first registration whose default
                                                    // is true; if none is marked, no year text, search
                                                    // query, info card or level list is set up.
                                                    val defaultYearOfRegistration = viewModel.registrations.find { itDef ->
                                                        itDef.default == true
                                                    }
                                                    defaultYearOfRegistration?.let { itDY ->
                                                        val defaultYear = itDY.name.toString()
                                                        it.autoCompleteYearsOfAcademic.setText(defaultYear)
                                                        // searchQuery takes the registration id, used below
                                                        // to request levels, while dateFilter takes the
                                                        // display name that Apply later filters by.
                                                        viewModel.searchQuery = itDY.id.toString()
                                                        viewModel.dateFilter = itDY.name.toString()
                                                        // The period start is found again by matching names,
                                                        // which takes the first registration with that name;
                                                        // a null periodStart is concatenated into the label
                                                        // as the text null.
                                                        val infoPeriodStart = viewModel.registrations.find { itCfp ->
                                                            itCfp.name == defaultYearOfRegistration.name
                                                        }?.periodStart
                                                        val infoPeriodStartWithText = createSpannableBuilder(
                                                            getString(R.string.info_period_start) + " " + infoPeriodStart
                                                        )
                                                        it.cvInfoPeriod.visible()
                                                        // This plain text is overwritten two steps later by
                                                        // the spanned text.
                                                        it.tvInfoPeriodStart.text = String.format(getString(R.string.info_period_start))
                                                        // applySpan is given the period-start text, which
                                                        // sits at the end of the built string.
                                                        infoPeriodStartWithText.applySpan(infoPeriodStart.toString())
                                                        it.tvInfoPeriodStart.text = infoPeriodStartWithText.text
                                                        // When the stored student status differs from the
                                                        // fixed stored string, levels are requested from the
                                                        // view model by the registration id. When it
                                                        // matches, the level dropdown is filled directly
                                                        // from studentRegistration.nextLevel names, or
                                                        // emptied if nextLevel is null.
                                                        if(viewModel.searchQuery.isNotEmpty()){
                                                            if(viewModel.studentRegistration.statusStudent != ViewUtils.decryptString(6532156872261998434L)){
                                                                viewModel.getLevelOfAcademic(viewModel.searchQuery)
                                                            }else{
                                                                val nextLevelOfEducations = viewModel.studentRegistration.nextLevel?.map { itLvl ->
                                                                    itLvl.name.toString()
                                                                } ?: emptyList()
                                                                it.autoCompleteLevelOfAcademic.setItems(nextLevelOfEducations)
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                            // The selection callbacks receive the sheet binding
                                            // itself, so they can update the other dropdowns and
                                            // the info card.
                                            bsBinding.let {
                                                it.autoCompleteYearsOfAcademic.setOnItemSelectedListener { _ -> onYearPicked(it)
                                                }
                                                it.autoCompleteLevelOfAcademic.setOnItemSelectedListener { _ -> onLevelPicked(it)
                                                }
                                                it.btnCancel.setOnClickListener {
                                                    dialog.dismiss()
                                                }
                                                // Applying closes the sheet and filters with the
                                                // view model's current values, matching
                                                // onApplyClicked in the companion.
                                                it.btnApply.setOnClickListener {
                                                    dialog.dismiss()
                                                    viewModel.filterListStudentRegistration(
                                                        viewModel.dateFilter,
                                                        viewModel.levelOfAcademic,
                                                        viewModel.registrationStatus
                                                    )
                                                }
                                            }
                                            // The sheet is shown only after all listeners are
                                            // attached; the return skips the throw below.
                                            dialog.show()
                                            return
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // A required view is missing from the layout
        val resourceName = view.resources.getResourceName(missingId)
        // Reached only when a lookup failed; for example, if btn_cancel is absent, missingId is
        // R.id.btn_cancel and the message ends with that id's resource name.
        throw NullPointerException(ViewUtils.decryptString(6531434501712484194L) + resourceName)
    }

}
