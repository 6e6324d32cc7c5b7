/*
 * Binds the edit form for one parent's other personal data: the toolbar, text inputs for birth
 * place and date, religion, education, nationality, phone numbers, email, income and office
 * details, a radio group with two buttons, two dropdowns, and the cancel and apply buttons.
 * inflate creates the view tree, and bind looks up each child in field order, throwing as soon as
 * one is missing. Unlike the labeled-block style, each lookup throws on the spot through the
 * missing helper, which builds the message from the id being checked. The constructor only stores
 * references; bind is what guarantees none of them is null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dalrevo.educationalapp.android.R;
import com.dalrevo.educationalapp.android.modules.widgets.fields.CustomDropdown;
import com.dalrevo.educationalapp.android.modules.widgets.fields.CustomTextInput;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

/**
 * Binding of activity_edit_profile_parent_other_data (EditProfileParentOtherDataActivity: the other personal data of one parent).
 */
public final class ParentEditForm implements ViewBinding {
    /**
     * Public and returned by getRoot typed as View; callers cast it back to ConstraintLayout if
     * they need layout methods.
     */
    public final ConstraintLayout root;
    public final MaterialToolbar toolbar;
    public final CustomTextInput ctiParentPlaceOfBirth;
    public final CustomTextInput ctiParentDateOfBirth;
    public final CustomTextInput ctiParentReligion;
    /**
     * The group and both of its buttons are bound separately, so callers can read the checked
     * state from either the group or each button.
     */
    public final RadioGroup rgGkiNonGki;
    public final RadioButton rbGki;
    public final RadioButton rbNonGki;
    /**
     * bind only checks that this view and the other custom fields exist and have the expected
     * class.
     */
    public final CustomDropdown churchDropdown;
    public final CustomTextInput ctiParentHighestEducation;
    public final CustomTextInput ctiParentNationality;
    public final CustomTextInput ctiParentPhoneNumber;
    public final CustomTextInput ctiParentMobileNumber;
    public final CustomTextInput ctiParentEmail;
    public final CustomDropdown occupationDropdown;
    public final CustomTextInput ctiParentMonthlyIncome;
    public final CustomTextInput ctiParentOfficePhoneNumber;
    public final CustomTextInput ctiParentOfficeAddress;
    public final MaterialButton btnCancelEdit;
    public final MaterialButton btnApplyEdit;

    /**
     * The argument order must match the order of the call at the end of bind; swapping two
     * CustomTextInput or two CustomDropdown arguments would still compile but would bind the wrong
     * views.
     */
    public ParentEditForm(ConstraintLayout root, MaterialToolbar toolbar, CustomTextInput ctiParentPlaceOfBirth, CustomTextInput ctiParentDateOfBirth, CustomTextInput ctiParentReligion, RadioGroup rgGkiNonGki, RadioButton rbGki, RadioButton rbNonGki, CustomDropdown churchDropdown, CustomTextInput ctiParentHighestEducation, CustomTextInput ctiParentNationality, CustomTextInput ctiParentPhoneNumber, CustomTextInput ctiParentMobileNumber, CustomTextInput ctiParentEmail, CustomDropdown occupationDropdown, CustomTextInput ctiParentMonthlyIncome, CustomTextInput ctiParentOfficePhoneNumber, CustomTextInput ctiParentOfficeAddress, MaterialButton btnCancelEdit, MaterialButton btnApplyEdit) {
        this.root = root;
        this.toolbar = toolbar;
        this.ctiParentPlaceOfBirth = ctiParentPlaceOfBirth;
        this.ctiParentDateOfBirth = ctiParentDateOfBirth;
        this.ctiParentReligion = ctiParentReligion;
        this.rgGkiNonGki = rgGkiNonGki;
        this.rbGki = rbGki;
        this.rbNonGki = rbNonGki;
        this.churchDropdown = churchDropdown;
        this.ctiParentHighestEducation = ctiParentHighestEducation;
        this.ctiParentNationality = ctiParentNationality;
        this.ctiParentPhoneNumber = ctiParentPhoneNumber;
        this.ctiParentMobileNumber = ctiParentMobileNumber;
        this.ctiParentEmail = ctiParentEmail;
        this.occupationDropdown = occupationDropdown;
        this.ctiParentMonthlyIncome = ctiParentMonthlyIncome;
        this.ctiParentOfficePhoneNumber = ctiParentOfficePhoneNumber;
        this.ctiParentOfficeAddress = ctiParentOfficeAddress;
        this.btnCancelEdit = btnCancelEdit;
        this.btnApplyEdit = btnApplyEdit;
    }

