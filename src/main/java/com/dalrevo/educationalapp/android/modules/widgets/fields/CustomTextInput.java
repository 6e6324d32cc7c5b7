/*
 * Builds a titled text field whose title, hint, colours, input type, length, height, icons and
 * enabled state come from XML attributes, and adds validation and error display on top. The
 * constructor inflates the layout, applies the attributes in a set order and recycles the array.
 * Later methods look the child views up by ID on each call. validate checks that the field is not
 * empty and, when given a message, shows it through setErrorMessage. validateWithDefaultMessage
 * and its aliases reuse validate with a fixed message.
 */
package com.dalrevo.educationalapp.android.modules.widgets.fields;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dalrevo.educationalapp.android.R;

import compat.ContextResources;
import androidx.core.content.res.ResourcesCompat;
import widgets.dropdown.listeners.MaskedInputWatcher;
import parentaddress.AddressTextWatcher;
import resources.StyleableAttrs;
import util.functional.Checks;
import viewstate.ViewStates;
import viewutil.ViewUtils;
import kotlin.text.StringsKt;

public final class CustomTextInput extends LinearLayout {
    /**
     * The context must be non-null; missing attributes fall back to defaults, so a bare tag gives
     * an enabled, single-line field whose header is hidden because it has no title.
     */
    public CustomTextInput(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Checks.checkParameter(context, app.viewutil.ViewUtils.decryptString(6532038026221950818L));
        app.viewutil.ViewUtils.decryptString(6532039520870569826L);
        android.view.LayoutInflater.from(context).inflate(R.layout.view_custom_text_input, (ViewGroup) this, true);
        // Indices below are positions in StyleableAttrs.themeAttrs, a different array from the one
        // CustomFilePickerInput reads, so the same number means a different attribute here.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, StyleableAttrs.themeAttrs);
        Checks.checkExpression(obtainStyledAttributes, app.viewutil.ViewUtils.decryptString(6532039486510831458L));
        String string = obtainStyledAttributes.getString(14);
        int color = obtainStyledAttributes.getColor(15, ContextResources.getColor(context, R.color.typography_body_text));
        String string2 = obtainStyledAttributes.getString(1);
        boolean z = obtainStyledAttributes.getBoolean(10, false);
        float dimension = obtainStyledAttributes.getDimension(16, 11.0f * getResources().getDisplayMetrics().scaledDensity);
        int color2 = obtainStyledAttributes.getColor(0, ContextResources.getColor(context, R.color.divider));
        boolean z2 = obtainStyledAttributes.getBoolean(6, false);
        // Attribute 9 goes straight to setInputType, so the default 0 gives a field that takes no
        // typed input unless the XML sets a type.
        int i2 = obtainStyledAttributes.getInt(9, 0);
        // Attribute 11 is a maximum length and attribute 12 a maximum line count; their defaults
        // of 0 and 1 mean no limit and no change.
        int i3 = obtainStyledAttributes.getInt(11, 0);
        int i4 = obtainStyledAttributes.getInt(12, 1);
        boolean z3 = obtainStyledAttributes.getBoolean(13, true);
        // Attribute 5 is a height, and its default of 0 leaves the layout's height alone.
        float dimension2 = obtainStyledAttributes.getDimension(5, 0.0f);
        // Attribute 3 is an end icon mode; 0 means none and 1 is the password toggle.
        int i5 = obtainStyledAttributes.getInt(3, 0);
        int resourceId = obtainStyledAttributes.getResourceId(2, 0);
        int resourceId2 = obtainStyledAttributes.getResourceId(7, 0);
        ColorStateList colorStateList = obtainStyledAttributes.getColorStateList(4);
        ColorStateList colorStateList2 = obtainStyledAttributes.getColorStateList(8);
        View findViewById = findViewById(R.id.titleTextView);
        TextView textView = (TextView) findViewById;
        View findViewById2 = findViewById(R.id.ll_title_header);
        LinearLayout linearLayout = (LinearLayout) findViewById2;
        View findViewById3 = findViewById(R.id.textInputLayout);
        TextInputLayout textInputLayout = (TextInputLayout) findViewById3;
        View findViewById4 = findViewById(R.id.textInputEditText);
        TextInputEditText textInputEditText = (TextInputEditText) findViewById4;
        View findViewById5 = findViewById(R.id.requiredAsterisk);
        TextView textView2 = (TextView) findViewById5;
        textView.setText(string);
        ViewUtils.validateNames(app.viewutil.ViewUtils.decryptString(6532039366251747170L), app.viewutil.ViewUtils.decryptString(6532039301827237730L) + dimension);
        textView.setTextSize(dimension / getResources().getDisplayMetrics().scaledDensity);
        textView.setTextColor(color);
        textInputEditText.setInputType(i2);
        // The input always uses the altone font, regardless of the attributes.
        textInputEditText.setTypeface(ResourcesCompat.getFont(context, R.font.altone));
        textInputEditText.setHint(string2);
        textInputEditText.setHintTextColor(color2);
        // Hide the title header when there is no title text
        if (string == null || string.length() == 0 || StringsKt.isBlank(string)) {
            linearLayout.setVisibility(8);
        }
        if (i4 > 1) {
            textInputEditText.setMaxLines(i4);
        }
        textInputEditText.setTextIsSelectable(z2);
        if (dimension2 > 0.0f) {
            // The height is scaled by densityDpi/160: 48 at 320 dpi gives 96 pixels, and the int
            // cast drops any fraction.
            app.viewutil.ViewUtils.decryptString(6532058856813336418L);
            textInputEditText.setHeight((int) ((float) context.getResources().getDisplayMetrics().densityDpi / 160 * dimension2));
        }
        if (i3 > 0) {
            textInputEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(i3)});
        }
        // The password toggle mode gets custom_eye_icon_password_toggle as its drawable; other
        // modes keep their default icon.
        if (i5 != 0) {
            textInputLayout.setEndIconMode(i5);
            if (i5 == 1) {
                textInputLayout.setEndIconDrawable(ContextResources.getDrawable(context, R.drawable.custom_eye_icon_password_toggle));
            }
        }
        // Attribute-driven disabling turns off both the edit text and the whole layout and shows
        // the hint in black, while disableInput only turns off the edit text.
        if (!z3) {
            textInputEditText.setEnabled(false);
            Checks.checkNotNull(textInputLayout);
            ViewStates.disableView(textInputLayout);
            textInputEditText.setHintTextColor(ContextResources.getColor(context, R.color.black));
        }
        // Runs after the mode from attribute 3, so a custom end drawable wins: it switches the
        // mode to -1, the custom mode, and replaces a password toggle set earlier.
        if (resourceId != 0) {
            textInputLayout.setEndIconMode(-1);
            textInputLayout.setEndIconDrawable(ContextResources.getDrawable(context, resourceId));
        }
        if (resourceId2 != 0) {
            textInputLayout.setStartIconDrawable(ContextResources.getDrawable(context, resourceId2));
        }
        if (colorStateList != null) {
            textInputLayout.setEndIconTintList(colorStateList);
        }
        if (colorStateList2 != null) {
            textInputLayout.setStartIconTintList(colorStateList2);
        }
        // Edits go to an AddressTextWatcher bound to this view with code 6.
        textInputEditText.addTextChangedListener(new AddressTextWatcher(this, 6));
        int i6 = z ? 0 : 8;
        textView2.setVisibility(i6);
        // Recycled only after the last attribute read; the array must not be read after this.
        obtainStyledAttributes.recycle();
    }

    /**
     * Adds a MaskedInputWatcher built from the input, str and a fixed string; it runs alongside
     * the constructor's watcher rather than replacing it, so both see every edit.
     */
    public static void attachValidationWatcher(CustomTextInput customTextInput, String str) {
        String decryptString = app.viewutil.ViewUtils.decryptString(6532038292509923170L);
        app.viewutil.ViewUtils.decryptString(6532038348344498018L);
        app.viewutil.ViewUtils.decryptString(6532038313984759650L);
        TextInputEditText textInputEditText = (TextInputEditText) customTextInput.findViewById(R.id.textInputEditText);
        Checks.checkNotNull(textInputEditText);
        textInputEditText.addTextChangedListener(new MaskedInputWatcher(textInputEditText, str, decryptString));
    }

    /**
     * Passes a fixed non-empty message, so an empty field both shows that message and returns
     * false.
     */
    public static boolean validateWithDefaultMessage(CustomTextInput customTextInput) {
        return customTextInput.validate(app.viewutil.ViewUtils.decryptString(6532038073466591074L));
    }

    /** validateWithDefaultMessage under the names the edit screens call it by. */
    public static boolean validateInput(CustomTextInput customTextInput) {
        return validateWithDefaultMessage(customTextInput);
    }

    public static boolean isInputValid(CustomTextInput customTextInput) {
        return validateWithDefaultMessage(customTextInput);
    }

    /**
     * Adds rather than replaces: the constructor's watcher and any earlier ones keep running.
     */
    public final void addTextWatcher(TextWatcher watcher) {
        app.viewutil.ViewUtils.decryptString(6532038382704236386L);
        View findViewById = findViewById(R.id.textInputEditText);
        ((TextInputEditText) findViewById).addTextChangedListener(watcher);
    }

    /**
     * Clears the existing Editable in place, so attached watchers see the change; a null Editable
     * leaves nothing to clear.
     */
    public final void clearText() {
        View findViewById = findViewById(R.id.textInputEditText);
        Editable text = ((TextInputEditText) findViewById).getText();
        if (text != null) {
            text.clear();
        }
    }

    /**
     * Leaves the TextInputLayout, the hint colour and the required asterisk as they are.
     */
    public final void disableInput() {
        View findViewById = findViewById(R.id.textInputEditText);
        ((TextInputEditText) findViewById).setEnabled(false);
    }

    /**
     * The listener takes over the end icon's click, including the show and hide of a password
     * toggle.
     */
    public final void setEndIconClickListener(View.OnClickListener listener) {
        app.viewutil.ViewUtils.decryptString(6532039233107760994L);
        View findViewById = findViewById(R.id.textInputLayout);
        ((TextInputLayout) findViewById).setEndIconOnClickListener(listener);
    }

    /**
     * validate with an empty message: true when the field has text, and never shows an error.
     */
    public final boolean validateInput() {
        return validate("");
    }

    /**
     * Returns true only when the field has at least one character, and whitespace counts. With
     * message "Required" and empty text it shows the message and returns false; with text "a" it
     * returns true; with an empty message and empty text it returns false and shows nothing.
     */
    public final boolean validate(String errorMessage) {
        Checks.checkParameter(errorMessage, app.viewutil.ViewUtils.decryptString(6532038129301165922L));
        View findViewById = findViewById(R.id.textInputEditText);
        TextInputEditText textInputEditText = (TextInputEditText) findViewById;
        if (errorMessage.length() > 0 && String.valueOf(textInputEditText.getText()).length() == 0) {
            setErrorMessage(errorMessage);
            return false;
        }
        // A passing check leaves any error shown earlier on screen; setErrorMessage with an empty
        // string hides it.
        if (String.valueOf(textInputEditText.getText()).length() > 0) {
            return true;
        }
        return false;
    }

    /**
     * Shows the message in errorTextView below the input and puts the layout in its error state,
     * or hides the error row for a blank message.
     */
    public final void setErrorMessage(String errorMessage) {
        ViewGroup.MarginLayoutParams marginLayoutParams;
        Checks.checkParameter(errorMessage, app.viewutil.ViewUtils.decryptString(6532039194453055330L));
        View findViewById = findViewById(R.id.textInputLayout);
        TextInputLayout textInputLayout = (TextInputLayout) findViewById;
        View findViewById2 = findViewById(R.id.errorLayout);
        LinearLayout linearLayout = (LinearLayout) findViewById2;
        View findViewById3 = findViewById(R.id.errorTextView);
        TextView textView = (TextView) findViewById3;
        // isBlank also covers the empty case, so a message of only a tab clears the error as well.
        if (errorMessage.length() == 0 || StringsKt.isBlank(errorMessage)) {
            textInputLayout.setErrorEnabled(false);
            linearLayout.setVisibility(8);
            ViewGroup.LayoutParams layoutParams = linearLayout.getLayoutParams();
            Checks.checkValue(layoutParams, app.viewutil.ViewUtils.decryptString(6532039138618480482L));
            marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
            marginLayoutParams.topMargin = 0;
        } else {
            textInputLayout.setError(app.viewutil.ViewUtils.decryptString(6532038799316064098L));
            textView.setText(errorMessage);
            linearLayout.setVisibility(0);
            ViewGroup.LayoutParams layoutParams2 = linearLayout.getLayoutParams();
            Checks.checkValue(layoutParams2, app.viewutil.ViewUtils.decryptString(6532038790726129506L));
            marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams2;
            Context context = getContext();
            Checks.checkExpression(context, app.viewutil.ViewUtils.decryptString(6532038451423713122L));
            // At 320 dpi the margin below is 320/160 × -10 = -20 px, which moves the error row up
            // toward the input.
            app.viewutil.ViewUtils.decryptString(6532058856813336418L);
            // -10dp converted to pixels
            marginLayoutParams.topMargin = (int) ((float) context.getResources().getDisplayMetrics().densityDpi / 160 * (-10.0f));
        }
        // Setting the params again applies the new margin in both branches.
        linearLayout.setLayoutParams(marginLayoutParams);
    }

    /**
     * Returns the text untrimmed; validate converts it the same way, so a single space counts as
     * filled.
     */
    public final String getText() {
        View findViewById = findViewById(R.id.textInputEditText);
        return String.valueOf(((TextInputEditText) findViewById).getText());
    }

    /**
     * Exposes the inner input for direct access and looks it up again on each call.
     */
    public final TextInputEditText getTextInputEditText() {
        View findViewById = findViewById(R.id.textInputEditText);
        Checks.checkExpression(findViewById, app.viewutil.ViewUtils.decryptString(6532038283919988578L));
        return (TextInputEditText) findViewById;
    }

    public final TextInputLayout getTextInputLayout() {
        View findViewById = findViewById(R.id.textInputLayout);
        Checks.checkExpression(findViewById, app.viewutil.ViewUtils.decryptString(6532038206610577250L));
        return (TextInputLayout) findViewById;
    }

    public final void setHint(String str) {
        Checks.checkParameter(str, app.viewutil.ViewUtils.decryptString(6532038047696787298L));
        View findViewById = findViewById(R.id.textInputEditText);
        ((TextInputEditText) findViewById).setHint(str);
    }

    public final void setRequired(boolean z) {
        View findViewById = findViewById(R.id.requiredAsterisk);
        ((TextView) findViewById).setVisibility(z ? 0 : 8);
    }

    /**
     * Text set here still passes the length filter from attribute 11, and every attached text
     * watcher fires.
     */
    public final void setText(String str) {
        Checks.checkParameter(str, app.viewutil.ViewUtils.decryptString(6532038069171623778L));
        View findViewById = findViewById(R.id.textInputEditText);
        ((TextInputEditText) findViewById).setText(str);
    }
}
