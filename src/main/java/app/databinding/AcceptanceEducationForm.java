/*
 * Gives one edit-profile form its five views as fields: a ConstraintLayout root, an apply button,
 * a dropdown, a date input and a toolbar, with getRoot returning that root.
 */
package app.databinding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.dalrevo.educationalapp.android.modules.widgets.fields.CustomDropdown;
import com.dalrevo.educationalapp.android.modules.widgets.fields.CustomTextInput;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

/**
 * Holds the views EditProfileStudentAcceptanceEducationActivity.kt builds (its createBinding looks each one up and passes it here).
 */
public final class AcceptanceEducationForm implements ViewBinding {

    public final ConstraintLayout root;
    public final MaterialButton applyButton;
    public final CustomDropdown dropdown;
    public final CustomTextInput dateInput;
    public final MaterialToolbar toolbar;

    /**
     * Performs no lookup and no null check; the caller must pass views it has already found, in
     * this parameter order.
     */
    public AcceptanceEducationForm(ConstraintLayout rootView, MaterialButton applyButton, CustomDropdown dropdown, CustomTextInput dateInput, MaterialToolbar toolbar) {
        this.root = rootView;
        this.applyButton = applyButton;
        this.dropdown = dropdown;
        this.dateInput = dateInput;
        this.toolbar = toolbar;
    }

    /**
     * Narrows ViewBinding's View return type to ConstraintLayout.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
