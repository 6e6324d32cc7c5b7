package com.dalrevo.educationalapp.android.modules.ui.curriculum.garveTo.list

import app.databinding.ActivityGarveToListBinding
import app.ui.adapters2.SortOrder
import com.dalrevo.educationalapp.android.core.data.networking.responses.studentActivities.garveTo.GarveToResponse
import ui.adapter.ItemAdapter

// Members ListGarveToActivity calls under names its classes lack.

/** The screen's binding, as the Java-style getBinding() the screen calls. */
internal fun ListGarveToActivity.getBinding(): ActivityGarveToListBinding = binding

/** renderListGarveTo for the view model's cached list (a Java raw List of GarveToResponse). */
@Suppress("UNCHECKED_CAST")
internal fun ListGarveToActivity.renderListGarveTo(permitApplications: List<*>) =
    renderListGarveTo(permitApplications as List<GarveToResponse>)

internal fun ItemAdapter.updateSelection(order: SortOrder) = setSelectedOrder(order)
