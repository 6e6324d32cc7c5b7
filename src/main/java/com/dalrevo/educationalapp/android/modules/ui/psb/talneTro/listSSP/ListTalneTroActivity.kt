/*
 * Shows a list of payment records with per-status category chips, a search field and a sort sheet.
 * The view model loads records on every resume and on swipe refresh. Each event on its eventFlow
 * stores a successful result in viewModel.items, then rebuilds the chip counts and the list.
 * Category taps, search actions and the sort sheet only change shared state (searchFilter,
 * viewModel.uiState, viewModel.status) and call renderListSsp again on the cached items, without
 * reloading.
 */
package com.dalrevo.educationalapp.android.modules.ui.psb.talneTro.listSSP

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ActivityListTalneTroBinding
import app.databinding.FilePickerBinding as BottomSheetFilePickerBinding
import app.extensions.hide
import dialogs.AddDocumentBottomSheetDialog
import app.profilemenu.CategoryAdapter
import ui.adapter.ItemAdapter
import app.ui.adapters2.PaymentCategory
import app.ui.adapters2.SortOrder
import app.functional.OneArgFunction
import app.remote.state.ListDiffCallback
import app.remote.state.SuccessResult
import app.viewutil.ViewUtils
import com.google.android.material.button.MaterialButton
import com.dalrevo.educationalapp.android.R
import com.dalrevo.educationalapp.android.core.data.model.CategoryModel
import com.dalrevo.educationalapp.android.core.data.networking.responses.psb.ssp.SspResponse
import com.dalrevo.educationalapp.android.modules.ui.psb.talneTro.detailSSP.DetailTalneTroActivity
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import misarel.ListTalneTroBaseActivity
import student.payment.ssp.TalneTroAdapter

class ListTalneTroActivity : ListTalneTroBaseActivity<ActivityListTalneTroBinding>() {
    companion object {
        /* The screen's outlines as ListTalneTroClickListener / PaymentEditorActionListener call them. */
        @JvmStatic
        fun onPrimaryClick(activity: ListTalneTroActivity, view: android.view.View?) = activity.finish()

        /**
         * Forwards to the filter card's click listener, which opens the sort sheet; that listener
         * exists only after setupView has run.
         */
        @JvmStatic
        fun onSecondaryClick(activity: ListTalneTroActivity, view: android.view.View?) = activity.binding.cvFilterPurchaseHistory.performClick()

        /** The search field's action: the list filtered by the typed student name. */
        @JvmStatic
        fun onSearchEditorAction(activity: ListTalneTroActivity, binding: Any?, view: android.widget.TextView?, actionId: Int, event: android.view.KeyEvent?): Boolean {
            // A null text becomes an empty filter, and contains("") is true for every name, so the
            // search stops narrowing the list.
            activity.searchFilter = view?.text?.toString().orEmpty()
            activity.renderListSsp(activity.viewModel.items)
            return true
        }

        /**
         * Intent extra key read by isFromPayment; an absent extra reads as false.
         */
        @JvmField
        val IS_FROM_PAYMENT = ViewUtils.decryptString(6531648738976175970L)

        @JvmStatic
        @JvmName("onStudentSheetDismiss\$lambda\$60")
        fun onStudentSheetDismiss(dialog: dialogs.AddDocumentBottomSheetDialog, view: android.view.View) = dialog.dismiss()
    }

    /**
     * Filled by initCategoryList; its callback is set in setupRecyclerViewCategory.
     */
    private val categoryAdapter = CategoryAdapter()
    /**
     * Its items list is changed in place by renderListSsp.
     */
    private val listTalneTroAdapter = TalneTroAdapter()
    /**
     * items, uiState and status live here, so they survive activity recreation while the view
     * model is kept.
     */
    val viewModel by viewModels<ListTalneTroViewModel>()
    /**
     * Matched case-insensitively as a substring of each student name in renderListSsp, and
     * replaced by the search field's editor action.
     */
    private var searchFilter = ViewUtils.decryptString(6531647841328011106L)
    /**
     * Lazy, so the intent is read on first use instead of at construction.
     */
    private val isFromPayment by lazy {
        intent.getBooleanExtra(IS_FROM_PAYMENT, false)
    }

