/*
 * Shows the user's notifications as a list sorted by notification date, in the order held by the
 * view model's uiState, with an empty-state layout when there are none. onSetup wires the toolbar,
 * the RecyclerView and swipe-to-refresh, then subscribes to the view model's notificationFlow and
 * passes each emitted state, with this activity, to handleNotificationResponse. Loading is
 * requested again on every onResume and on every swipe. renderListNotification sorts a list and
 * diffs it into the adapter's own item list. The sorting sheet writes a new uiState and re-renders
 * from the view model's cached notifications without a new request.
 */
package com.dalrevo.educationalapp.android.modules.ui.notification

import android.os.Bundle
import android.view.View
import notification.ListNotificationLauncher
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import dialogs.AddDocumentBottomSheetDialog
import com.dalrevo.educationalapp.android.R
import com.dalrevo.educationalapp.android.core.data.networking.responses.notification.NotificationResponse
import com.dalrevo.educationalapp.android.modules.ui.notification.detail.DetailNotificationActivity
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FilePickerBinding as BottomSheetFilePickerBinding
import databinding.ListNotificationBinding
import app.remote.state.ListDiffCallback
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.notification.handleNotificationResponse
import app.remote.state.ApiResponse
import app.notification.ListNotificationHiltBase
import notifications.NotificationAdapter
import app.ui.adapters2.SortOrder
import ui.adapter.ItemAdapter
import viewutil.hide
import viewutil.show

@AndroidEntryPoint
class ListNotificationActivity : ListNotificationHiltBase<ListNotificationBinding>() {
    val viewModel: ListNotificationViewModel by viewModels()
    private val notificationAdapter = NotificationAdapter()

    override fun createBinding(): ListNotificationBinding = ListNotificationBinding.inflate(layoutInflater)

    override fun onSetup(savedInstanceState: Bundle?) {
        super.onSetup(savedInstanceState)
        setupToolbar()
        setupView()
        setupObserver()
    }

