/*
 * Holds the views of a family-information edit form: two dropdowns, several text inputs, a
 * daily-language input with its add button and list, apply and cancel buttons, and a toolbar. The
 * class does no lookup of its own; its creator finds each view and hands it to the constructor,
 * which stores them unchecked. getRoot returns the root as a ConstraintLayout.
 */
package databinding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.dalrevo.educationalapp.android.modules.widgets.fields.CustomDropdown;
import com.dalrevo.educationalapp.android.modules.widgets.fields.CustomTextInput;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

/**
 * Holds the views EditProfileStudentJalriDorActivity.kt builds (its createBinding looks each one up and passes it here).
 */
public final class ActivityEditProfileStudentFamilyInformationBinding implements ViewBinding {

    /**
     * Filled from the rootView parameter; the one view the ViewBinding interface exposes.
     */
    public final ConstraintLayout root;
    public final MaterialButton btnAddDailyLanguage;
    public final MaterialButton btnApplyEdit;
    public final MaterialButton btnCancelEdit;
    public final CustomDropdown dropdownChildStatus;
    public final CustomDropdown dropdownGoingToSchoolWith;
    public final CustomTextInput etChildNumber;
    public final CustomTextInput etDailyLanguage;
    public final CustomTextInput etTotalFosterSibling;
    public final CustomTextInput etTotalHalfSibling;
    public final CustomTextInput etTotalSibling;
    public final CustomTextInput etWhereToLiveWith;
    /**
     * This class sets neither an adapter nor a layout manager on the list.
     */
    public final RecyclerView rvDailyLanguage;
    public final MaterialToolbar toolbar;

    /**
     * Parameters follow field order, so swapping two same-typed arguments, such as two
     * CustomTextInput fields, compiles without error and binds the wrong view.
     */
    public ActivityEditProfileStudentFamilyInformationBinding(ConstraintLayout rootView, MaterialButton btnAddDailyLanguage, MaterialButton btnApplyEdit, MaterialButton btnCancelEdit, CustomDropdown dropdownChildStatus, CustomDropdown dropdownGoingToSchoolWith, CustomTextInput etChildNumber, CustomTextInput etDailyLanguage, CustomTextInput etTotalFosterSibling, CustomTextInput etTotalHalfSibling, CustomTextInput etTotalSibling, CustomTextInput etWhereToLiveWith, RecyclerView rvDailyLanguage, MaterialToolbar toolbar) {
        this.root = rootView;
        this.btnAddDailyLanguage = btnAddDailyLanguage;
        this.btnApplyEdit = btnApplyEdit;
        this.btnCancelEdit = btnCancelEdit;
        this.dropdownChildStatus = dropdownChildStatus;
        this.dropdownGoingToSchoolWith = dropdownGoingToSchoolWith;
        this.etChildNumber = etChildNumber;
        this.etDailyLanguage = etDailyLanguage;
        this.etTotalFosterSibling = etTotalFosterSibling;
        this.etTotalHalfSibling = etTotalHalfSibling;
        this.etTotalSibling = etTotalSibling;
        this.etWhereToLiveWith = etWhereToLiveWith;
        this.rvDailyLanguage = rvDailyLanguage;
        this.toolbar = toolbar;
    }

    /**
     * Narrows the return type to ConstraintLayout, so no cast is needed at call sites.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
