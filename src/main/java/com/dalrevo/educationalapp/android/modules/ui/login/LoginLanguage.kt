package com.dalrevo.educationalapp.android.modules.ui.login

import app.viewutil.ViewUtils
import tabs.changeLanguage
import java.util.Locale

/**
 * The stored UI language (BaseActivity.getLocale) as the property the login screen reads.
 */
internal val LoginActivity.locale: Locale get() = getLocale()

/**
 * A language tab was chosen. Tab 0 stores the code the screen selects tab 0 for (setupView's
 * comparison), every other tab the other language (see tabs.changeLanguage).
 */
internal fun LoginActivity.changeLanguage(position: Int) =
    changeLanguage(position, ViewUtils.decryptString(6531891048146114402L))
