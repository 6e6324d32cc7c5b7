/*
 * Inflates the profile layout and binds its eight child views. inflate passes the new root to
 * bind, which looks views up through an id array and then casts each found view into a typed field
 * by position. The array order and the constructor argument order must agree, since ids[k] fills
 * views[k] and views[k] fills a fixed parameter.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.viewutil.ViewUtils;

import com.dalrevo.educationalapp.android.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Binding for fragment_profile (ProfileFragment). bind throws NullPointerException naming the first
 * view the layout lacks.
 */
public final class FragmentProfileBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final MaterialButton btnLogout;
    public final MaterialCardView cvChangeLanguage;
    public final MaterialCardView cvDeleteAccount;
    public final MaterialCardView cvParentData;
    public final MaterialCardView cvPrivacyPolicy;
    public final MaterialCardView cvStudentData;
    public final TextView tvDisplayName;
    public final TextView tvEmail;

    public FragmentProfileBinding(ConstraintLayout root, MaterialButton btnLogout, MaterialCardView cvChangeLanguage,
            MaterialCardView cvDeleteAccount, MaterialCardView cvParentData, MaterialCardView cvPrivacyPolicy,
            MaterialCardView cvStudentData, TextView tvDisplayName, TextView tvEmail) {
        this.root = root;
        this.btnLogout = btnLogout;
        this.cvChangeLanguage = cvChangeLanguage;
        this.cvDeleteAccount = cvDeleteAccount;
        this.cvParentData = cvParentData;
        this.cvPrivacyPolicy = cvPrivacyPolicy;
        this.cvStudentData = cvStudentData;
        this.tvDisplayName = tvDisplayName;
        this.tvEmail = tvEmail;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static FragmentProfileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return this layout's own root; attaching, if asked,
        // happens via addView so bind still receives that root. A true attachToParent requires a
        // non-null parent.
        View view = inflater.inflate(R.layout.fragment_profile, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentProfileBinding bind(View view) {
        // Order matters: position 0 is the logout button, 1 to 5 the cards and 6 and 7 the texts,
        // matching the casts below. Adding a view means changing both lists together.
        int[] ids = {R.id.btn_logout, R.id.cv_change_language, R.id.cv_delete_account, R.id.cv_parent_data, R.id.cv_privacy_policy,
                R.id.cv_student_data, R.id.tv_display_name, R.id.tv_email};
        View[] views = new View[ids.length];
        for (int k = 0; k < ids.length; k++) {
            // Views are checked one at a time, so the first absent id throws; e.g. if
            // cv_parent_data (k = 3) is missing, views 4 to 7 are never searched.
            views[k] = ViewBindings.findChildViewById(view, ids[k]);
            if (views[k] == null) {
                // The message is the prefix ViewUtils.decryptString returns for a fixed key,
                // concatenated with the missing id's full resource name.
                throw new NullPointerException(ViewUtils.decryptString(6531431340616554338L).concat(view.getResources().getResourceName(ids[k])));
            }
        }
        // The casts rely on each found view having the expected class; a wrong type in the layout
        // throws ClassCastException here rather than the missing-view error.
        return new FragmentProfileBinding((ConstraintLayout) view, (MaterialButton) views[0], (MaterialCardView) views[1],
                (MaterialCardView) views[2], (MaterialCardView) views[3], (MaterialCardView) views[4], (MaterialCardView) views[5],
                (TextView) views[6], (TextView) views[7]);
    }
}
