/*
 * Shows the registration payment history as a list that can be filtered by status, searched and
 * sorted, with a horizontal row of status categories above it. Data comes from
 * ListRegistrationPaymentViewModel: fetchData runs on every resume and on each swipe refresh, and
 * four of the view model's flows are collected in the lifecycle scope by handler objects built
 * with this activity. renderListRegistrationHistory turns the view model's full list into what is
 * shown: it applies the stored status category, the search text and the stored sort order, then
 * shows the empty state or diffs the result into the payment adapter. Category taps, search
 * actions and the sort sheet each change that shared state and then re-render. The view model's
 * isFromPsb flag decides where back navigation goes.
 */
package com.dalrevo.educationalapp.android.modules.ui.psb.paymentHistory.list

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import app.databinding.FilePickerBinding as BottomSheetFilePickerBinding
import app.databinding.EmptyStateBinding
import databinding.ListRegistrationPaymentBinding

import com.github.ybq.android.spinkit.SpinKitView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.dalrevo.educationalapp.android.R
import com.dalrevo.educationalapp.android.core.data.model.CategoryModel
import com.dalrevo.educationalapp.android.core.data.networking.responses.psb.registrationPayment.RegistrationPaymentResponse
import com.dalrevo.educationalapp.android.modules.ui.psb.DashboardPsbActivity

import app.psb.paymenthistory.PaymentHistoryFetchFirst
import app.psb.paymenthistory.PaymentHistoryFetchFourth
import app.psb.paymenthistory.PaymentHistoryFetchSecond
import app.psb.paymenthistory.PaymentHistoryFetchThird
import app.psb.paymenthistory.PaymentHistoryHiltActivity
import app.psb.paymenthistory.PaymentHistoryLauncher
import app.psb.paymenthistory.RegistrationPaymentHandler
import app.functional.OneArgFunction
import android.content.Context
import android.widget.TextView
import android.view.KeyEvent

import app.registration.CategoryAdapter
import app.registration.PaymentAdapter

import app.ui.adapters2.PaymentCategory
import app.ui.adapters2.SortOrder

import dialogs.AddDocumentBottomSheetDialog

import app.remote.state.ListDiffCallback

import ui.adapter.ItemAdapter

import viewutil.ViewFinder

import extensions.ViewUtils

import java.util.Locale
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.launchIn

/**
 * The binding comes from createBinding below, and onSetup is where the screen is wired up.
 */
