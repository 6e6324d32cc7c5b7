package com.dalrevo.educationalapp.android.modules.ui.psb.talneTro.detailSSP

import app.util.CommonUtils
import java.util.Locale

/*
 * CommonUtils members under the names and parameter names this screen calls them by, each handing
 * over to the CommonUtils member that does the work.
 */

// The due date's day, month and year, then (formatDate) its second form.
internal fun CommonUtils.Companion.formatDateYear(date: String, locale: Locale) =
    convertDateFormat(date, locale = locale)

internal fun CommonUtils.Companion.formatDate(date: String, locale: Locale) =
    convertDateFormatAlt(date, locale = locale)

// BaseActivity.getLocale() as the property this screen reads.
internal val DetailTalneTroActivity.locale: Locale get() = getLocale()
