package com.dalrevo.educationalapp.android.modules.ui.notification

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FilePickerBinding
import app.functional.OneArgFunction
import app.remote.state.ErrorResult
import app.remote.state.HttpErrorResult
import app.remote.state.LoadingResult
import app.remote.state.SuccessResult
import app.ui.adapters2.SortOrder
import com.dalrevo.educationalapp.android.core.data.networking.responses.notification.NotificationResponse
import notifications.NotificationAdapter
import ui.adapter.ItemAdapter

// Members ListNotificationActivity uses that its helpers lack.

/** The sorting sheet (FilePickerBinding.inflateSorting): its list, apply and back buttons. */
internal val FilePickerBinding.rvSortOptions: RecyclerView get() = tertiaryView as RecyclerView
internal val FilePickerBinding.btnApply: View get() = primaryView
internal val FilePickerBinding.btnBack: View get() = secondaryView as View

internal fun ItemAdapter.updateSelection(order: SortOrder) = setSelectedOrder(order)

internal fun ItemAdapter.setItemListener(onItemClick: (SortOrder) -> Unit) =
    setItemListener(OneArgFunction { onItemClick(it as SortOrder) })

/** The row click of the notification list, as the adapter's listener. */
internal var NotificationAdapter.onItemClick: (NotificationResponse) -> Unit
    get() = { listener?.invoke(it) }
    set(value) {
        listener = OneArgFunction { value(it as NotificationResponse) }
    }