    /**
     * Stores the chosen category and re-renders from the cached records, with no new load.
     */
    fun handleCategoryClick(category: PaymentCategory) {
        viewModel.uiState = category
        renderListSsp(viewModel.items)
    }

    // The category row hands back the tapped CategoryModel; its key is the one initCategoryList
    // gave that category.
    private fun paymentCategoryOf(category: CategoryModel): PaymentCategory = when (category.key) {
        // These keys must equal the ones built in initCategoryList; a key that matches none gives
        // DEFAULT, which renderListSsp's else branch turns into an empty list.
        ViewUtils.decryptString(6531647781198468962L) -> PaymentCategory.ALL
        ViewUtils.decryptString(6531647682414221154L) -> PaymentCategory.WAITING
        ViewUtils.decryptString(6531647360291673954L) -> PaymentCategory.PENDING
        ViewUtils.decryptString(6531647192787949410L) -> PaymentCategory.UNPAID
        ViewUtils.decryptString(6531647033874159458L) -> PaymentCategory.PAID
        ViewUtils.decryptString(6531646892140238690L) -> PaymentCategory.CONFIRMATION
        ViewUtils.decryptString(6531646647327102818L) -> PaymentCategory.EXPIRED
        else -> PaymentCategory.DEFAULT
    }

    fun initCategoryList() {
        // Counts are taken from the current viewModel.items on each call, so they change with
        // every load; they ignore the search text and the selected category.
        val categories = listOf(
            CategoryModel(
                ViewUtils.decryptString(6531647781198468962L),
                getString(R.string.all),
                viewModel.items.count { it.paymentStatus == ViewUtils.decryptString(6531647699594090338L) }),
            CategoryModel(
                ViewUtils.decryptString(6531647682414221154L),
                getString(R.string.waiting_payment),
                viewModel.items.count {
                    // This chip counts a record when its status equals any one of four values.
                    it.paymentStatus == ViewUtils.decryptString(6531647566450104162L) || it.paymentStatus == ViewUtils.decryptString(
                        6531647514910496610L
                    ) || it.paymentStatus == ViewUtils.decryptString(6531647467665856354L) || it.paymentStatus == ViewUtils.decryptString(
                        6531647416126248802L
                    )
                }),
            CategoryModel(
                ViewUtils.decryptString(6531647360291673954L),
                getString(R.string.pending),
                viewModel.items.count { it.paymentStatus == ViewUtils.decryptString(6531647244327556962L) }),
            CategoryModel(
                ViewUtils.decryptString(6531647192787949410L),
                getString(R.string.unpaid),
                viewModel.items.count { it.paymentStatus == ViewUtils.decryptString(6531647081118799714L) }),
            CategoryModel(
                ViewUtils.decryptString(6531647033874159458L),
                getString(R.string.paid_1),
                viewModel.items.count { it.paymentStatus == ViewUtils.decryptString(6531646930794944354L) }),
            CategoryModel(
                ViewUtils.decryptString(6531646892140238690L),
                getString(R.string.waiting_for_confirmation),
                viewModel.items.count { it.paymentStatus == ViewUtils.decryptString(6531646737521416034L) }),
            CategoryModel(
                ViewUtils.decryptString(6531646647327102818L),
                getString(R.string.expired),
                viewModel.items.count { it.paymentStatus == ViewUtils.decryptString(6531646531362985826L) })
        )
        // Replaces the whole chip list, counts included.
        categoryAdapter.updateItems(categories)
    }

