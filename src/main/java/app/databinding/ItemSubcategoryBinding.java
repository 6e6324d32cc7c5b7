/*
 * Wraps one inflated prospective-student row so callers reach its seventeen child views through
 * typed fields. Either inflate overload builds the view tree from
 * R.layout.item_prospective_student_data and hands it to bind. bind looks up each child once, in a
 * fixed order, and passes them all to the constructor, which only stores the references. A missing
 * id stops bind at the first failing lookup with a NullPointerException naming that id, so a
 * binding built by bind has every field non-null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dalrevo.educationalapp.android.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * View binding of R.layout.item_prospective_student_data: one field per view the screen uses, looked up by id in bind().
 */
public final class ItemSubcategoryBinding implements ViewBinding {
    /**
     * Backing field for getRoot; it holds the same ConstraintLayout object as the public root
     * field.
     */
    private final ConstraintLayout rootView;
    /** The row's root, as the adapter reads it. */
    public final ConstraintLayout root;
    /**
     * Fields are final and set once by the constructor; they are references into the inflated
     * tree, so changes made through them act on the displayed views themselves.
     */
    public final MaterialButton btnMainAction;
    public final MaterialButton btnSecondAction;
    public final MaterialCardView cvStatusProspectStudent;
    public final MaterialCardView cvWarningIncompleteData;
    public final ExpandableLayout elProspectStudentDetail;
    public final LinearLayout llCloseExpandableLayout;
    public final TextView tvAcademicYear;
    public final TextView tvEducationLevel;
    public final TextView tvProgram1;
    public final TextView tvProgram2;
    public final TextView tvRegistrationNumber;
    public final TextView tvStatusProspectStudent;
    public final TextView tvStudentName;
    public final TextView tvTargetClass1;
    public final TextView tvTargetClass2;
    public final TextView tvTargetSchool1;
    public final TextView tvTargetSchool2;

    /**
     * Stores each argument without checks; bind is the path that guarantees none of them is null,
     * so code that calls this constructor directly owns that guarantee.
     */
    public ItemSubcategoryBinding(ConstraintLayout rootView, MaterialButton btnMainAction, MaterialButton btnSecondAction, MaterialCardView cvStatusProspectStudent, MaterialCardView cvWarningIncompleteData, ExpandableLayout elProspectStudentDetail, LinearLayout llCloseExpandableLayout, TextView tvAcademicYear, TextView tvEducationLevel, TextView tvProgram1, TextView tvProgram2, TextView tvRegistrationNumber, TextView tvStatusProspectStudent, TextView tvStudentName, TextView tvTargetClass1, TextView tvTargetClass2, TextView tvTargetSchool1, TextView tvTargetSchool2) {
        this.rootView = rootView;
        this.root = rootView;
        this.btnMainAction = btnMainAction;
        this.btnSecondAction = btnSecondAction;
        this.cvStatusProspectStudent = cvStatusProspectStudent;
        this.cvWarningIncompleteData = cvWarningIncompleteData;
        this.elProspectStudentDetail = elProspectStudentDetail;
        this.llCloseExpandableLayout = llCloseExpandableLayout;
        this.tvAcademicYear = tvAcademicYear;
        this.tvEducationLevel = tvEducationLevel;
        this.tvProgram1 = tvProgram1;
        this.tvProgram2 = tvProgram2;
        this.tvRegistrationNumber = tvRegistrationNumber;
        this.tvStatusProspectStudent = tvStatusProspectStudent;
        this.tvStudentName = tvStudentName;
        this.tvTargetClass1 = tvTargetClass1;
        this.tvTargetClass2 = tvTargetClass2;
        this.tvTargetSchool1 = tvTargetSchool1;
        this.tvTargetSchool2 = tvTargetSchool2;
    }

