/*
 * Gives the parent edit screen typed access to its toolbar, two CustomTextInput fields, and cancel
 * and apply buttons. inflate creates the layout and passes its root to bind. bind finds the five
 * views in turn and throws at the first one missing, so a returned binding has no null fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dalrevo.educationalapp.android.R;
import com.dalrevo.educationalapp.android.modules.widgets.fields.CustomTextInput;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

/**
 * Binding of activity_edit_profile_parent_main_data (EditProfileParentMainDataActivity: name and NIK of one parent).
 */
public final class ActivityEditProfileParentMainDataBinding implements ViewBinding {
    /**
     * Public here, so callers can use the root as a ConstraintLayout directly, while getRoot
     * returns it typed only as View.
     */
    public final ConstraintLayout root;
    public final MaterialToolbar toolbar;
    public final CustomTextInput ctiParentName;
    public final CustomTextInput ctiParentIdNumber;
    public final MaterialButton btnCancelEdit;
    public final MaterialButton btnApplyEdit;

    public ActivityEditProfileParentMainDataBinding(ConstraintLayout root, MaterialToolbar toolbar, CustomTextInput ctiParentName, CustomTextInput ctiParentIdNumber, MaterialButton btnCancelEdit, MaterialButton btnApplyEdit) {
        this.root = root;
        this.toolbar = toolbar;
        this.ctiParentName = ctiParentName;
        this.ctiParentIdNumber = ctiParentIdNumber;
        this.btnCancelEdit = btnCancelEdit;
        this.btnApplyEdit = btnApplyEdit;
    }

    @Override
    public View getRoot() {
        return this.root;
    }

    public static ActivityEditProfileParentMainDataBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityEditProfileParentMainDataBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the parent only shapes the layout params; attaching happens in
        // addView below, which needs a non-null parent when attachToParent is true.
        View view = inflater.inflate(R.layout.activity_edit_profile_parent_main_data, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivityEditProfileParentMainDataBinding bind(View view) {
        // Each failure throws at once instead of breaking out of a labeled block; id is reassigned
        // before each lookup so that the error names the view that was not found.
        int id = R.id.toolbar;
        MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
        if (toolbar == null) {
            throw missing(view, id);
        }
        id = R.id.cti_parent_name;
        CustomTextInput ctiParentName = ViewBindings.findChildViewById(view, id);
        if (ctiParentName == null) {
            throw missing(view, id);
        }
        id = R.id.cti_parent_id_number;
        CustomTextInput ctiParentIdNumber = ViewBindings.findChildViewById(view, id);
        if (ctiParentIdNumber == null) {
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
        // The cast assumes a ConstraintLayout root and throws ClassCastException for any other
        // type after all five lookups succeed.
        return new ActivityEditProfileParentMainDataBinding((ConstraintLayout) view, toolbar, ctiParentName, ctiParentIdNumber, btnCancelEdit, btnApplyEdit);
    }

    /**
     * Builds the exception but does not throw it; callers write throw missing(...) so that each
     * failed branch ends there. The stack trace is filled in when the exception is created, so
     * this helper appears as its top frame.
     */
    private static NullPointerException missing(View view, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
