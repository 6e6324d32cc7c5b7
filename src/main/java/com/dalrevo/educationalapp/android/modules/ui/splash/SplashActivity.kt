/*
 * Runs the app's launch screen: it shows a build label, installs the Play Integrity App Check
 * provider, then asks the Play Core AppUpdateManager whether an update is available. If one is
 * available and the type from getUpdateType is allowed, the update flow starts; otherwise, or when
 * the check fails, stopSplashScreen waits two seconds and routes to onboarding, the main screen or
 * login based on values in LoginStorage preferences, finishing this activity. onResume registers
 * update listeners for the current update type and onDestroy unregisters them, all through the one
 * lazily created appUpdateManager. Permission results are dispatched by reflection to methods
 * carrying onRequestPermissionsResultAnnotation.
 */
package com.dalrevo.educationalapp.android.modules.ui.splash

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.splash.inject.HiltBaseActivity
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.appcheck.FirebaseAppCheck
import com.google.firebase.appcheck.playintegrity.PlayIntegrityAppCheckProviderFactory
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.ktx.Firebase
import com.dalrevo.educationalapp.android.R
import com.dalrevo.educationalapp.android.modules.ui.onboarding.OnboardingActivity
import app.databinding.SingleTextBinding
import app.login.LoginNavigator
import app.main.MainNavigator
import permissions.onRequestPermissionsResultAnnotation
import auth.storage.LoginStorage
import app.viewutil.ViewUtils
import java.lang.reflect.InvocationTargetException

class SplashActivity : HiltBaseActivity<SingleTextBinding>() {

    lateinit var firestore: FirebaseFirestore
    /**
     * Must be assigned before the delayed navigation in runStopSplashScreen reads its prefs, since
     * reading an unset lateinit property throws.
     */
    lateinit var preferencesHelper: LoginStorage
    /**
     * Stays null until onSetup assigns it.
     */
    private var analytics: FirebaseAnalytics? = null

    /**
     * Created on first use, after the activity exists, and shared by the update check, listener
     * setup and teardown.
     */
    private val appUpdateManager: AppUpdateManager by lazy {
        AppUpdateManagerFactory.create(this)
    }

    /**
     * Inflates without a parent and throws a NullPointerException naming the resource when
     * tv_build_version is absent; the root must be a ConstraintLayout or the cast fails.
     */
    override fun createBinding(): SingleTextBinding {
        val view = layoutInflater.inflate(R.layout.activity_splash, null, false)
        val tvBuildVersion = ViewBindings.findChildViewById<TextView>(view, R.id.tv_build_version)
        if (tvBuildVersion == null) {
            val resourceName = view.resources.getResourceName(R.id.tv_build_version)
            throw NullPointerException(ViewUtils.decryptString(6531435914756724578L) + resourceName)
        }
        return SingleTextBinding(view as ConstraintLayout, tvBuildVersion)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Pairs each result code with the permission at the same index and groups names by code;
        // for example grantResults [0, -1] with permissions [A, B] gives {0: [A], -1: [B]}, so
        // denied is non-empty and nothing is invoked.
        val groupedResults = (grantResults zip permissions).groupBy(
            keySelector = Pair<Int, String>::first,
            valueTransform = Pair<Int, String>::second
        )
        val granted = groupedResults[PackageManager.PERMISSION_GRANTED] ?: emptyList()
        val denied = groupedResults[PackageManager.PERMISSION_DENIED] ?: emptyList()
        val receiver: Any = this
        // Runs handlers only when at least one permission was granted and none denied; empty
        // arrays, as from a cancelled request, do nothing.
        if (granted.isNotEmpty() && denied.isEmpty()) {
            // AndroidAnnotations generates a subclass ending in "_"; the annotated methods live in its superclass
            val isAndroidAnnotationsClass = if (receiver.javaClass.simpleName.endsWith("_")) {
                try {
                    Class.forName("org.androidannotations.api.view.HasViews").isInstance(receiver)
                } catch (e: ClassNotFoundException) {
                    false
                }
            } else {
                false
            }
            // Walks from this class (or the annotated superclass) up through every superclass, so
            // a matching method declared at any level is invoked.
            var clazz: Class<*>? = if (isAndroidAnnotationsClass) receiver.javaClass.superclass else receiver.javaClass
            while (clazz != null) {
                for (method in clazz.declaredMethods) {
                    val annotation = method.getAnnotation(onRequestPermissionsResultAnnotation::class.java)
                    // Matching methods are invoked with no arguments, so they must declare no
                    // parameters.
                    if (annotation != null && annotation.value == requestCode) {
                        try {
                            if (!method.isAccessible) {
                                // Lets private annotated methods be called.
                                method.isAccessible = true
                            }
                            method.invoke(receiver)
                        } catch (e: IllegalAccessException) {
                            // A failing handler is only logged; the loop goes on with the
                            // remaining methods.
                            Log.e("AnnotationsUtils", "runDefaultMethod:IllegalAccessException", e)
                        } catch (e: InvocationTargetException) {
                            Log.e("AnnotationsUtils", "runDefaultMethod:InvocationTargetException", e)
                        }
                    }
                }
                clazz = clazz.superclass
            }
        }
    }

