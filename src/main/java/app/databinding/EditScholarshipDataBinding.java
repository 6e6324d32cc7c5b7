/*
 * Turns the scholarship edit layout into a binding. Both inflate overloads inflate the layout and
 * pass its root to bind, which fetches seven views in a fixed order and wraps them with the
 * ConstraintLayout root. The public constructor also lets a caller build a binding from views it
 * found itself, which skips those checks. One id variable shared across the labeled block lets the
 * failure message name the view that stopped the lookup.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
 * Binding of activity_edit_profile_student_scholarship_data.xml: inflate looks up each view the screen uses and throws naming the first
 * missing id (its fields are the names the callers use).
 */
public final class EditScholarshipDataBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final MaterialToolbar toolbar;
    public final ImageView ivDeleteScholarshipStudentData;
    public final CustomTextInput etScholarshipName;
    public final CustomDropdown dropdownScholarshipYear;
    public final CustomTextInput etScholarshipGiver;
    public final MaterialButton btnCancelEdit;
    public final MaterialButton btnApplyEdit;

    public EditScholarshipDataBinding(ConstraintLayout rootView, MaterialToolbar toolbar, ImageView ivDeleteScholarshipStudentData, CustomTextInput etScholarshipName, CustomDropdown dropdownScholarshipYear, CustomTextInput etScholarshipGiver, MaterialButton btnCancelEdit, MaterialButton btnApplyEdit) {
        this.root = rootView;
        this.toolbar = toolbar;
        this.ivDeleteScholarshipStudentData = ivDeleteScholarshipStudentData;
        this.etScholarshipName = etScholarshipName;
        this.dropdownScholarshipYear = dropdownScholarshipYear;
        this.etScholarshipGiver = etScholarshipGiver;
        this.btnCancelEdit = btnCancelEdit;
        this.btnApplyEdit = btnApplyEdit;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Shortcut for a detached root: it passes a null parent and no attach, so the second overload
     * never calls addView.
     */
    public static EditScholarshipDataBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static EditScholarshipDataBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. With true, inflate would return the parent instead of
        // this layout's own root, and bind needs that root. The parent, if any, only supplies
        // layout params, and attaching is done by addView below.
        View view = inflater.inflate(R.layout.activity_edit_profile_student_scholarship_data, parent, false);
        // A true attachToParent requires a non-null parent.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * view must be this layout's root: the children are searched under it, and on success it is
     * cast to ConstraintLayout.
     */
    public static EditScholarshipDataBinding bind(View view) {
        int id;
        // Each failed check breaks out of this block with id still holding the id just sought, so
        // control skips the return and reaches the throw; e.g. if et_scholarship_name is absent,
        // the toolbar and delete icon were found and id names the name input.
        missing: {
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missing;
            }
            id = R.id.iv_delete_scholarship_student_data;
            ImageView ivDeleteScholarshipStudentData = ViewBindings.findChildViewById(view, id);
            if (ivDeleteScholarshipStudentData == null) {
                break missing;
            }
            id = R.id.et_scholarship_name;
            CustomTextInput etScholarshipName = ViewBindings.findChildViewById(view, id);
            if (etScholarshipName == null) {
                break missing;
            }
            id = R.id.dropdown_scholarship_year;
            CustomDropdown dropdownScholarshipYear = ViewBindings.findChildViewById(view, id);
            if (dropdownScholarshipYear == null) {
                break missing;
            }
            id = R.id.et_scholarship_giver;
            CustomTextInput etScholarshipGiver = ViewBindings.findChildViewById(view, id);
            if (etScholarshipGiver == null) {
                break missing;
            }
            id = R.id.btn_cancel_edit;
            MaterialButton btnCancelEdit = ViewBindings.findChildViewById(view, id);
            if (btnCancelEdit == null) {
                break missing;
            }
            id = R.id.btn_apply_edit;
            MaterialButton btnApplyEdit = ViewBindings.findChildViewById(view, id);
            if (btnApplyEdit == null) {
                break missing;
            }
            // Reached only once all seven lookups succeed. The argument order matches the
            // constructor: toolbar, delete icon, name, year dropdown, giver, cancel, apply.
            return new EditScholarshipDataBinding((ConstraintLayout) view, toolbar, ivDeleteScholarshipStudentData, etScholarshipName, dropdownScholarshipYear, etScholarshipGiver, btnCancelEdit, btnApplyEdit);
        }
        // The message is the prefix that ViewUtils.decryptString returns for a fixed key, followed
        // by the full resource name of the missing id.
        throw new NullPointerException(ViewUtils.decryptString(6531443748777072482L) + view.getResources().getResourceName(id));
    }
}
