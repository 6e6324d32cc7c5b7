/*
 * Gives a student-data detail screen typed access to its toolbar, info card, banner, two name
 * labels, menu list and loading spinner, so callers need no findViewById calls of their own. Both
 * inflate methods build the layout and end in bind, and bind can also take a root that is already
 * inflated. bind looks up seven views under the root in a fixed order and builds an instance only
 * when all of them are found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.viewutil.ViewUtils;
import com.dalrevo.educationalapp.android.R;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;

/**
 * Binding of activity_detail_profile_student_data.xml: inflate looks up each view the screen uses and throws naming the first
 * missing id (its fields are the names the callers use).
 */
public final class ActivityDetailProfileStudentDataBinding implements ViewBinding {

    /**
     * The inflated root itself. bind casts the view it is given to this type, so a root of any
     * other class fails with ClassCastException.
     */
    public final ConstraintLayout root;
    public final MaterialToolbar toolbar;
    public final MaterialCardView cvInfoStudentData;
    public final LinearLayout llBannerCardProfileBpkStudent;
    public final TextView tvStudentName;
    public final TextView tvStudentSchoolName;
    public final RecyclerView rvMenuStudentData;
    public final SpinKitView spinKit;
    /** rvMenuStudentData under the name the check-data handlers use. */
    public final RecyclerView recyclerView;

    public ActivityDetailProfileStudentDataBinding(ConstraintLayout rootView, MaterialToolbar toolbar, MaterialCardView cvInfoStudentData, LinearLayout llBannerCardProfileBpkStudent, TextView tvStudentName, TextView tvStudentSchoolName, RecyclerView rvMenuStudentData, SpinKitView spinKit) {
        this.root = rootView;
        this.toolbar = toolbar;
        this.cvInfoStudentData = cvInfoStudentData;
        this.llBannerCardProfileBpkStudent = llBannerCardProfileBpkStudent;
        this.tvStudentName = tvStudentName;
        this.tvStudentSchoolName = tvStudentSchoolName;
        this.rvMenuStudentData = rvMenuStudentData;
        this.spinKit = spinKit;
        // Both fields hold the same RecyclerView object, so an adapter or layout manager set
        // through either name applies to the one list.
        this.recyclerView = rvMenuStudentData;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static ActivityDetailProfileStudentDataBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityDetailProfileStudentDataBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build matching layout params; attachToRoot
        // is the literal false and attaching is done by hand below, so parent must be non-null
        // whenever attachToParent is true, or addView throws NullPointerException.
        View view = inflater.inflate(R.layout.activity_detail_profile_student_data, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivityDetailProfileStudentDataBinding bind(View view) {
        int id;
        // Each failed lookup breaks out of this labeled block to the throw below while id still
        // holds the id being searched; the return inside the block runs only after all seven
        // lookups succeed.
        missing: {
            id = R.id.toolbar;
            // ViewBindings.findChildViewById searches the root's children and their descendants,
            // not the root itself, and returns null when the root is not a ViewGroup, so such a
            // root fails at this first lookup.
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missing;
            }
            id = R.id.cv_info_student_data;
            MaterialCardView cvInfoStudentData = ViewBindings.findChildViewById(view, id);
            if (cvInfoStudentData == null) {
                break missing;
            }
            id = R.id.ll_banner_card_profile_bpk_student;
            LinearLayout llBannerCardProfileBpkStudent = ViewBindings.findChildViewById(view, id);
            if (llBannerCardProfileBpkStudent == null) {
                break missing;
            }
            id = R.id.tv_student_name;
            TextView tvStudentName = ViewBindings.findChildViewById(view, id);
            if (tvStudentName == null) {
                break missing;
            }
            id = R.id.tv_student_school_name;
            TextView tvStudentSchoolName = ViewBindings.findChildViewById(view, id);
            if (tvStudentSchoolName == null) {
                break missing;
            }
            id = R.id.rv_menu_student_data;
            RecyclerView rvMenuStudentData = ViewBindings.findChildViewById(view, id);
            if (rvMenuStudentData == null) {
                break missing;
            }
            id = R.id.spin_kit;
            SpinKitView spinKit = ViewBindings.findChildViewById(view, id);
            if (spinKit == null) {
                break missing;
            }
            return new ActivityDetailProfileStudentDataBinding((ConstraintLayout) view, toolbar, cvInfoStudentData, llBannerCardProfileBpkStudent, tvStudentName, tvStudentSchoolName, rvMenuStudentData, spinKit);
        }
        // The message is the string ViewUtils.decryptString returns for this constant, followed by
        // the full resource name of the missing id.
        throw new NullPointerException(ViewUtils.decryptString(6531443748777072482L) + view.getResources().getResourceName(id));
    }
}
