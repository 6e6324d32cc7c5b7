/*
 * A labelled dropdown field whose options can be chosen from a bottom sheet of checkable rows with
 * a search box. The constructor inflates view_custom_dropdown into this layout and reads title,
 * hint, text size, hint colour, end icon, enabled, required and multi-select from XML attributes.
 * Options go through setItems into both the shared adapter and allItems, setCurrentSelectedItems
 * records which to pre-check, and showSelectionSheet builds a fresh sheet from both on each call.
 * Click, focus, search and dismiss handling sit in listener objects that are given this view, and
 * three callbacks are stored through their setters.
 */
package com.dalrevo.educationalapp.android.modules.widgets.fields;

import app.ui.adapters2.CheckedItemsAdapter;
import app.ui.adapters2.SelectableSpinnerAdapter;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dalrevo.educationalapp.android.R;

import widgets.dropdown.listeners.CheckBoxDialogClickListener;
import widgets.dropdown.listeners.CheckBoxItemClickListener;
import widgets.dropdown.listeners.DropdownDismissListener;
import widgets.dropdown.listeners.DropdownFocusListener;
import widgets.dropdown.listeners.DropdownItemClickListener;
import widgets.dropdown.listeners.DropdownSearchWatcher;

import app.functional.OneArgFunction;
import app.functional.ZeroArgFunction;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import layouts.TextInputLayouts;

import app.garveto.list.DialogClickListener;

import resources.StyleableAttrs;

import app.edit.scholarship.ScholarshipDispatchClickListener;

import util.functional.Checks;


public final class CustomDropdownCheckBox extends LinearLayout {

    /**
     * Read only by showSelectionSheet; when true the sheet opens fully expanded. Starts false.
     */
    public boolean expandOnOpen;
    /**
     * Full option list from the last setItems, kept apart from the adapter's own list so each
     * sheet can start from it.
     */
    public final ArrayList allItems;
    /**
     * One adapter serves both the inline field and every sheet's ListView.
     */
    public final CheckedItemsAdapter adapter;
    /**
     * Values to pre-check when the sheet opens, matched against the adapter by value.
     */
    public final ArrayList selectedItems;
    public OneArgFunction onItemSelectedListener;
    public ZeroArgFunction onNegativeButtonListener;
    public OneArgFunction onPositiveButtonListener;
    public boolean isMultiSelect;
    public String title;
    public static final int DEFAULT_INDEX = 0;

    public CustomDropdownCheckBox(final Context context, final AttributeSet attrs) {
        super(context, attrs, 0);
        Checks.checkNotNull(context, app.viewutil.ViewUtils.decryptString(6532042132210685794L));
        app.viewutil.ViewUtils.decryptString(6532043682693879650L);
        this.adapter = new CheckedItemsAdapter(context);
        this.allItems = new ArrayList();
        this.selectedItems = new ArrayList();
        this.title = app.viewutil.ViewUtils.decryptString(6532043648334141282L);
        app.viewutil.ViewUtils.decryptString(6532043644039173986L);
        final LayoutInflater inflater = LayoutInflater.from(context);
        // Attaching the inflated layout to this view must happen before the findViewById calls
        // below, which would otherwise return null.
        inflater.inflate(R.layout.view_custom_dropdown, this, true);
        // The numbers passed to the getters below are positions in StyleableAttrs.itemAttrs, so
        // they must follow that array's order.
        final TypedArray attributes = context.obtainStyledAttributes(attrs, StyleableAttrs.itemAttrs);
        Checks.checkExpressionNotNull(attributes, app.viewutil.ViewUtils.decryptString(6532043639744206690L));
        // A missing attribute gives an empty title, and the hint below behaves the same way.
        final String titleText = attributes.getString(9) != null ? attributes.getString(9) : "";
        this.title = titleText;
        final String hintText = attributes.getString(4) != null ? attributes.getString(4) : "";
        final boolean required = attributes.getBoolean(5, false);
        // getDimension returns pixels, so the default is 11 sp converted to pixels.
        final float textSize = attributes.getDimension(10, 11.0F * getResources().getDisplayMetrics().scaledDensity);
        // Without the attribute the hint uses R.color.divider; a disabled field later overrides it
        // with black.
        final int hintColor = attributes.getColor(3, ContextCompat.getColor(context, R.color.divider));
        final Drawable endIconDrawable = attributes.getDrawable(2);
        final boolean enabled = attributes.getBoolean(0, true);
        this.isMultiSelect = attributes.getBoolean(1, false);
        TextView titleView = this.findViewById(R.id.titleTextView);
        TextInputLayout inputLayout = this.findViewById(R.id.textInputLayout);
        MaterialAutoCompleteTextView autoCompleteView = this.findViewById(R.id.autoCompleteTextView);
        View requiredAsterisk = this.findViewById(R.id.requiredAsterisk);
        titleView.setText(titleText);
        // Attribute size is in pixels; setTextSize expects scaled pixels
        titleView.setTextSize(textSize / this.getResources().getDisplayMetrics().scaledDensity);
        autoCompleteView.setHint(hintText);
        autoCompleteView.setHintTextColor(hintColor);
        autoCompleteView.setAdapter(this.adapter);
        autoCompleteView.setOnFocusChangeListener(new DropdownFocusListener(1, this, autoCompleteView));
        autoCompleteView.setOnClickListener(new ScholarshipDispatchClickListener(12, this, autoCompleteView));
        autoCompleteView.setOnItemClickListener(new DropdownItemClickListener(1, this, autoCompleteView));
        // Mode -1 is TextInputLayout's custom end icon mode, which the following
        // setEndIconDrawable relies on.
        inputLayout.setEndIconMode(-1);
        inputLayout.setEndIconDrawable(endIconDrawable);
        // A disabled field also has its hint recoloured black, overriding hintColor set above.
        if (!enabled) {
            autoCompleteView.setEnabled(false);
            TextInputLayouts.disableLayout(inputLayout);
            autoCompleteView.setHintTextColor(ContextCompat.getColor(context, R.color.black));
        }

        int visibility;
        if (required) {
            // 0 is View.VISIBLE and 8 is View.GONE, so an optional field's asterisk takes no
            // space.
            visibility = 0;
        } else {
            visibility = 8;
        }
        requiredAsterisk.setVisibility(visibility);
        // Recycled only after every attribute is read; reads after recycle are not allowed.
        attributes.recycle();
    }

