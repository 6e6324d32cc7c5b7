/*
 * Gathers app-wide helpers in one class: three kinds of dialog (a binding-based dialog with icon,
 * texts and up to two buttons, a platform AlertDialog, and a two-wheel number picker), date
 * parsing and formatting with fixed locales, OkHttp and okio networking helpers, level-gated
 * logging, bitmap allocation, preference clearing and a listing of the app's own processes.
 * Instances carry no state, so the companion's named instances and its forwarding functions all
 * reach the same code, and every custom-dialog overload funnels its values into the one instance
 * showCustomDialog. The dialog references kept in the companion are the shared state. Each show
 * method closes or dismisses the dialog it last stored before creating a new one, and a dismiss
 * listener clears the reference only while it still points at that same dialog. Date helpers
 * differ in failure handling: some return 0 or a fallback text on any exception, while others let
 * ParseException reach the caller.
 */
package app.util

import app.psb.paymenthistory.NoOpViewAction
import android.app.ActivityManager
import android.app.AlertDialog
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.text.SpannableString
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.dalrevo.educationalapp.android.R
import com.dalrevo.educationalapp.android.modules.ui.psb.prospectiveStudent.completeProspectiveStudentData.CompleteProspectiveStudentDataActivity
import config.SharedConfig
import id.zelory.compressor.Compressor
import app.functional.OneArgFunction
import app.databinding.DialogCustomActionBinding
import app.databinding.DialogNumberPickerBinding
import dialogs.BindingDialog
import dialogs.DialogButtonClickListener
import display.DisplayUtils
import app.permit.application.PageJpegWriter
import app.ui2.OnClickHandler
import picker.PickerConfirmListener
import app.ui.BaseActivity
import portfolio.add.UiActionHandler
import app.viewutil.ViewUtils
import java.io.File
import java.io.IOException
import java.security.MessageDigest
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.SSLSession
import okhttp3.MediaType.Companion.toMediaType
import kotlinx.coroutines.Dispatchers

/**
 * Instances hold no fields, and the dialog references the instance methods touch live in the
 * companion, so a dialog opened through one instance is closed by a later call through any other
 * instance.
 */
class CommonUtils() {

    // The context is accepted for callers but not kept.
    constructor(context: Context) : this()

    /**
     * Builds the save-failed dialog from string resources and the file-x icon, with no title and
     * no negative label. Because negative is null, showCustomDialog hides the second button, so
     * tapping the positive button is the only click that runs a callback (onConfirm, through
     * DialogButtonClickListener).
     */
    fun showSaveFailedDialog(activity: BaseActivity<*>, onConfirm: ((Any?) -> Any?)?) {
        ViewUtils.decryptString(6532059913375291234L)
        val message = activity.getString(R.string.failed_to_save_data)
        val description = activity.getString(R.string.data_changes_are_not_successfully_saved_please_check_your_internet_connection_or_try_again_later)
        val positive = activity.getString(R.string.ok_got_it)
        val imageRes = R.drawable.ic_lucide_file_x
        // The density is read twice but not used further.
        activity.resources.displayMetrics.densityDpi
        activity.resources.displayMetrics.densityDpi
        // isCancelable false reaches both setCancelable and setCanceledOnTouchOutside, so neither
        // a back press nor a tap outside closes this dialog; the button is the way out.
        showCustomDialog(
            context = activity,
            title = null,
            message = message,
            description = description,
            isCancelable = false,
            positive = positive,
            negative = null,
            imageRes = imageRes,
            pos = onConfirm,
            neg = UiActionHandler.showEmptyState
        )
    }

    /**
     * Same shape as showSaveFailedDialog, with upload texts and the upload illustration. onConfirm
     * is passed where a ((Any?) -> Any?)? is expected, so NoOpViewAction has to be usable as that
     * function type for this call to compile.
     */
    fun showUploadFailedDialog(
        activity: CompleteProspectiveStudentDataActivity,
        onConfirm: NoOpViewAction
    ) {
        ViewUtils.decryptString(6532060085173983074L)
        val message = activity.getString(R.string.statement_letter_failed_to_upload)
        val description = activity.getString(R.string.sorry_an_error_occurred_and_your_statement_letter_failed_to_upload_please_try_again)
        val positive = activity.getString(R.string.ok_got_it)
        val imageRes = R.drawable.svg_illustration_upload_data_failed
        // The drawable size is read but not used further.
        val drawable = androidx.core.content.ContextCompat.getDrawable(activity, R.drawable.svg_illustration_upload_data_failed)
        drawable?.intrinsicWidth
        val drawable1 = androidx.core.content.ContextCompat.getDrawable(activity, R.drawable.svg_illustration_upload_data_failed)
        drawable1?.intrinsicHeight
        showCustomDialog(
            context = activity,
            title = null,
            message = message,
            description = description,
            isCancelable = false,
            positive = positive,
            negative = null,
            imageRes = imageRes,
            pos = onConfirm,
            neg = UiActionHandler.hideEmptyState
        )
    }

    fun showCustomDialog(
        context: Context,
        title: String?,
        message: String,

        description: String? = null,

        descriptionSpanned: SpannableString? = null,

        isCancelable: Boolean? = true,

        positive: String?,

        negative: String?,

        imageRes: Int?,

        pos: ((Any?) -> Any?)?,
        neg: ((Any?) -> Any?)?
    ) {
        ViewUtils.decryptString(6532060299922347874L)
        ViewUtils.decryptString(6532060226907903842L)

        // The previous dialog is closed and the field cleared before a new one is built, so a
        // second call replaces the visible dialog instead of stacking a new one on top of it.
        actionDialog?.let {
            it.close()
            actionDialog = null
        }

        val dialog = BindingDialog(0, context)
        actionDialog = dialog
        // The identity check matters when an older dialog's dismiss arrives after a newer dialog
        // was stored: without it, that late callback would null the reference to the dialog still
        // on screen.
        dialog.setOnDismissListener { if (actionDialog === dialog) actionDialog = null }

        // The cast throws ClassCastException unless this dialog's rootView is a
        // DialogCustomActionBinding; the number picker builds its BindingDialog differently and
        // casts to its own binding type.
        val binding = dialog.rootView as DialogCustomActionBinding

        // isNullOrEmpty treats null and an empty label alike, so either one removes the positive
        // button from the layout.
        if (positive.isNullOrEmpty()) {
            binding.positiveButton.visibility = View.GONE
        }
        // With no negative button, the positive one is made to stand alone: start margin 0, weight
        // 0 so it no longer shares the row's spare width, and a fixed width. Both casts assume the
        // button's parent is a LinearLayout; other parents would make the second cast fail.
        if (negative.isNullOrEmpty()) {
            binding.negativeButton.visibility = View.GONE
            binding.positiveButton.layoutParams = (binding.positiveButton.layoutParams as ViewGroup.MarginLayoutParams).apply {
                marginStart = 0
            }
            binding.positiveButton.layoutParams = (binding.positiveButton.layoutParams as LinearLayout.LayoutParams)
                .also { it.weight = 0f }

            // 150 dp converted to pixels as densityDpi / 160. At 480 dpi that is 150 × 3 = 450 px,
            // and at 240 dpi it is 225 px. The width is written into the params object already
            // assigned above and is applied when the dialog is laid out on show().
            binding.positiveButton.layoutParams.width = (150 * (dialog.context.resources.displayMetrics.densityDpi / 160f)).toInt()
        }

        // A null or empty title hides the title row, while the text itself is still assigned
        // below; assigning null to a TextView simply leaves it blank.
        if (title.isNullOrEmpty()) {
            binding.titleText.visibility = View.GONE
        }

        // With no icon the image view is removed, and imageRes ?: 0 below then hands 0 to a view
        // that is already GONE.
        if (imageRes == null) {
            binding.iconImage.visibility = View.GONE
        }

        // The description row stays only if either the plain or the spanned text has content. When
        // both are given, the spanned text is shown because of the elvis order on the next
        // assignment.
        if (description.isNullOrEmpty() && descriptionSpanned.isNullOrEmpty()) {
            binding.descriptionText.visibility = View.GONE
        }

        binding.titleText.text = title
        binding.messageText.text = message
        binding.descriptionText.text = descriptionSpanned ?: description
        binding.iconImage.setImageResource(imageRes ?: 0)

        binding.positiveButton.text = positive
        binding.negativeButton.text = negative
        // Each listener gets its callback, the dialog and 0 for the positive or 1 for the negative
        // button. Both listeners are set even on a hidden button, so a hidden button's callback
        // simply never fires.
        binding.positiveButton.setOnClickListener(DialogButtonClickListener(pos, dialog, 0))
        binding.negativeButton.setOnClickListener(DialogButtonClickListener(neg, dialog, 1))

        // A null isCancelable falls back to true, matching the parameter's default. One flag
        // drives both back-press cancel and outside-touch cancel, so the two cannot differ.
        dialog.setCancelable(isCancelable ?: true)
        dialog.setCanceledOnTouchOutside(isCancelable ?: true)
        // The window is stretched to full width and wraps its height, and the 40 dp side padding
        // keeps it off the screen edges. For example, at 440 dpi that is 40 × 2.75 = 110 px per
        // side.
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window?.decorView?.setPadding(
            (40 * (dialog.context.resources.displayMetrics.densityDpi / 160f)).toInt(),
            0,
            (40 * (dialog.context.resources.displayMetrics.densityDpi / 160f)).toInt(),
            0
        )
        dialog.show()
    }

