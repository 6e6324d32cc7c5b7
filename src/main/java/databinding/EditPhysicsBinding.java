/*
 * Holds the views of a physical-data edit form: text inputs and add buttons for abnormalities and
 * special characteristics, a blood-type dropdown, two checkbox dropdowns, four RecyclerViews,
 * apply and cancel buttons and a toolbar. Two more fields, g and h, are set to the same objects as
 * the two checkbox dropdowns. Either name therefore reaches one view, and there are still only two
 * dropdown instances.
 */
package databinding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.dalrevo.educationalapp.android.modules.widgets.fields.CustomDropdown;
import com.dalrevo.educationalapp.android.modules.widgets.fields.CustomDropdownCheckBox;
import com.dalrevo.educationalapp.android.modules.widgets.fields.CustomTextInput;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

/**
 * Holds the views EditProfileStudentPhysicsDataActivity.kt builds (its createBinding looks each one up and passes it here).
 */
public final class EditPhysicsBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final MaterialButton btnAddAbnormality;
    public final MaterialButton btnAddSpecialCharacteristic;
    public final MaterialButton btnApplyEdit;
    public final MaterialButton btnCancelEdit;
    /**
     * Single-choice CustomDropdown; the two below are the CustomDropdownCheckBox type.
     */
    public final CustomDropdown dropdownBloodType;
    public final CustomDropdownCheckBox dropdownDiseaseHistory;
    public final CustomDropdownCheckBox dropdownImmunization;
    public final CustomTextInput etStudentAbnormality;
    public final CustomTextInput etStudentHeight;
    public final CustomTextInput etStudentSpecialCharacteristic;
    public final CustomTextInput etStudentWeight;
    /**
     * Four lists typed alike; the constructor takes them in the order abnormality, disease
     * history, immunization, then special characteristic.
     */
    public final RecyclerView rvAbnormality;
    public final RecyclerView rvDiseaseHistory;
    public final RecyclerView rvImmunization;
    public final RecyclerView rvSpecialCharacteristic;
    public final MaterialToolbar toolbar;
    /** dropdownDiseaseHistory and dropdownImmunization under the names the physics callbacks use. */
    public final CustomDropdownCheckBox g;
    /**
     * Set from the dropdownImmunization argument, so h and dropdownImmunization are always the
     * same reference.
     */
    public final CustomDropdownCheckBox h;

    /**
     * Seventeen arguments; g and h are not parameters but are copied from two of them.
     */
    public EditPhysicsBinding(ConstraintLayout rootView, MaterialButton btnAddAbnormality, MaterialButton btnAddSpecialCharacteristic, MaterialButton btnApplyEdit, MaterialButton btnCancelEdit, CustomDropdown dropdownBloodType, CustomDropdownCheckBox dropdownDiseaseHistory, CustomDropdownCheckBox dropdownImmunization, CustomTextInput etStudentAbnormality, CustomTextInput etStudentHeight, CustomTextInput etStudentSpecialCharacteristic, CustomTextInput etStudentWeight, RecyclerView rvAbnormality, RecyclerView rvDiseaseHistory, RecyclerView rvImmunization, RecyclerView rvSpecialCharacteristic, MaterialToolbar toolbar) {
        this.root = rootView;
        this.btnAddAbnormality = btnAddAbnormality;
        this.btnAddSpecialCharacteristic = btnAddSpecialCharacteristic;
        this.btnApplyEdit = btnApplyEdit;
        this.btnCancelEdit = btnCancelEdit;
        this.dropdownBloodType = dropdownBloodType;
        this.dropdownDiseaseHistory = dropdownDiseaseHistory;
        this.dropdownImmunization = dropdownImmunization;
        this.etStudentAbnormality = etStudentAbnormality;
        this.etStudentHeight = etStudentHeight;
        this.etStudentSpecialCharacteristic = etStudentSpecialCharacteristic;
        this.etStudentWeight = etStudentWeight;
        this.rvAbnormality = rvAbnormality;
        this.rvDiseaseHistory = rvDiseaseHistory;
        this.rvImmunization = rvImmunization;
        this.rvSpecialCharacteristic = rvSpecialCharacteristic;
        this.toolbar = toolbar;
        // Alias assignments come last but read only the constructor arguments, not fields, so
        // moving them up would not change the result.
        this.g = dropdownDiseaseHistory;
        this.h = dropdownImmunization;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