class ListRegistrationPaymentActivity
    : PaymentHistoryHiltActivity<ListRegistrationPaymentBinding>() {

    // It is scoped to this activity, so the category, sort order and loaded list persist across
    // re-renders for as long as the view model lives.
    val viewModel: ListRegistrationPaymentViewModel by viewModels()

    // The adapter's items list is replaced in place by renderListRegistrationHistory, so it always
    // holds the last rendered result.
    private val registrationPaymentAdapter: PaymentAdapter = PaymentAdapter()

    // initCategoryList fills this adapter with five fixed categories.
    private val categoryAdapter: CategoryAdapter = CategoryAdapter()

    // Toggles the list, the empty-state view and the search bar from three flags. The search bar
    // is hidden only when isShowFilterNotFound is true and isShowSearchNotFound is false. That is
    // the call made when the whole history is empty: (true, false, true) hides the search bar,
    // shows the empty view and uses the empty-history texts. Because of the defaults, a call with
    // no arguments means "filters left nothing", and (isShowNotFound = false) means "data found".
    private fun dataNotFound(
        isShowNotFound: Boolean = true,
        isShowSearchNotFound: Boolean = false,
        isShowFilterNotFound: Boolean = false
    ) = with(binding) {
        // search bar
        llSearchPurchaseHistory.isGone = isShowSearchNotFound.not() && isShowFilterNotFound

        val notIsShowNotFound = isShowNotFound.not()
        rvRegistrationPayment.isGone = isShowNotFound
        notFoundLayout.container.isGone = notIsShowNotFound

        // The texts are set only when the empty view is visible, so a "data found" call leaves the
        // previous texts in place.
        if (isShowNotFound) {
            notFoundLayout.emptyIcon.setImageResource(R.drawable.svg_illustration_empty_payment_history)
            // The title and message are chosen together: a search miss asks the user to try
            // another keyword, and any other empty case uses the empty-history wording.
            notFoundLayout.titleText.text = if (isShowSearchNotFound)
                getString(R.string.data_not_found)
            else
                getString(R.string.empty_form_payment_history)

            notFoundLayout.messageText.text = if (isShowSearchNotFound)
                getString(R.string.no_data_found_use_another_keyword)
            else
                getString(R.string.you_havent_registered_new_students_yet)
        }

        // progress indicator
        ViewUtils.hide(spinKitProgress)
    }

    // The error state of the list: the not-found view.
    fun dataNotFound(isError: Boolean) = dataNotFound(isShowNotFound = isError)

    // Navigation clicks go to whenBackPressed, so the toolbar arrow follows the same isFromPsb
    // rule as the back key.
    private fun setupToolbar() = with(binding.toolbar) {
        setSupportActionBar(this)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        setNavigationOnClickListener {
            whenBackPressed()
        }
    }

    // This is called last in onSetup, after the observers and the toolbar.
    private fun setupView() = with(binding) {
        setupRecyclerViewOfRegistrationPayment()
        setupRecyclerViewCategory()

        // Both branches re-render from the full list. The only difference is the return value:
        // true, which consumes the editor action, when there is search text, and false when the
        // field is empty.
        etSearchPurchaseHistory.setOnEditorActionListener { _, _, _ ->
            if (etSearchPurchaseHistory.text.toString().isEmpty()) {
                renderListRegistrationHistory(viewModel.listPaymentHistory)
                false
            } else {
                renderListRegistrationHistory(viewModel.listPaymentHistory)
                true
            }
        }

        cvFilterPurchaseHistory.setOnClickListener {
            showSortingBottomSheet()
        }

        // The refresh indicator is cleared right after fetchData is started, so it does not wait
        // for the fetch to finish.
        swipeRefreshPurchaseHistory.setOnRefreshListener {
            viewModel.fetchData(viewModel.school)
            swipeRefreshPurchaseHistory.isRefreshing = false
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    // Order matters here: setupIntent runs first, so isFromPsb is set before anything else reads
    // it, and the observers start before the views and listeners are wired.
    override fun onSetup(savedInstanceState: Bundle?) {
        super.onSetup(savedInstanceState)
        setupIntent()
        setupObserver()
        setupToolbar()
        setupView()
    }

    // Sets isFromPsb only when the extra is present and true. An absent extra reads as false and
    // leaves the view model's current value untouched.
    private fun setupIntent() = with(intent) {
        if (getBooleanExtra(app.viewutil.ViewUtils.decryptString(6531668959682205538L), false))
            viewModel.isFromPsb = true
    }

    // Fetching here reloads the history on first start and again each time the activity returns to
    // the foreground, for example after a payment screen closes.
    override fun onResume() {
        super.onResume()
        viewModel.fetchData(viewModel.school)
    }

    // Each flow is collected in lifecycleScope, so collection stops when the activity is
    // destroyed. Each handler receives this activity, and the cast adapts it to the suspend (Any?)
    // -> Unit type that onEach expects.
    private fun setupObserver() = with(viewModel) {
        listPaymentHistoryState.onEach(
            PaymentHistoryFetchFirst(this@ListRegistrationPaymentActivity, null) as suspend (Any?) -> Unit
        ).launchIn(this@ListRegistrationPaymentActivity.lifecycleScope)
        listPaymentCategory.onEach(
            PaymentHistoryFetchSecond(this@ListRegistrationPaymentActivity, null) as suspend (Any?) -> Unit
        ).launchIn(this@ListRegistrationPaymentActivity.lifecycleScope)
        listOfSchoolUser.onEach(
            PaymentHistoryFetchThird(this@ListRegistrationPaymentActivity, null) as suspend (Any?) -> Unit
        ).launchIn(this@ListRegistrationPaymentActivity.lifecycleScope)
        watchStatusTransactionAndStartIntent.onEach(
            PaymentHistoryFetchFourth(this@ListRegistrationPaymentActivity, null) as suspend (Any?) -> Unit
        ).launchIn(this@ListRegistrationPaymentActivity.lifecycleScope)
    }

    // In the isFromPsb case this activity only launches the dashboard and does not call finish
    // itself.
    override fun whenBackPressed() {
        if (viewModel.isFromPsb) {
            DashboardPsbActivity.launch(this, isFromInvoiceActivity = true)
        } else {
            finish()
        }
    }

    // Filters in three stages: status category, then search text, then sort. Note that the
    // emptiness guard checks the view model's full list, not the listRegistration argument, so an
    // empty history always shows the empty-history state whatever is passed in.
    fun renderListRegistrationHistory(
        listRegistration: List<RegistrationPaymentResponse>
    ) {
        if (viewModel.listPaymentHistory.isEmpty()) {
            dataNotFound(isShowFilterNotFound = true)
            return
        }

        // first category shows everything, the fourth one has its own status value
        val filterStatusTransaction = when (viewModel.categoryOfTransactionStatus.ordinal) {
            // Ordinal 0 keeps every item. Any ordinal other than 0 and 3 matches paymentStatus
            // against the enum constant's name exactly, so the two strings must agree in case.
            0 -> listRegistration

            3 -> listRegistration.filter {
                it.paymentStatus == app.viewutil.ViewUtils.decryptString(6531666434241435490L)
            }

            else -> listRegistration.filter {
                it.paymentStatus == viewModel.categoryOfTransactionStatus.name
            }
        }

        // filtering from et search
        val filteringByNameStudentAndFormNumber = filterStatusTransaction.filter {
            // The search text is read and lowercased again for every item. An empty text keeps
            // every item.
            val etSearch = binding.etSearchPurchaseHistory.text.toString()
                .lowercase(Locale.getDefault())
            etSearch.isNotEmpty().let { isNotEmpty ->
                return@let if (isNotEmpty) {
                    // A match on either studentName or formNumber is enough, using lowercase
                    // substring matching. For example, "ab" matches the name "Abel".
                    it.studentName.toString().lowercase(Locale.getDefault())
                        .contains(etSearch)
                        .or(it.formNumber.toString().lowercase(Locale.getDefault())
                            .contains(etSearch)
                        )
                } else true
            }
        }

        // This orders the items by student name, ignoring case. The later sort by form number is
        // stable, so items with the same form number stay in name order.
        val filteringBySort = filteringByNameStudentAndFormNumber.sortedWith(
            compareBy<RegistrationPaymentResponse, String>(
                { first, second -> first.compareTo(second, ignoreCase = true) }
            ) { it.studentName.toString() }
        )

        // no result for the search keyword
        if (filteringBySort.isEmpty()
                &&
            binding.etSearchPurchaseHistory.text.toString()
                    .lowercase(Locale.getDefault()).isNotEmpty()
        ) {
            // A search that filters everything out shows the "not found, use another keyword"
            // texts instead of the empty-history texts.
            dataNotFound(isShowSearchNotFound = true)
            return
        }

        // Reached when the status category alone leaves nothing. Because of the defaults, this
        // shows the empty-history texts.
        if (filteringBySort.isEmpty()) {
            dataNotFound()
            return
        }

        // data found
        dataNotFound(isShowNotFound = false)

        // sort by the order chosen in the bottom sheet
        val listSorted = filteringBySort.sortedWith(
            if (viewModel.listSort == SortOrder.ASCENDING)
                compareBy<RegistrationPaymentResponse> { it.formNumber.toString() }
            else
                compareByDescending<RegistrationPaymentResponse> { it.formNumber.toString() }
        )
        // The form-number sort compares strings, so ascending order puts "10" before "2".
        val items = registrationPaymentAdapter.items
        // The diff must be calculated against the old items before they are cleared. Otherwise
        // DiffUtil would compare the new list with itself and dispatch no changes.
        val diffResult = DiffUtil.calculateDiff(ListDiffCallback(items, listSorted))
        items.clear()
        items.addAll(listSorted)
        // Dispatching after the in-place replacement lets the adapter animate only the changed
        // rows.
        diffResult.dispatchUpdatesTo(registrationPaymentAdapter)
        binding.rvRegistrationPayment.adapter = registrationPaymentAdapter
    }

    // A vertical, non-reversed list.
    private fun setupRecyclerViewOfRegistrationPayment() = with(binding.rvRegistrationPayment) {
        layoutManager = LinearLayoutManager(
            this@ListRegistrationPaymentActivity,
            RecyclerView.VERTICAL,
            false
        )
        adapter = registrationPaymentAdapter
        registrationPaymentAdapter.apply {
            // The cast throws a ClassCastException if the adapter ever passes anything other than
            // a RegistrationPaymentResponse.
            onItemClick = OneArgFunction { viewModel.checkStatusTransaction(it as RegistrationPaymentResponse) }
            // Cancelling and renewing are delegated to the view model. Refreshed data is expected
            // to come back through the observed flows.
            onCancelClick = { viewModel.cancelTransaction(it) }
            onRenewClick = { viewModel.renewTransaction(it) }
        }
    }

    // A horizontal strip of status categories.
    private fun setupRecyclerViewCategory() = with(binding.rvCategory) {
        layoutManager = LinearLayoutManager(
            this@ListRegistrationPaymentActivity,
            RecyclerView.HORIZONTAL,
            false
        )
        adapter = categoryAdapter
        // Category taps are routed through a RegistrationPaymentHandler built with this activity
        // and a fixed code, instead of calling handlePaymentCategoryClick directly.
        categoryAdapter.listener = OneArgFunction { category ->
            RegistrationPaymentHandler(this@ListRegistrationPaymentActivity, 14).invoke(category)
        }
    }

    // Builds five categories. The first has totalItem fixed at 0, and each of the others counts
    // the items in the full history whose paymentStatus equals a fixed string. The counts ignore
    // the current search text, so they do not change while searching.
    fun initCategoryList() {
        val categories = listOf(
            CategoryModel(
                status = app.viewutil.ViewUtils.decryptString(6531666004744705890L),
                title = getString(R.string.all),
                totalItem = 0
            ),
            CategoryModel(
                status = app.viewutil.ViewUtils.decryptString(6531665923140327266L),
                title = getString(R.string.ongoing),
                totalItem = viewModel.listPaymentHistory
                    .filter {
                        // Each count compares paymentStatus with a fixed string, so a status in
                        // different case is not counted.
                        it.paymentStatus == app.viewutil.ViewUtils.decryptString(6531665824356079458L)
                    }.size
            ),
            CategoryModel(
                status = app.viewutil.ViewUtils.decryptString(6531665820061112162L),
                title = getString(R.string.waiting_payment),
                totalItem = viewModel.listPaymentHistory
                    .filter {
                        it.paymentStatus == app.viewutil.ViewUtils.decryptString(6531665721276864354L)
                    }.size
            ),
            CategoryModel(
                status = app.viewutil.ViewUtils.decryptString(6531665686917125986L),
                title = getString(R.string.paid),
                totalItem = viewModel.listPaymentHistory
                    .filter {
                        it.paymentStatus == app.viewutil.ViewUtils.decryptString(6531665601017780066L)
                    }.size
            ),
            CategoryModel(
                status = app.viewutil.ViewUtils.decryptString(6531665579542943586L),
                title = getString(R.string.expired),
                totalItem = viewModel.listPaymentHistory
                    .filter {
                        it.paymentStatus == app.viewutil.ViewUtils.decryptString(6531665480758695778L)
                    }.size
            )
        )
        // As in renderListRegistrationHistory, the diff is taken before the items are cleared and
        // dispatched after the new ones are added.
        val items = categoryAdapter.items
        val diffResult = DiffUtil.calculateDiff(ListDiffCallback(items, categories))
        items.clear()
        items.addAll(categories)
        diffResult.dispatchUpdatesTo(categoryAdapter)
    }

    // The category is stored before re-rendering, so later searches and sort changes keep
    // filtering by it.
    fun handlePaymentCategoryClick(category: PaymentCategory) {
        viewModel.categoryOfTransactionStatus = category
        renderListRegistrationHistory(viewModel.listPaymentHistory)
    }

    // A new dialog and adapter are built on every call. The chosen order reaches the view model
    // only through the confirm button.
    fun showSortingBottomSheet() {
        val bottomSheetDialog = AddDocumentBottomSheetDialog(this@ListRegistrationPaymentActivity)
        // The sheet's views are cast to RecyclerView and MaterialButton below. A layout with other
        // view types there would throw a ClassCastException when the sheet opens.
        val sheetBinding = BottomSheetFilePickerBinding.inflateSorting(layoutInflater)
        bottomSheetDialog.setContentView(sheetBinding.root)

        val sortAdapter = ItemAdapter(this)
        // This starts as the stored order, so confirming without tapping an entry keeps the
        // highlighted order.
        var listSort: SortOrder = viewModel.listSort

        (sheetBinding.tertiaryView as RecyclerView).apply {
            // Highlights the stored order so the sheet opens showing the current choice.
            sortAdapter.selectedItem(viewModel.listSort)
            // A tap only updates the local variable. Nothing is applied until the user confirms.
            sortAdapter.setSelectedListener { sortOrder ->
                listSort = sortOrder
            }
            adapter = sortAdapter
            layoutManager = LinearLayoutManager(this@ListRegistrationPaymentActivity)
        }

        (sheetBinding.primaryView as MaterialButton).setOnClickListener {
            // The order is written first, so the re-render on the next line sorts by it.
            viewModel.listSort = listSort
            renderListRegistrationHistory(viewModel.listPaymentHistory)
            bottomSheetDialog.dismiss()
        }

        (sheetBinding.secondaryView as MaterialButton).setOnClickListener {
            // Dismissing without saving discards any order tapped in the sheet.
            bottomSheetDialog.dismiss()
        }

        bottomSheetDialog.show()
    }

    // binds the layout views, failing on the first one that is missing
    override fun createBinding(): ListRegistrationPaymentBinding {
        // The view is inflated with no parent, so the result is a detached view tree that becomes
        // the binding root.
        val view = layoutInflater.inflate(R.layout.activity_list_registration_payment, null, false)
        // missingId is set before each lookup, so when a lookup fails it already names that view.
        // For example, if rv_category is absent, the nested checks stop there and the exception
        // reports rv_category.
        var missingId = R.id.app_bar_layout
        // app_bar_layout and til_search_purchase_history are only checked for presence. Neither is
        // stored in the binding.
        if (ViewFinder.findChildViewById(view, R.id.app_bar_layout) as AppBarLayout? != null) {
            missingId = R.id.cv_filter_purchase_history
            val cvFilterPurchaseHistory =
                ViewFinder.findChildViewById(view, R.id.cv_filter_purchase_history) as MaterialCardView?
            if (cvFilterPurchaseHistory != null) {
                missingId = R.id.et_search_purchase_history
                val etSearchPurchaseHistory =
                    ViewFinder.findChildViewById(view, R.id.et_search_purchase_history) as TextInputEditText?
                if (etSearchPurchaseHistory != null) {
                    missingId = R.id.ll_search_purchase_history
                    val llSearchPurchaseHistory =
                        ViewFinder.findChildViewById(view, R.id.ll_search_purchase_history) as LinearLayout?
                    if (llSearchPurchaseHistory != null) {
                        missingId = R.id.not_found_layout
                        val notFoundView = ViewFinder.findChildViewById<View>(view, R.id.not_found_layout)
                        if (notFoundView != null) {
                            // The empty-state view is wrapped in its own binding, which
                            // dataNotFound reads as notFoundLayout.
                            val notFoundLayout = EmptyStateBinding.bind(notFoundView)
                            missingId = R.id.rv_category
                            val rvCategory =
                                ViewFinder.findChildViewById(view, R.id.rv_category) as RecyclerView?
                            if (rvCategory != null) {
                                missingId = R.id.rv_registration_payment
                                val rvRegistrationPayment =
                                    ViewFinder.findChildViewById(view, R.id.rv_registration_payment) as RecyclerView?
                                if (rvRegistrationPayment != null) {
                                    missingId = R.id.spin_kit_progress
                                    val spinKitProgress =
                                        ViewFinder.findChildViewById(view, R.id.spin_kit_progress) as SpinKitView?
                                    if (spinKitProgress != null) {
                                        missingId = R.id.swipe_refresh_registration_payment
                                        val swipeRefreshPurchaseHistory = ViewFinder.findChildViewById(
                                            view,
                                            R.id.swipe_refresh_registration_payment
                                        ) as SwipeRefreshLayout?
                                        if (swipeRefreshPurchaseHistory != null) {
                                            missingId = R.id.til_search_purchase_history
                                            if (ViewFinder.findChildViewById(
                                                    view,
                                                    R.id.til_search_purchase_history
                                                ) as TextInputLayout? != null
                                            ) {
                                                missingId = R.id.toolbar
                                                val toolbar =
                                                    ViewFinder.findChildViewById(view, R.id.toolbar) as MaterialToolbar?
                                                if (toolbar != null) {
                                                    // The root is cast to ConstraintLayout, so a
                                                    // different root type in the layout throws a
                                                    // ClassCastException here.
                                                    return ListRegistrationPaymentBinding(
                                                        view as ConstraintLayout,
                                                        cvFilterPurchaseHistory,
                                                        etSearchPurchaseHistory,
                                                        llSearchPurchaseHistory,
                                                        notFoundLayout,
                                                        rvCategory,
                                                        rvRegistrationPayment,
                                                        spinKitProgress,
                                                        swipeRefreshPurchaseHistory,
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
        // Reached only when one of the nested lookups returned null. The message ends with the
        // full resource name of the first missing id.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException(app.viewutil.ViewUtils.decryptString(6531438388657887074L) + resourceName)
    }

    // The keys are exposed as static fields, and the handlers as static methods, for callers
    // outside Kotlin.
    companion object {
        /**
         * This key's string is built at runtime, so it is not a compile-time constant.
         */
        @JvmField
        val IS_FROM_INVOICE_ACTIVITY: String = app.viewutil.ViewUtils.decryptString(6531664595995432802L)

        @JvmField
        val IS_TRANSACTION_CANCELED: String = app.viewutil.ViewUtils.decryptString(6531664488621250402L)

        @JvmField
        val IS_TRANSACTION_RENEWED: String = app.viewutil.ViewUtils.decryptString(6531664385542035298L)

        // Opens the payment history through PaymentHistoryLauncher (isFromPsb: back returns to
        // the PSB dashboard; clearTask: the history starts a new task).
        @JvmStatic
        fun start(context: Context, isFromPsb: Boolean, clearTask: Boolean) =
            PaymentHistoryLauncher.launchPaymentHistory(context, isFromPsb, clearTask)

        // The click handlers under the names the shared click listeners call.
        @JvmStatic
        fun onToolbarNavigationClick(activity: ListRegistrationPaymentActivity, view: View) = activity.whenBackPressed()

        @JvmStatic
        fun onSortButtonClick(activity: ListRegistrationPaymentActivity, view: View) = activity.showSortingBottomSheet()

        /**
         * Behaves the same as the inline editor listener: it always re-renders and consumes the
         * action only when the search field has text.
         */
        @JvmStatic
        fun onSearchEditorAction(binding: ListRegistrationPaymentBinding, activity: ListRegistrationPaymentActivity, view: TextView, actionId: Int, event: KeyEvent?): Boolean {
            activity.renderListRegistrationHistory(activity.viewModel.listPaymentHistory)
            return binding.etSearchPurchaseHistory.text.toString().isNotEmpty()
        }

        /**
         * Exposed to Java under the JVM name given in the annotation. It only closes the dialog
         * that was passed in.
         */
        @JvmStatic
        @JvmName("onStudentSheetDismiss\$lambda\$44")
        fun onStudentSheetDismiss(dialog: AddDocumentBottomSheetDialog, view: View) = dialog.dismiss()
    }
}