    public final void showSelectionSheet() {
        // A new dialog and content view are built on each call, so nothing from an earlier sheet
        // carries over apart from what this view holds.
        final dialogs.AddDocumentBottomSheetDialog dialog = new dialogs.AddDocumentBottomSheetDialog(this.getContext());
        final View contentView = LayoutInflater.from(this.getContext()).inflate(R.layout.bottomsheet_listview_checkbox, null);
        final ListView listView = contentView.findViewById(R.id.listview);
        final TextInputEditText searchField = contentView.findViewById(R.id.et_search);
        final TextView titleView = contentView.findViewById(R.id.tvTitle);
        final TextView applyButton = contentView.findViewById(R.id.btn_apply);
        final TextView cancelButton = contentView.findViewById(R.id.btn_cancel);
        final ImageView backButton = contentView.findViewById(R.id.iv_back);
        titleView.setText(this.title);
        final CheckedItemsAdapter itemsAdapter = this.adapter;
        listView.setAdapter(itemsAdapter);
        // Resets the shared adapter to allItems, whatever it held before, so the rows match the
        // last setItems.
        itemsAdapter.setItems(this.allItems);
        final ArrayList currentSelection = this.selectedItems;
        if (!currentSelection.isEmpty()) {
            int index = 0;

            for (int size = currentSelection.size(); index < size; ++index) {
                // Runs after the reset above so each position is looked up in the full list.
                listView.setItemChecked(itemsAdapter.getPosition(currentSelection.get(index)), true);
            }
        }

        backButton.setOnClickListener(new DialogClickListener(dialog, 18));
        listView.setOnItemClickListener(new CheckBoxItemClickListener(this));
        // Apply and cancel share one listener class, told apart by the last argument.
        applyButton.setOnClickListener(new CheckBoxDialogClickListener(this, dialog, 0));
        cancelButton.setOnClickListener(new CheckBoxDialogClickListener(this, dialog, 1));
        searchField.addTextChangedListener(new DropdownSearchWatcher(listView, this));
        if (this.expandOnOpen) {
            // 3 is BottomSheetBehavior.STATE_EXPANDED.
            dialog.getBehavior().setState(3);
        }

        dialog.setOnDismissListener(new DropdownDismissListener(searchField, 1));
        // Content is set before show so the sheet opens with its rows already bound.
        dialog.setContentView(contentView);
        final Window window = dialog.getWindow();
        if (window != null) {
            // 5 is SOFT_INPUT_STATE_ALWAYS_VISIBLE, so the soft keyboard is shown when the sheet's
            // window gets focus.
            window.setSoftInputMode(5);
        }

        dialog.show();
    }

    public final void setAdapter(final SelectableSpinnerAdapter adapter) {
        // Only the inline field gets the new adapter; showSelectionSheet still binds this.adapter,
        // so afterwards the field and the sheet can show different lists.
        Checks.checkNotNull(adapter, app.viewutil.ViewUtils.decryptString(6532042230994933602L));
        ((AutoCompleteTextView) this.findViewById(R.id.autoCompleteTextView)).setAdapter(adapter);
    }

