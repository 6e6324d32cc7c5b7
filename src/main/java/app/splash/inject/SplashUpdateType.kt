package app.splash.inject

import com.dalrevo.educationalapp.android.modules.ui.splash.SplashActivity

/**
 * SplashActivity.getUpdateType() as the property AppUpdateListener reads.
 */
internal val SplashActivity.updateType: Int get() = getUpdateType()
