/*
 * Shows the logged-in parent's prospective students as a vertical list, with a row of category
 * chips that count students by form status, a search box, a sort sheet and pull-to-refresh.
 * Fetches start in onResume and on refresh through viewModel.search with the parent student id.
 * Each eventFlow emission goes first to ProspectiveStudentListResponseLambda, then the chip counts
 * are rebuilt and renderListProspectiveStudent re-filters viewModel.items. Rendering applies, in
 * order, a one-time form-number match from the launching intent, the category held in
 * viewModel.loadState, the search text, and the sort in viewModel.filter. dataNotFound switches
 * between the list, the empty state and the search row.
 */
package com.dalrevo.educationalapp.android.modules.ui.psb.prospectiveStudent.list

import app.category.CategoryAdapter
import app.category.ProspectiveStudentAdapter
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import com.github.ybq.android.spinkit.SpinKitView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.dalrevo.educationalapp.android.R
import com.dalrevo.educationalapp.android.core.data.model.CategoryModel
import com.dalrevo.educationalapp.android.core.data.networking.responses.psb.prospective.ProspectiveStudentResponse
import app.databinding.FilePickerBinding as BottomSheetFilePickerBinding
import app.databinding.EmptyStateBinding
import app.databinding.ProspectiveStudentListBinding
import extensions.hide
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.ui.adapters2.SortOrder
import app.ui.adapters2.ListCategory as ViewKind
import app.prospective.HiltProspectiveBaseActivity
import app.prospective.ProspectiveStudentLauncher
import app.prospective.ProspectiveStudentListLambda
import app.prospective.ProspectiveStudentListResponseLambda
import app.remote.state.ApiResponse
import ui.adapter.ItemAdapter
import auth.storage.LoginStorage
import java.util.Locale
import javax.inject.Inject

