/*
 * Holds typed references to the views of the student address edit screen, so the activity reads
 * its fields without its own lookups. inflate creates the layout detached, optionally adds it to a
 * parent, and passes it to bind. bind finds each required child in a fixed order, then either
 * builds the binding through the constructor or throws. The instance only stores references and
 * never re-reads the view tree.
 */
package com.dalrevo.educationalapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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
 * Binding of activity_edit_profile_student_address_data.xml: inflate looks up each view the screen uses and throws naming the first
 * missing id (its fields are the names the callers use).
 */
public final class ActivityEditProfileStudentAddressDataBinding implements ViewBinding {

    /**
     * The layout's root, returned by getRoot(). bind casts the inflated view to ConstraintLayout,
     * so a root of another type fails with ClassCastException rather than with the missing-view
     * error.
     */
    public final ConstraintLayout root;
    public final MaterialToolbar toolbar;
    public final CheckBox cbSameAsFamilyCardAddress;
    public final CustomTextInput etStudentStreetName;
    public final CustomTextInput etStudentRt;
    public final CustomTextInput etStudentRw;
    public final CustomTextInput etStudentPostCode;
    public final CustomDropdown dropdownStudentSubDistrict;
    public final CustomTextInput etStudentDistrict;
    public final CustomTextInput etStudentRegencyOrCity;
    public final CustomTextInput etStudentProvince;
    public final MaterialButton btnSaveEditAddressDataStudent;
    public final MaterialButton btnCancelEditAddressDataStudent;

    /**
     * Public so that bind can build the binding. It checks nothing, so code that passes views
     * directly has to supply non-null ones itself.
     */
    public ActivityEditProfileStudentAddressDataBinding(ConstraintLayout rootView, MaterialToolbar toolbar, CheckBox cbSameAsFamilyCardAddress, CustomTextInput etStudentStreetName, CustomTextInput etStudentRt, CustomTextInput etStudentRw, CustomTextInput etStudentPostCode, CustomDropdown dropdownStudentSubDistrict, CustomTextInput etStudentDistrict, CustomTextInput etStudentRegencyOrCity, CustomTextInput etStudentProvince, MaterialButton btnSaveEditAddressDataStudent, MaterialButton btnCancelEditAddressDataStudent) {
        this.root = rootView;
        this.toolbar = toolbar;
        this.cbSameAsFamilyCardAddress = cbSameAsFamilyCardAddress;
        this.etStudentStreetName = etStudentStreetName;
        this.etStudentRt = etStudentRt;
        this.etStudentRw = etStudentRw;
        this.etStudentPostCode = etStudentPostCode;
        this.dropdownStudentSubDistrict = dropdownStudentSubDistrict;
        this.etStudentDistrict = etStudentDistrict;
        this.etStudentRegencyOrCity = etStudentRegencyOrCity;
        this.etStudentProvince = etStudentProvince;
        this.btnSaveEditAddressDataStudent = btnSaveEditAddressDataStudent;
        this.btnCancelEditAddressDataStudent = btnCancelEditAddressDataStudent;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Passes a null parent and false, so the returned root is attached nowhere and the caller
     * places it.
     */
    public static ActivityEditProfileStudentAddressDataBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityEditProfileStudentAddressDataBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false and adds the view itself afterwards, so bind
        // receives the layout's root rather than the parent. When attachToParent is true, parent
        // must be non-null or addView throws NullPointerException.
        View view = inflater.inflate(R.layout.activity_edit_profile_student_address_data, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivityEditProfileStudentAddressDataBinding bind(View view) {
        // Holds the id of the lookup in progress. Each step assigns it before searching, so after
        // a break it names the first view that was not found, and later views are never searched.
        int id;
        // Labeled block: any break skips the return and falls through to the throw below. The
        // method therefore either returns a binding with every field non-null or throws.
        missing: {
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missing;
            }
            id = R.id.cb_same_as_family_card_address;
            CheckBox cbSameAsFamilyCardAddress = ViewBindings.findChildViewById(view, id);
            if (cbSameAsFamilyCardAddress == null) {
                break missing;
            }
            id = R.id.et_student_street_name;
            CustomTextInput etStudentStreetName = ViewBindings.findChildViewById(view, id);
            if (etStudentStreetName == null) {
                break missing;
            }
            id = R.id.et_student_rt;
            CustomTextInput etStudentRt = ViewBindings.findChildViewById(view, id);
            if (etStudentRt == null) {
                break missing;
            }
            id = R.id.et_student_rw;
            CustomTextInput etStudentRw = ViewBindings.findChildViewById(view, id);
            if (etStudentRw == null) {
                break missing;
            }
            id = R.id.et_student_post_code;
            CustomTextInput etStudentPostCode = ViewBindings.findChildViewById(view, id);
            if (etStudentPostCode == null) {
                break missing;
            }
            // The dropdown is looked up in the same sequence as the inputs. Reordering these steps
            // changes which id is reported when several are absent. For example, if both the RT
            // input and the province input are missing, the RT id is named because it is searched
            // first.
            id = R.id.dropdown_student_sub_district;
            CustomDropdown dropdownStudentSubDistrict = ViewBindings.findChildViewById(view, id);
            if (dropdownStudentSubDistrict == null) {
                break missing;
            }
            id = R.id.et_student_district;
            CustomTextInput etStudentDistrict = ViewBindings.findChildViewById(view, id);
            if (etStudentDistrict == null) {
                break missing;
            }
            id = R.id.et_student_regency_or_city;
            CustomTextInput etStudentRegencyOrCity = ViewBindings.findChildViewById(view, id);
            if (etStudentRegencyOrCity == null) {
                break missing;
            }
            id = R.id.et_student_province;
            CustomTextInput etStudentProvince = ViewBindings.findChildViewById(view, id);
            if (etStudentProvince == null) {
                break missing;
            }
            id = R.id.btn_save_edit_address_data_student;
            MaterialButton btnSaveEditAddressDataStudent = ViewBindings.findChildViewById(view, id);
            if (btnSaveEditAddressDataStudent == null) {
                break missing;
            }
            id = R.id.btn_cancel_edit_address_data_student;
            MaterialButton btnCancelEditAddressDataStudent = ViewBindings.findChildViewById(view, id);
            if (btnCancelEditAddressDataStudent == null) {
                break missing;
            }
            // Reached only when all twelve lookups succeeded, so no field of the new binding is
            // null.
            return new ActivityEditProfileStudentAddressDataBinding((ConstraintLayout) view, toolbar, cbSameAsFamilyCardAddress, etStudentStreetName, etStudentRt, etStudentRw, etStudentPostCode, dropdownStudentSubDistrict, etStudentDistrict, etStudentRegencyOrCity, etStudentProvince, btnSaveEditAddressDataStudent, btnCancelEditAddressDataStudent);
        }
        // The message is the text ViewUtils.decryptString returns for this key, followed by the
        // full resource name getResourceName gives for the missing id. getResourceName throws
        // Resources.NotFoundException instead if the id is unknown to the resources.
        throw new NullPointerException(ViewUtils.decryptString(6531443748777072482L) + view.getResources().getResourceName(id));
    }
}
