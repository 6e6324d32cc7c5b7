/*
 * Wraps the student personal-data edit screen's inflated layout, exposing its toolbar, text
 * inputs, dropdowns, a radio group with two buttons and the confirm and cancel buttons as final
 * fields. inflate passes the inflated root to bind, which looks up seventeen views by id in a
 * fixed order and throws on the first missing one. The thrown message joins a string that
 * ViewUtils.decryptString returns with the id's resource name. The root is a public field here as
 * well as the getRoot() result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.viewutil.ViewUtils;
import com.dalrevo.educationalapp.android.R;
import com.dalrevo.educationalapp.android.modules.widgets.fields.CustomDropdown;
import com.dalrevo.educationalapp.android.modules.widgets.fields.CustomTextInput;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

/**
 * Binding of activity_edit_profile_student_other_personal_data.xml: inflate looks up each view the screen uses and throws naming the first
 * missing id (its fields are the names the callers use).
 */
public final class StudentPersonalDataForm implements ViewBinding {

    /**
     * Public and also returned by getRoot(); both are the same view that bind received.
     */
    public final ConstraintLayout root;
    public final MaterialToolbar toolbar;
    public final CustomTextInput ctiStudentFullName;
    public final CustomTextInput ctiStudentIdNumberKitasKitap;
    public final CustomTextInput ctiStudentNickname;
    public final CustomTextInput ctiStudentPhoneNumber;
    public final CustomDropdown dropdownStudentNationality;
    public final CustomDropdown dropdownStudentGender;
    public final CustomTextInput ctiStudentPlaceOfBirth;
    public final CustomTextInput ctiStudentDateOfBirth;
    public final CustomDropdown dropdownStudentReligion;
    /**
     * Each of these four is looked up by its own id under the root, not through its container, so
     * bind fails if any one id is missing even when the others are present.
     */
    public final LinearLayout llGkiNonGki;
    public final RadioGroup rgGkiNonGki;
    public final RadioButton rbGki;
    public final RadioButton rbNonGki;
    public final CustomDropdown dropdownStudentChurch;
    public final MaterialButton btnConfirmGarbeNixStudent;
    public final MaterialButton btnCancelGarbeNixStudent;

