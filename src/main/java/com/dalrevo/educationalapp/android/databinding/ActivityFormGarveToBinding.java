/*
 * Binds the permit application form layout, activity_form_permit_application, to typed fields for
 * the student labels, the date, duration and reason inputs, the warning card, the file row and the
 * send button. inflate hands the inflated root to bind. bind finds each child in a fixed order and
 * throws naming the first missing id; otherwise it passes all thirteen views to the constructor.
 * The getters at the end expose some of the same fields under other names, so callers using either
 * name reach the same view objects.
 */
package com.dalrevo.educationalapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dalrevo.educationalapp.android.R;
import com.dalrevo.educationalapp.android.modules.widgets.fields.CustomDropdown;
import com.dalrevo.educationalapp.android.modules.widgets.fields.CustomTextInput;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * View binding of R.layout.activity_form_permit_application.
 */
public final class ActivityFormGarveToBinding implements ViewBinding {
    /**
     * Private, unlike the view fields, so the root is reached only through getRoot().
     */
    private final ConstraintLayout rootView;

    public final MaterialToolbar toolbar;
    public final TextView tvStudentFullName;
    public final TextView tvStudentClass;
    public final CustomTextInput etGarveToDate;
    public final CustomTextInput etGarveToDuration;
    public final CustomDropdown dropdownGarveToReason;
    public final CustomTextInput etGarveToReason;
    public final MaterialCardView cvWarningGarveTo;
    /**
     * The one file-name input. getInputFile and getLayoutFile both return this same object.
     */
    public final CustomTextInput etFileName;
    public final MaterialButton btnChooseFile;
    public final LinearLayout llErrorFileNull;
    public final TextView tvErrorFileNull;
    public final MaterialButton btnSendGarveTo;

    public ActivityFormGarveToBinding(ConstraintLayout rootView, MaterialToolbar toolbar, TextView tvStudentFullName, TextView tvStudentClass, CustomTextInput etGarveToDate, CustomTextInput etGarveToDuration, CustomDropdown dropdownGarveToReason, CustomTextInput etGarveToReason, MaterialCardView cvWarningGarveTo, CustomTextInput etFileName, MaterialButton btnChooseFile, LinearLayout llErrorFileNull, TextView tvErrorFileNull, MaterialButton btnSendGarveTo) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.tvStudentFullName = tvStudentFullName;
        this.tvStudentClass = tvStudentClass;
        this.etGarveToDate = etGarveToDate;
        this.etGarveToDuration = etGarveToDuration;
        this.dropdownGarveToReason = dropdownGarveToReason;
        this.etGarveToReason = etGarveToReason;
        this.cvWarningGarveTo = cvWarningGarveTo;
        this.etFileName = etFileName;
        this.btnChooseFile = btnChooseFile;
        this.llErrorFileNull = llErrorFileNull;
        this.tvErrorFileNull = tvErrorFileNull;
        this.btnSendGarveTo = btnSendGarveTo;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the returned root is not attached anywhere and the caller
     * adds it itself.
     */
    public static ActivityFormGarveToBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityFormGarveToBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching is asked for, then adds the view
        // with addView. This way bind always receives the form's own root, never the parent. A
        // true attachToParent with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_form_permit_application, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityFormGarveToBinding bind(View rootView) {
        // Set before every lookup, so when a lookup breaks out it still holds the id that failed.
        int id;
        // Any break leaves the block without reaching the return and lands on the throw. For
        // example, if et_garve_to_duration is absent, the dropdown and every later view are never
        // searched, and that duration id is reported.
        missingId: {
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.tv_student_full_name;
            TextView tvStudentFullName = ViewBindings.findChildViewById(rootView, id);
            if (tvStudentFullName == null) {
                break missingId;
            }
            id = R.id.tv_student_class;
            TextView tvStudentClass = ViewBindings.findChildViewById(rootView, id);
            if (tvStudentClass == null) {
                break missingId;
            }
            id = R.id.et_garve_to_date;
            CustomTextInput etGarveToDate = ViewBindings.findChildViewById(rootView, id);
            if (etGarveToDate == null) {
                break missingId;
            }
            id = R.id.et_garve_to_duration;
            CustomTextInput etGarveToDuration = ViewBindings.findChildViewById(rootView, id);
            if (etGarveToDuration == null) {
                break missingId;
            }
            id = R.id.dropdown_garve_to_reason;
            CustomDropdown dropdownGarveToReason = ViewBindings.findChildViewById(rootView, id);
            if (dropdownGarveToReason == null) {
                break missingId;
            }
            id = R.id.et_garve_to_reason;
            CustomTextInput etGarveToReason = ViewBindings.findChildViewById(rootView, id);
            if (etGarveToReason == null) {
                break missingId;
            }
            id = R.id.cv_warning_garve_to;
            MaterialCardView cvWarningGarveTo = ViewBindings.findChildViewById(rootView, id);
            if (cvWarningGarveTo == null) {
                break missingId;
            }
            id = R.id.et_file_name;
            CustomTextInput etFileName = ViewBindings.findChildViewById(rootView, id);
            if (etFileName == null) {
                break missingId;
            }
            id = R.id.btn_choose_file;
            MaterialButton btnChooseFile = ViewBindings.findChildViewById(rootView, id);
            if (btnChooseFile == null) {
                break missingId;
            }
            id = R.id.ll_error_file_null;
            LinearLayout llErrorFileNull = ViewBindings.findChildViewById(rootView, id);
            if (llErrorFileNull == null) {
                break missingId;
            }
            id = R.id.tv_error_file_null;
            TextView tvErrorFileNull = ViewBindings.findChildViewById(rootView, id);
            if (tvErrorFileNull == null) {
                break missingId;
            }
            id = R.id.btn_send_garve_to;
            MaterialButton btnSendGarveTo = ViewBindings.findChildViewById(rootView, id);
            if (btnSendGarveTo == null) {
                break missingId;
            }
            // Reached only after all thirteen lookups found their view. The cast requires the
            // layout's root to be a ConstraintLayout.
            return new ActivityFormGarveToBinding((ConstraintLayout) rootView, toolbar, tvStudentFullName, tvStudentClass, etGarveToDate, etGarveToDuration, dropdownGarveToReason, etGarveToReason, cvWarningGarveTo, etFileName, btnChooseFile, llErrorFileNull, tvErrorFileNull, btnSendGarveTo);
        }
        // getResourceName gives the full resource name of the id, so the error names the missing
        // view, such as et_file_name, rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException rather than a checked exception, so callers of inflate and bind
        // need no try block, and a layout lacking a view fails at the first bind.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /** The student labels and the file field, under the names the permit form's helpers use. */
    public TextView getTvStudentName() {
        return tvStudentFullName;
    }

    /**
     * Returns the class label tvStudentClass, so grade level and class are one view here.
     */
    public TextView getTvGradeLevel() {
        return tvStudentClass;
    }

    public CustomTextInput getInputFile() {
        return etFileName;
    }

    /**
     * Returns the same CustomTextInput as getInputFile, since this binding has no separate layout
     * wrapper. Anything set through one name, such as an error or text, shows through the other.
     */
    public CustomTextInput getLayoutFile() {
        return etFileName;
    }
}
