/*
 * Wraps the step-one registration layout so a screen can reach its root ScrollView and five
 * TextViews as fields, without repeated lookups. A caller either inflates the layout through
 * inflate, which hands the new tree to bind, or passes a tree inflated elsewhere straight to bind.
 * bind resolves each id in a fixed order and returns a filled binding only when all five views are
 * found; otherwise it throws with the resource name of the first one it could not find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dalrevo.educationalapp.android.R;

/**
 * View binding of R.layout.fragment_register_student_step_one: one field per view the screen uses, looked up by id in bind().
 */
public final class FragmentRegisterStudentStepOneBinding implements ViewBinding {
    /**
     * Private and reachable only through getRoot, which narrows the ViewBinding return type to
     * ScrollView.
     */
    private final ScrollView rootView;
    public final TextView tvCandidateStudentName;
    public final TextView tvCandidateStudentDateOfBirth;
    public final TextView tvParentPhoneNumber;
    public final TextView tvParentEmail;
    public final TextView tvInfoData;

    public FragmentRegisterStudentStepOneBinding(ScrollView rootView, TextView tvCandidateStudentName, TextView tvCandidateStudentDateOfBirth, TextView tvParentPhoneNumber, TextView tvParentEmail, TextView tvInfoData) {
        this.rootView = rootView;
        this.tvCandidateStudentName = tvCandidateStudentName;
        this.tvCandidateStudentDateOfBirth = tvCandidateStudentDateOfBirth;
        this.tvParentPhoneNumber = tvParentPhoneNumber;
        this.tvParentEmail = tvParentEmail;
        this.tvInfoData = tvInfoData;
    }

    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout parameters from a container and stays
     * detached.
     */
    public static FragmentRegisterStudentStepOneBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentRegisterStudentStepOneBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so the inflater returns the layout's own root rather than
        // the parent. When attachToParent is true, parent must be non-null or addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.fragment_register_student_step_one, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentRegisterStudentStepOneBinding bind(View rootView) {
        // Holds the id being looked up, so after a break it still names the failing view. For
        // example, if tv_parent_phone_number is absent, bind stops at the third check and the
        // exception carries that id's resource name.
        int id;
        missingId: {
            id = R.id.tv_candidate_student_name;
            TextView tvCandidateStudentName = ViewBindings.findChildViewById(rootView, id);
            if (tvCandidateStudentName == null) {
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
            id = R.id.tv_info_data;
            TextView tvInfoData = ViewBindings.findChildViewById(rootView, id);
            if (tvInfoData == null) {
                break missingId;
            }
            // The cast assumes the layout root is a ScrollView; any other root type fails here
            // with a ClassCastException even though every child was found.
            return new FragmentRegisterStudentStepOneBinding((ScrollView) rootView, tvCandidateStudentName, tvCandidateStudentDateOfBirth, tvParentPhoneNumber, tvParentEmail, tvInfoData);
        }
        throw new NullPointerException(rootView.getResources().getResourceName(id));
    }
}
