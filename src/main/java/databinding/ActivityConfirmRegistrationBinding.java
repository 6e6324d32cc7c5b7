/*
 * Turns the confirm-registration layout into a typed holder of its views. inflate() inflates
 * R.layout.activity_confirm_registration and hands the root to bind(). bind() looks up nineteen
 * views in a fixed order: the app bar, toolbar and scroll view, then sixteen text views and
 * finally the confirm and edit buttons. It builds the binding only when every one is found.
 * Otherwise it throws, naming the first missing id. Callers then read or fill the text views and
 * attach listeners to the buttons through the public final fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dalrevo.educationalapp.android.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

/**
 * View binding of R.layout.activity_confirm_registration: one field per view the screen uses, looked up by id in bind().
 */
public final class ActivityConfirmRegistrationBinding implements ViewBinding {
    /**
     * Private; exposed through getRoot() as the ConstraintLayout that bind() cast it to.
     */
    private final ConstraintLayout rootView;
    public final AppBarLayout appBarLayout;
    public final MaterialToolbar toolbar;
    public final ScrollView scrollViewConfirmRegister;
    /**
     * The text views are stored in the order bind() finds them, which is also the constructor's
     * parameter order. A field added here has to be added to the constructor, to bind() and to the
     * final new call together.
     */
    public final TextView tvCandidateStudentFullName;
    public final TextView tvCandidateStudentDateOfBirth;
    public final TextView tvParentPhoneNumber;
    public final TextView tvParentEmail;
    public final TextView tvAcademicYear;
    public final TextView tvEducationLevel;
    /**
     * The program, school and class views with suffix 1 and those with suffix 2 are separate,
     * required views. A layout that lacks the second set fails to bind instead of leaving those
     * fields null.
     */
    public final TextView tvSelectedProgram1;
    public final TextView tvSelectedSchool1;
    public final TextView tvSelectedClass1;
    public final TextView tvSelectedProgram2;
    public final TextView tvSelectedSchool2;
    public final TextView tvSelectedClass2;
    public final TextView tvOnlineFormNumber;
    public final TextView tvCost;
    /**
     * The two buttons come last in the lookup order, so a missing button is reported only once all
     * the views before it have been found.
     */
    public final MaterialButton btnConfirmRegister;
    public final MaterialButton btnEditRegister;

