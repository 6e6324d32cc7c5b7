@file:JvmName("LanguageTabs")

package tabs

import app.ui.BaseActivity
import app.viewutil.ViewUtils

/**
 * The language tabs of the login and onboarding screens: tab 0 is the language whose code the
 * screen compares to select tab 0 ([firstLanguage]), tab 1 the other one, the code the profile's
 * language sheet stores for its English card (LanguageCardClickListener id 1). The choice is
 * stored and applied by BaseActivity.setLocale, which recreates the screen.
 */
fun BaseActivity<*>.changeLanguage(position: Int, firstLanguage: String) =
    setLocale(if (position == 0) firstLanguage else ViewUtils.decryptString(6531846608119502690L))
