/*
 * Focus listener for the text view of a CustomDropdown (kind 0) or a CustomDropdownCheckBox (any
 * other kind); layout must be the matching class or the cast fails. The CustomDropdown branch runs
 * its tap callback on every focus change. It then opens something only when the view gains focus
 * and the dropdown is enabled: a bottom sheet if required is set, the inline dropdown otherwise.
 * The check-box branch acts only on gaining focus, opening the selection sheet in multi-select
 * mode and the inline dropdown otherwise.
 */
package widgets.dropdown.listeners;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.dalrevo.educationalapp.android.modules.widgets.fields.CustomDropdown;
import com.dalrevo.educationalapp.android.modules.widgets.fields.CustomDropdownCheckBox;

import app.functional.ZeroArgFunction;


import util.functional.Checks;
import app.viewutil.ViewUtils;

public final class DropdownFocusListener implements View.OnFocusChangeListener {
    public final int kind;
    public final LinearLayout layout;
    public final MaterialAutoCompleteTextView textView;

    public DropdownFocusListener(int kind, LinearLayout layout, MaterialAutoCompleteTextView textView) {
        this.kind = kind;
        this.layout = layout;
        this.textView = textView;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (this.kind) {
            case 0:
                CustomDropdown customDropdown = (CustomDropdown) this.layout;
                MaterialAutoCompleteTextView materialAutoCompleteTextView = this.textView;
                int i = CustomDropdown.DEFAULT_INDEX;
                Checks.checkParameter(customDropdown, ViewUtils.decryptString(6532044442903091042L));
                // Runs on focus loss as well, so a single focus in and out calls the tap callback
                // twice.
                ZeroArgFunction zeroArgFunction = customDropdown.onTapListener;
                if (zeroArgFunction != null) {
                    zeroArgFunction.invoke();
                }
                // Both conditions are needed: losing focus, or a disabled dropdown, opens nothing.
                if (!customDropdown.disabled && hasFocus) {
                    if (customDropdown.required) {
                        customDropdown.showBottomSheet();
                    } else {
                        materialAutoCompleteTextView.showDropDown();
                    }
                }
                break;
            default:
                CustomDropdownCheckBox customDropdownCheckBox = (CustomDropdownCheckBox) this.layout;
                MaterialAutoCompleteTextView checkBoxTextView = this.textView;
                int i2 = CustomDropdownCheckBox.DEFAULT_INDEX;
                Checks.checkParameter(customDropdownCheckBox, ViewUtils.decryptString(6532042063491209058L));
                // The check box reacts only to gaining focus; isMultiSelect chooses the full
                // selection sheet over the inline list.
                if (hasFocus) {
                    if (customDropdownCheckBox.isMultiSelect) {
                        customDropdownCheckBox.showSelectionSheet();
                    } else {
                        checkBoxTextView.showDropDown();
                    }
                    break;
                }
                break;
        }
    }
}
