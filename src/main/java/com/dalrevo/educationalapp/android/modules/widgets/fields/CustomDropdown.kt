/*
 * A form field that shows a title, an optional required asterisk, and a Material text input whose
 * autocomplete list offers the choices. The list can also be picked from a searchable bottom
 * sheet. The constructor reads styled attributes to set the title, colours, text size, end icon,
 * enabled state, line and length limits, and asterisk. The `adapter` field and the `items` list
 * feed both the inline list and the bottom sheet. `clearItems`, `addItems` and `setItems` update
 * both, and `showBottomSheet` reloads the adapter from `items`. Selection, tap and end-icon events
 * go to optional callbacks. `validateInput` and `validateDefault` show or clear the error row
 * through `setErrorMessage`.
 */
package com.dalrevo.educationalapp.android.modules.widgets.fields

import app.ui.adapters2.SelectableSpinnerAdapter
import android.content.Context
import android.content.DialogInterface
import android.text.InputFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AutoCompleteTextView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.dalrevo.educationalapp.android.R
import dialogs.AddDocumentBottomSheetDialog
import app.functional.OneArgFunction
import app.functional.ZeroArgFunction
import resources.StyleableAttrs
import parentaddress.AddressTextWatcher
/**
 * Requires a non-null `AttributeSet` because `init` reads every setting from it; `defStyleAttr` is
 * fixed at 0.
 */
class CustomDropdown @JvmOverloads constructor(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs, 0) {

    /**
     * This one adapter instance is shared by the inline autocomplete list and the bottom-sheet
     * `ListView`.
     */
    @JvmField val adapter = SelectableSpinnerAdapter(context)
    /**
     * Mirrors the adapter's contents; `showBottomSheet` reloads the adapter from this list.
     */
    @JvmField val items = arrayListOf<String>()
    /**
     * Read once in `init`, then reused as the hint colour when `updateEnabledState(true)`
     * re-enables the field.
     */
    private val dividerColor: Int
    @JvmField var required = false
    @JvmField var onTapListener: ZeroArgFunction? = null
    private var endIconClickListener: ZeroArgFunction? = null
    /**
     * Receives the clicked position from either the inline list or the bottom sheet.
     */
    @JvmField var onItemSelectedListener: OneArgFunction? = null
    /**
     * Only stops the tap from opening the inline list; `onTapListener` still runs when this is
     * true.
     */
    @JvmField var disabled = false
    private var defaultTitle = app.viewutil.ViewUtils.decryptString(6532046087875565410L)
    private var searchHint = app.viewutil.ViewUtils.decryptString(6532046083580598114L)
    /**
     * When non-empty, replaces `defaultTitle` as the bottom-sheet header; `applyTitle` writes it.
     */
    private var title = app.viewutil.ViewUtils.decryptString(6532046079285630818L)

