/*
 * Gathers several helpers behind one class. One shows a list preference's chosen entry or a
 * not-set string, one makes twelve class and value calls on a builder, and others log
 * profile-installer diagnostics and results or pass input hooks through. Static helpers build
 * error objects, rebuild a SavedStateHandle from bundles and compare default values. The companion
 * holds a shared INSTANCE and a settable cachedInstance.
 */
package app.profile

import android.os.Bundle
import android.os.Parcelable
import android.text.Spannable
import android.text.TextUtils
import android.text.method.KeyListener
import android.util.Log
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import androidx.lifecycle.SavedStateHandle
import androidx.preference.ListPreference
import androidx.preference.Preference
import app.error.ErrorBase
import app.error.ErrorWithFallback
import com.dalrevo.educationalapp.android.R

open class ProfileInstallerResultHandler() : Preference.SummaryProvider<Preference>, u1.a_2 {

    constructor(ignored: Any?) : this()

    override fun provideSummary(preference: Preference): CharSequence? {
        // Throws ClassCastException for any preference that is not a ListPreference; a null or
        // empty entry shows the not_set string.
        val listPreference = preference as ListPreference
        return if (TextUtils.isEmpty(listPreference.entry)) {
            listPreference.context.getString(R.string.not_set)
        } else {
            listPreference.entry
        }
    }

    /**
     * The config must be a k8.d_2 or the cast throws; each value is registered for two classes,
     * twelve calls in all.
     */
    fun configure(config: j8.a_2<*>) {
        val builder = config as k8.d_2
        builder.a(y4.q_2::class.java, y4.c_2.a)
        builder.a(y4.j_2::class.java, y4.c_2.a)
        builder.a(y4.u::class.java, y4.f_2.a)
        builder.a(y4.n_2::class.java, y4.f_2.a)
        builder.a(y4.s_2::class.java, y4.d_2.a)
        builder.a(y4.l_2::class.java, y4.d_2.a)
        builder.a(y4.a_2::class.java, y4.b_2.a)
        builder.a(y4.i_2::class.java, y4.b_2.a)
        builder.a(y4.t_2::class.java, y4.e_2.a)
        builder.a(y4.m_2::class.java, y4.e_2.a)
        builder.a(y4.x_2::class.java, y4.g_2.a)
        builder.a(y4.p_2::class.java, y4.g_2.a)
    }

    override fun d() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    fun getKeyListener(listener: KeyListener?): KeyListener? = listener

    fun handleSpannable(spannable: Spannable?): Boolean = false

    /**
     * Maps a result code to its name, with unknown codes giving an empty message. Codes 6, 7 and 8
     * are logged as errors with data cast to a nullable Throwable, so other non-null data there
     * would throw.
     */
    override fun i(value: Int, data: Any?) {
        (when (value) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }).let { message ->
            if (value == 6 || value == 7 || value == 8) {
                Log.e("ProfileInstaller", message, data as Throwable?)
            } else {
                Log.d("ProfileInstaller", message)
            }
        }
    }

    fun onCreateInputConnection(connection: InputConnection?, info: EditorInfo?): InputConnection? = connection

    fun setEnabled(enabled: Boolean) {}

    companion object {
        @JvmField
        var cachedInstance: ProfileInstallerResultHandler? = null

        @JvmField
        val INSTANCE = ProfileInstallerResultHandler()

        @JvmStatic
        fun createError(origin: ErrorOrigin?, message: String?, template: ErrorBase?): Exception {
            // The result class follows the template's class: an ErrorWithFallback template gives
            // an ErrorWithFallback, and anything else, including null, gives an ErrorBase.
            return if ((template as Any?) is ErrorWithFallback) {
                ErrorWithFallback(origin, message)
            } else {
                ErrorBase(origin, message)
            }
        }

        @JvmStatic
        fun createHandle(restoredState: Bundle?, defaultState: Bundle?): SavedStateHandle {
            // Without restored state, the handle starts from a copy of the default bundle's
            // entries, or empty when that is null too.
            if (restoredState == null) {
                return if (defaultState == null) {
                    SavedStateHandle()
                } else {
                    val state = HashMap<String, Any?>()
                    for (key in defaultState.keySet()) {
                        state[key] = defaultState.get(key)
                    }
                    SavedStateHandle(state)
                }
            }
            val classLoader = SavedStateHandle::class.java.classLoader!!
            // Set before reading, so the bundle unpacks its values with SavedStateHandle's class
            // loader.
            restoredState.classLoader = classLoader
            val keys = restoredState.getParcelableArrayList<Parcelable>("keys")
            val values = restoredState.getParcelableArrayList<Parcelable>("values")
            // Keys and values are parallel lists; missing or unequal lists throw
            // IllegalStateException.
            check(keys != null && values != null && keys.size == values.size) {
                "Invalid bundle passed as restored state"
            }
            // LinkedHashMap keeps the saved key order; each key is cast to String.
            val state = LinkedHashMap<String, Any?>()
            for (i in 0 until keys.size) {
                state[keys[i] as String] = values[i]
            }
            return SavedStateHandle(state)
        }

        /**
         * Example: current "(abc)" matches other "abc", and "( x )" matches "x" after trimming;
         * "(a)(b)" does not, since the first pair closes before the end.
         */
        @JvmStatic
        fun defaultValueEquals(current: String, other: String?): Boolean {
            if (current == other) {
                return true
            }
            // True only when the whole value is wrapped in one balanced pair of outer parentheses.
            var wrapped = false
            if (current.isNotEmpty()) {
                var openCount = 0
                var matched = true
                for ((index, c) in current.withIndex()) {
                    // Any value not starting with '(' fails at once.
                    if (index == 0 && c != '(') {
                        matched = false
                        break
                    }
                    if (c == '(') {
                        openCount++
                    } else if (c == ')') {
                        openCount--
                        if (openCount == 0 && index != current.length - 1) {
                            matched = false
                            break
                        }
                    }
                }
                // An unbalanced count, as in "((a)", leaves wrapped false.
                wrapped = matched && openCount == 0
            }
            if (wrapped) {
                // Only the current side is unwrapped and trimmed; other is compared as given, so
                // null never matches here.
                return current.substring(1, current.length - 1).trim() == other
            }
            return false
        }
    }
}
