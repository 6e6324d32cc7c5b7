/*
 * Reacts to a Play Core AppUpdateInfo on the splash screen, with kind choosing the reaction. Kind
 * 0 starts an update or ends the splash, kind 1 offers installation once a download is complete,
 * and other kinds resume a developer-triggered update already in progress as immediate.
 */
package app.splash.inject

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.dalrevo.educationalapp.android.modules.ui.splash.SplashActivity

class AppUpdateListener(
    private val activity: SplashActivity,
    private val updateManager: AppUpdateManager,
    private val kind: Int,
) :
    (Any?) -> Any? {

    private fun onUpdateInfo(info: AppUpdateInfo) { when (kind) {
        0 -> {
            val isUpdateAvailable = info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE

            // The allowed type is only checked when an update is available; an update that is
            // available but not allowed for activity.updateType ends the splash instead of
            // requesting.
            val isUpdateRequired = if (isUpdateAvailable) {
                info.isUpdateTypeAllowed(activity.updateType)
            } else {
                false
            }

            if (isUpdateAvailable && isUpdateRequired) {
                activity.requestAppUpdate(updateManager, info, activity.updateType)
            } else {
                activity.stopSplashScreen()
            }
        }

        1 -> {
            if (info.installStatus() == InstallStatus.DOWNLOADED) {
                activity.showInstallSnackBar(updateManager)
            }
        }

        else -> {
            if (info.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                activity.requestAppUpdate(updateManager, info, AppUpdateType.IMMEDIATE)
            }
        }
    }
    }

    /**
     * The argument must be an AppUpdateInfo, and the result is Unit.
     */
    override fun invoke(p: Any?): Any? = onUpdateInfo(p as AppUpdateInfo)
}
