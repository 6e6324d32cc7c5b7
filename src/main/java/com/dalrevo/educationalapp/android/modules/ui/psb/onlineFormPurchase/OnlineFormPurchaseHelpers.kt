package com.dalrevo.educationalapp.android.modules.ui.psb.onlineFormPurchase

import app.remote.state.SpannableBuilder

/* The builder member under the name this screen calls it by. */

internal fun SpannableBuilder.bold(phrase: String) = appendBold(phrase)
