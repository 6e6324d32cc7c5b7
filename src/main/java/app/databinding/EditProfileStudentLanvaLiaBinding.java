/*
 * Stores the views the caller looked up: an apply button, an academic-level dropdown, two text
 * inputs and the toolbar, with a ConstraintLayout root.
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
 * Holds the views EditProfileStudentLanvaLiaActivity.kt builds (its createBinding looks each one up and passes it here).
 */
public final class EditProfileStudentLanvaLiaBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final MaterialButton btnApplyEdit;
    public final CustomDropdown dropdownFromAcademicLevel;
    public final CustomTextInput etFromSchool;
    public final CustomTextInput etSchoolReason;
    public final MaterialToolbar toolbar;
    /** dropdownFromAcademicLevel under the name the level-list callback uses. */
    public final CustomDropdown dropdown;

    /**
     * Takes five views plus the root; dropdown is not a parameter but is derived from
     * dropdownFromAcademicLevel.
     */
    public EditProfileStudentLanvaLiaBinding(ConstraintLayout rootView, MaterialButton btnApplyEdit, CustomDropdown dropdownFromAcademicLevel, CustomTextInput etFromSchool, CustomTextInput etSchoolReason, MaterialToolbar toolbar) {
        this.root = rootView;
        this.btnApplyEdit = btnApplyEdit;
        this.dropdownFromAcademicLevel = dropdownFromAcademicLevel;
        this.etFromSchool = etFromSchool;
        this.etSchoolReason = etSchoolReason;
        this.toolbar = toolbar;
        // Both dropdown fields point to the same CustomDropdown, so a change made through either
        // field shows through the other. Because both are final, neither can be reassigned to
        // diverge.
        this.dropdown = dropdownFromAcademicLevel;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
