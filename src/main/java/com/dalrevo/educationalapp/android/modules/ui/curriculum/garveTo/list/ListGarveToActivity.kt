/*
 * Lists a parent's GarveToResponse items and lets the user narrow them by status category and
 * student-name keyword, sort them, refresh them, and pick a student before opening
 * FormGarveToActivity. A refresh (on resume or on swipe) launches a load in the view model's
 * scope. The results come back through the view model's action and events flows, which
 * setupObserver collects. renderListGarveTo then builds the visible list from the cached
 * viewModel.permitItems, using the current loadState filter, the search text and the sort
 * comparator, and diffs it into the adapter. The view model's loadState, uiState, permitItems and
 * filteredItems are shared between this activity and its bottom sheets. createBinding must succeed
 * before onSetup wires the views and observers.
 */
package com.dalrevo.educationalapp.android.modules.ui.curriculum.garveTo.list

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import bindings.ViewFinder
import callbacks.CoroutineMode
import app.category.CategoryAdapter
import com.github.ybq.android.spinkit.SpinKitView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.dalrevo.educationalapp.android.R
import com.dalrevo.educationalapp.android.core.data.model.CategoryModel
import com.dalrevo.educationalapp.android.core.data.networking.responses.auth.LoginResponse
import com.dalrevo.educationalapp.android.core.data.networking.responses.profiles.student.ProfileStudentResponse
import com.dalrevo.educationalapp.android.core.data.networking.responses.studentActivities.garveTo.GarveToResponse
import com.dalrevo.educationalapp.android.modules.ui.curriculum.garveTo.form.FormGarveToActivity
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ActivityGarveToListBinding
import app.databinding.ChildListBinding
import app.databinding.EmptyStateBinding
import app.databinding.FilePickerBinding
import dialogs.AddDocumentBottomSheetDialog
import app.remote.state.ListDiffCallback
import extensions.hide
import extensions.show
import app.ui.adapters2.CategoryFilter
import app.ui.adapters2.SortOrder
import java.util.Locale
import kotlin.jvm.internal.Ref
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import layout.LayoutUtils
import app.garveto.list.BaseActivity as HiltBaseActivity
import permitlist.HttpResponseCallback
import app.garveto.list.LoadPermitApplicationsCoroutine
import app.garveto.list.LoadPermitsByQueryCoroutine
import app.garveto.list.GarveToCallback
import app.ui.permit.GarveToAdapter
import auth.storage.LoginStorage
import ui.adapter.ItemAdapter
import app.adapters.StudentProfileAdapter
import app.functional.OneArgFunction
import support.SortSupport
/**
 * Hilt injects g_PreferencesHelper into this activity, and the view model comes from viewModels().
 */