    /**
     * Debug output goes out only when isLoggable lets level 3 through for the fixed tag. A null
     * Throwable is passed, so only the message is written.
     */
    fun logDebug(str: String) {
        if (isLoggable(Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", str, null)
        }
    }

    fun logVerbose(str: String) {
        if (isLoggable(Log.VERBOSE)) {
            Log.v("FirebaseCrashlytics", str, null)
        }
    }

    /**
     * Log.WARN is 5, which is at least 4, so warnings always pass isLoggable. A null th logs just
     * the message, and a non-null one appends its stack trace.
     */
    fun logWarning(str: String, th: Exception?) {
        if (isLoggable(Log.WARN)) {
            Log.w("FirebaseCrashlytics", str, th)
        }
    }

    /**
     * Levels from INFO (4) upward pass without asking the system. VERBOSE (2) and DEBUG (3) defer
     * to Log.isLoggable, whose default threshold for a tag is INFO, so they stay silent unless the
     * tag's level is lowered on the device. The tag has 19 characters, under the 23-character
     * limit that Log.isLoggable enforces on older API levels.
     */
    fun isLoggable(level: Int): Boolean {
        return 4 <= level || Log.isLoggable("FirebaseCrashlytics", level)
    }

    fun a(level: Int) {}

    /**
     * Allocates a new bitmap on every call; nothing is reused. A width or height of 0 or less
     * makes Bitmap.createBitmap throw IllegalArgumentException.
     */
    fun b(width: Int, height: Int, config: Bitmap.Config): Bitmap {
        return Bitmap.createBitmap(width, height, config)
    }

    /**
     * After recycle the bitmap must not be drawn or read: its pixel memory is released, and pixel
     * access then throws IllegalStateException.
     */
    fun c(bitmap: Bitmap) {
        bitmap.recycle()
    }

    fun d(
        bArr: ByteArray,
        obj: Any?,
        messageDigest: MessageDigest
    ) {
    }

    /**
     * Same allocation as b. As a size check, ARGB_8888 at 1080 × 1920 needs 1080 × 1920 × 4 =
     * 8,294,400 bytes.
     */
    fun e(width: Int, height: Int, config: Bitmap.Config): Bitmap {
        return Bitmap.createBitmap(width, height, config)
    }

    fun g() {
    }

    // showCustomDialog as the screens call it on the shared instance, under other argument names
    // (the trailing DialogVariant parameter, never passed, only keeps the overloads apart).
    // The argument names of app/login/GoogleLoginResponseCollector.kt, app/login/LoginResponseCollector.kt.
    fun showCustomDialog(activity: Context, title: String?, subtitle: String, message: String?, isCancelable: Boolean?, positiveButtonText: String?, negativeButtonText: String?, iconResId: Int?, onPositiveClick: ((Any?) -> Any?)?, onDismiss: ((Any?) -> Any?)?, vararg variant: DialogVariant3) =
        showCustomDialog(activity, title, subtitle, message, null, isCancelable, positiveButtonText, negativeButtonText, iconResId, onPositiveClick, neg = onDismiss)

    // The argument names of app/ui/otherdocument/UpdateOtherDocumentCoroutine.kt.
    fun showCustomDialog(activity: Context, header: String?, title: String, message: String?, isCancelable: Boolean?, positiveButtonText: String?, negativeButtonText: String?, icon: Int?, positiveAction: ((Any?) -> Any?)?, negativeAction: ((Any?) -> Any?)?, vararg variant: DialogVariant15) =
        showCustomDialog(activity, header, title, message, null, isCancelable, positiveButtonText, negativeButtonText, icon, positiveAction, neg = negativeAction)

    /**
     * Everything below is process-wide. The mutable dialog fields are read and written without
     * locking, and each show method owns exactly one of them.
     */
    companion object {

        // Written only by showAlertDialog, which dismisses a still-showing previous dialog before
        // replacing it; its own dismiss listener sets it back to null.
        @JvmField
        var activeAlertDialog: AlertDialog? = null

        // Written only by showNumberPickerDialog, which closes the previous picker before storing
        // the new one.
        @JvmField
        var pickerDialog: BindingDialog? = null

        @JvmField
        var sharedConfig: SharedConfig? = null

        // Written by the instance showCustomDialog. Because it lives here rather than on an
        // instance, every CommonUtils instance shares this single slot.
        @JvmField
        var actionDialog: BindingDialog? = null

        // Separate CommonUtils objects, but since instances keep no state, a call through any of
        // them behaves exactly like a call through another.
        @JvmField
        val instance = CommonUtils()

        @JvmField
        val logger = CommonUtils()

        @JvmField
        val bitmapPool = CommonUtils()

        @JvmField
        val cacheKeyUpdater = CommonUtils()

        @JvmField
        val mediaTypes = CommonUtils()

        @JvmField
        val handshakes = CommonUtils()

        @JvmField
        val processes = CommonUtils()

        /** The "not computed yet" mark of util.functional's lazy values. */
        @JvmField
        val sha256Instance = CommonUtils()

        /** A text part of a multipart form: builder.addFormDataPart(name, value as text). */
        @JvmStatic
        fun addFormPart(builder: okhttp3.MultipartBody.Builder, name: String, value: Any?): okhttp3.MultipartBody.Builder =
            builder.addFormDataPart(name, value.toString())

        // Returns epoch milliseconds, or 0 on any exception, including a bad pattern or an
        // unparseable string; a caller therefore cannot tell a failure from the epoch instant
        // itself. A new SimpleDateFormat per call avoids sharing that non-thread-safe class
        // between threads.
        @JvmStatic
        fun parseDateMillis(str: String, pattern: String = ViewUtils.decryptString(6532064998616569698L), locale: Locale = Locale.ENGLISH): Long {
            ViewUtils.decryptString(6532065105990752098L)
            return try {
                val sdf = SimpleDateFormat(pattern, locale)
                // TimeZone.getTimeZone returns GMT for an ID it does not recognise, so this step
                // never fails. The zone fixes how the text is read, independent of the device
                // zone.
                sdf.timeZone = TimeZone.getTimeZone(ViewUtils.decryptString(6532065015796438882L))
                // The formatter is lenient by default, so out-of-range fields roll over instead of
                // failing; a month of 13, for example, becomes the first month of the following
                // year.
                sdf.parse(str)?.time ?: 0L
            } catch (e: Exception) {
                0L
            }
        }

        // Gives the pin text form used by OkHttp's CertificatePinner. A SHA-256 digest is 32
        // bytes, which is 44 base64 characters with one padding sign, so every pin is 7 + 44 = 51
        // characters long.
        @JvmStatic
        fun sha256Pin(x509Certificate: X509Certificate): String {
            return "sha256/" + sha256Hash(x509Certificate).base64()
        }

        // Only the public key's encoded form (the X.509 SubjectPublicKeyInfo bytes) is hashed, not
        // the whole certificate. A certificate reissued with the same key therefore yields the
        // same hash and pin.
        @JvmStatic
        fun sha256Hash(x509Certificate: X509Certificate): okio.ByteString {
            val encoded = x509Certificate.publicKey.encoded
            return okio.ByteString.of(*encoded).sha256()
        }

        // Shows a platform AlertDialog with title, message and up to two buttons, replacing any
        // earlier one shown through this method. Callbacks are adapted to OneArgFunction and
        // wrapped in OnClickHandler with 0 for the positive button and 1 for the negative one.
        @JvmStatic
        fun showAlertDialog(
            context: Context,
            title: String,

            message: String,

            isCancelable: Boolean?,

            positive: String?,

            negative: String?,

            onPos: ((Any?) -> Any?)?,
            onNeg: ((Any?) -> Any?)?
        ) {
            ViewUtils.decryptString(6532060549030451042L)
            ViewUtils.decryptString(6532060476016007010L)
            // Only a dialog that is still showing is dismissed. Its dismiss listener then nulls
            // the field, since the field still holds that dialog, and the assignment below
            // overwrites it either way.
            activeAlertDialog?.let {
                if (it.isShowing) {
                    it.dismiss()
                }
            }
            // create() builds the dialog without showing it, so every setter below takes effect
            // before the single show() at the end.
            activeAlertDialog = AlertDialog.Builder(context).create()
            activeAlertDialog!!.setTitle(title)
            activeAlertDialog!!.setMessage(message)
            activeAlertDialog!!.setCancelable(isCancelable ?: true)
            // Same identity rule as in showCustomDialog: a late dismiss of an older dialog leaves
            // a newer reference untouched.
            activeAlertDialog!!.setOnDismissListener { d -> if (activeAlertDialog === d) activeAlertDialog = null }
            // Buttons are set up only for non-null labels, which differs from showCustomDialog,
            // where the test is isNullOrEmpty. A null callback still creates the button, with
            // OnClickHandler receiving a null function.
            if (positive != null) {
                activeAlertDialog!!.setButton(
                    AlertDialog.BUTTON_POSITIVE, positive,
                    OnClickHandler(0, onPos?.let { f -> OneArgFunction { f(it) } })
                )
            }
            if (negative != null) {
                activeAlertDialog!!.setButton(
                    AlertDialog.BUTTON_NEGATIVE, negative,
                    OnClickHandler(1, onNeg?.let { f -> OneArgFunction { f(it) } })
                )
            }
            activeAlertDialog!!.show()
        }

        // Shows two NumberPicker wheels and one confirm button, replacing any picker shown
        // earlier. Both lists must be non-empty, or first() throws NoSuchElementException. Each
        // wheel's range comes only from the first and last elements, and labels are looked up by
        // value minus minValue, so an ascending run in steps of one, such as 1..12, keeps value
        // and label in step.
        @JvmStatic
        fun showNumberPickerDialog(
            context: Context,
            title: String?,
            listOneValues: List<Number>,
            listTwoValues: List<Number>,
            cancel: String?,
            argumentOne: (Any?, Any?) -> Unit,
            positive: String?
        ) {

            ViewUtils.decryptString(6532059286310066018L)
            // The previous picker is closed before a new one is made; the field is overwritten two
            // lines down, so it is not cleared here.
            pickerDialog?.close()

            val dialog = BindingDialog(1, context)
            pickerDialog = dialog
            // Identity check so that a late dismiss of an older picker cannot clear the reference
            // to the current one.
            dialog.setOnDismissListener { if (pickerDialog === dialog) pickerDialog = null }
            ViewUtils.decryptString(6532047032768370530L)
            ViewUtils.decryptString(6532046976933795682L)
            ViewUtils.decryptString(6532046916804253538L)
            // Throws ClassCastException unless this dialog's rootView is a
            // DialogNumberPickerBinding.
            val binding = dialog.rootView as DialogNumberPickerBinding

            binding.titleText.text = title ?: ViewUtils.decryptString(6532046835199874914L)

            binding.firstPicker.apply {
                // toInt() truncates, so a Number of 2.9 gives a minimum of 2 and a label of "2".
                minValue = listOneValues.first().toInt()
                maxValue = listOneValues.last().toInt()
                val values = listOneValues.map { it.toInt().toString() }.toTypedArray()
                displayedValues = values
                // With wrapping off, scrolling past the last value does not jump back to the
                // first, so the list ends are hard limits on both wheels.
                wrapSelectorWheel = false
            }

            binding.secondPicker.apply {
                minValue = listTwoValues.first().toInt()
                maxValue = listTwoValues.last().toInt()
                val values = listTwoValues.map { it.toInt().toString() }.toTypedArray()
                displayedValues = values
                wrapSelectorWheel = false
            }
            // The button's label comes from cancel, with a built-in fallback text.
            // PickerConfirmListener is handed the binding, the dialog, positive and argumentOne
            // together.
            binding.confirmButton.apply {
                text = cancel ?: ViewUtils.decryptString(6532046779365300066L)
                setOnClickListener(PickerConfirmListener(binding, dialog, positive, argumentOne))
            }

            dialog.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            // 20 dp side padding computed from the density returned by DisplayUtils. At 420 dpi
            // that is 420 / 160 × 20 = 52.5, which toInt() cuts to 52 px per side.
            dialog.window?.decorView?.setPadding(
                (DisplayUtils.getDisplayMetrics(6532046757890463586L, dialog.context, 6532058856813336418L).densityDpi
                    .toFloat() / 160f * 20f).toInt(),
                0,
                (DisplayUtils.getDisplayMetrics(6532046689170986850L, dialog.context, 6532058856813336418L).densityDpi
                    .toFloat() / 160f * 20f).toInt(),
                0
            )

            dialog.show()
        }

        // Opens a separate preferences file per str, named as the fixed prefix followed by a dot
        // and str. Mode 0 is Context.MODE_PRIVATE. A null str would be formatted into the name as
        // the text "null".
        @JvmStatic
        fun getBrowserSignInPrefs(context: Context, str: String): SharedPreferences {
            return context.getSharedPreferences(
                String.format(
                    "com.google.firebase.auth.internal.browserSignInSessionStore.%s",
                    *arrayOfNulls<Any>(1).apply {
                        this[0] = str
                    }
                ),
                0
            )
        }

        // Queues a remove for every key and commits them all with a single apply(). apply()
        // updates the in-memory map at once but writes the file asynchronously. Empty preferences
        // still go through one apply() with no changes.
        @JvmStatic
        fun clearPreferences(sharedPreferences: SharedPreferences) {
            val edit = sharedPreferences.edit()
            val it: Iterator<String> = sharedPreferences.all.keys.iterator()
            // The do/while(true) is a plain loop over the keys that ends only through the return
            // after apply(), once the iterator has no next key.
            do {
                if (it.hasNext()) {
                    edit.remove(it.next())
                } else {
                    edit.apply()
                    return
                }
            } while (true)
        }

        // Returns a rebuilt response whose body is null. A null response, or one that already has
        // no body, comes back unchanged as the same object. The body of the original response is
        // not closed here, so its holder still owns that stream.
        @JvmStatic
        fun stripResponseBody(response: okhttp3.Response?): okhttp3.Response? {
            var result = response
            if (result != null && (result.body != null)) {
                val builder = result.newBuilder()
                builder.body(null)
                result = builder.build()
            }
            return result
        }

        // Stores name, pid, importance and false on a new z8.x_2 builder, then returns what its
        // b() yields. pid and importance default to 0 when not given.
        @JvmStatic
        fun buildProcessInfo(name: String, pid: Int = 0, importance: Int = 0): a8.t0_2 {
            val builder = z8.x_2(9)
            builder.a = name
            builder.c = pid
            builder.d = importance
            builder.b = false
            return builder.b()
        }

        // Turns a timestamp text into a relative phrase by the elapsed milliseconds since now. The
        // parser uses the device's default time zone, unlike parseDateMillis. Any exception,
        // including an unparseable string or a bad pattern, ends in the catch fallback.
        @JvmStatic
        fun formatRelativeTime(str: String, dateFormat: String): String {
            try {
                val chatDateFormat = SimpleDateFormat(dateFormat, Locale.ENGLISH)
                val parsedDate = chatDateFormat.parse(str) ?: return ViewUtils.decryptString(
                    6532067408093222754L
                )
                // Elapsed time is now minus the parsed instant, so a future timestamp gives a
                // negative difference; that falls into the first branch, like anything under one
                // minute.
                val currentDate = Calendar.getInstance().time
                val timeDifference = currentDate.time - parsedDate.time

                return when {
                    timeDifference < 60_000 -> ViewUtils.decryptString(6532067390913353570L)
                    // Under one hour, the count is whole minutes, truncated. For example, 119,000
                    // ms gives 119,000 / 60,000 = 1 and the singular word.
                    timeDifference < 3_600_000 -> {
                        val minutes = timeDifference / 60_000
                        StringBuilder()
                            .append(minutes).append(ViewUtils.decryptString(6532067352258647906L))
                            .append(if (minutes == 1L) ViewUtils.decryptString(6532067330783811426L) else ViewUtils.decryptString(6532067326488844130L))
                            .append(ViewUtils.decryptString(6532067317898909538L))
                            .toString()
                    }
                    // Under one day, the count is whole hours. For example, 90 minutes = 5,400,000
                    // ms gives 5,400,000 / 3,600,000 = 1, which is singular.
                    timeDifference < 86_400_000 -> {
                        val hours = timeDifference / 3_600_000
                        StringBuilder()
                            .append(hours).append(ViewUtils.decryptString(6532067296424073058L))
                            .append(if (hours == 1L) ViewUtils.decryptString(6532067270654269282L) else ViewUtils.decryptString(6532067266359301986L))
                            .append(ViewUtils.decryptString(6532067257769367394L))
                            .toString()
                    }
                    // Under seven days, the count is whole days. For example, 3 days 23 hours
                    // gives 3.
                    timeDifference < 604_800_000 -> {
                        val days = timeDifference / 86_400_000
                        StringBuilder()
                            .append(days).append(ViewUtils.decryptString(6532067236294530914L))
                            .append(if (days == 1L) ViewUtils.decryptString(6532067214819694434L) else ViewUtils.decryptString(6532067210524727138L))
                            .append(ViewUtils.decryptString(6532067201934792546L))
                            .toString()
                    }
                    // Under 30 days, the count is whole weeks, so this branch yields at most 4.
                    // For example, 20 days = 1,728,000,000 ms gives 1,728,000,000 / 604,800,000 =
                    // 2.
                    timeDifference < 2_592_000_000 -> {
                        val weeks = timeDifference / 604_800_000
                        StringBuilder()
                            .append(weeks).append(ViewUtils.decryptString(6532067180459956066L))
                            .append(if (weeks == 1L) ViewUtils.decryptString(6532067154690152290L) else ViewUtils.decryptString(6532067150395184994L))
                            .append(ViewUtils.decryptString(6532067141805250402L))
                            .toString()
                    }
                    // Months are counted as 30-day blocks up to 365 days. For example, 45 days =
                    // 3,888,000,000 ms gives 3,888,000,000 / 2,592,000,000 = 1 month (singular),
                    // and 364 days gives 12.
                    timeDifference < 31_536_000_000 -> {
                        val months = timeDifference / 2_592_000_000
                        StringBuilder()
                            .append(months).append(ViewUtils.decryptString(6532067120330413922L))
                            .append(if (months == 1L) ViewUtils.decryptString(6532067090265642850L) else ViewUtils.decryptString(6532067085970675554L))
                            .append(ViewUtils.decryptString(6532067077380740962L))
                            .toString()
                    }
                    else -> {
                        // Years are 365-day blocks, so leap days are ignored. For example, 800
                        // days gives 69,120,000,000 / 31,536,000,000 = 2.
                        val years = timeDifference / 31_536_000_000
                        StringBuilder()
                            .append(years).append(ViewUtils.decryptString(6532067055905904482L))
                            .append(if (years == 1L) ViewUtils.decryptString(6532067030136100706L) else ViewUtils.decryptString(6532067025841133410L))
                            .append(ViewUtils.decryptString(6532067017251198818L))
                            .toString()
                    }
                }
            } catch (e: Exception) {
                return ViewUtils.decryptString(6532066995776362338L)
            }
        }

        @JvmStatic
        suspend fun uploadFile(context: Context, file: File, writer: PageJpegWriter): File {
            // Compresses the image on the IO dispatcher with the writer's constraints and returns
            // the compressed copy.
            return Compressor.compress(context, file, Dispatchers.IO, writer)
        }

        // Rejects Content-Type and Content-Length among the extra headers with
        // IllegalArgumentException, since the multipart writer takes both from the body. Null
        // headers pass both checks because the safe call yields null.
        @JvmStatic
        fun newPartWithHeaders(headers: okhttp3.Headers?, body: okhttp3.RequestBody): okhttp3.MultipartBody.Part {
            require(headers?.get("Content-Type") == null) {
                "Unexpected header: Content-Type"
            }
            require(headers?.get("Content-Length") == null) {
                "Unexpected header: Content-Length"
            }
            return okhttp3.MultipartBody.Part.create(headers, body)
        }

        // str is the part's file name. With a null str the part is a plain form field, and its
        // Content-Disposition carries only the name.
        @JvmStatic
        fun createFormDataPart(name: String, str: String?, body: okhttp3.RequestBody): okhttp3.MultipartBody.Part {
            return okhttp3.MultipartBody.Part.createFormData(name, str, body)
        }

        // Formats in the device's default time zone, since no zone is set; on a device at UTC+7,
        // timestamp 0 shows 07:00. An invalid pattern throws from the SimpleDateFormat constructor
        // and becomes the fallback text.
        @JvmStatic
        fun formatDate(
            timestamp: Long,
            format: String = ViewUtils.decryptString(6532065196185065314L),
            locale: Locale = Locale.ENGLISH
        ): String {
            return try {
                SimpleDateFormat(format, locale).format(Date(timestamp))
            } catch (e: Exception) {
                ViewUtils.decryptString(6532065204774999906L)
            }
        }

        // Formats the current instant in the default zone. Unlike formatDate, nothing catches a
        // bad pattern here, so IllegalArgumentException reaches the caller.
        @JvmStatic
        fun formatCurrentDate(format: String, locale: Locale): String {
            ViewUtils.decryptString(6532068692288444258L)
            ViewUtils.decryptString(6532068657928705890L)
            return Calendar.getInstance().let { SimpleDateFormat(format, locale).format(it.time) }
        }

        // Reads rawDate with inputFormat and writes it with outputFormat, both in Locale.ENGLISH
        // and the default zone. With 'HH:mm' in and 'h:mm a' out, '14:05' becomes '2:05 PM'. Text
        // that does not match inputFormat raises ParseException to the caller.
        @JvmStatic
        fun reformatDate(rawDate: String, inputFormat: String, outputFormat: String): String {
            val locale = Locale.ENGLISH
            ViewUtils.decryptString(6532069684425889634L)
            ViewUtils.decryptString(6532069662951053154L)
            ViewUtils.decryptString(6532069598526543714L)
            ViewUtils.decryptString(6532069551281903458L)
            val parsed = SimpleDateFormat(inputFormat, locale).parse(rawDate)
            return if (parsed == null) {
                ViewUtils.decryptString(6532069521217132386L)
            } else {
                SimpleDateFormat(outputFormat, locale).format(parsed)
            }
        }

        // Parses with inputPattern and re-formats with a fixed output pattern in the same locale,
        // with no try/catch, so a non-matching inputDate throws ParseException to the caller. The
        // null branch supplies the fallback text.
        @JvmStatic
        fun convertDateFormat(
            inputDate: String,
            inputPattern: String = ViewUtils.decryptString(6532067614251652962L),
            locale: Locale = Locale.ENGLISH
        ): String {
            ViewUtils.decryptString(6532067811820148578L)
            return SimpleDateFormat(inputPattern, locale)
                .parse(inputDate)
                ?.let {
                    SimpleDateFormat(ViewUtils.decryptString(6532067721625835362L), locale)
                        .format(it)
                }
                ?: ViewUtils.decryptString(6532067725920802658L)
        }

        // Same flow as convertDateFormat, differing only in the default input pattern and the
        // fixed output pattern. The formatTime and the String/Locale formatDate wrappers reach
        // this one.
        @JvmStatic
        fun convertDateFormatAlt(
            inputDate: String,
            inputPattern: String = ViewUtils.decryptString(6532067932079232866L),
            locale: Locale = Locale.ENGLISH
        ): String {
            ViewUtils.decryptString(6532068099582957410L)
            return SimpleDateFormat(inputPattern, locale)
                .parse(inputDate)
                ?.let {
                    SimpleDateFormat(ViewUtils.decryptString(6532068009388644194L), locale)
                        .format(it)
                }
                ?: ViewUtils.decryptString(6532068013683611490L)
        }

        // Builds an OkHttp Handshake from a finished SSLSession. A null cipher suite or protocol
        // fails checkNotNull with IllegalStateException, while the placeholder values a session
        // reports before negotiation ends ('NULL_WITH_NULL_NULL' suites, protocol 'NONE') fail
        // with IOException.
        @JvmStatic
        @Throws(IOException::class)
        fun parseHandshake(session: SSLSession): okhttp3.Handshake {
            val cipherSuite = checkNotNull(session.cipherSuite) { "cipherSuite == null" }
            if (cipherSuite == "TLS_NULL_WITH_NULL_NULL" || cipherSuite == "SSL_NULL_WITH_NULL_NULL") {
                throw IOException("cipherSuite == $cipherSuite")
            }
            val cipherSuite2 = okhttp3.CipherSuite.forJavaName(cipherSuite)

            val tlsVersion = checkNotNull(session.protocol) { "tlsVersion == null" }
            if ("NONE" == tlsVersion) {
                throw IOException("tlsVersion == NONE")
            }
            val tlsVersion2 = okhttp3.TlsVersion.forJavaName(tlsVersion)

            // getPeerCertificates throws SSLPeerUnverifiedException when the peer's identity was
            // not verified. That case is recorded as an empty peer list rather than ending the
            // method.
            val peerCertificates: List<Certificate> = try {
                val certificates = session.peerCertificates
                if (certificates != null) listOf(*certificates) else emptyList()
            } catch (unused: SSLPeerUnverifiedException) {
                emptyList()
            }
            // A session that sent no local certificates reports null here, which becomes an empty
            // list.
            val localCertificates = session.localCertificates
            val localCertificates2: List<Certificate> =
                if (localCertificates != null) listOf(*localCertificates) else emptyList()

            return okhttp3.Handshake.get(tlsVersion2, cipherSuite2, peerCertificates, localCertificates2)
        }

        // Returns true for headers that may be copied end to end and false for the eight
        // connection-scoped HTTP/1.1 names. Matching ignores case, so 'transfer-encoding' returns
        // false and 'Content-Type' returns true.
        @JvmStatic
        fun isNotHopByHopHeader(name: String): Boolean {
            return !"Connection".equals(name, ignoreCase = true) &&
                !"Keep-Alive".equals(name, ignoreCase = true) &&
                !"Proxy-Authenticate".equals(name, ignoreCase = true) &&
                !"Proxy-Authorization".equals(name, ignoreCase = true) &&
                !"TE".equals(name, ignoreCase = true) &&
                !"Trailers".equals(name, ignoreCase = true) &&
                !"Transfer-Encoding".equals(name, ignoreCase = true) &&
                !"Upgrade".equals(name, ignoreCase = true)
        }

        // toMediaType throws IllegalArgumentException on a malformed string such as 'text' without
        // a subtype; parseMediaTypeOrNull converts that into null.
        @JvmStatic
        fun parseMediaType(str: String): okhttp3.MediaType {
            return str.toMediaType()
        }

        // Matching is exact and case-sensitive against the protocol identifiers, so 'http/1.1'
        // maps to HTTP_1_1, while 'HTTP/1.1' or an empty string throws IOException.
        @JvmStatic
        @Throws(IOException::class)
        fun parseProtocol(str: String): okhttp3.Protocol {
            return when (str) {
                "http/1.0" -> okhttp3.Protocol.HTTP_1_0
                "http/1.1" -> okhttp3.Protocol.HTTP_1_1
                "h2_prior_knowledge" -> okhttp3.Protocol.H2_PRIOR_KNOWLEDGE
                "h2" -> okhttp3.Protocol.HTTP_2
                "spdy/3.1" -> okhttp3.Protocol.SPDY_3
                "quic" -> okhttp3.Protocol.QUIC
                else -> throw IOException("Unexpected protocol: $str")
            }
        }

        // Only IllegalArgumentException is turned into null; any other exception from parsing
        // still propagates.
        @JvmStatic
        fun parseMediaTypeOrNull(str: String): okhttp3.MediaType? {
            return try {
                parseMediaType(str)
            } catch (e: IllegalArgumentException) {
                null
            }
        }

        // Lists the running processes whose uid equals this app's uid, one built entry each. The b
        // flag is true only for the process named like applicationInfo.processName: with processes
        // 'pkg' and 'pkg:remote', both are listed and only 'pkg' is flagged. A null process list
        // counts as empty.
        @JvmStatic
        fun getRunningProcessesInfo(context: Context): ArrayList<a8.t0_2> {
            val uid = context.applicationInfo.uid
            val processName = context.applicationInfo.processName

            // 'activity' is the value of Context.ACTIVITY_SERVICE. The safe cast yields null
            // instead of throwing if the service comes back as another type.
            val aManager = context.getSystemService("activity") as? ActivityManager

            val ownProcesses = (aManager?.runningAppProcesses ?: emptyList<ActivityManager.RunningAppProcessInfo>())
                .filterNotNull()
                .filter { it.uid == uid }

            // Sized to the filtered count, since each filtered process adds exactly one entry.
            val result = ArrayList<a8.t0_2>(ownProcesses.size)
            for (running in ownProcesses) {
                val builder = z8.x_2(9)
                // A running process without a name aborts the whole listing with
                // NullPointerException rather than being skipped.
                builder.a = running.processName ?: throw NullPointerException("Null processName")
                builder.c = running.pid
                builder.d = running.importance
                builder.b = running.processName == processName
                result.add(builder.b())
            }
            return result
        }
            /** The shared instance the dialogs are reached through (CommonUtils.nullPool.showX). */
        @JvmField
        val nullPool = CommonUtils()

        /** The plain message dialog of BaseActivity.showDialog / showError: showAlertDialog. */
        @JvmStatic
        fun showActionDialog(
            context: Context,
            title: String,
            message: String,
            isCancelable: Boolean?,
            positive: String?,
            negative: String?,
            onPos: ((Any?) -> Any?)?,
            onNeg: ((Any?) -> Any?)?
        ) = showAlertDialog(context, title, message, isCancelable, positive, negative, onPos, onNeg)

        /** showSaveFailedDialog of the shared instance, under the names the screens call it by. */
        fun showSaveFailedDialog(activity: BaseActivity<*>, onConfirm: ((Any?) -> Any?)?) =
            nullPool.showSaveFailedDialog(activity, onConfirm)

        // Shows the same save-failed dialog as showSaveFailedDialog, through the shared instance.
        fun showFailedDialog(activity: BaseActivity<*>, onConfirm: ((Any?) -> Any?)?) =
            nullPool.showSaveFailedDialog(activity, onConfirm)

        // Shows the same save-failed dialog again, so all three companion names produce an
        // identical dialog.
        fun showErrorDialog(activity: BaseActivity<*>, onConfirm: ((Any?) -> Any?)?) =
            nullPool.showSaveFailedDialog(activity, onConfirm)

        /** showCustomDialog of the shared instance. */
        fun showCustomDialog(
            context: Context,
            title: String?,
            message: String,
            description: String? = null,
            descriptionSpanned: SpannableString? = null,
            isCancelable: Boolean? = true,
            positive: String?,
            negative: String?,
            imageRes: Int?,
            pos: ((Any?) -> Any?)?,
            neg: ((Any?) -> Any?)?
        ) = nullPool.showCustomDialog(context, title, message, description, descriptionSpanned, isCancelable, positive, negative, imageRes, pos, neg)

        /** The month / year wheels of the card form: showNumberPickerDialog. */
        @JvmStatic
        fun showMonthYearPicker(
            context: Context,
            title: String?,
            listOneValues: List<Number>,
            listTwoValues: List<Number>,
            cancel: String?,
            argumentOne: (Any?, Any?) -> Unit,
            positive: String?
        ) = showNumberPickerDialog(context, title, listOneValues, listTwoValues, cancel, argumentOne, positive)

        /** Shows the view (View.VISIBLE). */
        @JvmStatic
        fun show(view: View) = extensions.ViewExtensions.show(view)

        /**
         * convertDateFormat / convertDateFormatAlt as the Java callers call them: a null pattern
         * takes the default pattern (the mask of the default arguments is not needed for that).
         */
        @JvmStatic
        fun convertDateFormat(inputDate: String, inputPattern: String?, mask: Int): String =
            if (inputPattern == null) convertDateFormat(inputDate) else convertDateFormat(inputDate, inputPattern)

        // The mask value never affects the result. A null inputPattern takes the default input
        // pattern, and any other value is passed through.
        @JvmStatic
        fun convertDateFormatAlt(inputDate: String, inputPattern: String?, mask: Int): String =
            if (inputPattern == null) convertDateFormatAlt(inputDate) else convertDateFormatAlt(inputDate, inputPattern)

        /** The date (convertDateFormat) and time (convertDateFormatAlt) parts of a timestamp text. */
        @JvmStatic
        fun formatDate(inputDate: String, inputPattern: String?, mask: Int): String =
            convertDateFormat(inputDate, inputPattern, mask)

        // Forwards to convertDateFormatAlt. Unlike the Long-based formatDate, nothing here catches
        // a parse failure, so text that does not match the pattern throws to the caller.
        @JvmStatic
        fun formatTime(inputDate: String, inputPattern: String?, mask: Int): String =
            convertDateFormatAlt(inputDate, inputPattern, mask)

        /** The two parts of a due date in the given locale: convertDateFormat and convertDateFormatAlt. */
        @JvmStatic
        fun formatDateYear(inputDate: String, locale: Locale): String =
            convertDateFormat(inputDate, locale = locale)

        // Produces convertDateFormatAlt's output, like formatTime, but with the default input
        // pattern and the caller's locale for both parsing and formatting.
        @JvmStatic
        fun formatDate(inputDate: String, locale: Locale): String =
            convertDateFormatAlt(inputDate, locale = locale)
            // showCustomDialog as the screens call it: the same eleven values under other argument
        // names (one overload per naming; the trailing DialogVariant parameter, never passed,
        // only keeps the overloads apart).
        // The argument names of app/edit/scholarship/EditScholarshipActionHandler.kt.
        fun showCustomDialog(p0: Context, p1: String?, title: String, message: String?, isPositiveButton: Boolean?, positiveText: String?, tag: String?, drawable: Int?, positiveAction: ((Any?) -> Any?)?, dismissAction: ((Any?) -> Any?)?, vararg variant: DialogVariant1) =
            showCustomDialog(p0, p1, title, message, null, isPositiveButton, positiveText, tag, drawable, positiveAction, neg = dismissAction)

        // The argument names of app/garveto/detail/PermitDetailResultHandler.kt.
        fun showCustomDialog(context: Context, titleText: String?, bodyText: String, topIconDrawableResId: Int?, width: Int?, isDismissable: Boolean?, callToActionButtonText: String?, callToActionButtonOnClick: ((Any?) -> Any?)?, type: ((Any?) -> Any?)?, vararg variant: DialogVariant2) =
            showCustomDialog(context, titleText, bodyText, null, null, isDismissable, callToActionButtonText, null, topIconDrawableResId, callToActionButtonOnClick, neg = type)

        // The argument names of app/parentdocument/edit/DocumentItemClickHandler.kt, app/parentdocument/edit/ValidateDocumentFileCoroutine.kt.
        fun showCustomDialog(p0: Context, p1: String?, p2: String, p3: String?, isCancelable: Boolean?, positiveText: String?, negativeText: String?, icon: Int?, onPositiveClick: ((Any?) -> Any?)?, onNegativeClick: ((Any?) -> Any?)?, vararg variant: DialogVariant4) =
            showCustomDialog(p0, p1, p2, p3, null, isCancelable, positiveText, negativeText, icon, onPositiveClick, neg = onNegativeClick)

        // The argument names of app/portfolio/callbacks/UploadDocumentCallback.kt.
        fun showCustomDialog(context: Context, title: String?, message: String, description: String?, showCancelButton: Boolean?, primaryLabel: String?, cancelLabel: String?, dialogIcon: Int?, onPrimaryClick: ((Any?) -> Any?)?, onCancelClick: ((Any?) -> Any?)?, vararg variant: DialogVariant5) =
            showCustomDialog(context, title, message, description, null, showCancelButton, primaryLabel, cancelLabel, dialogIcon, onPrimaryClick, neg = onCancelClick)

        // The argument names of app/portfolio/callbacks/UploadDocumentContinuation.kt.
        fun showCustomDialog(p0: Context, p1: String?, p2: String, p3: String?, isCancelable: Boolean?, positiveText: String?, negativeText: String?, icon: Int?, onPositive: ((Any?) -> Any?)?, onNegative: ((Any?) -> Any?)?, width: Int?, height: Int?, vararg variant: DialogVariant6) =
            showCustomDialog(p0, p1, p2, p3, null, isCancelable, positiveText, negativeText, icon, onPositive, neg = onNegative)

        // The argument names of app/portfolio/ui/ListPortfolioResponseHandler.kt.
        fun showCustomDialog(p0: Context, p1: String?, p2: String, p3: String?, isSinggle: Boolean?, positiveButtonText: String?, negativeButtonText: String?, drawableCustom: Int?, onPositiveClick: ((Any?) -> Any?)?, onCancelClick: ((Any?) -> Any?)?, vararg variant: DialogVariant7) =
            showCustomDialog(p0, p1, p2, p3, null, isSinggle, positiveButtonText, negativeButtonText, drawableCustom, onPositiveClick, neg = onCancelClick)

        // The argument names of app/profile/address/AddressEditCallback.kt.
        fun showCustomDialog(p0: Context, p1: String?, p2: String, p3: String?, showCloseIcon: Boolean?, okText: String?, cancelText: String?, iconRes: Int?, onOkClicked: ((Any?) -> Any?)?, vararg variant: DialogVariant8) =
            showCustomDialog(p0, p1, p2, p3, null, showCloseIcon, okText, cancelText, iconRes, onOkClicked, neg = null)

        // The argument names of app/prospect/statement/RalroMexCallback.kt.
        fun showCustomDialog(p0: Context, p1: String?, p2: String, p3: String?, isCancelable: Boolean?, confirmButtonText: String?, cancelButtonText: String?, iconResId: Int?, onSubmitCallback: ((Any?) -> Any?)?, onCancelCallback: ((Any?) -> Any?)?, vararg variant: DialogVariant9) =
            showCustomDialog(p0, p1, p2, p3, null, isCancelable, confirmButtonText, cancelButtonText, iconResId, onSubmitCallback, neg = onCancelCallback)

        // The argument names of app/psb/paymenthistory/RegistrationPaymentHandler.kt.
        fun showCustomDialog(context: Context, title: String?, desc: String, messageAnnotated: String?, isAnnotatedMessage: Boolean?, positiveText: String?, negativeText: String?, logo: Int?, onPositiveClick: ((Any?) -> Any?)?, onNegativeClick: ((Any?) -> Any?)?, vararg variant: DialogVariant10) =
            showCustomDialog(context, title, desc, messageAnnotated, null, isAnnotatedMessage, positiveText, negativeText, logo, onPositiveClick, neg = onNegativeClick)

        // The argument names of app/psb/registration/ConfirmRegistrationResponseHandler.kt.
        fun showCustomDialog(p0: Context, title: String?, subTitle: String, caption: String?, cancelable: Boolean?, primaryButton: String?, secondaryButton: String?, illustrationImage: Int?, buttonPrimaryAction: ((Any?) -> Any?)?, onSecondaryClick: ((Any?) -> Any?)?, vararg variant: DialogVariant11) =
            showCustomDialog(p0, title, subTitle, caption, null, cancelable, primaryButton, secondaryButton, illustrationImage, buttonPrimaryAction, neg = onSecondaryClick)

        // The argument names of app/registerstudent/RegisterStudentCallbacks.kt.
        fun showCustomDialog(p0: Context, p1: String?, p2: String, p3: String?, canNavigate: Boolean?, btnText: String?, cancelBtnText: String?, iconResId: Int?, onClickAction: ((Any?) -> Any?)?, cancelAction: ((Any?) -> Any?)?, vararg variant: DialogVariant12) =
            showCustomDialog(p0, p1, p2, p3, null, canNavigate, btnText, cancelBtnText, iconResId, onClickAction, neg = cancelAction)

        // The argument names of app/registration/confirm/RegisterStudentCallback.kt.
        fun showCustomDialog(context: Context, title: String?, body: String, description: String?, isCancelable: Boolean?, positiveButtonText: String?, negativeButtonText: String?, iconResId: Int?, positiveAction: ((Any?) -> Any?)?, negativeAction: ((Any?) -> Any?)?, vararg variant: DialogVariant13) =
            showCustomDialog(context, title, body, description, null, isCancelable, positiveButtonText, negativeButtonText, iconResId, positiveAction, neg = negativeAction)

        // The argument names of app/registration/confirm/RegistrationDropdownHandler.kt.
        fun showCustomDialog(context: Context, title: String?, subTitle: String, message: String?, isSecondary: Boolean?, primaryText: String?, secondaryText: String?, lottieId: Int?, onPrimaryAction: ((Any?) -> Any?)?, onSecondaryAction: ((Any?) -> Any?)?, vararg variant: DialogVariant14) =
            showCustomDialog(context, title, subTitle, message, null, isSecondary, primaryText, secondaryText, lottieId, onPrimaryAction, neg = onSecondaryAction)

        // The argument names of calvator/PhysicsEditCallbacks.kt.
        fun successDialog(context: Context, view: String?, title: String, message: String?, horizontalBtn: Boolean?, btnText: String?, dismissText: String?, drawable: Int?, onConfirmButton: ((Any?) -> Any?)?, onDismissButton: ((Any?) -> Any?)?) =
            showCustomDialog(context, view, title, message, null, horizontalBtn, btnText, dismissText, drawable, onConfirmButton, neg = onDismissButton)

        // The argument names of com/dalrevo/educationalapp/android/modules/ui/curriculum/garveTo/detail/DetailGarveToActivity.kt.
        fun showCustomDialog(context: Context, title: String?, body: String, p3: String?, isTwoButton: Boolean?, textButton: String?, resultTitle: String?, imageResult: Int?, imageResultHeight: Float?, imageResultWidth: Float?, listener: ((Any?) -> Any?)?, negativeListener: ((Any?) -> Any?)?, vararg variant: DialogVariant16) =
            showCustomDialog(context, title, body, p3, null, isTwoButton, textButton, resultTitle, imageResult, listener, neg = negativeListener)

        // The argument names of com/dalrevo/educationalapp/android/modules/ui/curriculum/garveTo/form/FormGarveToActivity.kt.
        fun showCustomDialog(context: Context, title: String?, message: String, description: String?, showNegativeButton: Boolean?, positiveButtonText: String?, negativeButtonText: String?, buttonIcon: Int?, onPositiveButtonClick: ((Any?) -> Any?)?, onNegativeButtonClick: ((Any?) -> Any?)?, vararg variant: DialogVariant17) =
            showCustomDialog(context, title, message, description, null, showNegativeButton, positiveButtonText, negativeButtonText, buttonIcon, onPositiveButtonClick, neg = onNegativeButtonClick)

        // The argument names of com/dalrevo/educationalapp/android/modules/ui/profiles/parent/edit/editAddressData/EditProfileParentAddressDataActivity.kt.
        fun showCustomDialog(context: Context, title: String?, message: String, desc: String?, isOverlay: Boolean?, positiveText: String?, negativeText: String?, icon: Int?, completion: ((Any?) -> Any?)?, onTapCancel: ((Any?) -> Any?)?, vararg variant: DialogVariant18) =
            showCustomDialog(context, title, message, desc, null, isOverlay, positiveText, negativeText, icon, completion, neg = onTapCancel)

        // The argument names of com/dalrevo/educationalapp/android/modules/ui/profiles/parent/edit/editOtherDocument/EditProfileParentOtherDocumentActivity.kt.
        fun showCustomDialog(activity: Context, layoutRes: String?, title: String, message: String?, isCancelable: Boolean?, positiveText: String?, negativeText: String?, imageRes: Int?, onPositiveClick: ((Any?) -> Any?)?, onNegativeClick: ((Any?) -> Any?)?, vararg variant: DialogVariant19) =
            showCustomDialog(activity, layoutRes, title, message, null, isCancelable, positiveText, negativeText, imageRes, onPositiveClick, neg = onNegativeClick)

        // The argument names of com/dalrevo/educationalapp/android/modules/ui/profiles/student/addStudent/ProfileAddStudentActivity.kt.
        fun showCustomDialog(p0: Context, p1: String?, p2: String, p3: String?, isCancelable: Boolean?, positiveText: String?, negativeText: String?, icon: Int?, onPositive: ((Any?) -> Any?)?, vararg variant: DialogVariant20) =
            showCustomDialog(p0, p1, p2, p3, null, isCancelable, positiveText, negativeText, icon, onPositive, neg = null)

        // The argument names of com/dalrevo/educationalapp/android/modules/ui/profiles/student/edit/editAddressData/EditProfileStudentAddressDataActivity.kt.
        fun showCustomDialog(context: Context, title: String?, mainDescription: String, secondDescription: String?, isCancellable: Boolean?, positiveButtonText: String?, negativeButtonText: String?, icon: Int?, onPositiveClick: ((Any?) -> Any?)?, onNegativeClick: ((Any?) -> Any?)?, vararg variant: DialogVariant21) =
            showCustomDialog(context, title, mainDescription, secondDescription, null, isCancellable, positiveButtonText, negativeButtonText, icon, onPositiveClick, neg = onNegativeClick)

        // The argument names of com/dalrevo/educationalapp/android/modules/ui/profiles/student/edit/editEducationBeforeGraduate/lanvaLia/EditProfileStudentLanvaLiaActivity.kt.
        fun showCustomDialog(context: Context, header: String?, title: String, message: String?, isCancelable: Boolean?, positiveText: String?, negativeText: String?, icon: Int?, positiveAction: ((Any?) -> Any?)?, negativeAction: ((Any?) -> Any?)?, vararg variant: DialogVariant22) =
            showCustomDialog(context, header, title, message, null, isCancelable, positiveText, negativeText, icon, positiveAction, neg = negativeAction)

        // The argument names of com/dalrevo/educationalapp/android/modules/ui/profiles/student/edit/editEducationBeforeGraduate/previousEducation/EditProfileStudentPreviousEducationActivity.kt.
        fun showCustomDialog(context: Context, iconLottie: String?, title: String, message: String?, isShowCancelButton: Boolean?, okText: String?, cancelText: String?, svgIcon: Int?, onOkClick: ((Any?) -> Any?)?, onCancelClick: ((Any?) -> Any?)?, vararg variant: DialogVariant23) =
            showCustomDialog(context, iconLottie, title, message, null, isShowCancelButton, okText, cancelText, svgIcon, onOkClick, neg = onCancelClick)

        // The argument names of com/dalrevo/educationalapp/android/modules/ui/profiles/student/edit/garbeNix/main/EditProfileStudentMainPersonalDataActivity.kt.
        fun showCustomDialog(context: Context, title: String?, message: String, subText: String?, isCancelableTextShown: Boolean?, submitText: String?, cancelText: String?, iconResId: Int?, dialogCallback: ((Any?) -> Any?)?, cancelCallback: ((Any?) -> Any?)?, vararg variant: DialogVariant24) =
            showCustomDialog(context, title, message, subText, null, isCancelableTextShown, submitText, cancelText, iconResId, dialogCallback, neg = cancelCallback)

        // The argument names of com/dalrevo/educationalapp/android/modules/ui/profiles/student/edit/garbeNix/other/EditProfileStudentOtherPersonalDataActivity.kt.
        fun showCustomDialog(context: Context, title: String?, message: String, description: String?, isAction: Boolean?, btnAction: String?, btnNoAction: String?, positionIcon: Int?, action: ((Any?) -> Any?)?, noAction: ((Any?) -> Any?)?, vararg variant: DialogVariant25) =
            showCustomDialog(context, title, message, description, null, isAction, btnAction, btnNoAction, positionIcon, action, neg = noAction)

        // The argument names of com/dalrevo/educationalapp/android/modules/ui/psb/paymentHistory/detail/DetailOnlineFormPurchaseActivity.kt.
        fun showCustomDialog(context: Context, title: String?, message: String, detailMessage: String?, isCancelable: Boolean?, positiveText: String?, negativeText: String?, icon: Int?, onPositive: ((Any?) -> Any?)?, onNegative: ((Any?) -> Any?)?, vararg variant: DialogVariant26) =
            showCustomDialog(context, title, message, detailMessage, null, isCancelable, positiveText, negativeText, icon, onPositive, neg = onNegative)

        // The argument names of com/dalrevo/educationalapp/android/modules/ui/psb/registration/confirmRegistration/ConfirmRegistrationActivity.kt.
        fun showCustomDialog(activity: Context, title: String?, message: String, detail: String?, isNeedChecklist: Boolean?, positiveButton: String?, negativeButton: String?, dialogIcon: Int?, dialogHandler: ((Any?) -> Any?)?, cancelHandler: ((Any?) -> Any?)?, vararg variant: DialogVariant27) =
            showCustomDialog(activity, title, message, detail, null, isNeedChecklist, positiveButton, negativeButton, dialogIcon, dialogHandler, neg = cancelHandler)

        // The argument names of com/dalrevo/educationalapp/android/modules/ui/psb/talneTro/detailSSP/DetailTalneTroActivity.kt.
        fun showCustomDialog(context: Context, title: String?, message: String, description: String?, isShowQuestion: Boolean?, positiveLabel: String?, negativeLabel: String?, imageResId: Int?, onPositiveClick: ((Any?) -> Any?)?, onNegativeClick: ((Any?) -> Any?)?, vararg variant: DialogVariant28) =
            showCustomDialog(context, title, message, description, null, isShowQuestion, positiveLabel, negativeLabel, imageResId, onPositiveClick, neg = onNegativeClick)

        // The argument names of com/dalrevo/educationalapp/android/modules/ui/studentActivities/portfolio/add/AddPortfolioActivity.kt.
        fun showCustomDialog(p0: Context, title: String?, subTitle: String, message: String?, showBtnNegative: Boolean?, btnPositiveText: String?, btnNegativeText: String?, iconSrc: Int?, onClickPositiveButton: ((Any?) -> Any?)?, onClickNegativeButton: ((Any?) -> Any?)?, vararg variant: DialogVariant29) =
            showCustomDialog(p0, title, subTitle, message, null, showBtnNegative, btnPositiveText, btnNegativeText, iconSrc, onClickPositiveButton, neg = onClickNegativeButton)
    }
}
