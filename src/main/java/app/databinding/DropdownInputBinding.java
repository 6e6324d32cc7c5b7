/*
 * Holds a ConstraintLayout root with a custom dropdown field and a custom text input. There is no
 * inflate method, so the caller must find these views and pass them in; getRoot returns the root
 * unchanged.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalrevo.educationalapp.android.modules.widgets.fields.CustomDropdown;
import com.dalrevo.educationalapp.android.modules.widgets.fields.CustomTextInput;

import androidx.viewbinding.ViewBinding;

public final class DropdownInputBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final CustomDropdown dropdownField;

    public final CustomTextInput textField;

    public DropdownInputBinding(
            ConstraintLayout rootView,

            CustomDropdown dropdownField,

            CustomTextInput textField) {

        root = rootView;

        this.dropdownField = dropdownField;

        this.textField = textField;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
