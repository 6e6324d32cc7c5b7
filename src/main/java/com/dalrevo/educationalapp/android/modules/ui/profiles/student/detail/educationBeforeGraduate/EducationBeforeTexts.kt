package com.dalrevo.educationalapp.android.modules.ui.profiles.student.detail.educationBeforeGraduate

import android.text.SpannableString
import app.remote.state.SpannableBuilder

/** The built text (the builder's spannable) under the name the screen reads. */
internal val SpannableBuilder.spannableString: SpannableString get() = spannable