    public final void setErrorMessage(final String message) {
        Checks.checkNotNull(message, app.viewutil.ViewUtils.decryptString(6532043519485122402L));
        final TextInputLayout inputLayout = this.findViewById(R.id.textInputLayout);
        final LinearLayout errorLayout = this.findViewById(R.id.errorLayout);
        final TextView errorTextView = this.findViewById(R.id.errorTextView);
        ViewGroup.MarginLayoutParams params;
        // An empty message clears the error; any other text shows it in errorTextView and marks
        // the TextInputLayout with an error.
        if (message.length() == 0) {
            inputLayout.setError(null);
            errorLayout.setVisibility(8);
            ViewGroup.LayoutParams layoutParams = errorLayout.getLayoutParams();
            Checks.requireNotNull(layoutParams, app.viewutil.ViewUtils.decryptString(6532043463650547554L));
            // The cast needs errorLayout's parent to supply MarginLayoutParams, otherwise it
            // throws ClassCastException.
            params = (ViewGroup.MarginLayoutParams) layoutParams;
            // Zero margin undoes the upward shift applied while an error is shown.
            params.topMargin = 0;
        } else {
            // The layout's error gets a fixed value; the caller's message is shown in
            // errorTextView instead.
            inputLayout.setError(app.viewutil.ViewUtils.decryptString(6532043124348131170L));
            errorTextView.setText(message);
            errorLayout.setVisibility(0);
            ViewGroup.LayoutParams layoutParams = errorLayout.getLayoutParams();
            Checks.requireNotNull(layoutParams, app.viewutil.ViewUtils.decryptString(6532043115758196578L));
            params = (ViewGroup.MarginLayoutParams) layoutParams;
            final Context context = this.getContext();
            Checks.checkExpressionNotNull(context, app.viewutil.ViewUtils.decryptString(6532042776455780194L));
            app.viewutil.ViewUtils.decryptString(6532058856813336418L);
            // -10dp converted to pixels
            final int densityDpi = context.getResources().getDisplayMetrics().densityDpi;
            // Shifts the error row up by 10 dp: densityDpi / 160 is the dp-to-pixel factor, so 480
            // dpi gives 3.0 * -10 = -30 px, and 420 dpi gives -26.25, truncated to -26.
            params.topMargin = (int) ((float) densityDpi / 160 * -10.0F);
        }
        // Reapplying the params makes the margin change take effect.
        errorLayout.setLayoutParams(params);
    }

    public final void setItems(final List<String> items) {
        Checks.checkNotNull(items, app.viewutil.ViewUtils.decryptString(6532042304009377634L));
        final CheckedItemsAdapter itemsAdapter = this.adapter;
        // The adapter list is cleared and refilled, then allItems is refilled too; an empty list
        // clears both.
        itemsAdapter.items.clear();
        itemsAdapter.notifyDataSetChanged();
        app.viewutil.ViewUtils.decryptString(6532084235775088482L);
        final Collection<String> collection = (Collection) items;
        itemsAdapter.items.addAll(collection);
        itemsAdapter.notifyDataSetChanged();
        final ArrayList allItems = this.allItems;
        allItems.clear();
        // allItems gets its own copy of the references, so later changes to the caller's list are
        // not seen here.
        allItems.addAll(collection);
    }

    public final void setOnItemSelectedListener(final OneArgFunction listener) {
        Checks.checkNotNull(listener, app.viewutil.ViewUtils.decryptString(6532042707736303458L));
        // Replaces any earlier listener; only one is kept.
        this.onItemSelectedListener = listener;
    }

    public final void setOnNegativeButtonClickListener(final ZeroArgFunction listener) {
        Checks.checkNotNull(listener, app.viewutil.ViewUtils.decryptString(6532042480103036770L));
        this.onNegativeButtonListener = listener;
    }

    public final void setOnPositiveButtonClickListener(final OneArgFunction listener) {
        Checks.checkNotNull(listener, app.viewutil.ViewUtils.decryptString(6532042608952055650L));
        this.onPositiveButtonListener = listener;
    }

    public final int getItemSize() {
        // Counts what the adapter holds now, which is reset to allItems by setItems and on each
        // sheet opening.
        return this.adapter.getCount();
    }

    public final String getText() {
        // Returns the displayed text, not selectedItems.
        return ((AutoCompleteTextView) this.findViewById(R.id.autoCompleteTextView)).getText().toString();
    }

    public final void setCurrentSelectedItems(final List<String> item) {
        Checks.checkNotNull(item, app.viewutil.ViewUtils.decryptString(6532042196635195234L));
        ArrayList selection = this.selectedItems;
        selection.clear();
        // Only the next showSelectionSheet reads this; a sheet already open is not updated.
        selection.addAll((Collection) item);
    }

    public final void setHint(final String hint) {
        Checks.checkNotNull(hint, app.viewutil.ViewUtils.decryptString(6532042252469770082L));
        ((AutoCompleteTextView) this.findViewById(R.id.autoCompleteTextView)).setHint(hint);
    }

    public final void setRequired(final boolean required) {
        int visibility;
        final TextView requiredAsterisk = this.findViewById(R.id.requiredAsterisk);
        if (required) {
            visibility = 0;
        } else {
            visibility = 8;
        }
        // Same visibility rule as in the constructor.
        requiredAsterisk.setVisibility(visibility);
    }

    public final void setText(final String text) {
        // The false argument to setText skips filtering, so setting text does not pop up the
        // suggestions list.
        Checks.checkNotNull(text, app.viewutil.ViewUtils.decryptString(6532042278239573858L));
        ((AutoCompleteTextView) this.findViewById(R.id.autoCompleteTextView)).setText(text, false);
    }
}
