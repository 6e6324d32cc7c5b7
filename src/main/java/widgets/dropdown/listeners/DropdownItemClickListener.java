/*
 * Item-click listener for the inline list of a CustomDropdown (kind 0) or a CustomDropdownCheckBox
 * (other kinds). Both branches read the tapped item from the text view's adapter at the given
 * position, require it to be non-null, and treat it as a String. A tap on one fixed reserved entry
 * is not passed on. Any other entry goes to the widget's onItemSelectedListener, if set, and then
 * setErrorMessage is called with a fixed string.
 */
package widgets.dropdown.listeners;

import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.dalrevo.educationalapp.android.modules.widgets.fields.CustomDropdown;
import com.dalrevo.educationalapp.android.modules.widgets.fields.CustomDropdownCheckBox;

import app.functional.OneArgFunction;


import util.functional.Checks;
import app.viewutil.ViewUtils;

public final class DropdownItemClickListener implements AdapterView.OnItemClickListener {
    public final int kind;
    public final MaterialAutoCompleteTextView textView;
    public final LinearLayout layout;

    /**
     * layout must be the class that matches kind, because onItemClick casts it without a check.
     */
    public DropdownItemClickListener(int kind, LinearLayout layout, MaterialAutoCompleteTextView textView) {
        this.kind = kind;
        this.textView = textView;
        this.layout = layout;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long j) {
        switch (this.kind) {
            case 0:
                CustomDropdown customDropdown = (CustomDropdown) this.layout;
                MaterialAutoCompleteTextView materialAutoCompleteTextView = this.textView;
                int i = CustomDropdown.DEFAULT_INDEX;
                Checks.checkParameter(customDropdown, ViewUtils.decryptString(6532044382773548898L));
                // position indexes the adapter currently set on the text view, not the widget's
                // own item list.
                Object item = materialAutoCompleteTextView.getAdapter().getItem(position);
                // A null item throws here, before the String cast.
                Checks.checkNotNullValue(item, ViewUtils.decryptString(6532044352708777826L));
                String str = (String) item;
                if (Checks.isEqual(str, ViewUtils.decryptString(6532044133665445730L))) {
                    // For the reserved entry, the text is replaced by a fixed string; the false
                    // argument stops setText from triggering filtering.
                    materialAutoCompleteTextView.setText(ViewUtils.decryptString(6532044099305707362L), false);
                } else {
                    // The listener runs first and setErrorMessage second, so the listener sees the
                    // error state as it was before the tap.
                    OneArgFunction oneArgFunction = customDropdown.onItemSelectedListener;
                    if (oneArgFunction != null) {
                        oneArgFunction.invoke(str);
                    }
                    customDropdown.setErrorMessage(ViewUtils.decryptString(6532044095010740066L));
                }
                break;
            default:
                CustomDropdownCheckBox customDropdownCheckBox = (CustomDropdownCheckBox) this.layout;
                MaterialAutoCompleteTextView checkBoxTextView = this.textView;
                int i2 = CustomDropdownCheckBox.DEFAULT_INDEX;
                Checks.checkParameter(customDropdownCheckBox, ViewUtils.decryptString(6532042003361666914L));
                Object checkBoxItem = checkBoxTextView.getAdapter().getItem(position);
                Checks.checkNotNullValue(checkBoxItem, ViewUtils.decryptString(6532041973296895842L));
                String checkBoxText = (String) checkBoxItem;
                // Unlike kind 0, a tap on the reserved entry in this branch leaves the text
                // unchanged and does nothing.
                if (!Checks.isEqual(checkBoxText, ViewUtils.decryptString(6532041754253563746L))) {
                    OneArgFunction checkBoxSelectedListener = customDropdownCheckBox.onItemSelectedListener;
                    if (checkBoxSelectedListener != null) {
                        checkBoxSelectedListener.invoke(checkBoxText);
                    }
                    customDropdownCheckBox.setErrorMessage(ViewUtils.decryptString(6532041719893825378L));
                    // Focus is cleared after the selection, and DropdownFocusListener's check-box
                    // branch does nothing on a focus loss.
                    checkBoxTextView.clearFocus();
                    break;
                }
                break;
        }
    }
}