    /**
     * Takes twenty views positionally, and many of them are TextViews. Swapping two adjacent
     * TextView arguments still compiles but wires the wrong views, so build this only through
     * bind().
     */
    public ActivityConfirmRegistrationBinding(ConstraintLayout rootView, AppBarLayout appBarLayout, MaterialToolbar toolbar, ScrollView scrollViewConfirmRegister, TextView tvCandidateStudentFullName, TextView tvCandidateStudentDateOfBirth, TextView tvParentPhoneNumber, TextView tvParentEmail, TextView tvAcademicYear, TextView tvEducationLevel, TextView tvSelectedProgram1, TextView tvSelectedSchool1, TextView tvSelectedClass1, TextView tvSelectedProgram2, TextView tvSelectedSchool2, TextView tvSelectedClass2, TextView tvOnlineFormNumber, TextView tvCost, MaterialButton btnConfirmRegister, MaterialButton btnEditRegister) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.toolbar = toolbar;
        this.scrollViewConfirmRegister = scrollViewConfirmRegister;
        this.tvCandidateStudentFullName = tvCandidateStudentFullName;
        this.tvCandidateStudentDateOfBirth = tvCandidateStudentDateOfBirth;
        this.tvParentPhoneNumber = tvParentPhoneNumber;
        this.tvParentEmail = tvParentEmail;
        this.tvAcademicYear = tvAcademicYear;
        this.tvEducationLevel = tvEducationLevel;
        this.tvSelectedProgram1 = tvSelectedProgram1;
        this.tvSelectedSchool1 = tvSelectedSchool1;
        this.tvSelectedClass1 = tvSelectedClass1;
        this.tvSelectedProgram2 = tvSelectedProgram2;
        this.tvSelectedSchool2 = tvSelectedSchool2;
        this.tvSelectedClass2 = tvSelectedClass2;
        this.tvOnlineFormNumber = tvOnlineFormNumber;
        this.tvCost = tvCost;
        this.btnConfirmRegister = btnConfirmRegister;
        this.btnEditRegister = btnEditRegister;
    }

    /**
     * Narrows ViewBinding.getRoot() from View to ConstraintLayout.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): the root is created detached and with no container
     * layout params.
     */
    public static ActivityConfirmRegistrationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityConfirmRegistrationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here; the parent, when given, is used only for layout
        // params, and attaching is left to the next step. The caller then owns adding the view
        // unless it asks for attachToParent.
        View root = inflater.inflate(R.layout.activity_confirm_registration, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true; otherwise addView throws
            // a NullPointerException before bind() runs.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityConfirmRegistrationBinding bind(View rootView) {
        int id;
        // Each step sets id before searching, so breaking out of this block leaves id naming the
        // view that was not found. For example, if tv_parent_email is missing, the lookups after
        // it are skipped and the exception names tv_parent_email.
        missingId: {
            // The lookups search the views under rootView, so an id that appears more than once
            // resolves to whichever match the search reaches first.
            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.scroll_view_confirm_register;
            ScrollView scrollViewConfirmRegister = ViewBindings.findChildViewById(rootView, id);
            if (scrollViewConfirmRegister == null) {
                break missingId;
            }
            id = R.id.tv_candidate_student_full_name;
            TextView tvCandidateStudentFullName = ViewBindings.findChildViewById(rootView, id);
            if (tvCandidateStudentFullName == null) {
                break missingId;
            }
            id = R.id.tv_candidate_student_date_of_birth;
            TextView tvCandidateStudentDateOfBirth = ViewBindings.findChildViewById(rootView, id);
            if (tvCandidateStudentDateOfBirth == null) {
                break missingId;
            }
            id = R.id.tv_parent_phone_number;
            TextView tvParentPhoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvParentPhoneNumber == null) {
                break missingId;
            }
            id = R.id.tv_parent_email;
            TextView tvParentEmail = ViewBindings.findChildViewById(rootView, id);
            if (tvParentEmail == null) {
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
            id = R.id.tv_selected_program1;
            TextView tvSelectedProgram1 = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectedProgram1 == null) {
                break missingId;
            }
            id = R.id.tv_selected_school1;
            TextView tvSelectedSchool1 = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectedSchool1 == null) {
                break missingId;
            }
            id = R.id.tv_selected_class1;
            TextView tvSelectedClass1 = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectedClass1 == null) {
                break missingId;
            }
            id = R.id.tv_selected_program2;
            TextView tvSelectedProgram2 = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectedProgram2 == null) {
                break missingId;
            }
            id = R.id.tv_selected_school2;
            TextView tvSelectedSchool2 = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectedSchool2 == null) {
                break missingId;
            }
            id = R.id.tv_selected_class2;
            TextView tvSelectedClass2 = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectedClass2 == null) {
                break missingId;
            }
            id = R.id.tv_online_form_number;
            TextView tvOnlineFormNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvOnlineFormNumber == null) {
                break missingId;
            }
            id = R.id.tv_cost;
            TextView tvCost = ViewBindings.findChildViewById(rootView, id);
            if (tvCost == null) {
                break missingId;
            }
            id = R.id.btn_confirm_register;
            MaterialButton btnConfirmRegister = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirmRegister == null) {
                break missingId;
            }
            id = R.id.btn_edit_register;
            MaterialButton btnEditRegister = ViewBindings.findChildViewById(rootView, id);
            if (btnEditRegister == null) {
                break missingId;
            }
            // Runs only after all nineteen lookups succeed. The cast throws ClassCastException if
            // the layout's top view is not a ConstraintLayout, even though every child was found.
            return new ActivityConfirmRegistrationBinding((ConstraintLayout) rootView, appBarLayout, toolbar, scrollViewConfirmRegister, tvCandidateStudentFullName, tvCandidateStudentDateOfBirth, tvParentPhoneNumber, tvParentEmail, tvAcademicYear, tvEducationLevel, tvSelectedProgram1, tvSelectedSchool1, tvSelectedClass1, tvSelectedProgram2, tvSelectedSchool2, tvSelectedClass2, tvOnlineFormNumber, tvCost, btnConfirmRegister, btnEditRegister);
        }
        // The message is the package:id/name string of the id that broke out of the block, so it
        // points at the one missing view and not at all of them.
        throw new NullPointerException(rootView.getResources().getResourceName(id));
    }
}