    /**
     * Reloading here fetches the list each time the activity returns to the foreground, including
     * on return from the detail screen.
     */
    override fun onResume() {
        super.onResume()
        viewModel.loadNotifications()
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
        }
        binding.toolbar.setNavigationOnClickListener { finish() }
    }

    /**
     * Collection is tied to lifecycleScope, so it stops when the activity is destroyed.
     */
    private fun setupObserver() {
        // Loading, the list (or the empty state) and failures go through the list's result handlers.
        viewModel.notificationFlow.onEach { state ->
            handleNotificationResponse(state as ApiResponse, this)
        }.launchIn(lifecycleScope)
    }

    private fun setupView() {
        with(binding) {
            rvNotification.layoutManager = LinearLayoutManager(this@ListNotificationActivity)
            rvNotification.adapter = notificationAdapter
            // The refresh spinner is cleared right after the reload is requested, not when the
            // load finishes.
            swipeRefreshLayout.setOnRefreshListener {
                viewModel.loadNotifications()
                swipeRefreshLayout.isRefreshing = false
            }
            // A tap opens the detail screen with the tapped NotificationResponse as an intent
            // extra.
            notificationAdapter.onItemClick = {notification ->
                DetailNotificationActivity.navigateTo(this@ListNotificationActivity, notification)
            }
            ivShortingNotification.setOnClickListener { showShortingBottomSheet() }
        }
    }

    /**
     * Sorts by notificationDate in its natural order, descending only when uiState is Descending
     * and ascending for any other value. An empty input shows the empty state and returns early,
     * so the adapter's items are left unchanged but hidden.
     */
    fun renderListNotification(response: List<NotificationResponse>) {
        val sortedData = response.sortedWith(
            if (viewModel.uiState == SortOrder.Descending) {
                compareByDescending<NotificationResponse> { it.notificationDate }
            } else {
                compareBy<NotificationResponse> { it.notificationDate }
            }
        )
        if (sortedData.isEmpty()) {
            dataNotFound()
            return
        }
        // Restores the list view in case an earlier empty result hid it.
        dataNotFound(false)
        // items is the adapter's own mutable list, and it is updated in place rather than
        // replaced.
        val items = notificationAdapter.items
        // The diff is computed against the current items before they are replaced
        val diffResult = DiffUtil.calculateDiff(ListDiffCallback(items, sortedData))
        items.clear()
        items.addAll(sortedData)
        // Dispatched only after the list holds the new data, so the adapter's change events match
        // its contents.
        diffResult.dispatchUpdatesTo(notificationAdapter)
        binding.rvNotification.adapter = notificationAdapter
    }

    /**
     * Each call builds a new sheet. The choice only takes effect on Apply, and Back dismisses it
     * with uiState unchanged.
     */
    private fun showShortingBottomSheet() {
        val dialog = AddDocumentBottomSheetDialog(this)
        dialog.apply {
            val binding = BottomSheetFilePickerBinding.inflateSorting(
                this@ListNotificationActivity.layoutInflater
            )
            setContentView(binding.root)
            // This starts as the current uiState. Pressing Apply without tapping an option keeps
            // the current order.
            var selectedSort = viewModel.uiState
            val sortAdapter = ItemAdapter(this@ListNotificationActivity)
            sortAdapter.apply {
                // Pre-marks the option that matches the current order.
                updateSelection(viewModel.uiState)
                setItemListener(onItemClick = { sort ->
                    selectedSort = sort
                })
            }
            binding.rvSortOptions.adapter = sortAdapter
            binding.rvSortOptions.layoutManager = LinearLayoutManager(this@ListNotificationActivity)
            // Re-sorts the view model's cached notifications in place of loading them again.
            binding.btnApply.setOnClickListener {
                viewModel.uiState = selectedSort
                renderListNotification(viewModel.notifications)
                dismiss()
            }
            binding.btnBack.setOnClickListener { dismiss() }
            show()
        }
    }

    /**
     * Called with no argument it shows the empty state; with false it shows the list again.
     */
    fun dataNotFound(show: Boolean = true) {
        if (show) {
            with(binding) {
                rvNotification.hide()
                notFoundLayout.root.show()
                // The icon, the hidden title and the message are set each time the empty state is
                // shown.
                notFoundLayout.root.apply {
                    notFoundLayout.emptyIcon.setImageResource(R.drawable.svg_illustration_empty_notification)
                    notFoundLayout.titleText.hide()
                    notFoundLayout.messageText.text =
                        context.getString(R.string.you_dont_have_notifications_yet)
                }
            }
        } else {
            with(binding) {
                rvNotification.show()
                notFoundLayout.root.hide()
            }
        }
    }

    /**
     * Base back handling runs first, and then the screen is closed.
     */
    override fun whenBackPressed() {
        super.whenBackPressed()
        finish()
    }

    /**
     * These static entry points take the activity explicitly. Because they sit in the companion,
     * they can reach its private showShortingBottomSheet.
     */
    companion object : ListNotificationLauncher {
        /** The toolbar's back button (ListNotificationClickListener kind 0). */
        @JvmStatic
        fun onNavigateBackClick(activity: ListNotificationActivity, view: View?) = activity.finish()

        /** The sort icon (ListNotificationClickListener's other kind). */
        @JvmStatic
        fun openSortingSheet(activity: ListNotificationActivity, view: View?) = activity.showShortingBottomSheet()

        /**
         * Exposes the activity's view binding to static callers.
         */
        @JvmStatic
        fun getBinding(activity: ListNotificationActivity): ListNotificationBinding = activity.binding

        /**
         * Closes the given sorting sheet; the view argument is ignored.
         */
        @JvmStatic
        @JvmName("setupActionSupport\$lambda\$8\$lambda\$5\$lambda\$4\$lambda\$3")
        fun onActionSheetClose(dialog: dialogs.AddDocumentBottomSheetDialog, view: android.view.View) = dialog.dismiss()
    }
}
