package com.dalrevo.educationalapp.android.modules.ui.psb.onlineFormPurchase

import app.remote.state.SpannableBuilder
import net.cachapa.expandablelayout.ExpandableLayout

/* The builder and layout members under the names this screen calls them by. */

internal fun SpannableBuilder.bold(phrase: String) = appendBold(phrase)

internal fun ExpandableLayout.b(expanded: Boolean) = setExpanded(expanded)