    override fun onSetup(savedInstanceState: Bundle?) {
        super.onSetup(savedInstanceState)
        // The label is "v" followed by two strings from ViewUtils.decryptString and the fixed
        // suffix "1000007)".
        binding.textView.text = "v" + ViewUtils.decryptString(6532134529842124642L) +
                ViewUtils.decryptString(6532134456827680610L) + "1000007)"
        // Firebase setup errors are only logged, so the update check and navigation below still
        // run.
        setupAppCheckPlayIntegrity()
        analytics = Firebase.analytics
        checkForAppUpdates(appUpdateManager = appUpdateManager)
    }

    private fun checkForAppUpdates(appUpdateManager: AppUpdateManager) {
        // The check is asynchronous: success leads either to the update flow or to navigation,
        // failure logs and navigates, and cancellation just closes the activity.
        appUpdateManager.appUpdateInfo
            .addOnSuccessListener { appUpdateInfo ->
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                    appUpdateInfo.isUpdateTypeAllowed(getUpdateType())
                ) {
                    requestAppUpdate(appUpdateManager = appUpdateManager, appUpdateInfo = appUpdateInfo, updateType = getUpdateType())
                } else {
                    stopSplashScreen()
                }
            }
            .addOnFailureListener { e ->
                Log.e(
                    ViewUtils.decryptString(6532133803992651618L),
                    ViewUtils.decryptString(6532133739568142178L) + e.message
                )
                stopSplashScreen()
            }
            .addOnCanceledListener {
                // A cancelled check finishes the splash without opening any other screen.
                finish()
            }
    }

    private fun setupAppCheckPlayIntegrity() {
        try {
            // Any exception from initialization or provider installation falls to the catch and is
            // logged.
            FirebaseApp.initializeApp(this@SplashActivity)
            val firebaseAppCheck = FirebaseAppCheck.getInstance()
            firebaseAppCheck.installAppCheckProviderFactory(PlayIntegrityAppCheckProviderFactory.getInstance())
        } catch (e: Exception) {
            Log.e(
                ViewUtils.decryptString(6532134336568596322L),
                ViewUtils.decryptString(6532134293618923362L) + e.message
            )
        }
    }

    fun requestAppUpdate(
        appUpdateManager: AppUpdateManager,
        appUpdateInfo: AppUpdateInfo,
        updateType: Int
    ) {
        try {
            // Starts the Play update flow with request code 1001; if launching throws, the catch
            // falls back to normal navigation so the splash does not stay open.
            appUpdateManager.startUpdateFlowForResult(
                appUpdateInfo,
                this@SplashActivity,
                AppUpdateOptions.newBuilder(updateType).build(),
                APP_UPDATE_REQUEST_CODE
            )
        } catch (e: Exception) {
            e.printStackTrace()
            stopSplashScreen()
        }
    }

    /**
     * IMMEDIATE checks for an interrupted update to resume; FLEXIBLE shows the install prompt if a
     * download finished and also registers an install state listener; any other value sets up
     * neither.
     */
    private fun setupAppUpdateListeners(appUpdateManager: AppUpdateManager) {
        val updateType = getUpdateType()
        if (updateType != AppUpdateType.FLEXIBLE) {
            if (updateType == AppUpdateType.IMMEDIATE) {
                setupImmediateUpdateSuccessListener(appUpdateManager = appUpdateManager)
            }
        } else {
            setupFlexibleUpdateSuccessListener(appUpdateManager = appUpdateManager)
        }
        if (updateType == AppUpdateType.FLEXIBLE) {
            appUpdateManager.registerListener(getInstallStateUpdateListener(appUpdateManager))
        }
    }

    /**
     * The snackbar stays until acted on; its action asks the manager to install the downloaded
     * update.
     */
    fun showInstallSnackBar(appUpdateManager: AppUpdateManager) {
        val snackBar = Snackbar.make(
            findViewById(android.R.id.content),
            ViewUtils.decryptString(6532134087460493154L),
            Snackbar.LENGTH_INDEFINITE
        )
        snackBar.setAction(ViewUtils.decryptString(6532133932841670498L)) {
            appUpdateManager.completeUpdate()
        }
        snackBar.show()
    }

    /**
     * Builds a new listener on each call; it reacts only to the DOWNLOADED state and ignores all
     * others.
     */
    private fun getInstallStateUpdateListener(appUpdateManager: AppUpdateManager): InstallStateUpdatedListener {
        return InstallStateUpdatedListener { state ->
            if (state.installStatus() == InstallStatus.DOWNLOADED) {
                showInstallSnackBar(appUpdateManager)
            }
        }
    }

    /**
     * Runs on every return to the foreground, so update listeners are set up again each time.
     */
    override fun onResume() {
        super.onResume()
        setupAppUpdateListeners(appUpdateManager = appUpdateManager)
    }

    private fun setupFlexibleUpdateSuccessListener(appUpdateManager: AppUpdateManager) {
        appUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                showInstallSnackBar(appUpdateManager)
            }
        }
    }

    private fun setupImmediateUpdateSuccessListener(appUpdateManager: AppUpdateManager) {
        appUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
            // Resume an immediate update that was already started
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                requestAppUpdate(appUpdateManager = appUpdateManager, appUpdateInfo = appUpdateInfo, updateType = AppUpdateType.IMMEDIATE)
            }
        }
    }

    fun stopSplashScreen() {
        // Posts to the main looper so navigation runs on the UI thread 2000 ms later, whichever
        // thread delivered the callback.
        Handler(Looper.getMainLooper()).postDelayed({
            this@SplashActivity.runStopSplashScreen()
        }, 2000L)
    }

    private fun runStopSplashScreen() {
        // The flag defaults to true, so when the key was never written the user is sent to
        // onboarding.
        if (preferencesHelper.prefs.getBoolean(ViewUtils.decryptString(6531626370786498402L), true)) {
            startActivity(Intent(this@SplashActivity, OnboardingActivity::class.java))
            finish()
        } else {
            checkIsUserLoggedIn()
        }
    }

    private fun checkIsUserLoggedIn() {
        // Any stored non-null string counts as logged in; a missing key sends the user to login.
        // Every branch finishes this activity so back does not return to the splash.
        if (preferencesHelper.prefs.getString(ViewUtils.decryptString(6531626241937479522L), null) != null) {
            MainNavigator.openMain(this@SplashActivity)
            finish()
        } else {
            LoginNavigator.launchLogin(this@SplashActivity)
            finish()
        }
    }

    /**
     * Teardown uses the same update type check as registration in onResume.
     */
    override fun onDestroy() {
        super.onDestroy()
        unregisterAppUpdateListeners(appUpdateManager = appUpdateManager)
    }

    private fun unregisterAppUpdateListeners(appUpdateManager: AppUpdateManager) {
        if (getUpdateType() == AppUpdateType.FLEXIBLE) {
            appUpdateManager.unregisterListener(getInstallStateUpdateListener(appUpdateManager))
        }
    }

    /**
     * Decides which branches run in the update check, in onResume listener setup and in onDestroy
     * teardown; it returns IMMEDIATE.
     */
    fun getUpdateType(): Int {
        return AppUpdateType.IMMEDIATE
    }

    companion object {
        /**
         * Passed to startUpdateFlowForResult to identify the update flow's result.
         */
        const val APP_UPDATE_REQUEST_CODE = 1001
    }
}
