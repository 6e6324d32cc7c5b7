/*
 * Click listener shared by two parts of a CustomDropdown, chosen by kind: 0 for the icon, anything
 * else for the field itself. Each branch first runs the matching optional callback. Then, unless
 * the dropdown is disabled, it opens a bottom sheet when required is set, or otherwise the text
 * view's own dropdown list.
 */
package widgets.dropdown.listeners;

import android.view.View;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.dalrevo.educationalapp.android.modules.widgets.fields.CustomDropdown;

import app.functional.ZeroArgFunction;


import util.functional.Checks;
import app.viewutil.ViewUtils;

public final class DropdownClickListener implements View.OnClickListener {
    public final int kind;
    public final MaterialAutoCompleteTextView textView;
    public final CustomDropdown dropdown;

    public DropdownClickListener(CustomDropdown dropdown, MaterialAutoCompleteTextView textView, int kind) {
        this.kind = kind;
        this.dropdown = dropdown;
        this.textView = textView;
    }

    @Override
    public final void onClick(View v) {
        MaterialAutoCompleteTextView materialAutoCompleteTextView = this.textView;
        CustomDropdown customDropdown = this.dropdown;
        switch (this.kind) {
            case 0:
                int i = CustomDropdown.DEFAULT_INDEX;
                Checks.checkParameter(customDropdown, ViewUtils.decryptString(6532044472967862114L));
                // The icon callback runs even when the dropdown is disabled.
                ZeroArgFunction iconClickListener = customDropdown.onIconClickListener;
                if (iconClickListener != null) {
                    iconClickListener.invoke();
                }
                // A disabled dropdown opens nothing on an icon click, and this branch leaves focus
                // as it is.
                if (!customDropdown.disabled) {
                    // required chooses the bottom sheet over the inline list; e.g. required=true
                    // with disabled=false calls showBottomSheet.
                    if (customDropdown.required) {
                        customDropdown.showBottomSheet();
                    } else {
                        materialAutoCompleteTextView.showDropDown();
                    }
                }
                break;
            default:
                int i2 = CustomDropdown.DEFAULT_INDEX;
                Checks.checkParameter(customDropdown, ViewUtils.decryptString(6532044412838319970L));
                // The tap callback also runs before the disabled check.
                ZeroArgFunction tapListener = customDropdown.onTapListener;
                if (tapListener != null) {
                    tapListener.invoke();
                }
                // When disabled, a tap only takes focus away from the text view.
                if (customDropdown.disabled) {
                    materialAutoCompleteTextView.clearFocus();
                } else if (customDropdown.required) {
                    customDropdown.showBottomSheet();
                } else {
                    materialAutoCompleteTextView.showDropDown();
                }
                break;
        }
    }
}