    /**
     * The covariant return type gives callers a ConstraintLayout without a cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes from the XML are not resolved
     * against any container.
     */
    public static ItemSubcategoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent lets the inflater build the root's layout params for that container, even
     * though attaching is done separately below.
     */
    public static ItemSubcategoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the layout's own root rather than parent,
        // and that root is what bind needs; with attachToParent true, parent must be non-null or
        // addView throws NullPointerException.
        View root = inflater.inflate(R.layout.item_prospective_student_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be the layout's root ConstraintLayout; the cast in the final return throws
     * ClassCastException for any other view class.
     */
    public static ItemSubcategoryBinding bind(View rootView) {
        int id;
        // Each step writes id before its lookup, so when a lookup returns null, break leaves the
        // block with id still naming that view; for example, if tv_program_2 is absent, nine
        // lookups succeed, the tenth breaks, and the remaining seven are never tried.
        missingId: {
            id = R.id.btn_main_action;
            // findChildViewById searches below rootView and returns null when the id is absent;
            // the generic result is cast to the variable's type, so a view of another class under
            // this id fails with ClassCastException.
            MaterialButton btnMainAction = ViewBindings.findChildViewById(rootView, id);
            if (btnMainAction == null) {
                break missingId;
            }
            id = R.id.btn_second_action;
            MaterialButton btnSecondAction = ViewBindings.findChildViewById(rootView, id);
            if (btnSecondAction == null) {
                break missingId;
            }
            id = R.id.cv_status_prospect_student;
            MaterialCardView cvStatusProspectStudent = ViewBindings.findChildViewById(rootView, id);
            if (cvStatusProspectStudent == null) {
                break missingId;
            }
            id = R.id.cv_warning_incomplete_data;
            MaterialCardView cvWarningIncompleteData = ViewBindings.findChildViewById(rootView, id);
            if (cvWarningIncompleteData == null) {
                break missingId;
            }
            id = R.id.el_prospect_student_detail;
            ExpandableLayout elProspectStudentDetail = ViewBindings.findChildViewById(rootView, id);
            if (elProspectStudentDetail == null) {
                break missingId;
            }
            id = R.id.ll_close_expandable_layout;
            LinearLayout llCloseExpandableLayout = ViewBindings.findChildViewById(rootView, id);
            if (llCloseExpandableLayout == null) {
                break missingId;
            }
            id = R.id.tv_academic_year;
            TextView tvAcademicYear = ViewBindings.findChildViewById(rootView, id);
            if (tvAcademicYear == null) {
                break missingId;
            }
            id = R.id.tv_education_level;
            TextView tvEducationLevel = ViewBindings.findChildViewById(rootView, id);
            if (tvEducationLevel == null) {
                break missingId;
            }
            id = R.id.tv_program_1;
            TextView tvProgram1 = ViewBindings.findChildViewById(rootView, id);
            if (tvProgram1 == null) {
                break missingId;
            }
            id = R.id.tv_program_2;
            TextView tvProgram2 = ViewBindings.findChildViewById(rootView, id);
            if (tvProgram2 == null) {
                break missingId;
            }
            id = R.id.tv_registration_number;
            TextView tvRegistrationNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvRegistrationNumber == null) {
                break missingId;
            }
            id = R.id.tv_status_prospect_student;
            TextView tvStatusProspectStudent = ViewBindings.findChildViewById(rootView, id);
            if (tvStatusProspectStudent == null) {
                break missingId;
            }
            id = R.id.tv_student_name;
            TextView tvStudentName = ViewBindings.findChildViewById(rootView, id);
            if (tvStudentName == null) {
                break missingId;
            }
            id = R.id.tv_target_class_1;
            TextView tvTargetClass1 = ViewBindings.findChildViewById(rootView, id);
            if (tvTargetClass1 == null) {
                break missingId;
            }
            id = R.id.tv_target_class_2;
            TextView tvTargetClass2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTargetClass2 == null) {
                break missingId;
            }
            id = R.id.tv_target_school_1;
            TextView tvTargetSchool1 = ViewBindings.findChildViewById(rootView, id);
            if (tvTargetSchool1 == null) {
                break missingId;
            }
            id = R.id.tv_target_school_2;
            TextView tvTargetSchool2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTargetSchool2 == null) {
                break missingId;
            }
            // Reached only when all seventeen lookups succeeded.
            return new ItemSubcategoryBinding((ConstraintLayout) rootView, btnMainAction, btnSecondAction, cvStatusProspectStudent, cvWarningIncompleteData, elProspectStudentDetail, llCloseExpandableLayout, tvAcademicYear, tvEducationLevel, tvProgram1, tvProgram2, tvRegistrationNumber, tvStatusProspectStudent, tvStudentName, tvTargetClass1, tvTargetClass2, tvTargetSchool1, tvTargetSchool2);
        }
        // Reachable only through a break; the message is the bare resource name in
        // package:type/entry form, with no prefix text.
        throw new NullPointerException(rootView.getResources().getResourceName(id));
    }
}