    fun renderListSsp(list: List<SspResponse>) {
        // The search runs first, so the category filter only sees records whose names match.
        val filteredList = list.filter {
            it.studentName.toString().contains(searchFilter, ignoreCase = true)
        }
        // Every visibility set here is set again by the dataNotFound call after the category
        // filter, so that call decides the final state.
        dataNotFound(filteredList.isEmpty(), true)
        val convertList = filteredList.filter { response ->
            when (viewModel.uiState) {
                PaymentCategory.ALL -> true
                PaymentCategory.WAITING -> response.paymentStatus == ViewUtils.decryptString(
                    6531646479823378274L
                )

                PaymentCategory.PENDING -> response.paymentStatus == ViewUtils.decryptString(
                    6531646428283770722L
                )

                PaymentCategory.UNPAID -> response.paymentStatus == ViewUtils.decryptString(
                    6531646290844817250L
                )

                PaymentCategory.PAID -> response.paymentStatus == ViewUtils.decryptString(
                    6531646329499522914L
                )

                PaymentCategory.CONFIRMATION -> response.paymentStatus == ViewUtils.decryptString(
                    6531646376744163170L
                )

                PaymentCategory.EXPIRED -> response.paymentStatus == ViewUtils.decryptString(
                    6531646200650504034L
                )
                else -> false
            }
        }
        // isFilterActive follows list.isNotEmpty(): with 5 loaded records and none matching, the
        // search bar stays visible, the list hides and the title reads data_not_found; with 0
        // loaded, the bar hides and the title reads no_ssp_payment_data_yet.
        dataNotFound(convertList.isEmpty(), list.isNotEmpty())
        // OLDEST sorts updatedAt ascending; any other status sorts it descending, newest first.
        val shortedList = convertList.sortedWith(
            if (viewModel.status == SortOrder.OLDEST) compareBy<SspResponse> { it.updatedAt }
            else compareByDescending<SspResponse> { it.updatedAt }
        )
        // Replace the adapter's items and dispatch only the changes
        val diffResult = DiffUtil.calculateDiff(ListDiffCallback(listTalneTroAdapter.items, shortedList))
        // The diff above has already read the old items, so clearing them now is safe for the
        // diff; swapping before calculateDiff would compare the new list with itself.
        listTalneTroAdapter.items.clear()
        listTalneTroAdapter.items.addAll(shortedList)
        diffResult.dispatchUpdatesTo(listTalneTroAdapter)
        // The layout manager, adapter and both click handlers are assigned again on each render.
        binding.rvListTalneTro.apply {
            layoutManager = LinearLayoutManager(this@ListTalneTroActivity)
            adapter = listTalneTroAdapter
            // A tapped row opens the detail screen with its record passed under SSP_DATA.
            listTalneTroAdapter.onItemClick = {
                startActivity(
                    Intent(this@ListTalneTroActivity, DetailTalneTroActivity::class.java)
                        .putExtra(DetailTalneTroActivity.SSP_DATA, it as SspResponse)
                )
            }
            // The pay action goes to the same detail screen with the same extra as a row tap.
            listTalneTroAdapter.onPayClick = {
                startActivity(
                    Intent(this@ListTalneTroActivity, DetailTalneTroActivity::class.java)
                        .putExtra(DetailTalneTroActivity.SSP_DATA, it as SspResponse)
                )
            }
        }
    }

    private fun setupObserver() {
        // Collection runs in lifecycleScope and is cancelled when the activity is destroyed;
        // events that are not SuccessResult still rebuild the chips and list from the cached
        // records.
        viewModel.eventFlow.onEach {
            // A loaded answer replaces the cached bills before both are rebuilt.
            if (it is SuccessResult) viewModel.items = it.value as List<SspResponse>
            initCategoryList()
            renderListSsp(viewModel.items)
        }.launchIn(lifecycleScope)
    }

    private fun setupRecyclerViewCategory() {
        binding.rvCategory.apply {
            layoutManager =
                LinearLayoutManager(this@ListTalneTroActivity, RecyclerView.HORIZONTAL, false)
            adapter = categoryAdapter
            // The callback receives an untyped item, cast here to the CategoryModel that
            // initCategoryList supplied.
            categoryAdapter.callback = OneArgFunction {
                handleCategoryClick(paymentCategoryOf(it as CategoryModel))
            }
        }
    }

