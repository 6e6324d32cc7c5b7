/*
 * Builds a titled text field that takes no typed input, paired with a choose-file button, and
 * configures it from XML attributes. File selection is handed to the FilePicker library through an
 * ActivityResultRegistry. The constructor inflates the layout, reads its attributes into locals,
 * and applies them to the title, input and button. It then wires the click and text listeners and
 * recycles the attribute array. launchFilePicker needs a registry from the host. setErrorMessage
 * and the small setters look up the same child views by ID each time, so they depend on the
 * constructor having inflated those children.
 */
package com.dalrevo.educationalapp.android.modules.widgets.fields;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.nareshchocha.filepickerlibrary.models.DocumentFilePickerConfig;
import com.nareshchocha.filepickerlibrary.models.ImageCaptureConfig;
import com.nareshchocha.filepickerlibrary.models.PopUpConfig;
import com.nareshchocha.filepickerlibrary.ui.FilePicker;
import com.dalrevo.educationalapp.android.R;

import portfolio.add.UiActionHandler;
import callbacks.ResultCallback;
import compat.ContextResources;
import androidx.activity.result.contract.ActivityResultContracts;
import app.functional.ZeroArgFunction;
import initializers.DefaultInitializer;
import app.splash.inject.ClickDispatcher;
import parentaddress.AddressTextWatcher;
import resources.StyleableAttrs;
import androidx.activity.result.ActivityResultRegistry;
import util.functional.Checks;

import java.util.List;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

public final class CustomFilePickerInput extends LinearLayout {

    /**
     * Constant 0 assigned in the static initializer rather than inline, so it is not a
     * compile-time constant and reads go through the field.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Public and mutable: it starts as DefaultInitializer.INSTANCE and callers may replace it at
     * any time.
     */
    public ZeroArgFunction callback;
    /**
     * Fixed at construction to the no-op view action from UiActionHandler.Companion.
     */
    public final UiActionHandler contract;