@AndroidEntryPoint
class ListGarveToActivity :
    HiltBaseActivity<ActivityGarveToListBinding>() {
    /**
     * The student last confirmed, or defaulted, in the student sheet. It is kept across sheet
     * openings so the sheet can highlight it again. It stays null until a sheet opens with
     * students or a confirm stores one.
     */
    private var mSelectedStudent: ProfileStudentResponse? = null

    /**
     * Read on every refresh to get the logged-in parent's parentStudentId.
     */
    @Inject
    lateinit var g_PreferencesHelper: LoginStorage
    /**
     * A single adapter for the whole activity. Its click callbacks are wired in init, and
     * renderListGarveTo fills its items list.
     */
    private val g_GarveToAdapter: GarveToAdapter = GarveToAdapter()
    /**
     * Created on first use and reused by every student sheet, so its selectedPosition is set again
     * on each opening.
     */
    private val listActivedStudentAdapter: StudentProfileAdapter by lazy {
        StudentProfileAdapter()
    }
    /**
     * Holds the cached permitItems, the CategoryFilter loadState, the SortOrder uiState, the
     * students in filteredItems, and the action and events flows.
     */
    val viewModel: ListGarveToViewModel by viewModels()

    /**
     * Re-renders from the cached items with the current search text and makes no new load. It
     * returns true for every action id and event, so the editor action is always consumed.
     */
    private fun onSearchEditorAction(
        activity: ListGarveToActivity,
        view: TextView,
        i: Int,
        event: KeyEvent?
    ): Boolean {
        activity.renderListGarveTo(viewModel.permitItems)
        return true
    }

    /**
     * Bound to the add button; it opens the student picker, whose confirm leads to the form.
     */
    private fun onStudentButtonClick(
        activity: ListGarveToActivity,
        view: View
    ) {
        activity.showListStudentBottomSheet()
    }

    private fun onSortingButtonClick(
        activity: ListGarveToActivity,
        view: View
    ) {
        activity.showSortingBottomSheet()
    }

    /**
     * Performs the same refresh for a swipe gesture and for onResume.
     */
    private fun onSwipeRefresh(
        binding: ActivityGarveToListBinding,
        activity: ListGarveToActivity
    ) {
        with(activity) {
            // Stops the swipe indicator right away instead of waiting for the load to finish.
            binding.swipeRefreshLayout.isRefreshing = false
            val loginResponse: LoginResponse? = g_PreferencesHelper.getLoginResponse()
            // A missing login response or id still launches the load, with an empty id.
            val parentStudentId = loginResponse?.parentStudentId.orEmpty()
            // The load runs in the view model's scope, so it survives configuration changes. Its
            // results reach the screen through the flows collected in setupObserver.
            viewModel.viewModelScope.launch(
                block = LoadPermitsByQueryCoroutine(parentStudentId, viewModel, null) as suspend CoroutineScope.() -> Unit
            )
        }
    }

    private fun onSortingCancelClick(
        sheet: AddDocumentBottomSheetDialog,
        view: View
    ) {
        sheet.dismiss()
    }

    /**
     * Invoked by the sorting sheet's apply button with the order picked there.
     */
    private fun onSortingApplyClick(
        activity: ListGarveToActivity,
        selectedSortOrder: SortOrder,
        sheet: AddDocumentBottomSheetDialog,
        view: View
    ) {
        // Storing the order in uiState makes the next sorting sheet open with this order
        // preselected.
        activity.viewModel.uiState = selectedSortOrder
        activity.renderListGarveTo(activity.viewModel.permitItems)
        sheet.dismiss()
    }

    /**
     * Invoked by the student sheet's confirm button with the student tapped in that sheet, or null
     * if none was tapped.
     */
    private fun onStudentConfirmClick(
        activity: ListGarveToActivity,
        selectedStudent: ProfileStudentResponse?,
        sheet: AddDocumentBottomSheetDialog,
        view: View
    ) {
        // A student tapped in this sheet wins; otherwise the stored selection is used.
        val response = selectedStudent ?: activity.mSelectedStudent
        // Stored back so the next student sheet highlights this student.
        activity.mSelectedStudent = response
        // With no tap and no stored student, this returns without navigating and the sheet stays
        // open.
        if (response == null) return
        val navigator = FormGarveToActivity.Companion
        val studentId = response.id.toString()
        // Opens the form with the student id as text, a fixed string from ViewUtils.decryptString,
        // and null.
        navigator.start(activity, studentId, app.viewutil.ViewUtils.decryptString(6531898456964700002L), null)

        // The sheet is dismissed only after navigation has started.
        sheet.dismiss()
    }

    /**
     * Dismisses only; a tap made in the sheet is lost because it lives in the sheet's local
     * variable.
     */
    private fun onStudentCancelClick(
        sheet: AddDocumentBottomSheetDialog,
        view: View
    ) {
        sheet.dismiss()
    }

    /**
     * Runs at construction, before onCreate, so the adapter's callbacks exist before any list is
     * shown. The int passed to GarveToCallback selects which kind of callback it is.
     */
    init {
        g_GarveToAdapter.onActionClick = GarveToCallback(this, 0)
        g_GarveToAdapter.onPrimaryClick = GarveToCallback(this, 1)
        g_GarveToAdapter.onSecondaryClick = CoroutineMode.SECONDARY_CLICK
    }

    /**
     * Inflates the layout without a parent, then looks up each view in a fixed order. The first
     * missing view ends the chain and is named in the exception. Five views are only checked and
     * not kept: the app bar, both card views, the banner and the text input layout.
     */
    override fun createBinding(): ActivityGarveToListBinding {
        val view = layoutInflater.inflate(R.layout.activity_list_permit_application, null, false)
        // Each lookup records its id first, so the error below names the missing view
        var id = R.id.app_bar_layout
        if ((ViewFinder.findChild(view, R.id.app_bar_layout) as AppBarLayout?) != null) {
            id = R.id.btn_add_permit_application
            val addPermitButton =
                ViewFinder.findChild(view, R.id.btn_add_permit_application) as MaterialButton?
            if (addPermitButton != null) {
                id = R.id.cv_add_permit_application
                if ((ViewFinder.findChild(view, R.id.cv_add_permit_application) as MaterialCardView?) != null) {
                    id = R.id.cv_filter_permits_application
                    if ((ViewFinder.findChild(view, R.id.cv_filter_permits_application) as MaterialCardView?) != null) {
                        id = R.id.et_search_permits_application
                        val searchEditText =
                            ViewFinder.findChild(view, R.id.et_search_permits_application) as TextInputEditText?
                        if (searchEditText != null) {
                            id = R.id.iv_banner_portfolio
                            if ((ViewFinder.findChild(view, R.id.iv_banner_portfolio) as ShapeableImageView?) != null) {
                                id = R.id.ll_search_permits_application
                                val searchLayout =
                                    ViewFinder.findChild(view, R.id.ll_search_permits_application) as LinearLayout?
                                if (searchLayout != null) {
                                    // A root of another type throws ClassCastException here, not
                                    // the NullPointerException below.
                                    val root = view as ConstraintLayout
                                    id = R.id.not_found_layout
                                    val notFoundView = ViewFinder.findChild<View>(view, R.id.not_found_layout)
                                    if (notFoundView != null) {
                                        // Wraps the included empty-state layout, whose container,
                                        // icon, title and message are used by dataNotFound.
                                        val notFoundLayout = EmptyStateBinding.bind(notFoundView)
                                        id = R.id.rv_category
                                        val categoryRecyclerView =
                                            ViewFinder.findChild(view, R.id.rv_category) as RecyclerView?
                                        if (categoryRecyclerView != null) {
                                            id = R.id.rv_list_permit_application
                                            val listRecyclerView = ViewFinder.findChild(
                                                view,
                                                R.id.rv_list_permit_application
                                            ) as RecyclerView?
                                            if (listRecyclerView != null) {
                                                id = R.id.spin_kit_progress
                                                val progressSpinKit =
                                                    ViewFinder.findChild(view, R.id.spin_kit_progress) as SpinKitView?
                                                if (progressSpinKit != null) {
                                                    id = R.id.swipe_refresh_layout
                                                    val swipeRefreshLayout = ViewFinder.findChild(
                                                        view,
                                                        R.id.swipe_refresh_layout
                                                    ) as SwipeRefreshLayout?
                                                    if (swipeRefreshLayout != null) {
                                                        id = R.id.til_search_permits_application
                                                        if ((ViewFinder.findChild(
                                                                view,
                                                                R.id.til_search_permits_application
                                                            ) as TextInputLayout?) != null
                                                        ) {
                                                            id = R.id.toolbar
                                                            val toolbar = ViewFinder.findChild(
                                                                view,
                                                                R.id.toolbar
                                                            ) as MaterialToolbar?
                                                            if (toolbar != null) {
                                                                return ActivityGarveToListBinding(
                                                                    root, addPermitButton, searchEditText,
                                                                    searchLayout, notFoundLayout,
                                                                    categoryRecyclerView, listRecyclerView,
                                                                    progressSpinKit, swipeRefreshLayout, toolbar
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
                }
            }
        }
        // getResourceName gives the "package:type/entry" form of the id that failed last.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException(app.viewutil.ViewUtils.decryptString(6531438938413700962L) + resourceName)
    }

    /**
     * Views are prepared first, so the hidden and empty state is already in place when observers
     * start delivering results.
     */
    override fun onSetup(savedInstanceState: Bundle?) {
        super.onSetup(savedInstanceState)
        setupView()
        setupObserver()
    }

    override fun onResume() {
        super.onResume()
        // Loads the parent's permit applications on start and again after the form or the
        // detail screen closes (the same load as a swipe).
        onSwipeRefresh(binding, this)
    }

    /**
     * finish() closes the screen after the base handling runs. The toolbar's up arrow also ends up
     * here.
     */
    override fun whenBackPressed() {
        super.whenBackPressed()
        finish()
    }

    /**
     * Picks one of four states. dataNotFound(false) hides the empty view and shows the list.
     * dataNotFound() shows the generic texts. dataNotFound(isSearching = true) shows the
     * no-match-for-keyword texts. dataNotFound(isAvailable = false) shows an info icon with the
     * availability texts and takes precedence over isSearching.
     */
    private fun dataNotFound(
        showEmptyState: Boolean = true,
        isSearching: Boolean = false,
        isAvailable: Boolean = true
    ) = with(getBinding()) {
        if (showEmptyState) {
            notFoundLayout.container.show()
            listRecyclerView.hide()
            notFoundLayout.apply {
                if (!isAvailable) {
                    emptyIcon.setImageDrawable(
                        container.resources.getDrawable(R.drawable.ic_lucide_info, null)
                    )
                    titleText.setText(
                        getString(R.string.permit_application_only_available_in_the_new_academic_year)
                    )
                    messageText.setText(
                        getString(R.string.permit_application_available_description)
                    )
                } else {
                    if (isSearching == false) {
                        // The message comes from ViewUtils.decryptString and the title from a
                        // string resource.
                        messageText.setText(app.viewutil.ViewUtils.decryptString(6531899324548093794L))
                        titleText.setText(getString(R.string.no_lesson_schedule_yet))
                    } else {
                        titleText.setText(getString(R.string.no_data_found_use_another_keyword))
                        messageText.setText(app.viewutil.ViewUtils.decryptString(6531899320253126498L))
                    }
                }
            }
        } else {
            notFoundLayout.container.hide()
            listRecyclerView.show()
        }
    }

    /**
     * Filled by initCategoryList and attached by setupRecyclerViewCategory, which are both public.
     */
    private val g_CategoryAdapter = CategoryAdapter()

    private fun setupView() {
        setupToolBar()

        with(getBinding()) {
            progressSpinKit.hide()
            addPermitButton.hide()
            // The screen starts in the not-available empty state until a render replaces it.
            dataNotFound(isAvailable = false)
            searchLayout.hide()
            // Inside with(getBinding()), this is the binding, and the activity is named
            // explicitly.
            swipeRefreshLayout.setOnRefreshListener { onSwipeRefresh(this, this@ListGarveToActivity) }
            addPermitButton.setOnClickListener { onStudentButtonClick(this@ListGarveToActivity, it) }
            searchEditText.setOnEditorActionListener { view, i, event ->
                onSearchEditorAction(this@ListGarveToActivity, view, i, event)
            }
        }
    }

    private fun onToolbarNavigationClick(view: View) {
        whenBackPressed()
    }

    private fun setupObserver() {
        with(viewModel) {
            // Both flows are collected in lifecycleScope, so collection is cancelled when the
            // activity is destroyed. Each handler receives this activity.
            action.onEach(HttpResponseCallback(this@ListGarveToActivity, null))
                .launchIn(lifecycleScope)
            events.onEach(LoadPermitApplicationsCoroutine(this@ListGarveToActivity, null))
                .launchIn(lifecycleScope)
        }
    }

    /**
     * The up arrow goes through onToolbarNavigationClick to whenBackPressed, which finishes the
     * screen.
     */
    private fun setupToolBar() = with(getBinding()) {
        setSupportActionBar(toolbar)
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowHomeEnabled(true)
        }
        getBinding().toolbar.setNavigationOnClickListener { onToolbarNavigationClick(it) }
    }

    /**
     * Hides the spinner, applies the category filter, the keyword filter and the sort, then shows
     * either the result or an empty state. For example, with 5 items of which 2 have a status
     * equal to loadState's name, and search text "an" matching one student name, one row is shown.
     */
    fun renderListGarveTo(permitApplications: List<GarveToResponse>) {
        with(getBinding()) {
            progressSpinKit.hide()

            // An empty input always shows the generic texts, even when a keyword is typed.
            if (permitApplications.isEmpty()) {
                dataNotFound()
                return
            } else {
                listRecyclerView.show()
            }

            // A category matches only when status equals the enum constant's name exactly,
            // including case.
            val lst = when (viewModel.loadState) {
                CategoryFilter.ALL -> permitApplications
                else -> permitApplications.filter {
                    it.status == viewModel.loadState.name
                }
            }

            var filteredInKeywordWithSorting: List<GarveToResponse> =
                lst.filter {
                    // Lowercasing with Locale.ROOT keeps matching independent of the device
                    // language. Empty search text matches every item, and a null studentName
                    // becomes the text "null".
                    it.studentName.toString().lowercase(Locale.ROOT).contains(
                        searchEditText.text.toString().lowercase(Locale.ROOT)
                    )
                }
            val selector = SortSupport.comparing(
                CoroutineMode.SORT_KEY,
                GarveToCallback(this@ListGarveToActivity, 2)
            )
            // sortedWith is stable, so items with equal keys keep their filtered order.
            filteredInKeywordWithSorting = filteredInKeywordWithSorting.sortedWith(selector)

            if (filteredInKeywordWithSorting.isEmpty()) {
                // The keyword variant is shown only when search text is present. An empty category
                // with a blank search shows the generic texts.
                dataNotFound(isSearching = searchEditText.text.toString().isNotEmpty())
                return
            } else {
                dataNotFound(false)
            }

            val adapter = g_GarveToAdapter

            val items = adapter.items
            // The diff is computed against the adapter's current items before that list is
            // changed.
            val diff = LayoutUtils.calculateDiff(
                ListDiffCallback(items, filteredInKeywordWithSorting),
                6531902378269841250L,
                items
            )

            items.addAll(filteredInKeywordWithSorting)
            // Updates are dispatched only after the items list holds the new entries.
            diff.dispatchUpdatesTo(adapter)

            // The adapter is attached again on every render.
            listRecyclerView.setAdapter(g_GarveToAdapter)
        }
    }

    fun setupRecyclerViewCategory() = with(getBinding()) {
        // Orientation 0 lays the category chips out horizontally.
        categoryRecyclerView.layoutManager = LinearLayoutManager(this@ListGarveToActivity, 0, false)

        // Category taps go to a GarveToCallback of kind 5.
        g_CategoryAdapter.listener = GarveToCallback(this@ListGarveToActivity, 5)
        categoryRecyclerView.adapter = g_CategoryAdapter
    }

    /**
     * Changes only the filter and re-renders from the cached items, without reloading.
     */
    fun handleCategoryClick(category: CategoryFilter) {
        viewModel.loadState = category
        renderListGarveTo(viewModel.permitItems)
    }

    /**
     * Builds five chips. The first shows a fixed count of 0. Each other chip counts the cached
     * items whose status equals its fixed string. The counts reflect permitItems at call time, so
     * this must run again after the items change.
     */
    fun initCategoryList() {
        val list = listOf(
            CategoryModel(app.viewutil.ViewUtils.decryptString(6531900557203707746L), getString(R.string.all), 0),
            CategoryModel(
                app.viewutil.ViewUtils.decryptString(6531900475599329122L), getString(R.string.waiting_approved),
                viewModel.permitItems.filter {
                    it.status == app.viewutil.ViewUtils.decryptString(6531900346750310242L)
                }.size
            ),
            CategoryModel(
                app.viewutil.ViewUtils.decryptString(6531900282325800802L), getString(R.string.approved),
                viewModel.permitItems.filter {
                    it.status == app.viewutil.ViewUtils.decryptString(6531900179246585698L)
                }.size
            ),
            CategoryModel(
                app.viewutil.ViewUtils.decryptString(6531900140591880034L), getString(R.string.rejected),
                viewModel.permitItems.filter {
                    it.status == app.viewutil.ViewUtils.decryptString(6531900037512664930L)
                }.size
            ),
            CategoryModel(
                app.viewutil.ViewUtils.decryptString(6531899998857959266L), getString(R.string.canceled_1),
                viewModel.permitItems.filter {
                    it.status == app.viewutil.ViewUtils.decryptString(6531899895778744162L)
                }.size
            )
        )

        // Replaces the whole chip list.
        g_CategoryAdapter.replaceItems(list)
    }

    /**
     * The local order changes only on a tap and is written to the view model only on apply. Cancel
     * leaves uiState untouched.
     */
    private fun showSortingBottomSheet() = run {
        val sheet = AddDocumentBottomSheetDialog(this@ListGarveToActivity)

        val sortingBinding = FilePickerBinding.inflateSorting(layoutInflater)

        sheet.setContentView(sortingBinding.getRootLayout())

        val sortAdapter = ItemAdapter(this@ListGarveToActivity)
        // Sort order picked in the sheet; applied only when the apply button is pressed
        var selectedSortOrder = viewModel.uiState
        // tertiaryView is cast to RecyclerView, so a different view type throws here.
        val sortRecyclerView = sortingBinding.tertiaryView as RecyclerView
        // The adapter highlights the stored order, and selectedSortOrder starts from it.
        // Apply without a tap keeps the stored order.
        sortAdapter.updateSelection(viewModel.uiState)
        // Taps change only the local order, not the view model.
        sortAdapter.setItemListener { selectedSortOrder = it as SortOrder }
        sortRecyclerView.adapter = sortAdapter
        // Orientation 1 lists the sort options vertically.
        sortRecyclerView.layoutManager = LinearLayoutManager(this@ListGarveToActivity, 1, false)
        (sortingBinding.primaryView as MaterialButton).setOnClickListener {
            onSortingApplyClick(this@ListGarveToActivity, selectedSortOrder, sheet, it)
        }
        (sortingBinding.secondaryView as MaterialButton).setOnClickListener {
            onSortingCancelClick(sheet, it)
        }
        sheet.show()
    }

    /**
     * Lists viewModel.filteredItems with one highlighted row, and confirm opens the form for the
     * chosen student.
     */
    private fun showListStudentBottomSheet() = run {
        val sheet = AddDocumentBottomSheetDialog(this)

        val childList = ChildListBinding.inflate(layoutInflater)
        // Student picked in the sheet; falls back to the current selection on confirm
        var selectedStudent: ProfileStudentResponse? = null

        sheet.setContentView(childList.root)

        // The students are set again on each opening, so the sheet reflects the current
        // filteredItems.
        listActivedStudentAdapter.setItems(viewModel.filteredItems)
        if (viewModel.filteredItems.isNotEmpty()) {
            // On the first opening with students, the first one is highlighted and stored, so
            // confirming without a tap opens the form for it.
            if (mSelectedStudent == null) {
                listActivedStudentAdapter.selectedPosition = 0
                listActivedStudentAdapter.notifyDataSetChanged()
                mSelectedStudent = viewModel.filteredItems.first() as ProfileStudentResponse
            } else {
                // indexOf returns -1 when the stored student is no longer listed, leaving no row
                // highlighted, but confirm still uses the stored student.
                listActivedStudentAdapter.selectedPosition = viewModel.filteredItems.indexOf(
                    mSelectedStudent
                )
                listActivedStudentAdapter.notifyDataSetChanged()
            }
        }
        val studentRecyclerView = childList.recyclerView as RecyclerView
        studentRecyclerView.adapter = listActivedStudentAdapter
        studentRecyclerView.layoutManager = LinearLayoutManager(this@ListGarveToActivity, 1, false)
        // Taps update only the sheet's local selection, which confirm reads.
        listActivedStudentAdapter.onItemClick = OneArgFunction { selectedStudent = it as ProfileStudentResponse }
        (childList.applyButton as MaterialButton).setOnClickListener {
            onStudentConfirmClick(
                this@ListGarveToActivity,
                selectedStudent,
                sheet,
                it
            )
        }
        (childList.cancelButton as MaterialButton).setOnClickListener {
            onStudentCancelClick(sheet, it)
        }
        // 3 is BottomSheetBehavior.STATE_EXPANDED, so the sheet opens fully expanded.
        sheet.behavior.state = 3
        sheet.show()
    }

    /**
     * Static entry points that take the activity and read the sheet's selection from a
     * Ref.ObjectRef. A null sort order falls back to SortOrder.DEFAULT, and a null student falls
     * back to the stored selection in onStudentConfirmClick.
     */
    companion object {
        /** The student sheet's confirm button (app.garveto.list.PermitClickListener kind 0). */
        @JvmStatic
        fun onStudentOptionClick(activity: ListGarveToActivity, state: Ref.ObjectRef<Any?>, sheet: AddDocumentBottomSheetDialog, view: View) =
            activity.onStudentConfirmClick(activity, state.element as ProfileStudentResponse?, sheet, view)

        /** The sorting sheet's apply button (PermitClickListener's other kind). */
        @JvmStatic
        fun onSortingOptionClick(activity: ListGarveToActivity, state: Ref.ObjectRef<Any?>, sheet: AddDocumentBottomSheetDialog, view: View) =
            activity.onSortingApplyClick(activity, state.element as SortOrder? ?: SortOrder.DEFAULT, sheet, view)

        @JvmStatic
        @JvmName("onStudentSheetDismiss\$lambda\$28")
        fun onStudentSheetDismiss(dialog: dialogs.AddDocumentBottomSheetDialog, view: android.view.View) = dialog.dismiss()

        /**
         * Closes the given sheet and changes no selection or view model state.
         */
        @JvmStatic
        fun onSheetCloseClick(dialog: dialogs.AddDocumentBottomSheetDialog, view: android.view.View) = dialog.dismiss()
    }
}
