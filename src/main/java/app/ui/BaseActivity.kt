/*
 * Provides a base for view-binding activities: onCreate builds the binding, registers image,
 * document, camera and permission launchers, and only then calls onSetup, so subclasses start with
 * all of these ready. API results go through handleResponse, which routes each ApiResponse state
 * to a callback, maps error text through handleError, and sends 401 and 403 replies to the login
 * screen. The file pickers and the camera share one onFilePicked slot, which the latest browse or
 * openCamera call fills. imageUri survives recreation through the saved state. The chosen language
 * is kept in default shared preferences and applied to each new base context in attachBaseContext.
 */
package app.ui

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.viewbinding.ViewBinding
import app.common.ActivityHelper
import app.network.InternetDetector
import app.remote.state.ApiResponse
import app.remote.state.ErrorResult
import app.remote.state.HttpErrorResult
import app.remote.state.LoadingResult
import app.remote.state.SuccessResult
import app.util.CommonUtils
import app.widget.LoadingWidget
import com.dalrevo.educationalapp.android.core.data.networking.responses.HttpException
import com.dalrevo.educationalapp.android.modules.ui.login.LoginActivity
import app.login.LoginNavigator
import kotlinx.coroutines.launch
import java.io.File
import java.util.Locale

import app.viewutil.ViewUtils
import androidx.lifecycle.lifecycleScope
abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity() {

    private var _binding: VB? = null

    /**
     * Created in onCreate from the application context; internal, so code in the same module can
     * reach it.
     */
    internal lateinit var internetDetector: InternetDetector

    /**
     * Starts true and is then overwritten with each value the detector emits while the collecting
     * coroutine runs.
     */
    private var isConnected = true

    private lateinit var mLoadingWidget: LoadingWidget

    /**
     * One callback slot shared by the document picker, the image picker and the camera. Each
     * browseFile, browseImage or openCamera call replaces it, so only the latest caller receives a
     * result. The default ignores the Uri.
     */
    private var onFilePicked: (Uri) -> Unit = {}

    abstract fun createBinding(): VB

    private lateinit var filePickerLauncher: ActivityResultLauncher<Array<String>>

    private lateinit var imagePickerLauncher: ActivityResultLauncher<String>

    private lateinit var cameraLauncher: ActivityResultLauncher<Uri>

    /**
     * Set by openCamera before the camera launches, or restored in onCreate from saved state; it
     * stays uninitialized until one of those happens.
     */
    private lateinit var imageUri: Uri

    private lateinit var permissionLauncher: ActivityResultLauncher<Array<String>>

    /**
     * Returns a fixed text for an empty error. Otherwise it scans the table in insertion order,
     * which mapOf keeps, and returns the value of the first key found anywhere in the error,
     * ignoring case. If an error contains both the first and third keys, the first key's value
     * wins. With no match, the raw error is logged and a fallback text is returned.
     */
    private fun handleError(error: String): String {
        return if (error.isEmpty()) ViewUtils.decryptString(6531379637800245090L) else mapOf(
            ViewUtils.decryptString(6531379315677697890L) to ViewUtils.decryptString(6531379259843123042L),
            ViewUtils.decryptString(6531379113814234978L) to ViewUtils.decryptString(6531379070864562018L),
            ViewUtils.decryptString(6531378804576589666L) to ViewUtils.decryptString(6531378761626916706L),
            ViewUtils.decryptString(6531378572648355682L) to ViewUtils.decryptString(6531378478159075170L),
            ViewUtils.decryptString(6531378276295612258L) to ViewUtils.decryptString(6531378224756004706L),
            ViewUtils.decryptString(6531378065842214754L) to ViewUtils.decryptString(6531378027187509090L),
            ViewUtils.decryptString(6531377881158621026L) to ViewUtils.decryptString(6531377795259275106L),
            ViewUtils.decryptString(6531377601985746786L) to ViewUtils.decryptString(6531377533266270050L),
            ViewUtils.decryptString(6531377357172610914L) to ViewUtils.decryptString(6531377288453134178L),
            ViewUtils.decryptString(6531377112359475042L) to ViewUtils.decryptString(6531377013575227234L),
            ViewUtils.decryptString(6531376742992287586L) to ViewUtils.decryptString(6531376644208039778L),
            ViewUtils.decryptString(6531376373625100130L) to ViewUtils.decryptString(6531376236186146658L),
            ViewUtils.decryptString(6531375914063599458L) to ViewUtils.decryptString(6531375866818959202L),
            ViewUtils.decryptString(6531375544696412002L) to ViewUtils.decryptString(6531375501746739042L),
            ViewUtils.decryptString(6531375179624191842L) to ViewUtils.decryptString(6531375042185238370L)
        ).entries
            .firstOrNull { (key, _) -> error.contains(key, ignoreCase = true) }
            ?.value
            ?: run {
                v6.d_2.logError(ViewUtils.decryptString(6531374720062691170L), error)
                ViewUtils.decryptString(6531374651343214434L)
            }
    }

    /**
     * Dispatches on the concrete ApiResponse type, so a null h runs no callback. The cast of
     * h.value to T is unchecked because of erasure, so a wrong T only fails where onSuccess uses
     * the value. Thrown-error messages and HTTP error messages both pass through handleError
     * before they reach the callbacks.
     */
    open fun <T> handleResponse(
        h: ApiResponse?,
        onSuccess: (T?) -> Any?,
        onError: (String) -> Any? = {},
        onHttpError: (HttpException) -> Any? = {},
        onLoading: () -> Any? = {},
        message: String = ViewUtils.decryptString(6531373715040343906L),
        showDialog: Boolean = false
    ) {
        v6.d_2.logDebug(ViewUtils.decryptString(6531374243321321314L), ViewUtils.decryptString(6531374213256550242L) + h)
        when (h) {
            is LoadingResult -> onLoading.invoke()
            is SuccessResult -> onSuccess.invoke(h.value as T?)
            is ErrorResult -> {
                v6.d_2.logError(
                    ViewUtils.decryptString(6531374166011909986L) + this::class.java.simpleName + ViewUtils.decryptString(6531374131652171618L),
                    h.throwable.message.toString()
                )
                onError.invoke(handleError(h.throwable.message.toString()))
            }
            is HttpErrorResult -> {
                val httpException = h.httpException
                // Unauthorized and forbidden replies go to the login screen, and onHttpError is
                // not called. Any other status, such as 500, is rebuilt as a new HttpException
                // with the same path, timestamp and status but the mapped message.
                if (httpException.statusCode == 401 || httpException.statusCode == 403) {
                    LoginNavigator.launchLoginCleared(this)
                } else {
                    onHttpError.invoke(
                        HttpException(
                            httpException.path,
                            handleError(httpException.message.toString()),
                            httpException.timestamp,
                            httpException.statusCode
                        )
                    )
                }
            }
        }

    }

    // handleResponse as the screens call it: the same five values under other argument names
    // (one overload per naming; the trailing ResponseVariant parameter, never passed, only keeps
    // the overloads apart).

    fun <T> handleResponse(h: ApiResponse?, onSuccess: (T?) -> Any?, onSolved: (String) -> Any? = {}, onReAuth: (HttpException) -> Any? = {}, onErrorClose: () -> Any? = {}, vararg variant: ResponseVariant1) =
        handleResponse(h, onSuccess, onSolved, onReAuth, onErrorClose, showDialog = false)

    fun <T> handleResponse(result: ApiResponse?, onSuccess: (T?) -> Any?, onError: (String) -> Any? = {}, onFailed: (HttpException) -> Any? = {}, onLoading: () -> Any? = {}, vararg variant: ResponseVariant2) =
        handleResponse(result, onSuccess, onError, onFailed, onLoading, showDialog = false)

    fun <T> handleResponse(value: ApiResponse?, success: (T?) -> Any?, error: (String) -> Any? = {}, exception: (HttpException) -> Any? = {}, loading: () -> Any? = {}, vararg variant: ResponseVariant3) =
        handleResponse(value, success, error, exception, loading, showDialog = false)

    fun <T> handleResponse(result: ApiResponse?, onSuccess: (T?) -> Any?, onError: (String) -> Any? = {}, onMessageError: (HttpException) -> Any? = {}, onLoading: () -> Any? = {}, vararg variant: ResponseVariant4) =
        handleResponse(result, onSuccess, onError, onMessageError, onLoading, showDialog = false)

    fun <T> handleResponse(response: ApiResponse?, onSuccessRes: (T?) -> Any?, onErrorString: (String) -> Any? = {}, onErrorCodeRes: (HttpException) -> Any? = {}, onLoading: () -> Any? = {}, vararg variant: ResponseVariant5) =
        handleResponse(response, onSuccessRes, onErrorString, onErrorCodeRes, onLoading, showDialog = false)

    fun <T> handleResponse(response: ApiResponse?, onSuccess: (T?) -> Any?, onError: (String) -> Any? = {}, onDefault: (HttpException) -> Any? = {}, onLoading: () -> Any? = {}, vararg variant: ResponseVariant6) =
        handleResponse(response, onSuccess, onError, onDefault, onLoading, showDialog = false)

    fun <T> handleResponse(h: ApiResponse?, onSuccess: (T?) -> Any?, onMessageError: (String) -> Any? = {}, onError: (HttpException) -> Any? = {}, onNoInternet: () -> Any? = {}, vararg variant: ResponseVariant7) =
        handleResponse(h, onSuccess, onMessageError, onError, onNoInternet, showDialog = false)

    fun <T> handleResponse(h: ApiResponse?, handleSuccess: (T?) -> Any?, handleError: (String) -> Any? = {}, handleNetworkError: (HttpException) -> Any? = {}, onLoading: () -> Any? = {}, vararg variant: ResponseVariant8) =
        handleResponse(h, handleSuccess, handleError, handleNetworkError, onLoading, showDialog = false)

    fun <T> handleResponse(value: ApiResponse?, onSuccess: (T?) -> Any?, onMessage: (String) -> Any? = {}, onError: (HttpException) -> Any? = {}, onLoading: () -> Any? = {}, vararg variant: ResponseVariant9) =
        handleResponse(value, onSuccess, onMessage, onError, onLoading, showDialog = false)

    fun <T> handleResponse(response: ApiResponse?, onSuccess: (T?) -> Any?, onGeneralError: (String) -> Any? = {}, onHttpError: (HttpException) -> Any? = {}, onLoading: () -> Any? = {}, vararg variant: ResponseVariant10) =
        handleResponse(response, onSuccess, onGeneralError, onHttpError, onLoading, showDialog = false)

    /**
     * Runs on every back press, because onCreate registers an always-enabled callback; the empty
     * default means back does nothing unless a subclass overrides this.
     */
    open fun whenBackPressed() {}

    /**
     * On each ACTION_DOWN while a view holds focus, hides the soft keyboard from that view's
     * window. The event still goes to super, so the touch itself is handled as usual.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev?.action == MotionEvent.ACTION_DOWN && currentFocus != null) {
            val manager = getSystemService(ViewUtils.decryptString(6531373667795703650L)) as InputMethodManager
            manager.hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Throws a NullPointerException when read before onCreate assigns _binding or after onDestroy
     * clears it.
     */
    val binding: VB get() = _binding!!

    /**
     * The steps run in a fixed order: the binding exists before setContentView, and the loading
     * widget and every result launcher are set up before onSetup runs. The launchers must be
     * registered here, because AndroidX rejects registerForActivityResult once the activity has
     * reached STARTED.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = createBinding()
        setContentView(binding.root)

        // ActivityHelper.setup is skipped here for the one class whose simple name matches this
        // string; onResume still calls it for every class.
        if (this::class.java.simpleName != ViewUtils.decryptString(6531384095976298338L)) {
            ActivityHelper.setup(this)
        }

        internetDetector = InternetDetector(applicationContext)

        // The collection runs in lifecycleScope, so it is cancelled when the activity is
        // destroyed.
        lifecycleScope.launch {
            internetDetector.collect { connected -> isConnected = connected }
        }

        ViewUtils.decryptString(6531383915587671906L)
        val message = ViewUtils.decryptString(6531383842573227874L) + this::class.java.simpleName + ViewUtils.decryptString(6531383808213489506L)
        ViewUtils.decryptString(6531449435313772386L)

        mLoadingWidget = LoadingWidget(this)

        // GetContent and OpenDocument hand back null when the user cancels, and then onFilePicked
        // is not called.
        imagePickerLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) { result ->

            result?.let { onFilePicked.invoke(it) }
        }

        filePickerLauncher = registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->

            uri?.let { onFilePicked.invoke(it) }
        }

        // Restores the pending photo Uri before the camera launcher is registered, so a result
        // delivered to a recreated activity finds imageUri initialized instead of throwing
        // UninitializedPropertyAccessException.
        savedInstanceState?.getParcelable<Uri>("BaseActivity.imageUri")?.let { imageUri = it }
        // Passes imageUri on only when the camera reports a saved picture; a cancelled or failed
        // capture leaves onFilePicked uncalled.
        cameraLauncher = registerForActivityResult(ActivityResultContracts.TakePicture()) { isSuccess ->
            if (isSuccess) {
                onFilePicked.invoke(imageUri)
            }
        }

        permissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
                for (permission in permissions.entries) {
                }
            }

        onSetup(savedInstanceState)

        // Bound to this activity's lifecycle and always enabled, so it replaces the default back
        // handling that would finish the activity.
        onBackPressedDispatcher.addCallback(this, true) { whenBackPressed() }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // imageUri is set only by openCamera or by the restore in onCreate, so it is saved only
        // once it holds a value, under the key onCreate reads.
        if (this::imageUri.isInitialized) outState.putParcelable("BaseActivity.imageUri", imageUri)
    }

    override fun onDestroy() {
        // Dismisses and clears whatever dialog CommonUtils.actionDialog holds, then drops the
        // binding before the framework teardown runs.
        hideDialog()
        _binding = null
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Unlike onCreate, this runs ActivityHelper.setup for every subclass, on every resume.
        ActivityHelper.setup(this)
    }

    open fun onSetup(savedInstanceState: Bundle?) {}

    /**
     * Each of these extra getters returns the type's zero or false, or null for the reference
     * types, when the intent lacks the extra.
     */
    open fun getIntExtra(name: String): Int = intent.getIntExtra(name, 0)

    open fun getLongExtra(name: String): Long = intent.getLongExtra(name, 0)

    open fun getFloatExtra(name: String): Float = intent.getFloatExtra(name, 0f)

    open fun getDoubleExtra(name: String): Double = intent.getDoubleExtra(name, 0.0)

    open fun getStringExtra(name: String): String? = intent.getStringExtra(name)

    open fun getBooleanExtra(name: String): Boolean = intent.getBooleanExtra(name, false)

    open fun getStringArrayListExtra(name: String): ArrayList<String>? = intent.getStringArrayListExtra(name)

    /**
     * Saves the language with apply and makes it the JVM default locale. With recreate set, it
     * starts the package's launch intent with CLEAR_TOP and NEW_TASK, finishes this activity and
     * ends the process, so the app restarts in a fresh process. Otherwise recreate() rebuilds this
     * activity, which passes through attachBaseContext again.
     */
    open fun setLocale(lang: String, recreate: Boolean = false) {

        val editor = androidx.preference.PreferenceManager.getDefaultSharedPreferences(this).edit()
        editor.putString("Locale.Helper.Selected.Language", lang)
        editor.apply()

        val locale = Locale(lang)
        Locale.setDefault(locale)

        val config = resources.configuration
        config.setLocale(locale)
        config.setLayoutDirection(locale)
        createConfigurationContext(config)

        if (recreate) {
            val refresh = packageManager.getLaunchIntentForPackage(packageName)
            refresh?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)

            startActivity(refresh)
            finish()
            Runtime.getRuntime().exit(0)
        } else {
            recreate()
        }

    }

    /**
     * Returns the saved language, or the current default locale's language when none is stored.
     * Only the language is kept, so a default of en-US yields a locale of just en.
     */
    open fun getLocale(): Locale {

        val language = Locale.getDefault().language
        val stringExtra = androidx.preference.PreferenceManager.getDefaultSharedPreferences(this).getString("Locale.Helper.Selected.Language", language)
        return Locale(stringExtra.toString())
    }

    /**
     * Overwrites the override with the base context's configuration, which attachBaseContext gave
     * the saved locale, but keeps the override's own uiMode. A night-mode setting therefore
     * survives while the locale comes from the base.
     */
    override fun applyOverrideConfiguration(overrideConfiguration: Configuration?) {
        overrideConfiguration?.apply {
            val uiMode = uiMode
            setTo(baseContext.resources.configuration)
            this.uiMode = uiMode
        }
        super.applyOverrideConfiguration(overrideConfiguration)
    }

    /**
     * Applies the saved language to every new base context. It defaults to the current default
     * language and writes that value back, so the first run stores the device language. When
     * newBase is null, null is passed on to super.
     */
    override fun attachBaseContext(newBase: Context?) {
        var context: Context? = null
        newBase?.let {
            val defaultLanguage = Locale.getDefault().language
            val language =
                androidx.preference.PreferenceManager.getDefaultSharedPreferences(newBase).getString("Locale.Helper.Selected.Language", defaultLanguage)
            val editor = androidx.preference.PreferenceManager.getDefaultSharedPreferences(newBase).edit()
            editor.putString("Locale.Helper.Selected.Language", language)
            editor.apply()
            val locale = Locale(language.toString())
            Locale.setDefault(locale)
            val config = newBase.resources.configuration
            config.setLocale(locale)
            config.setLayoutDirection(locale)
            context = newBase.createConfigurationContext(config)
        }

        super.attachBaseContext(context)
    }

    /**
     * From API 34 the typed getParcelableExtra does the type check. Below that, the untyped extra
     * is checked with isInstance, so a missing extra, or one of another class such as a Uri asked
     * for as a Bundle, yields null.
     */
    open fun <T> getParcelable(name: String, tClass: Class<T>): T? {

        return when {
            android.os.Build.VERSION.SDK_INT >= 34 -> {
                intent.getParcelableExtra(name, tClass)
            }
            else -> {
                val parcelableExtra = intent.getParcelableExtra<Parcelable>(name)
                if (tClass.isInstance(parcelableExtra)) {
                    parcelableExtra as T
                } else null
            }
        }
    }

    /**
     * Shows the dialog through CommonUtils with an ActionCallback wrapping action. The kind 0 used
     * here and the kind 1 in showError do not change what runs, as every kind runs the action.
     */
    open fun showDialog(
        title: String,
        message: String,
        action: () -> Unit = {},
    ) {

        CommonUtils.showActionDialog(this, title, message, false, ViewUtils.decryptString(6531381892658075490L), null, ActionCallback(action, 0), {})
    }

    open fun showError(message: String, action: () -> Unit = {}) {

        CommonUtils.showActionDialog(this, ViewUtils.decryptString(6531382429528987490L), message, false, ViewUtils.decryptString(6531382403759183714L), null, ActionCallback(action, 1), {})
    }

    /**
     * Clearing the field after dismissing means a later call finds null and does nothing.
     */
    open fun hideDialog() {
        CommonUtils.actionDialog?.dismiss()
        CommonUtils.actionDialog = null
    }

    /**
     * With no message given, the widget shows a fixed default text.
     */
    open fun showLoading(cancelable: Boolean = false, message: String? = null) {
        mLoadingWidget.show(message ?: ViewUtils.decryptString(6531383022234474338L), cancelable)
    }

    open fun hideLoading() {
        mLoadingWidget.dismiss()
    }

    open fun requestPermission(permission: Array<String>) {

        permissionLauncher.launch(permission)
    }

    /**
     * Requests a permission chosen by SDK level, 33 and up or below, then launches the document
     * picker at once without waiting for the permission result. onFilePicked is assigned after
     * launch, which still comes before delivery, because results arrive through a later callback.
     */
    open fun browseFile(types: List<String>, onFilePicked: (Uri) -> Unit) {
        if (android.os.Build.VERSION.SDK_INT >= 33) {
            requestPermission(
                                       arrayOf(ViewUtils.decryptString(6531380887635728226L))
            )
        } else {
            requestPermission(
                                       arrayOf(ViewUtils.decryptString(6531380728721938274L))
            )
        }

        filePickerLauncher.launch(types.toTypedArray())
        this.onFilePicked = onFilePicked
    }

    open fun browseImage(type: String, onFilePicked: (Uri) -> Unit) {

        if (android.os.Build.VERSION.SDK_INT >= 33) {
            requestPermission(
                                       arrayOf(ViewUtils.decryptString(6531381411621738338L))
            )
        } else {
            requestPermission(
                                       arrayOf(ViewUtils.decryptString(6531381252707948386L))
            )
        }

        imagePickerLauncher.launch(type)
        this.onFilePicked = onFilePicked
    }

    /**
     * Stops at the first permission not granted; an empty array yields true.
     */
    open fun checkPermissions(permissions: Array<String>): Boolean {

        var result = true

        for (p in permissions) {
            val hasPermission = checkSelfPermission(p)

            if (hasPermission != PackageManager.PERMISSION_GRANTED) {
                result = false
                break
            }
        }
        return result
    }

    /**
     * True only for PERMISSION_GRANTED; a denied permission gives false.
     */
    open fun checkPermission(permission: String): Boolean {
        val hasPermission = checkSelfPermission(permission)

        if (hasPermission == PackageManager.PERMISSION_GRANTED) {
            return true
        }

        return false
    }

    /**
     * Every call uses the same fixed file name in the app's external files directory, so a new
     * photo replaces the previous one. FileProvider.getUriForFile needs the authority to match a
     * provider declared in the manifest with a path covering the file, and throws
     * IllegalArgumentException otherwise.
     */
    open fun openCamera(onFilePicked: (Uri) -> Unit) {

        val file = File(getExternalFilesDir(null), ViewUtils.decryptString(6531380415189325666L))

        imageUri = FileProvider.getUriForFile(
            this,
            ViewUtils.decryptString(6531380372239652706L),
            file,
        )

        // the camera launcher registered in onCreate delivers the result to this callback
        this.onFilePicked = onFilePicked

        // TakePicture writes the photo to imageUri and reports only success or failure, so the
        // result callback passes on this same Uri.
        cameraLauncher.launch(imageUri)
    }
}