    /**
     * The context must be non-null and is checked before any work; the attribute set may carry any
     * subset of the attributes, and missing ones fall back to the defaults below.
     */
    public CustomFilePickerInput(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        String string = app.viewutil.ViewUtils.decryptString(6532039795748476770L);
        Checks.checkParameter(context, string);
        app.viewutil.ViewUtils.decryptString(6532041329051801442L);
        Intent intent = new Intent();
        this.contract = UiActionHandler.Companion.getNoOpViewAction();
        this.callback = DefaultInitializer.INSTANCE;
        // Inflating with attachToRoot true makes the layout's views children of this LinearLayout,
        // which is what lets the findViewById calls below resolve them.
        android.view.LayoutInflater.from(context).inflate(R.layout.view_custom_file_picker_input, (ViewGroup) this, true);
        // Indices read below are positions in StyleableAttrs.styleAttrs; the array is recycled as
        // the last constructor step, after every read.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, StyleableAttrs.styleAttrs);
        Checks.checkExpression(obtainStyledAttributes, app.viewutil.ViewUtils.decryptString(6532041294692063074L));
        // Attribute 11 gives the title and attribute 4 the hint; either one is null when absent.
        String string2 = obtainStyledAttributes.getString(11);
        String string3 = obtainStyledAttributes.getString(4);
        boolean z = obtainStyledAttributes.getBoolean(5, false);
        // The title size defaults to 11 scaled pixels expressed in pixels: with scaledDensity 2.0
        // the default is 22 px, and dividing by scaledDensity when applying it gives back 11, the
        // sp unit setTextSize(float) expects.
        float dimension = obtainStyledAttributes.getDimension(13, 11.0f * getResources().getDisplayMetrics().scaledDensity);
        int color = obtainStyledAttributes.getColor(12, ContextResources.getColor(context, R.color.typography_body_text));
        int color2 = obtainStyledAttributes.getColor(3, ContextResources.getColor(context, R.color.divider));
        // Attribute 6 is a maximum length, where 0 means no limit, and attribute 7 is a maximum
        // line count that defaults to 1.
        int i = obtainStyledAttributes.getInt(6, 0);
        int i2 = obtainStyledAttributes.getInt(7, 1);
        // Attribute 0 enables the button and defaults to true.
        boolean z2 = obtainStyledAttributes.getBoolean(0, true);
        // Resource IDs default to 0, which the checks below treat as no icon.
        int resourceId = obtainStyledAttributes.getResourceId(1, 0);
        int resourceId2 = obtainStyledAttributes.getResourceId(8, 0);
        ColorStateList colorStateList = obtainStyledAttributes.getColorStateList(2);
        ColorStateList colorStateList2 = obtainStyledAttributes.getColorStateList(9);
        String string4 = obtainStyledAttributes.getString(10);
        View findViewById = findViewById(R.id.titleTextView);
        TextView textView = (TextView) findViewById;
        View findViewById2 = findViewById(R.id.textInputLayout);
        TextInputLayout textInputLayout = (TextInputLayout) findViewById2;
        View findViewById3 = findViewById(R.id.textInputEditText);
        TextInputEditText textInputEditText = (TextInputEditText) findViewById3;
        View findViewById4 = findViewById(R.id.requiredAsterisk);
        TextView textView2 = (TextView) findViewById4;
        View findViewById5 = findViewById(R.id.btnChooseFile);
        MaterialButton materialButton = (MaterialButton) findViewById5;
        textView.setText(string2);
        textView.setTextSize(dimension / getResources().getDisplayMetrics().scaledDensity);
        textView.setTextColor(color);
        textInputEditText.setHint(string3);
        textInputEditText.setHintTextColor(color2);
        // Input type 0 turns off typed entry, so the field only shows text placed through setText.
        textInputEditText.setInputType(0);
        // Only a count above 1 changes max lines; the default of 1 leaves the layout's own
        // setting.
        if (i2 > 1) {
            textInputEditText.setMaxLines(i2);
        }
        if (i > 0) {
            // Replaces any filters from the layout with a single length filter.
            textInputEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(i)});
        }
        // When disabled, the button loses its stroke and takes the divider and placeholder
        // colours, and the field stops taking clicks.
        if (!z2) {
            textInputEditText.setClickable(false);
            materialButton.setEnabled(false);
            materialButton.setStrokeWidth(0);
            materialButton.setBackgroundColor(getResources().getColor(R.color.divider, null));
            materialButton.setTextColor(getResources().getColor(R.color.typography_placeholder_text, null));
        }
        if (resourceId != 0) {
            // Mode -1 is the custom end icon mode; it is set before the drawable because changing
            // the mode resets the end icon.
            textInputLayout.setEndIconMode(-1);
            textInputLayout.setEndIconDrawable(ContextResources.getDrawable(context, resourceId));
        }
        if (resourceId2 != 0) {
            textInputLayout.setStartIconDrawable(ContextResources.getDrawable(context, resourceId2));
        }
        // Tints apply only when their attributes are present; otherwise the icons keep their
        // default tint.
        if (colorStateList != null) {
            textInputLayout.setEndIconTintList(colorStateList);
        }
        if (colorStateList2 != null) {
            textInputLayout.setStartIconTintList(colorStateList2);
        }
        // Without attribute 10 the button keeps the label given in the layout.
        if (string4 != null) {
            materialButton.setText(string4);
        }
        // Button clicks go to a ClickDispatcher bound to this view with code 3, and edits to an
        // AddressTextWatcher bound with code 5.
        materialButton.setOnClickListener(new ClickDispatcher(this, 3));
        textInputEditText.addTextChangedListener(new AddressTextWatcher(this, 5));
        // Visibility 0 is VISIBLE and 8 is GONE, so a field that is not required leaves no space
        // for the asterisk.
        textView2.setVisibility(z ? 0 : 8);
        obtainStyledAttributes.recycle();
    }

    /**
     * Requires a non-null registry and a non-null context, then builds a FilePicker configuration
     * with a pop-up, a document choice given a three-entry list, and an image-capture choice.
     */
    public final void launchFilePicker(ActivityResultRegistry registry) {
        String string = app.viewutil.ViewUtils.decryptString(6532041174432978786L);
        Checks.checkParameter(registry, string);
        Context context = getContext();
        Checks.checkNotNull(context);
        app.viewutil.ViewUtils.decryptString(6532057370754652002L);
        FilePicker.Builder builder = new FilePicker.Builder(context);
        // The pop-up uses R.layout.bottomsheet_file_picker as its layout.
        PopUpConfig popUpConfig = new PopUpConfig(app.viewutil.ViewUtils.decryptString(6532057336394913634L), Integer.valueOf(R.layout.bottomsheet_file_picker), null, null);
        builder.setPopUpConfig(popUpConfig);
        List listOf = CollectionsKt.listOf(new String[]{app.viewutil.ViewUtils.decryptString(6532056816703870818L), app.viewutil.ViewUtils.decryptString(6532056769459230562L), app.viewutil.ViewUtils.decryptString(6532056726509557602L)});
        DocumentFilePickerConfig documentFilePickerConfig = new DocumentFilePickerConfig(null, app.viewutil.ViewUtils.decryptString(6532056683559884642L), null, null, listOf, app.viewutil.ViewUtils.decryptString(6532056649200146274L), app.viewutil.ViewUtils.decryptString(6532056601955506018L), null, null);
        builder.addPickDocumentFile(documentFilePickerConfig);
        ImageCaptureConfig imageCaptureConfig = new ImageCaptureConfig(null, app.viewutil.ViewUtils.decryptString(6532056468811519842L), null, null, app.viewutil.ViewUtils.decryptString(6532056438746748770L), app.viewutil.ViewUtils.decryptString(6532056391502108514L), null, null);
        builder.addImageCapture(imageCaptureConfig);
        builder.build();
        // Registers a StartActivityForResult contract under a fixed key; results arrive in a
        // ResultCallback bound to this view with code 27.
        registry.register(app.viewutil.ViewUtils.decryptString(6532041075648730978L), new ActivityResultContracts.StartActivityForResult(), new ResultCallback(this, 27));
        app.viewutil.ViewUtils.decryptString(6532041028404090722L);
    }

    /**
     * The message is shown in errorTextView, not in the TextInputLayout's own error line; the
     * layout only takes on its error state.
     */
    public final void setErrorMessage(String errorMessage) {
        ViewGroup.MarginLayoutParams marginLayoutParams;
        Checks.checkParameter(errorMessage, app.viewutil.ViewUtils.decryptString(6532040929619842914L));
        View findViewById = findViewById(R.id.textInputLayout);
        TextInputLayout textInputLayout = (TextInputLayout) findViewById;
        View findViewById2 = findViewById(R.id.errorLayout);
        LinearLayout linearLayout = (LinearLayout) findViewById2;
        View findViewById3 = findViewById(R.id.errorTextView);
        TextView textView = (TextView) findViewById3;
        // Empty or whitespace-only messages clear the error: for example "  " hides errorLayout
        // and resets its top margin to 0.
        if (errorMessage.length() == 0 || StringsKt.isBlank(errorMessage)) {
            textInputLayout.setErrorEnabled(false);
            linearLayout.setVisibility(8);
            ViewGroup.LayoutParams layoutParams = linearLayout.getLayoutParams();
            // The error layout's params must be MarginLayoutParams, and the check runs before the
            // cast.
            Checks.checkValue(layoutParams, app.viewutil.ViewUtils.decryptString(6532040873785268066L));
            marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
            marginLayoutParams.topMargin = 0;
        } else {
            // Puts the layout into its error state with a fixed string, while the real message
            // goes into errorTextView on the next line.
            textInputLayout.setError(app.viewutil.ViewUtils.decryptString(6532040534482851682L));
            textView.setText(errorMessage);
            linearLayout.setVisibility(0);
            ViewGroup.LayoutParams layoutParams2 = linearLayout.getLayoutParams();
            Checks.checkValue(layoutParams2, app.viewutil.ViewUtils.decryptString(6532040525892917090L));
            marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams2;
            Context context = getContext();
            String str = app.viewutil.ViewUtils.decryptString(6532040186590500706L);
            Checks.checkExpression(context, str);
            // At 480 dpi the margin below is 480/160 × -10 = -30 px, which moves the error row up;
            // the int cast truncates toward zero, so 420 dpi gives -26.
            app.viewutil.ViewUtils.decryptString(6532058856813336418L);
            // -10dp converted to pixels
            marginLayoutParams.topMargin = (int) ((float) context.getResources().getDisplayMetrics().densityDpi / 160 * (-10.0f));
        }
        // Setting the params again is what makes the margin change take effect in a new layout
        // pass, in both branches.
        linearLayout.setLayoutParams(marginLayoutParams);
    }

    /**
     * Reads the current contents of the input, which with typed entry off is whatever setText last
     * placed there.
     */
    public final String getText() {
        View findViewById = findViewById(R.id.textInputEditText);
        return String.valueOf(((TextInputEditText) findViewById).getText());
    }

    public final void setHint(String str) {
        Checks.checkParameter(str, app.viewutil.ViewUtils.decryptString(6532039817223313250L));
        View findViewById = findViewById(R.id.textInputEditText);
        ((TextInputEditText) findViewById).setHint(str);
    }

    public final void setRequired(boolean z) {
        View findViewById = findViewById(R.id.requiredAsterisk);
        ((TextView) findViewById).setVisibility(z ? 0 : 8);
    }

    /**
     * The text still passes through the length filter from attribute 6, so a longer string is cut
     * to that length.
     */
    public final void setText(String str) {
        Checks.checkParameter(str, app.viewutil.ViewUtils.decryptString(6532039838698149730L));
        View findViewById = findViewById(R.id.textInputEditText);
        ((TextInputEditText) findViewById).setText(str);
    }

    public final void setTitleText(String str) {
        Checks.checkParameter(str, app.viewutil.ViewUtils.decryptString(6532039958957234018L));
        View findViewById = findViewById(R.id.titleTextView);
        ((TextView) findViewById).setText(str);
    }
}
