/*
 * Dismiss listener for dropdown dialogs, chosen by kind. Kind 0 treats the stored view as a
 * CustomDropdown and reloads its adapter from its items list. Any other kind treats the view as a
 * TextInputEditText and clears its text.
 */
package widgets.dropdown.listeners;

import android.content.DialogInterface;
import android.text.Editable;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.textfield.TextInputEditText;
import com.dalrevo.educationalapp.android.modules.widgets.fields.CustomDropdown;
import com.dalrevo.educationalapp.android.modules.widgets.fields.CustomDropdownCheckBox;

import java.util.ArrayList;


import util.functional.Checks;
import app.viewutil.ViewUtils;

public final class DropdownDismissListener implements DialogInterface.OnDismissListener {
    public final int kind;
    public final View view;

    /**
     * view must match kind, a CustomDropdown for 0 and a TextInputEditText otherwise, or the casts
     * in onDismiss throw ClassCastException.
     */
    public DropdownDismissListener(View view, int i) {
        this.kind = i;
        this.view = view;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        View view = this.view;
        switch (this.kind) {
            case 0:
                CustomDropdown customDropdown = (CustomDropdown) view;
                int i = CustomDropdown.DEFAULT_INDEX;
                Checks.checkParameter(customDropdown, ViewUtils.decryptString(6532043712758650722L));
                ArrayList arrayList = customDropdown.items;
                // Each dismissal sets the adapter's contents back to the dropdown's items list.
                customDropdown.adapter.setItems(arrayList);
                return;
            default:
                AppCompatEditText editText = (TextInputEditText) view;
                int i_cb = CustomDropdownCheckBox.DEFAULT_INDEX;
                Editable text = editText.getText();
                // getText() can return null, so the clear is guarded; clear() empties the existing
                // Editable in place.
                if (text != null) {
                    text.clear();
                    return;
                }
                return;
        }
    }
}
