package com.dalrevo.educationalapp.android.modules.ui.studentActivities.portfolio.list

import adapters.FilterOption
import app.functional.OneArgFunction
import app.ui.adapters2.SortOrder
import app.viewutil.ViewUtils
import com.dalrevo.educationalapp.android.core.data.model.CategoryModel
import ui.adapter.ItemAdapter

// Members ListPortfolioActivity calls that its classes lack.

/**
 * A tapped category chip: its key (as renderCategoryAdapter writes the five chips) picks the
 * status filter.
 */
internal fun ListPortfolioActivity.handleCategoryClick(item: CategoryModel) = handleCategoryClick(
    when (item.key) {
        ViewUtils.decryptString(6532098924563240802L) -> FilterOption.INCOMPLETE
        ViewUtils.decryptString(6532098808599123810L) -> FilterOption.UNVERIFIED
        ViewUtils.decryptString(6532098572375922530L) -> FilterOption.APPROVED
        ViewUtils.decryptString(6532098456411805538L) -> FilterOption.REJECTED
        else -> FilterOption.ALL
    }
)

internal fun ItemAdapter.updateSelection(order: SortOrder) = setSelectedOrder(order)

/** The sorting sheet's row tap, with the order and its row (row 0 latest first, row 1 oldest first). */
internal fun ItemAdapter.setItemListener(listener: (SortOrder, Int) -> Unit) =
    setItemListener(OneArgFunction { listener(it as SortOrder, it.ordinal) })
