/*
 * Gives typed access to the step-three layout's ConstraintLayout root, one ScrollView, two
 * LinearLayouts and twelve TextViews. inflate builds the view tree and hands it to bind, and bind
 * can also be called on a tree inflated elsewhere. bind looks up fifteen ids in a fixed order and
 * stops at the first absent one by throwing with its resource name. Eleven of the TextViews are
 * also published under a second field name, and each alias holds the very same view object as its
 * primary field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dalrevo.educationalapp.android.R;

/**
 * View binding of R.layout.fragment_register_student_step_three: one field per view the screen uses, looked up by id in bind().
 */
public final class FragmentRegisterStudentStepThreeBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot, which returns it typed as ConstraintLayout.
     */
    private final ConstraintLayout rootView;
    public final ScrollView scrollViewConfirmRegister;
    public final LinearLayout llRegistrationProgress;
    public final LinearLayout overlayBannerCardConfirmRegister;
    public final TextView tvCandidateStudentFullName;
    public final TextView tvCandidateStudentDateOfBirth;
    public final TextView tvParentPhoneNumber;
    public final TextView tvParentEmail;
    /**
     * tvAcademicYear is the only TextView here without a second field name.
     */
    public final TextView tvAcademicYear;
    public final TextView tvEducationLevel;
    public final TextView tvSelectedProgram1;
    public final TextView tvSelectedSchool1;
    public final TextView tvSelectedClass1;
    public final TextView tvSelectedProgram2;
    public final TextView tvSelectedSchool2;
    public final TextView tvSelectedClass2;
    /** The same view as tvCandidateStudentFullName, under the name the minified callers read. */
    public final TextView tvFullName;
    /** The same view as tvCandidateStudentDateOfBirth, under the name the minified callers read. */
    public final TextView tvBirthDate;
    /** The same view as tvParentPhoneNumber, under the name the minified callers read. */
    public final TextView tvPhoneNumber;
    /** The same view as tvParentEmail, under the name the minified callers read. */
    public final TextView tvEmail;
    /** The same view as tvEducationLevel, under the name the minified callers read. */
    public final TextView tvLevel;
    /** The same view as tvSelectedProgram1, under the name the minified callers read. */
    public final TextView tvProgram1;
    /** The same view as tvSelectedSchool1, under the name the minified callers read. */
    public final TextView tvSchoolDestination1;
    /** The same view as tvSelectedClass1, under the name the minified callers read. */
    public final TextView tvClassDestination1;
    /** The same view as tvSelectedProgram2, under the name the minified callers read. */
    public final TextView tvProgram2;
    /** The same view as tvSelectedSchool2, under the name the minified callers read. */
    public final TextView tvSchoolDestination2;
    /** The same view as tvSelectedClass2, under the name the minified callers read. */
    public final TextView tvClassDestination2;

    /**
     * Takes only the sixteen distinct views and has no parameters for the aliases, so a binding
     * built by hand cannot make an alias differ from its primary field.
     */
    public FragmentRegisterStudentStepThreeBinding(ConstraintLayout rootView, ScrollView scrollViewConfirmRegister, LinearLayout llRegistrationProgress, LinearLayout overlayBannerCardConfirmRegister, TextView tvCandidateStudentFullName, TextView tvCandidateStudentDateOfBirth, TextView tvParentPhoneNumber, TextView tvParentEmail, TextView tvAcademicYear, TextView tvEducationLevel, TextView tvSelectedProgram1, TextView tvSelectedSchool1, TextView tvSelectedClass1, TextView tvSelectedProgram2, TextView tvSelectedSchool2, TextView tvSelectedClass2) {
        this.rootView = rootView;
        this.scrollViewConfirmRegister = scrollViewConfirmRegister;
        this.llRegistrationProgress = llRegistrationProgress;
        this.overlayBannerCardConfirmRegister = overlayBannerCardConfirmRegister;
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
        // The aliases are copied from the same parameters, not looked up again, so tvFullName ==
        // tvCandidateStudentFullName holds for every instance. Setting text through either name
        // changes the one on-screen view.
        this.tvFullName = tvCandidateStudentFullName;
        this.tvBirthDate = tvCandidateStudentDateOfBirth;
        this.tvPhoneNumber = tvParentPhoneNumber;
        this.tvEmail = tvParentEmail;
        this.tvLevel = tvEducationLevel;
        this.tvProgram1 = tvSelectedProgram1;
        this.tvSchoolDestination1 = tvSelectedSchool1;
        this.tvClassDestination1 = tvSelectedClass1;
        this.tvProgram2 = tvSelectedProgram2;
        this.tvSchoolDestination2 = tvSelectedSchool2;
        this.tvClassDestination2 = tvSelectedClass2;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent and no attaching, the root is created detached and without container
     * layout parameters.
     */
    public static FragmentRegisterStudentStepThreeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentRegisterStudentStepThreeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned View is the layout root itself. Attaching is
        // then done by hand, which requires a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_register_student_step_three, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentRegisterStudentStepThreeBinding bind(View rootView) {
        // Tracks the id currently being looked up, so the throw after the labelled block reports
        // exactly the lookup that failed.
        int id;
        missingId: {
            // The three container views are checked before any TextView, so when several ids are
            // absent the exception names the first one in this order. For example, a layout
            // lacking both ll_registration_progress and tv_parent_email reports
            // ll_registration_progress.
            id = R.id.scroll_view_confirm_register;
            ScrollView scrollViewConfirmRegister = ViewBindings.findChildViewById(rootView, id);
            if (scrollViewConfirmRegister == null) {
                break missingId;
            }
            id = R.id.ll_registration_progress;
            LinearLayout llRegistrationProgress = ViewBindings.findChildViewById(rootView, id);
            if (llRegistrationProgress == null) {
                break missingId;
            }
            id = R.id.overlay_banner_card_confirm_register;
            LinearLayout overlayBannerCardConfirmRegister = ViewBindings.findChildViewById(rootView, id);
            if (overlayBannerCardConfirmRegister == null) {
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
            // Both numbered groups, program, school and class for 1 and then for 2, are required.
            // A layout offering only the first group still fails bind at tv_selected_program2.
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
            // The cast requires the layout root to be a ConstraintLayout; otherwise a
            // ClassCastException is thrown after every lookup has succeeded.
            return new FragmentRegisterStudentStepThreeBinding((ConstraintLayout) rootView, scrollViewConfirmRegister, llRegistrationProgress, overlayBannerCardConfirmRegister, tvCandidateStudentFullName, tvCandidateStudentDateOfBirth, tvParentPhoneNumber, tvParentEmail, tvAcademicYear, tvEducationLevel, tvSelectedProgram1, tvSelectedSchool1, tvSelectedClass1, tvSelectedProgram2, tvSelectedSchool2, tvSelectedClass2);
        }
        // Reached only through a break. The message is the bare resource name of the failing id,
        // with no explanatory prefix.
        throw new NullPointerException(rootView.getResources().getResourceName(id));
    }
}
