/*
 * Stores the add-student screen's views as final fields and returns the root ConstraintLayout from
 * getRoot. Nothing here inflates or looks up views. The constructor copies its fifteen arguments
 * exactly as given, with no null or type checks, and stores three of them a second time under
 * alias names. Because an alias and its original are the same object, a change made through one
 * name, such as visibility or a listener, shows through the other.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.dalrevo.educationalapp.android.modules.widgets.fields.CustomDropdown;
import com.dalrevo.educationalapp.android.modules.widgets.fields.CustomTextInput;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Holds the views ProfileAddStudentActivity.kt builds (its createBinding looks each one up and passes it here).
 */
public final class ProfileAddStudentBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final MaterialCardView bottomBarAddStudent;
    public final MaterialButton btnApply;
    public final MaterialButton btnCancel;
    public final MaterialButton btnCheckData;
    public final CustomTextInput ctiNikKitasKitap;
    public final CustomTextInput ctiStudentDateOfBirth;
    public final CustomTextInput ctiStudentFamilyCardNumber;
    public final CustomTextInput ctiStudentName;
    public final CustomTextInput ctiStudentPlaceOfBirth;
    public final CustomDropdown dropdownStudentGender;
    public final CustomDropdown dropdownStudentNationality;
    public final CustomDropdown dropdownStudentReligion;
    public final LinearLayout llStudentInformation;
    public final MaterialToolbar toolbar;
    /** llStudentInformation, bottomBarAddStudent and btnApply under the names the NIK-check handler uses. */
    public final LinearLayout contentLayout;
    public final MaterialCardView studentCard;
    public final MaterialButton submitButton;

    /**
     * Several parameters share a type (five CustomTextInput, three CustomDropdown, three
     * MaterialButton), so swapping two of them at the call site compiles but binds the wrong
     * views.
     */
    public ProfileAddStudentBinding(ConstraintLayout rootView, MaterialCardView bottomBarAddStudent, MaterialButton btnApply, MaterialButton btnCancel, MaterialButton btnCheckData, CustomTextInput ctiNikKitasKitap, CustomTextInput ctiStudentDateOfBirth, CustomTextInput ctiStudentFamilyCardNumber, CustomTextInput ctiStudentName, CustomTextInput ctiStudentPlaceOfBirth, CustomDropdown dropdownStudentGender, CustomDropdown dropdownStudentNationality, CustomDropdown dropdownStudentReligion, LinearLayout llStudentInformation, MaterialToolbar toolbar) {
        this.root = rootView;
        this.bottomBarAddStudent = bottomBarAddStudent;
        this.btnApply = btnApply;
        this.btnCancel = btnCancel;
        this.btnCheckData = btnCheckData;
        this.ctiNikKitasKitap = ctiNikKitasKitap;
        this.ctiStudentDateOfBirth = ctiStudentDateOfBirth;
        this.ctiStudentFamilyCardNumber = ctiStudentFamilyCardNumber;
        this.ctiStudentName = ctiStudentName;
        this.ctiStudentPlaceOfBirth = ctiStudentPlaceOfBirth;
        this.dropdownStudentGender = dropdownStudentGender;
        this.dropdownStudentNationality = dropdownStudentNationality;
        this.dropdownStudentReligion = dropdownStudentReligion;
        this.llStudentInformation = llStudentInformation;
        this.toolbar = toolbar;
        // The aliases are assigned from the same parameters as their originals, so for any
        // instance contentLayout == llStudentInformation, studentCard == bottomBarAddStudent and
        // submitButton == btnApply.
        this.contentLayout = llStudentInformation;
        this.studentCard = bottomBarAddStudent;
        this.submitButton = btnApply;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
