package com.dalrevo.educationalapp.android.modules.ui.psb.paymentHistory.list

import app.functional.OneArgFunction
import app.registration.PaymentAdapter
import app.ui.adapters2.SortOrder
import com.dalrevo.educationalapp.android.core.data.model.CategoryModel
import com.dalrevo.educationalapp.android.core.data.networking.responses.psb.registrationPayment.RegistrationPaymentResponse
import ui.adapter.ItemAdapter

/*
 * Members under the names this screen calls them by, each handing over to the real one.
 */

// A category card: its status key, its title and the count of payments in it.
internal fun CategoryModel(status: String, title: String, totalItem: Int) =
    com.dalrevo.educationalapp.android.core.data.model.CategoryModel(status, title, totalItem)

internal fun ItemAdapter.selectedItem(order: SortOrder) = setSelectedOrder(order)

internal fun ItemAdapter.setSelectedListener(onSelected: (SortOrder) -> Unit) =
    setItemListener(OneArgFunction { onSelected(it as SortOrder) })

// The row's cancel button (PaymentAdapter.onActivateClick) and main button (onPayClick).
internal var PaymentAdapter.onCancelClick: (RegistrationPaymentResponse) -> Unit
    get() = { onActivateClick?.invoke(it) }
    set(value) {
        onActivateClick = OneArgFunction { value(it as RegistrationPaymentResponse) }
    }

internal var PaymentAdapter.onRenewClick: (RegistrationPaymentResponse) -> Unit
    get() = { onPayClick?.invoke(it) }
    set(value) {
        onPayClick = OneArgFunction { value(it as RegistrationPaymentResponse) }
    }