import app.viewutil.ViewUtils
class ListProspectiveStudentActivity :
    HiltProspectiveBaseActivity<ProspectiveStudentListBinding>() {
    companion object {
        /* The screen's click outlines as ProspectiveListClickListener calls them: back, and registering a student. */
        @JvmStatic
        fun onBackClick(activity: ListProspectiveStudentActivity, view: android.view.View?) = activity.finish()

        /**
         * Opens the registration list with a plain explicit intent that carries no extras; the
         * clicked view is ignored.
         */
        @JvmStatic
        fun onAddStudentClick(activity: ListProspectiveStudentActivity, view: android.view.View?) = activity.startActivity(
            android.content.Intent(activity, com.dalrevo.educationalapp.android.modules.ui.psb.registration.listStudentRegistration.ListStudentRegistrationActivity::class.java)
        )

        /**
         * Decoded once, when the companion is first loaded; setupIntent decodes its own extra key
         * rather than reading this field.
         */
        @JvmField
        val FORM_NUMBER: String = ViewUtils.decryptString(6532174687786342242L)

        // Opens the list through ProspectiveStudentLauncher, showing first the student of the
        // given form number.
        @JvmStatic
        fun start(context: android.content.Context, formNumber: String) = ProspectiveStudentLauncher.start(context, formNumber)

        /**
         * An alias of start with the same behaviour.
         */
        @JvmStatic
        fun startWithFormNumber(context: android.content.Context, formNumber: String) = start(context, formNumber)

        // The search action and the sort sheet's dismiss under the names the shared listeners call.
        @JvmStatic
        fun onSearchEditorAction(binding: ProspectiveStudentListBinding, activity: ListProspectiveStudentActivity, view: android.widget.TextView, actionId: Int, event: android.view.KeyEvent?): Boolean {
            // Re-renders with whatever is in the search box, even when it is empty. It returns
            // true (action consumed) only when the box has text; actionId and event are ignored.
            activity.renderListProspectiveStudent(activity.viewModel.items)
            return binding.etSearchPurchaseHistory.text.toString().isNotEmpty()
        }

        /**
         * The JvmName fixes the JVM method name that callers link against; the method only
         * dismisses the dialog.
         */
        @JvmStatic
        @JvmName("onDismissStudentBottomSheet\$lambda\$159")
        fun dismissSheet(dialog: dialogs.AddDocumentBottomSheetDialog, view: View) = dialog.dismiss()

        /**
         * Exposes the activity's binding to helpers outside the class, such as the response
         * handlers.
         */
        @JvmStatic
        fun getBinding(activity: ListProspectiveStudentActivity): ProspectiveStudentListBinding = activity.binding
    }

    /**
     * Read in onResume and on pull-to-refresh for parentStudentId; being lateinit, it must not be
     * used before injection has run.
     */
    @Inject
    lateinit var preferencesHelper: LoginStorage

    /**
     * Both adapters live as long as the activity and are reused on every render; only their
     * contents and attachment change.
     */
    private val listProspectiveStudentAdapter = ProspectiveStudentAdapter()
    private val categoryAdapter = CategoryAdapter()
    /**
     * Replaced from the intent in setupIntent and read by renderListProspectiveStudent, which
     * overwrites it after its first successful match so the match is applied only once.
     */
    private var initialFormNumber = ViewUtils.decryptString(6532176848154892130L)

    /**
     * Holds the fetched items, the selected category (loadState) and the sort order (filter), so
     * these survive configuration changes and are shared by every render.
     */
    val viewModel: ListProspectiveStudentViewModel by viewModels()

    /**
     * Builds the binding by hand. It inflates the layout without a parent and checks each required
     * child in a fixed order. Before each lookup, missingId is set to that view's id, so the first
     * lookup that fails names the missing view in the exception. The text input layout is only
     * checked for presence and is not kept in the binding. The not-found view is wrapped as an
     * EmptyStateBinding.
     */
    override fun createBinding(): ProspectiveStudentListBinding {
        val view = layoutInflater.inflate(R.layout.activity_list_prospective_student_data, null, false)
        var missingId = R.id.app_bar_layout
        if (ViewBindings.findChildViewById<AppBarLayout>(view, R.id.app_bar_layout) != null) {
            missingId = R.id.cv_filter_prospective_student_data
            val cvFilterProspectiveStudentData =
                ViewBindings.findChildViewById<MaterialCardView>(view, R.id.cv_filter_prospective_student_data)
            if (cvFilterProspectiveStudentData != null) {
                missingId = R.id.et_search_purchase_history
                val etSearchPurchaseHistory =
                    ViewBindings.findChildViewById<TextInputEditText>(view, R.id.et_search_purchase_history)
                if (etSearchPurchaseHistory != null) {
                    missingId = R.id.ll_search_prospective_student_data
                    val llSearchProspectiveStudentData =
                        ViewBindings.findChildViewById<LinearLayout>(view, R.id.ll_search_prospective_student_data)
                    if (llSearchProspectiveStudentData != null) {
                        missingId = R.id.not_found_layout
                        val notFoundView = ViewBindings.findChildViewById<View>(view, R.id.not_found_layout)
                        if (notFoundView != null) {
                            val notFoundLayout = EmptyStateBinding.bind(notFoundView)
                            missingId = R.id.rv_category
                            val rvCategory = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rv_category)
                            if (rvCategory != null) {
                                missingId = R.id.rv_prospective_student_data
                                val rvProspectiveStudentData =
                                    ViewBindings.findChildViewById<RecyclerView>(view, R.id.rv_prospective_student_data)
                                if (rvProspectiveStudentData != null) {
                                    missingId = R.id.spin_kit_progress
                                    val spinKitProgress =
                                        ViewBindings.findChildViewById<SpinKitView>(view, R.id.spin_kit_progress)
                                    if (spinKitProgress != null) {
                                        missingId = R.id.swipe_refresh_prospective_student_data
                                        val swipeRefreshProspectiveStudentData =
                                            ViewBindings.findChildViewById<SwipeRefreshLayout>(
                                                view,
                                                R.id.swipe_refresh_prospective_student_data,
                                            )
                                        if (swipeRefreshProspectiveStudentData != null) {
                                            missingId = R.id.til_search_prospective_student_data
                                            if (ViewBindings.findChildViewById<TextInputLayout>(
                                                    view,
                                                    R.id.til_search_prospective_student_data,
                                                ) != null
                                            ) {
                                                missingId = R.id.toolbar
                                                val toolbar =
                                                    ViewBindings.findChildViewById<MaterialToolbar>(view, R.id.toolbar)
                                                if (toolbar != null) {
                                                    return ProspectiveStudentListBinding(
                                                        view as ConstraintLayout,
                                                        cvFilterProspectiveStudentData,
                                                        etSearchPurchaseHistory,
                                                        llSearchProspectiveStudentData,
                                                        notFoundLayout,
                                                        rvCategory,
                                                        rvProspectiveStudentData,
                                                        spinKitProgress,
                                                        swipeRefreshProspectiveStudentData,
                                                        toolbar,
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
        // getResourceName returns the full package:type/entry name, which is appended to the
        // decoded message prefix.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException(ViewUtils.decryptString(6531438526096840546L) + resourceName)
    }

    /**
     * The intent is read before anything renders, because renderListProspectiveStudent depends on
     * initialFormNumber. The observer is attached last, so the adapters and listeners already
     * exist when the first event arrives.
     */
    override fun onSetup(savedInstanceState: Bundle?) {
        super.onSetup(savedInstanceState)
        setupIntent()
        setupToolbar()
        setupView()
        setupObserver()
    }

    override fun whenBackPressed() {
        super.whenBackPressed()
        finish()
    }

    private fun setupIntent() {
        initialFormNumber = getStringExtra(ViewUtils.decryptString(6532177629838940002L)).toString()
    }

    private fun setupToolbar() {
        // Makes the toolbar the action bar with an up arrow. The navigation click finishes the
        // activity instead of using up navigation.
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        binding.toolbar.setNavigationOnClickListener { finish() }
    }

    private fun setupView() {
        setupRecyclerViewCategory()
        setupRecyclerViewProspectiveStudent()

        binding.apply {
            // Both branches re-render from viewModel.items with the current text. An empty box
            // returns false, so the editor action is not consumed and the keyboard's default
            // handling still runs.
            etSearchPurchaseHistory.setOnEditorActionListener { _, _, _ ->
                if (etSearchPurchaseHistory.text.toString().isEmpty()) {
                    renderListProspectiveStudent(viewModel.items)
                    return@setOnEditorActionListener false
                }
                renderListProspectiveStudent(viewModel.items)
                true
            }

            // Tapping the filter card opens the sort sheet; the sort only changes when that sheet
            // is confirmed.
            cvFilterProspectiveStudentData.setOnClickListener { showSortingBottomSheet() }

            // Re-fetches with the parent student id, or a decoded fallback when there is no login
            // response. The refresh indicator is cleared at once instead of waiting for the
            // answer, and new data arrives later through eventFlow.
            swipeRefreshProspectiveStudentData.setOnRefreshListener {
                viewModel.search(
                    preferencesHelper.getLoginResponse()?.parentStudentId
                        ?: ViewUtils.decryptString(6532174945484380002L)
                )
                swipeRefreshProspectiveStudentData.isRefreshing = false
            }
        }
    }

    private fun setupObserver() {
        // The order matters: the handler processes the event first, and only then are the chip
        // counts and the list computed from viewModel.items. Collection is bound to
        // lifecycleScope, so it stops when the activity is destroyed.
        viewModel.eventFlow.onEach {
            // The answer's states: loading, the loaded students (kept in the view model), errors.
            ProspectiveStudentListResponseLambda(it as ApiResponse, this@ListProspectiveStudentActivity).handle()
            initCategoryList()
            renderListProspectiveStudent(viewModel.items)
        }.launchIn(lifecycleScope)
    }

    private fun setupRecyclerViewCategory() {
        binding.rvCategory.apply {
            // Category chips scroll horizontally in a single row.
            layoutManager = LinearLayoutManager(this@ListProspectiveStudentActivity, LinearLayoutManager.HORIZONTAL, false)
            adapter = categoryAdapter
        }

        categoryAdapter.listener = ProspectiveStudentListLambda(this@ListProspectiveStudentActivity, 4)
    }

    /**
     * Stores the chosen category in the view model, so later renders and refetches keep it. It
     * re-renders from the items already loaded without a new fetch.
     */
    fun handleCategoryClick(category: ViewKind) {
        viewModel.loadState = category
        renderListProspectiveStudent(viewModel.items)
    }

    private fun setupRecyclerViewProspectiveStudent() {
        listProspectiveStudentAdapter.apply {
            callback = ProspectiveStudentListLambda(this@ListProspectiveStudentActivity, 5)

            secondaryCallback = ProspectiveStudentListLambda(this@ListProspectiveStudentActivity, 6)
        }

        binding.rvProspectiveStudentData.apply {
            // The student list scrolls vertically; the adapter set here is detached and reattached
            // by renderListProspectiveStudent.
            layoutManager = LinearLayoutManager(this@ListProspectiveStudentActivity, LinearLayoutManager.VERTICAL, false)
            adapter = listProspectiveStudentAdapter
        }
    }

    /**
     * Replaces all four chips on every event, so the counts follow the latest items. The first
     * chip is always given a count of 0. Each other chip counts the items whose formStatus equals
     * its decoded status string, for example two items with the matching status give a count of 2.
     */
    fun initCategoryList() {
        categoryAdapter.replaceItems(
            listOf(
                CategoryModel(
                    ViewUtils.decryptString(6532176624816592738L),
                    getString(R.string.all),
                    0
                ),
                CategoryModel(
                    ViewUtils.decryptString(6532176543212214114L),
                    getString(R.string.data_not_completed),
                    viewModel.items.filter { response ->
                        response.formStatus == ViewUtils.decryptString(6532176453017900898L)
                    }.size
                ),
                CategoryModel(
                    ViewUtils.decryptString(6532176427248097122L),
                    getString(R.string.upload_statement_letter),
                    viewModel.items.filter { response ->
                        response.formStatus == ViewUtils.decryptString(6532176315578947426L)
                    }.size
                ),
                CategoryModel(
                    ViewUtils.decryptString(6532176268334307170L),
                    getString(R.string.data_already_filled),
                    viewModel.items.filter { response ->
                        response.formStatus == ViewUtils.decryptString(6532176165255092066L)
                    }.size
                )
            )
        )
    }

    /**
     * Works on a local copy of the reference and never changes viewModel.items, so every call
     * starts again from the full loaded list.
     */
    fun renderListProspectiveStudent(items: List<ProspectiveStudentResponse>) {
        var filtered = items

        // The list is detached before filtering and reattached only where rows are shown; in the
        // empty-state branches it stays detached.
        binding.rvProspectiveStudentData.adapter = null

        // Check if initial form number is provided and filter accordingly
        if (initialFormNumber.isNotEmpty()) {
            // When a form number came from the intent and some item matches it, only the matches
            // are shown, and the category, search and sort are skipped. The number is also copied
            // into the search box, so later renders still narrow to it through the search filter.
            // If nothing matches yet, for example before the first fetch returns, rendering falls
            // through and the match is tried again on the next render. Example: items with form
            // numbers F1 and F2 and an initial F2 show only the F2 item, and the search box reads
            // F2.
            val filterByFormNumber = filtered.filter { response ->
                response.formNumber == initialFormNumber
            }
            if (filterByFormNumber.isNotEmpty()) {
                listProspectiveStudentAdapter.updateItems(filterByFormNumber)
                binding.rvProspectiveStudentData.adapter = listProspectiveStudentAdapter
                binding.etSearchPurchaseHistory.setText(initialFormNumber)
                initialFormNumber = ViewUtils.decryptString(6532176019226204002L)
                return
            }
        }

        // With no items at all, the search row is hidden as well as the list, and the generic
        // not-found text is shown.
        if (filtered.isEmpty()) {
            dataNotFound(isHideListCategoryScreen = true)
            return
        }

        // Apply category filter
        when (viewModel.loadState) {
            ViewKind.ALL -> {
                // No filter for "All"
            }

            else -> {
                // Matches only when formStatus equals the enum constant's name exactly, including
                // case.
                filtered = filtered.filter { response ->
                    response.formStatus == viewModel.loadState.name
                }
            }
        }

        // Apply search filter
        val searchText = binding.etSearchPurchaseHistory.text.toString().lowercase(Locale.getDefault())

        if (searchText.isNotEmpty()) {
            filtered = filtered.filter { response ->
                response.studentName.toString().lowercase(Locale.getDefault()).contains(searchText) ||
                        response.formNumber.toString().lowercase(Locale.getDefault()).contains(searchText)
            }
        }

        // Sorts by formStatus first, then by student name under SortOrder.DEFAULT or by form
        // number under any other order. compareBy places null keys first. Example: two items with
        // the same status, named Budi and Ani, sort as Ani, Budi under DEFAULT.
        val sortedData = filtered.sortedWith(
            compareBy<ProspectiveStudentResponse> { response -> response.formStatus }.then(
                compareBy<ProspectiveStudentResponse> { response ->
                    if (viewModel.filter == SortOrder.DEFAULT) response.studentName else response.formNumber
                }
            )
        )

        // An empty result with search text shows the keyword message and keeps the search row
        // visible so the text can be changed. An empty result without search text shows the
        // generic message, and the search row stays visible as well.
        if (sortedData.isEmpty() && searchText.isNotEmpty()) {
            dataNotFound(isSearching = true)
        } else if (sortedData.isEmpty()) {
            dataNotFound()
        } else {
            // Calls the public overload with false, which hides the empty state and shows the list
            // before it is repopulated.
            dataNotFound(false)
            listProspectiveStudentAdapter.updateItems(sortedData)
            binding.rvProspectiveStudentData.adapter = listProspectiveStudentAdapter
        }
    }

    /**
     * Toggles the list, the empty state and the search row, and always hides the loading spinner.
     * With the defaults, the list is hidden, the empty state is shown, and the search row stays
     * visible.
     */
    // The empty state as the response handlers ask for it.
    fun dataNotFound(showDataNotFound: Boolean) = dataNotFound(isHideListProspectiveStudentScreen = showDataNotFound)

    /**
     * The title and message are rewritten only when the empty state is being shown, so hiding it
     * leaves the last text in the hidden container.
     */
    private fun dataNotFound(
        isHideListProspectiveStudentScreen: Boolean = true,
        isSearching: Boolean = false,
        isHideListCategoryScreen: Boolean = false,
    ) {
        binding.apply {
            llSearchProspectiveStudentData.isVisible = if (isSearching) {
                true
            } else {
                !isHideListCategoryScreen
            }

            rvProspectiveStudentData.isVisible = !isHideListProspectiveStudentScreen

            notFoundLayout.apply {
                container.isVisible = isHideListProspectiveStudentScreen

                if (isHideListProspectiveStudentScreen) {
                    emptyIcon.setImageResource(R.drawable.svg_illustration_no_data)
                    titleText.text =
                        getString(if (isSearching) R.string.data_not_found else R.string.prospective_student_not_found)
                    messageText.text =
                        getString(
                            if (isSearching) {
                                R.string.no_data_found_use_another_keyword
                            } else {
                                R.string.currently_there_is_no_data_on_prospective_students_that_can_be_displayed
                            },
                        )
                }
            }

            spinKitProgress.hide()
        }
    }

    /**
     * Builds a new dialog and adapter on every open. The pick is held in the local selectedSorted,
     * which starts from viewModel.filter. It is written to the view model and rendered only when
     * the primary view is tapped. Tapping the secondary view, or dismissing the sheet any other
     * way, discards the pick.
     */
    private fun showSortingBottomSheet() {
        val sortingBinding = BottomSheetFilePickerBinding.inflateSorting(layoutInflater)
        val sortingBottomSheetDialog = BottomSheetDialog(this).apply {
            setContentView(sortingBinding.rootLayout)
        }
        val sortingAdapter = ItemAdapter(this)
        var selectedSorted = viewModel.filter

        (sortingBinding.tertiaryView as RecyclerView).apply {
            // Pre-selects the current sort order so the sheet opens showing what is already
            // applied.
            sortingAdapter.updateSelection(viewModel.filter)
            sortingAdapter.setItemListener { item ->
                selectedSorted = item
            }
            adapter = sortingAdapter
            layoutManager = LinearLayoutManager(this@ListProspectiveStudentActivity, LinearLayoutManager.VERTICAL, false)
        }

        sortingBinding.primaryView.setOnClickListener {
            // The sort is stored before rendering, because renderListProspectiveStudent reads
            // viewModel.filter.
            viewModel.filter = selectedSorted
            renderListProspectiveStudent(viewModel.items)
            sortingBottomSheetDialog.dismiss()
        }

        (sortingBinding.secondaryView as View).setOnClickListener {
            sortingBottomSheetDialog.dismiss()
        }

        sortingBottomSheetDialog.show()
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so the list is refetched each time the screen returns to the
        // foreground, for example after coming back from registration. A decoded fallback id is
        // used when there is no login response.
        val nisn = preferencesHelper.getLoginResponse()?.parentStudentId
            ?: ViewUtils.decryptString(6532175168822679394L)

        // Search data for current logged in user
        viewModel.search(nisn)
    }
}