    init {
        val inflater =
            app.viewutil.ViewUtils.decryptString(6532046122235303778L)
        app.viewutil.ViewUtils.decryptString(6532046074990663522L)
        // Inflating with `attachToRoot` set to true makes this `LinearLayout` the parent, so the
        // `findViewById` calls here and in later methods find the child views.
        LayoutInflater.from(context).inflate(R.layout.view_custom_dropdown, this, true)
        // Attributes are read by index into `StyleableAttrs.itemAttrs`, and the typed array is
        // recycled at the end of `init`.
        val attributes = context.obtainStyledAttributes(attrs, StyleableAttrs.itemAttrs)
        // An unset attribute makes getString return null, which is read as an empty string.
        defaultTitle =
            attributes.getString(9) ?: ""
        val textColor = attributes.getColor(
            8,
            ContextCompat.getColor(context, R.color.black)
        )

        searchHint = attributes.getString(4) ?: ""
        // Drives `requiredTextView`'s visibility, which the focus and item-click listeners check
        // before validating.
        val showAsterisk = attributes.getBoolean(5, false)
        val textSize = attributes.getDimension(10, 11f * resources.displayMetrics.scaledDensity)

        dividerColor = attributes.getColor(
            3,
            ContextCompat.getColor(context, R.color.divider)
        )
        val endIcon = attributes.getDrawable(2)
        // This local value hides the View's own `isEnabled` property inside `init`.
        val isEnabled = attributes.getBoolean(0, true)

        required = attributes.getBoolean(1, false)

        // With the default of 1, the `maxLines > 0` check below applies a single line. A
        // `maxCharacter` of 0 means no length filter.
        val maxLines = attributes.getInt(7, 1)
        val maxCharacter = attributes.getInt(6, 0)

        val titleTextView = findViewById<TextView>(R.id.titleTextView)
        val textInputLayout = findViewById<TextInputLayout>(R.id.textInputLayout)
        val autoCompleteTextView = findViewById<MaterialAutoCompleteTextView>(R.id.autoCompleteTextView)
        val requiredTextView = findViewById<TextView>(R.id.requiredAsterisk)

        titleTextView.text = defaultTitle
        // getDimension returns pixels, but setTextSize expects sp, hence the division. For
        // example, 33 px at a scaledDensity of 3 gives 11 sp. The default is 11 sp converted to
        // pixels, so it gives 11 sp at any density.
        titleTextView.setTextSize(textSize / resources.displayMetrics.scaledDensity)
        titleTextView.setTextColor(textColor)

        // Custom mode makes the layout show the drawable from the attribute and call the click
        // listener set below.
        textInputLayout.endIconMode = TextInputLayout.END_ICON_CUSTOM
        textInputLayout.endIconDrawable = endIcon

        autoCompleteTextView.hint = searchHint
        autoCompleteTextView.setHintTextColor(dividerColor)
        autoCompleteTextView.setAdapter(adapter)

        // Clears the text and error and closes the list before notifying the caller, so the
        // callback sees an empty field.
        textInputLayout.setEndIconOnClickListener {
            autoCompleteTextView.text = null
            setErrorMessage("")
            autoCompleteTextView.dismissDropDown()
            endIconClickListener?.invoke()
        }

        // Validation on focus loss runs only while the asterisk is visible, so optional fields
        // never show an automatic error.
        autoCompleteTextView.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    if (requiredTextView.visibility == View.VISIBLE) {
                        validateDefault(this)
                    }
                }
            }

        // `showDropDown` opens the full list on tap without waiting for typed text. The tap
        // callback fires even when `disabled` is true.
        autoCompleteTextView.setOnClickListener {
            if (!disabled) autoCompleteTextView.showDropDown()

            onTapListener?.invoke()
        }

        // Clearing focus when the list closes triggers the focus listener above, so closing
        // without a choice still validates a required field.
        autoCompleteTextView.setOnDismissListener {
            autoCompleteTextView.clearFocus()
        }

        // `AutoCompleteTextView` puts the chosen text into the field before calling this listener,
        // so the validation below sees the selection and clears any error.
        autoCompleteTextView.setOnItemClickListener { _, _, position, _ ->
            onItemSelectedListener?.invoke(position)

            if (requiredTextView.visibility == View.VISIBLE) {
                validateDefault(this)
            }
        }

        // Disabling from XML greys the end icon and sets the hint to black; `updateEnabledState`
        // can later reverse this.
        if (!isEnabled) {
            autoCompleteTextView.isEnabled = false
            textInputLayout.endIconDrawable?.setTint(ContextCompat.getColor(context, R.color.typography_body_text))
            textInputLayout.requestLayout()
            autoCompleteTextView.setHintTextColor(ContextCompat.getColor(context, R.color.black))
        }

        if (maxLines > 0) {
            autoCompleteTextView.maxLines = maxLines
        }

        if (maxCharacter > 0) {
            autoCompleteTextView.filters = arrayOf(InputFilter.LengthFilter(maxCharacter))
        }

        // `setRequired` later toggles the same view, and with it the automatic validation.
        requiredTextView.visibility = if (showAsterisk) View.VISIBLE else View.GONE

        attributes.recycle()
    }

    /**
     * Empties both the adapter and `items` so the inline list and the bottom sheet stay in step.
     */
    fun clearItems() {
        adapter.items.clear()
        adapter.notifyDataSetChanged()
        items.clear()
    }

    /**
     * Appends to both lists; duplicates are kept as separate entries.
     */
    fun addItems(list: List<String>) {
        val inflater =
            app.viewutil.ViewUtils.decryptString(6532044859514918754L)
        val uitest =
            app.viewutil.ViewUtils.decryptString(6532082917220128610L)

        adapter.items.addAll(list)
        adapter.notifyDataSetChanged()
        items.addAll(list)
    }

    /**
     * Replaces the contents of both lists; the elements are copied, so later changes to the
     * caller's list are not reflected.
     */
    fun setItems(list: MutableList<String>) {
        adapter.items.clear()
        adapter.notifyDataSetChanged()

        val uitest =
            app.viewutil.ViewUtils.decryptString(6532082917220128610L)

        adapter.items.addAll(list)
        adapter.notifyDataSetChanged()

        items.clear()
        items.addAll(list)
    }

    /**
     * Only the inline list switches adapters; the `adapter` field, `items`, `getItemSize` and the
     * bottom sheet keep using the original one.
     */
    fun setAdapter(adapter: SelectableSpinnerAdapter) {
        val autoCompleteTextView = findViewById<AutoCompleteTextView>(R.id.autoCompleteTextView)
        autoCompleteTextView.setAdapter(adapter)
    }

    fun setOnEndIconClickListener(listener: ZeroArgFunction) {
        endIconClickListener = listener
    }

    fun setOnItemSelectedListener(listener: OneArgFunction) {
        onItemSelectedListener = listener
    }

    fun setOnTapListener(listener: ZeroArgFunction) {
        onTapListener = listener
    }

    fun setDisableDropdown(value: Boolean) {
        disabled = value
    }

    /**
     * Returns whatever the field shows, which may be typed text rather than one of the items.
     */
    fun getText(): String {
        val autoCompleteTextView = findViewById<AutoCompleteTextView>(R.id.autoCompleteTextView)
        return autoCompleteTextView.text.toString()
    }

    /**
     * Passing false as the filter argument sets the text without opening the suggestion list.
     */
    fun setText(text: String) {
        val autoCompleteTextView = findViewById<AutoCompleteTextView>(R.id.autoCompleteTextView)

        autoCompleteTextView.setText(text, false)
        setErrorMessage(app.viewutil.ViewUtils.decryptString(6532044786500474722L))
    }

    /**
     * Unlike the end-icon action, this leaves the error row as it is.
     */
    fun clearText() {
        val autoCompleteTextView = findViewById<AutoCompleteTextView>(R.id.autoCompleteTextView)
        autoCompleteTextView.setText(app.viewutil.ViewUtils.decryptString(6532044782205507426L), false)
    }

    /**
     * Toggles only the asterisk, which gates automatic validation; the `required` field is not
     * changed.
     */
    fun setRequired(value: Boolean) {
        val requiredTextView = findViewById<TextView>(R.id.requiredAsterisk)
        requiredTextView.visibility = if (value) View.VISIBLE else View.GONE
    }

    fun setHint(text: String) {
        val autoCompleteTextView = findViewById<AutoCompleteTextView>(R.id.autoCompleteTextView)
        autoCompleteTextView.hint = text
    }

    /**
     * Counts the `adapter` field's entries, not those of any adapter set through `setAdapter`.
     */
    fun getItemSize(): Int {
        return adapter.count
    }

    /**
     * An empty message hides the custom error row and resets its margin; any other message shows
     * it with a negative top margin.
     */
    fun setErrorMessage(errorMessage: String) {
        val textInputLayout = findViewById<TextInputLayout>(R.id.textInputLayout)
        val errorLayout = findViewById<LinearLayout>(R.id.errorLayout)
        val errorTextView = findViewById<TextView>(R.id.errorTextView)

        if (errorMessage.isEmpty()) {
            textInputLayout.isErrorEnabled = false
            errorLayout.visibility = View.GONE

            // The cast assumes the layout gives `errorLayout` margin-aware params.
            val params = errorLayout.layoutParams as ViewGroup.MarginLayoutParams
            params.topMargin = 0
            errorLayout.layoutParams = params
        } else {
            textInputLayout.error = app.viewutil.ViewUtils.decryptString(6532045555299620706L)
            errorTextView.text = errorMessage
            errorLayout.visibility = View.VISIBLE

            app.viewutil.ViewUtils.decryptString(6532058856813336418L)
            // Pull the error row up by 10dp
            val finalMargin = (context.resources.displayMetrics.densityDpi.toFloat() / 160 * -10f).toInt()
            val params = errorLayout.layoutParams as ViewGroup.MarginLayoutParams
            params.topMargin = finalMargin
            errorLayout.layoutParams = params
        }
    }

    /**
     * The error is reset first, then the field is styled as either disabled (black text and hint,
     * grey icon) or enabled (white box, blue icon, hint in `dividerColor`).
     */
    fun updateEnabledState(isEnabled: Boolean) {
        setErrorMessage(app.viewutil.ViewUtils.decryptString(6532044756435703650L))

        if (!isEnabled) {
            val autoCompleteTextView = findViewById<AutoCompleteTextView>(R.id.autoCompleteTextView)
            autoCompleteTextView.isEnabled = false

            val textInputLayout = findViewById<TextInputLayout>(R.id.textInputLayout)
            autoCompleteTextView.setTextColor(ContextCompat.getColor(context, R.color.black))

            textInputLayout.requestLayout()
            textInputLayout.endIconDrawable?.setTint(ContextCompat.getColor(context, R.color.typography_body_text))
            autoCompleteTextView.setHintTextColor(ContextCompat.getColor(context, R.color.black))
        } else {
            val autoCompleteTextView = findViewById<AutoCompleteTextView>(R.id.autoCompleteTextView)
            autoCompleteTextView.isEnabled = true

            val textInputLayout = findViewById<TextInputLayout>(R.id.textInputLayout)

            val uitest =
                app.viewutil.ViewUtils.decryptString(6531452798273165154L)

            textInputLayout.isEnabled = true
            textInputLayout.boxBackgroundColor = textInputLayout.resources.getColor(R.color.white, null)
            textInputLayout.endIconDrawable?.setTint(ContextCompat.getColor(context, R.color.primary_base_blue))
            autoCompleteTextView.setHintTextColor(dividerColor)
        }
    }

    /**
     * Stores `text` as the bottom-sheet header and sets `required` to true.
     */
    fun applyTitle(text: String, color: String) {
        required = true
        title = text
    }

    /**
     * Builds a new dialog on each call but reuses the shared adapter. The adapter is reloaded from
     * `items`, a search watcher is attached to this view, and the sheet is shown expanded with the
     * keyboard up.
     */
    fun showBottomSheet() {
        var selectedPosition = -1
        var selectedString = app.viewutil.ViewUtils.decryptString(6532044545982306146L)

        val pane = AddDocumentBottomSheetDialog(context)
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.bottomsheet_listview, null)

        val listView = view.findViewById<ListView>(R.id.listview)
        val etSearch = view.findViewById<TextInputEditText>(R.id.et_search)
        val tvTitle = view.findViewById<TextView>(R.id.tvTitle)
        val ivBack = view.findViewById<ImageView>(R.id.iv_back)

        val currTitle = title

        // Falls back to the XML title when `applyTitle` has not given a non-empty one.
        tvTitle.text = if (currTitle.isEmpty()) {
            defaultTitle
        } else {
            currTitle
        }

        listView.adapter = adapter
        adapter.setItems(items)

        ivBack.setOnClickListener { pane.dismiss() }

        etSearch.addTextChangedListener(AddressTextWatcher(this, 4))
        etSearch.hint = searchHint
        // Single-choice mode lets the list mark one row as checked.
        listView.choiceMode = ListView.CHOICE_MODE_SINGLE

        // Reports the clicked row's position in the adapter, then closes the sheet; no text is
        // written into the field here.
        listView.setOnItemClickListener { _, _, position, _ ->
            selectedPosition = position
            selectedString = adapter.getItem(position) ?: ""

            onItemSelectedListener?.invoke(selectedPosition)

            pane.dismiss()
        }

        val dismissFunction = DialogInterface.OnDismissListener { }

        pane.setOnDismissListener(dismissFunction)

        // Keeps the keyboard open for the search field while the sheet is up.
        pane.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)

        pane.setContentView(view)

        // Open the sheet fully expanded
        val behavior = pane.behavior
        behavior.state = 3

        pane.show()
    }

    /**
     * Has three outcomes. With `errorText` "Required" and an empty field, it shows the error and
     * returns false. With any text present, it clears the error and returns true whatever
     * `errorText` is. With an empty `errorText` and an empty field, it returns false and leaves
     * the error row untouched.
     */
    fun validateInput(errorText: String): Boolean {
        val autotextCompleteView = findViewById<AutoCompleteTextView>(R.id.autoCompleteTextView)

        if (errorText.isNotEmpty() && autotextCompleteView.text.toString().isEmpty()) {
            setErrorMessage(errorText)
            return false
        }

        if (autotextCompleteView.text.toString().isNotEmpty()) {
            setErrorMessage("")
            return true
        }
        return false
    }

    /** The companion's validateDefault for this dropdown. */
    fun validateDefault(): Boolean = validateDefault(this)

    /** The companion's resetDefaults for this dropdown. */
    fun resetDefaults() = resetDefaults(this)

    /** getText/setText as a Kotlin property (Kotlin callers read and write dropdown.text). */
    var text: String
        /**
         * The JVM names avoid clashing with the explicit `getText()`/`setText(String)` methods,
         * which have the same signatures.
         */
        @JvmName("textValue") get() = getText()
        @JvmName("assignText") set(value) = setText(value)

    companion object {
        const val DEFAULT_INDEX = 0

        // Calls `applyTitle` with fixed strings, which also sets `required` to true.
        @JvmStatic
        fun resetDefaults(view: CustomDropdown) {
            view.applyTitle(
                app.viewutil.ViewUtils.decryptString(6532044554572240738L),
                app.viewutil.ViewUtils.decryptString(6532044550277273442L)
            )
        }

        // Used by the focus and item-click listeners; it passes a fixed error text to
        // `validateInput`.
        @JvmStatic
        fun validateDefault(view: CustomDropdown): Boolean {
            val value =
                app.viewutil.ViewUtils.decryptString(6532044696306161506L)
            return view.validateInput(value)
        }
    }
}