    @Override
    public View getRoot() {
        return this.root;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes from the XML are not applied
     * against a container.
     */
    public static ParentEditForm inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ParentEditForm inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so view is the layout root; attachToParent true with a null
        // parent throws NullPointerException at addView.
        View view = inflater.inflate(R.layout.activity_edit_profile_parent_other_data, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * view must be a ConstraintLayout, or the cast in the return throws ClassCastException.
     * Lookups run in field order and stop at the first null; if church_dropdown is missing, seven
     * lookups succeed and the eighth throws, naming church_dropdown.
     */
    public static ParentEditForm bind(View view) {
        // id is reused for each lookup, so each throw reports the id that was just searched.
        int id = R.id.toolbar;
        MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
        if (toolbar == null) {
            throw missing(view, id);
        }
        id = R.id.cti_parent_place_of_birth;
        CustomTextInput ctiParentPlaceOfBirth = ViewBindings.findChildViewById(view, id);
        if (ctiParentPlaceOfBirth == null) {
            throw missing(view, id);
        }
        id = R.id.cti_parent_date_of_birth;
        CustomTextInput ctiParentDateOfBirth = ViewBindings.findChildViewById(view, id);
        if (ctiParentDateOfBirth == null) {
            throw missing(view, id);
        }
        id = R.id.cti_parent_religion;
        CustomTextInput ctiParentReligion = ViewBindings.findChildViewById(view, id);
        if (ctiParentReligion == null) {
            throw missing(view, id);
        }
        id = R.id.rg_gki_non_gki;
        RadioGroup rgGkiNonGki = ViewBindings.findChildViewById(view, id);
        if (rgGkiNonGki == null) {
            throw missing(view, id);
        }
        id = R.id.rb_gki;
        // The radio buttons are searched from the form root, not from rgGkiNonGki, so they are
        // found wherever they sit under the root.
        RadioButton rbGki = ViewBindings.findChildViewById(view, id);
        if (rbGki == null) {
            throw missing(view, id);
        }
        id = R.id.rb_non_gki;
        RadioButton rbNonGki = ViewBindings.findChildViewById(view, id);
        if (rbNonGki == null) {
            throw missing(view, id);
        }
        id = R.id.church_dropdown;
        CustomDropdown churchDropdown = ViewBindings.findChildViewById(view, id);
        if (churchDropdown == null) {
            throw missing(view, id);
        }
        id = R.id.cti_parent_highest_education;
        CustomTextInput ctiParentHighestEducation = ViewBindings.findChildViewById(view, id);
        if (ctiParentHighestEducation == null) {
            throw missing(view, id);
        }
        id = R.id.cti_parent_nationality;
        CustomTextInput ctiParentNationality = ViewBindings.findChildViewById(view, id);
        if (ctiParentNationality == null) {
            throw missing(view, id);
        }
        id = R.id.cti_parent_phone_number;
        CustomTextInput ctiParentPhoneNumber = ViewBindings.findChildViewById(view, id);
        if (ctiParentPhoneNumber == null) {
            throw missing(view, id);
        }
        id = R.id.cti_parent_mobile_number;
        CustomTextInput ctiParentMobileNumber = ViewBindings.findChildViewById(view, id);
        if (ctiParentMobileNumber == null) {
            throw missing(view, id);
        }
        id = R.id.cti_parent_email;
        CustomTextInput ctiParentEmail = ViewBindings.findChildViewById(view, id);
        if (ctiParentEmail == null) {
            throw missing(view, id);
        }
        id = R.id.occupation_dropdown;
        CustomDropdown occupationDropdown = ViewBindings.findChildViewById(view, id);
        if (occupationDropdown == null) {
            throw missing(view, id);
        }
        id = R.id.cti_parent_monthly_income;
        CustomTextInput ctiParentMonthlyIncome = ViewBindings.findChildViewById(view, id);
        if (ctiParentMonthlyIncome == null) {
            throw missing(view, id);
        }
        id = R.id.cti_parent_office_phone_number;
        CustomTextInput ctiParentOfficePhoneNumber = ViewBindings.findChildViewById(view, id);
        if (ctiParentOfficePhoneNumber == null) {
            throw missing(view, id);
        }
        id = R.id.cti_parent_office_address;
        CustomTextInput ctiParentOfficeAddress = ViewBindings.findChildViewById(view, id);
        if (ctiParentOfficeAddress == null) {
            throw missing(view, id);
        }
        id = R.id.btn_cancel_edit;
        MaterialButton btnCancelEdit = ViewBindings.findChildViewById(view, id);
        if (btnCancelEdit == null) {
            throw missing(view, id);
        }
        id = R.id.btn_apply_edit;
        MaterialButton btnApplyEdit = ViewBindings.findChildViewById(view, id);
        if (btnApplyEdit == null) {
            throw missing(view, id);
        }
        // Reached only after all nineteen lookups found their views.
        return new ParentEditForm((ConstraintLayout) view, toolbar, ctiParentPlaceOfBirth, ctiParentDateOfBirth, ctiParentReligion, rgGkiNonGki, rbGki, rbNonGki, churchDropdown, ctiParentHighestEducation, ctiParentNationality, ctiParentPhoneNumber, ctiParentMobileNumber, ctiParentEmail, occupationDropdown, ctiParentMonthlyIncome, ctiParentOfficePhoneNumber, ctiParentOfficeAddress, btnCancelEdit, btnApplyEdit);
    }

    /**
     * Returns the exception instead of throwing it, so each call site writes throw missing(...)
     * and the compiler treats that branch as ending there, which it could not tell from a plain
     * method call.
     */
    private static NullPointerException missing(View view, int id) {
        // getResourceName gives the full package:type/entry name, and it throws
        // Resources.NotFoundException if the id is unknown to the view's resources.
        return new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
