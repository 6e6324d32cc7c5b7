/*
 * Wraps the student card screen's inflated layout, holding the download button, the card, the
 * toolbar and four text views as final fields. inflate passes the inflated root to bind, which
 * requires all seven views and throws naming the first missing one. Field names differ from the
 * layout ids, so bind's id-to-field pairs are the place to check when a view is renamed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dalrevo.educationalapp.android.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * View binding of R.layout.activity_student_card.
 */
public final class StudentCardBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * Set only from the btn_download_student_card lookup; the following fields likewise come from
     * cv_student_card, toolbar, tv_blood_type, tv_student_name, tv_student_nsp and
     * tv_student_school.
     */
    public final MaterialButton downloadButton;
    public final MaterialCardView cardView;
    public final MaterialToolbar toolbar;
    public final TextView bloodType;
    public final TextView studentName;
    public final TextView nsp;
    public final TextView school;

    /**
     * Fields are assigned as given, so a binding built here rather than by bind can hold null
     * views.
     */
    public StudentCardBinding(ConstraintLayout rootView, MaterialButton downloadButton, MaterialCardView cardView, MaterialToolbar toolbar, TextView bloodType, TextView studentName, TextView nsp, TextView school) {
        this.rootView = rootView;
        this.downloadButton = downloadButton;
        this.cardView = cardView;
        this.toolbar = toolbar;
        this.bloodType = bloodType;
        this.studentName = studentName;
        this.nsp = nsp;
        this.school = school;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static StudentCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static StudentCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, the returned view stays the layout root that bind casts; a true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_student_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static StudentCardBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.btn_download_student_card;
            MaterialButton downloadButton = ViewBindings.findChildViewById(rootView, id);
            if (downloadButton == null) {
                break missingId;
            }
            id = R.id.cv_student_card;
            MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.tv_blood_type;
            TextView bloodType = ViewBindings.findChildViewById(rootView, id);
            if (bloodType == null) {
                break missingId;
            }
            id = R.id.tv_student_name;
            TextView studentName = ViewBindings.findChildViewById(rootView, id);
            if (studentName == null) {
                break missingId;
            }
            id = R.id.tv_student_nsp;
            TextView nsp = ViewBindings.findChildViewById(rootView, id);
            if (nsp == null) {
                break missingId;
            }
            id = R.id.tv_student_school;
            TextView school = ViewBindings.findChildViewById(rootView, id);
            if (school == null) {
                break missingId;
            }
            // Reached only when all seven lookups found a view; the root cast requires a
            // ConstraintLayout root.
            return new StudentCardBinding((ConstraintLayout) rootView, downloadButton, cardView, toolbar, bloodType, studentName, nsp, school);
        }
        // id is the one that failed, so with only tv_student_school missing the message reads
        // "Missing required view with ID: " followed by that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