    /**
     * Takes the root and the seventeen views in the order bind finds them and stores them
     * unchanged; argument order must match bind's call, since several adjacent parameters share a
     * type and a swapped pair would still compile.
     */
    public StudentPersonalDataForm(ConstraintLayout rootView, MaterialToolbar toolbar, CustomTextInput ctiStudentFullName, CustomTextInput ctiStudentIdNumberKitasKitap, CustomTextInput ctiStudentNickname, CustomTextInput ctiStudentPhoneNumber, CustomDropdown dropdownStudentNationality, CustomDropdown dropdownStudentGender, CustomTextInput ctiStudentPlaceOfBirth, CustomTextInput ctiStudentDateOfBirth, CustomDropdown dropdownStudentReligion, LinearLayout llGkiNonGki, RadioGroup rgGkiNonGki, RadioButton rbGki, RadioButton rbNonGki, CustomDropdown dropdownStudentChurch, MaterialButton btnConfirmGarbeNixStudent, MaterialButton btnCancelGarbeNixStudent) {
        this.root = rootView;
        this.toolbar = toolbar;
        this.ctiStudentFullName = ctiStudentFullName;
        this.ctiStudentIdNumberKitasKitap = ctiStudentIdNumberKitasKitap;
        this.ctiStudentNickname = ctiStudentNickname;
        this.ctiStudentPhoneNumber = ctiStudentPhoneNumber;
        this.dropdownStudentNationality = dropdownStudentNationality;
        this.dropdownStudentGender = dropdownStudentGender;
        this.ctiStudentPlaceOfBirth = ctiStudentPlaceOfBirth;
        this.ctiStudentDateOfBirth = ctiStudentDateOfBirth;
        this.dropdownStudentReligion = dropdownStudentReligion;
        this.llGkiNonGki = llGkiNonGki;
        this.rgGkiNonGki = rgGkiNonGki;
        this.rbGki = rbGki;
        this.rbNonGki = rbNonGki;
        this.dropdownStudentChurch = dropdownStudentChurch;
        this.btnConfirmGarbeNixStudent = btnConfirmGarbeNixStudent;
        this.btnCancelGarbeNixStudent = btnCancelGarbeNixStudent;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * No parent and no attaching: the root is returned detached and without parent-generated
     * layout params.
     */
    public static StudentPersonalDataForm inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static StudentPersonalDataForm inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so that inflate returns the layout root itself, which
        // bind casts to ConstraintLayout; attaching is done by hand below.
        View view = inflater.inflate(R.layout.activity_edit_profile_student_other_personal_data, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true, and then needs a non-null parent.
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Requires every one of the seventeen views to be present under view; a partial layout yields
     * no binding at all.
     */
    public static StudentPersonalDataForm bind(View view) {
        int id;
        // A null lookup breaks out of this block with id left at the failing view's id; the return
        // at the end of the block is the only way past it without throwing.
        missing: {
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missing;
            }
            id = R.id.cti_student_full_name;
            // The lookup's type comes from the assignment, so a view with the right id but another
            // class fails with ClassCastException rather than the missing-view error.
            CustomTextInput ctiStudentFullName = ViewBindings.findChildViewById(view, id);
            if (ctiStudentFullName == null) {
                break missing;
            }
            id = R.id.cti_student_id_number_kitas_kitap;
            CustomTextInput ctiStudentIdNumberKitasKitap = ViewBindings.findChildViewById(view, id);
            if (ctiStudentIdNumberKitasKitap == null) {
                break missing;
            }
            id = R.id.cti_student_nickname;
            CustomTextInput ctiStudentNickname = ViewBindings.findChildViewById(view, id);
            if (ctiStudentNickname == null) {
                break missing;
            }
            id = R.id.cti_student_phone_number;
            CustomTextInput ctiStudentPhoneNumber = ViewBindings.findChildViewById(view, id);
            if (ctiStudentPhoneNumber == null) {
                break missing;
            }
            id = R.id.dropdown_student_nationality;
            CustomDropdown dropdownStudentNationality = ViewBindings.findChildViewById(view, id);
            if (dropdownStudentNationality == null) {
                break missing;
            }
            id = R.id.dropdown_student_gender;
            CustomDropdown dropdownStudentGender = ViewBindings.findChildViewById(view, id);
            if (dropdownStudentGender == null) {
                break missing;
            }
            id = R.id.cti_student_place_of_birth;
            CustomTextInput ctiStudentPlaceOfBirth = ViewBindings.findChildViewById(view, id);
            if (ctiStudentPlaceOfBirth == null) {
                break missing;
            }
            id = R.id.cti_student_date_of_birth;
            CustomTextInput ctiStudentDateOfBirth = ViewBindings.findChildViewById(view, id);
            if (ctiStudentDateOfBirth == null) {
                break missing;
            }
            id = R.id.dropdown_student_religion;
            CustomDropdown dropdownStudentReligion = ViewBindings.findChildViewById(view, id);
            if (dropdownStudentReligion == null) {
                break missing;
            }
            id = R.id.ll_gki_non_gki;
            LinearLayout llGkiNonGki = ViewBindings.findChildViewById(view, id);
            if (llGkiNonGki == null) {
                break missing;
            }
            // The group is checked before its two buttons, so a missing group is reported even if
            // the buttons' ids are also missing.
            id = R.id.rg_gki_non_gki;
            RadioGroup rgGkiNonGki = ViewBindings.findChildViewById(view, id);
            if (rgGkiNonGki == null) {
                break missing;
            }
            id = R.id.rb_gki;
            RadioButton rbGki = ViewBindings.findChildViewById(view, id);
            if (rbGki == null) {
                break missing;
            }
            id = R.id.rb_non_gki;
            RadioButton rbNonGki = ViewBindings.findChildViewById(view, id);
            if (rbNonGki == null) {
                break missing;
            }
            id = R.id.dropdown_student_church;
            CustomDropdown dropdownStudentChurch = ViewBindings.findChildViewById(view, id);
            if (dropdownStudentChurch == null) {
                break missing;
            }
            id = R.id.btn_confirm_garbe_nix_student;
            MaterialButton btnConfirmGarbeNixStudent = ViewBindings.findChildViewById(view, id);
            if (btnConfirmGarbeNixStudent == null) {
                break missing;
            }
            id = R.id.btn_cancel_garbe_nix_student;
            MaterialButton btnCancelGarbeNixStudent = ViewBindings.findChildViewById(view, id);
            if (btnCancelGarbeNixStudent == null) {
                break missing;
            }
            // Arguments follow the constructor's order exactly; the root cast assumes a
            // ConstraintLayout root.
            return new StudentPersonalDataForm((ConstraintLayout) view, toolbar, ctiStudentFullName, ctiStudentIdNumberKitasKitap, ctiStudentNickname, ctiStudentPhoneNumber, dropdownStudentNationality, dropdownStudentGender, ctiStudentPlaceOfBirth, ctiStudentDateOfBirth, dropdownStudentReligion, llGkiNonGki, rgGkiNonGki, rbGki, rbNonGki, dropdownStudentChurch, btnConfirmGarbeNixStudent, btnCancelGarbeNixStudent);
        }
        // The message is the string ViewUtils.decryptString gives for this constant, then the
        // resource name of the failed id, e.g. one ending in id/rb_non_gki when only that button
        // is absent; the name is looked up only on this failure path.
        throw new NullPointerException(ViewUtils.decryptString(6531443748777072482L) + view.getResources().getResourceName(id));
    }
}