    private fun showShortingBottomSheet() {
        val addBottomSheet = AddDocumentBottomSheetDialog(this)
        val shortingBinding = BottomSheetFilePickerBinding.inflateSorting(layoutInflater)
        addBottomSheet.setContentView(shortingBinding.rootLayout)
        val shortingAdapter = ItemAdapter(this)
        // A local pick that reaches viewModel.status only when the primary button is pressed; the
        // secondary button discards it.
        var selectedShorting = viewModel.status
        (shortingBinding.tertiaryView as RecyclerView).apply {
            // Pre-selects the sort order currently in use.
            shortingAdapter.updateSelection(viewModel.status)
            shortingAdapter.setItemListener {
                selectedShorting = it
            }
            adapter = shortingAdapter
            layoutManager = LinearLayoutManager(this@ListTalneTroActivity)
        }
        (shortingBinding.primaryView as MaterialButton).setOnClickListener {
            viewModel.status = selectedShorting
            // Re-sorts the cached records at once, with no reload.
            renderListSsp(viewModel.items)
            addBottomSheet.dismiss()
        }
        (shortingBinding.secondaryView as MaterialButton).setOnClickListener { addBottomSheet.dismiss() }
        addBottomSheet.show()
    }

    override fun createBinding() =
        ActivityListTalneTroBinding.inflate(
            layoutInflater
        )

    /**
     * Reloads each time the screen returns to the foreground, such as after coming back from the
     * detail screen.
     */
    override fun onResume() {
        super.onResume()
        viewModel.loadTalneTroCoroutine()
    }

    private fun dataNotFound(
        dataEmpty: Boolean = true,
        isFilterActive: Boolean = false,
        isLoading: Boolean = false
    ) {
        // With isLoading, all three areas hide; otherwise the list and the empty layout show
        // opposite states, and the search bar follows isFilterActive.
        when (isLoading) {
            true -> {
                binding.llSearchSsp.hide()
                binding.rvListTalneTro.hide()
                binding.notFoundLayout.container.hide()
            }

            false -> {
                binding.llSearchSsp.isVisible = isFilterActive
                binding.rvListTalneTro.isVisible = !dataEmpty
                binding.notFoundLayout.container.isVisible = dataEmpty
                if (dataEmpty) {
                    binding.notFoundLayout.apply {
                        emptyIcon.setImageResource(R.drawable.svg_illustration_empty_payment_history)
                        // The title tells apart filters that removed every record from no records
                        // at all.
                        titleText.text =
                            getString(if (isFilterActive) R.string.data_not_found else R.string.no_ssp_payment_data_yet)
                        messageText.hide()
                    }
                }
            }
        }
    }

    private fun setupToolbar() {
        binding.toolbar.apply {
            setSupportActionBar(this)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            // The toolbar's navigation icon closes the screen.
            setNavigationOnClickListener {
                finish()
            }
        }
    }

    private fun setupView() {
        setupToolbar()
        setupRecyclerViewCategory()
        binding.etSearchSsp.apply {
            // Submitting the search stores the text and re-renders from cached records; a field
            // left empty clears the name filter.
            setOnEditorActionListener { _, _, _ ->
                searchFilter = binding.etSearchSsp.text.toString()
                renderListSsp(viewModel.items)
                true
            }
        }
        // Starts a reload and hides the spinner right away, not when the load ends.
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.loadTalneTroCoroutine()
            binding.swipeRefreshLayout.isRefreshing = false
        }
        // Opens the sort sheet; onSecondaryClick reaches it through this listener.
        binding.cvFilterPurchaseHistory.setOnClickListener {
            showShortingBottomSheet()
        }
    }

    override fun onSetup(bundle: Bundle?) {
        // Base setup runs first; the views and listeners are then set up before the observer
        // starts, so the first emission finds the adapters attached.
        super<ListTalneTroBaseActivity>.onSetup(bundle)
        setupView()
        setupObserver()
    }

    /**
     * Closes the screen after the base class has handled back.
     */
    override fun whenBackPressed() {
        super.whenBackPressed()
        finish()
    }
}
