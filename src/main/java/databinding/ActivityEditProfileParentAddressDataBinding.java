/*
 * Wraps activity_edit_profile_parent_address_data in a typed holder for an address form: a
 * toolbar, a checkbox, text inputs, one dropdown, and cancel and save buttons. inflate builds the
 * view tree and hands it to bind, which looks up twelve views by id in a fixed order and stops at
 * the first absent one with a NullPointerException from missing. Only when all twelve are found
 * does bind pass them, with the root cast to ConstraintLayout, to the constructor.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dalrevo.educationalapp.android.R;
import com.dalrevo.educationalapp.android.modules.widgets.fields.CustomDropdown;
import com.dalrevo.educationalapp.android.modules.widgets.fields.CustomTextInput;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;

/**
 * Binding of activity_edit_profile_parent_address_data (EditProfileParentAddressDataActivity).
 */
public final class ActivityEditProfileParentAddressDataBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final MaterialToolbar toolbar;
    /**
     * Bound from cb_same_as_family_card_address; this class only holds it, and nothing here reacts
     * to its checked state.
     */
    public final MaterialCheckBox cbSameAsFamilyCardAddress;
    public final CustomTextInput etParentAddress;
    public final CustomTextInput etParentPostCode;
    /**
     * The only CustomDropdown among the inputs; every other entry field is a CustomTextInput.
     */
    public final CustomDropdown dropdownParentSubDistrict;
    public final CustomTextInput etParentDistrict;
    public final CustomTextInput etParentRegencyOrCity;
    public final CustomTextInput etParentProvince;
    public final CustomTextInput etParentRt;
    public final CustomTextInput etParentRw;
    /**
     * Cancel and save are looked up last, so their ids are reported only when every field above
     * them is present.
     */
    public final MaterialButton btnCancelEditProfileParentAddress;
    public final MaterialButton btnSaveEditProfileParentAddress;

    /**
     * Stores each view as given, with no null checks; bind calls it only after all twelve lookups
     * have succeeded.
     */
    public ActivityEditProfileParentAddressDataBinding(ConstraintLayout root, MaterialToolbar toolbar, MaterialCheckBox cbSameAsFamilyCardAddress, CustomTextInput etParentAddress, CustomTextInput etParentPostCode, CustomDropdown dropdownParentSubDistrict, CustomTextInput etParentDistrict, CustomTextInput etParentRegencyOrCity, CustomTextInput etParentProvince, CustomTextInput etParentRt, CustomTextInput etParentRw, MaterialButton btnCancelEditProfileParentAddress, MaterialButton btnSaveEditProfileParentAddress) {
        this.root = root;
        this.toolbar = toolbar;
        this.cbSameAsFamilyCardAddress = cbSameAsFamilyCardAddress;
        this.etParentAddress = etParentAddress;
        this.etParentPostCode = etParentPostCode;
        this.dropdownParentSubDistrict = dropdownParentSubDistrict;
        this.etParentDistrict = etParentDistrict;
        this.etParentRegencyOrCity = etParentRegencyOrCity;
        this.etParentProvince = etParentProvince;
        this.etParentRt = etParentRt;
        this.etParentRw = etParentRw;
        this.btnCancelEditProfileParentAddress = btnCancelEditProfileParentAddress;
        this.btnSaveEditProfileParentAddress = btnSaveEditProfileParentAddress;
    }

    @Override
    public View getRoot() {
        return this.root;
    }

    public static ActivityEditProfileParentAddressDataBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is told never to attach, so parent only supplies layout params; with
     * attachToParent true, parent must be non-null, since addView is called on it.
     */
    public static ActivityEditProfileParentAddressDataBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_edit_profile_parent_address_data, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Lookup order fixes which id an error names. Example: if both et_parent_rt and
     * btn_save_edit_profile_parent_address are absent, the et_parent_rt lookup throws first and
     * save is never searched.
     */
    public static ActivityEditProfileParentAddressDataBinding bind(View view) {
        int id = R.id.toolbar;
        MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
        if (toolbar == null) {
            throw missing(view, id);
        }
        id = R.id.cb_same_as_family_card_address;
        MaterialCheckBox cbSameAsFamilyCardAddress = ViewBindings.findChildViewById(view, id);
        if (cbSameAsFamilyCardAddress == null) {
            throw missing(view, id);
        }
        id = R.id.et_parent_address;
        CustomTextInput etParentAddress = ViewBindings.findChildViewById(view, id);
        if (etParentAddress == null) {
            throw missing(view, id);
        }
        id = R.id.et_parent_post_code;
        CustomTextInput etParentPostCode = ViewBindings.findChildViewById(view, id);
        if (etParentPostCode == null) {
            throw missing(view, id);
        }
        id = R.id.dropdown_parent_sub_district;
        // findChildViewById is generic, so this assignment casts the result; a view with this id
        // that is not a CustomDropdown throws ClassCastException here rather than yielding null.
        CustomDropdown dropdownParentSubDistrict = ViewBindings.findChildViewById(view, id);
        if (dropdownParentSubDistrict == null) {
            throw missing(view, id);
        }
        id = R.id.et_parent_district;
        CustomTextInput etParentDistrict = ViewBindings.findChildViewById(view, id);
        if (etParentDistrict == null) {
            throw missing(view, id);
        }
        id = R.id.et_parent_regency_or_city;
        CustomTextInput etParentRegencyOrCity = ViewBindings.findChildViewById(view, id);
        if (etParentRegencyOrCity == null) {
            throw missing(view, id);
        }
        id = R.id.et_parent_province;
        CustomTextInput etParentProvince = ViewBindings.findChildViewById(view, id);
        if (etParentProvince == null) {
            throw missing(view, id);
        }
        id = R.id.et_parent_rt;
        CustomTextInput etParentRt = ViewBindings.findChildViewById(view, id);
        if (etParentRt == null) {
            throw missing(view, id);
        }
        id = R.id.et_parent_rw;
        CustomTextInput etParentRw = ViewBindings.findChildViewById(view, id);
        if (etParentRw == null) {
            throw missing(view, id);
        }
        id = R.id.btn_cancel_edit_profile_parent_address;
        MaterialButton btnCancelEditProfileParentAddress = ViewBindings.findChildViewById(view, id);
        if (btnCancelEditProfileParentAddress == null) {
            throw missing(view, id);
        }
        id = R.id.btn_save_edit_profile_parent_address;
        MaterialButton btnSaveEditProfileParentAddress = ViewBindings.findChildViewById(view, id);
        if (btnSaveEditProfileParentAddress == null) {
            throw missing(view, id);
        }
        // The root cast throws ClassCastException if the inflated top view is not a
        // ConstraintLayout.
        return new ActivityEditProfileParentAddressDataBinding((ConstraintLayout) view, toolbar, cbSameAsFamilyCardAddress, etParentAddress, etParentPostCode, dropdownParentSubDistrict, etParentDistrict, etParentRegencyOrCity, etParentProvince, etParentRt, etParentRw, btnCancelEditProfileParentAddress, btnSaveEditProfileParentAddress);
    }

    /**
     * Returns the exception instead of throwing it, so every check in bind reads throw
     * missing(view, id); getResourceName gives the package:id/entry form and throws
     * Resources.NotFoundException for an id these resources lack.
     */
    private static NullPointerException missing(View view, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
