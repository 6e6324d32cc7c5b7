/*
 * Wraps the prospective-student list screen's inflated layout in an object whose final fields hold
 * its views, so callers reach each view without their own lookups. Either inflate overload
 * inflates the layout and hands its root to bind, which finds nine required views by id in a fixed
 * order and fails on the first absent one. bind can also be called directly on a root inflated
 * elsewhere. The empty-state area is wrapped in its own nested binding, and two views are also
 * exposed under a second field name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dalrevo.educationalapp.android.R;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

/**
 * View binding of R.layout.activity_list_prospective_student_data: one field per view the screen uses, looked up by id in bind().
 */
public final class ProspectiveStudentListBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final MaterialCardView cvFilterProspectiveStudentData;
    public final TextInputEditText etSearchPurchaseHistory;
    public final LinearLayout llSearchProspectiveStudentData;
    /**
     * A nested binding over the included empty-state layout, not a View; the included views are
     * reached through it.
     */
    public final EmptyStateBinding notFoundLayout;
    public final RecyclerView rvCategory;
    public final RecyclerView rvProspectiveStudentData;
    public final SpinKitView spinKitProgress;
    public final SwipeRefreshLayout swipeRefreshProspectiveStudentData;
    public final MaterialToolbar toolbar;
    /** The same view as spinKitProgress, under the name the minified callers read. */
    public final SpinKitView spinKitView;
    /** The same view as rvProspectiveStudentData, under the name the minified callers read. */
    public final RecyclerView recyclerView;

    /**
     * Stores each argument as given, with no null checks; only bind guarantees that every argument
     * it passes is non-null.
     */
    public ProspectiveStudentListBinding(ConstraintLayout rootView, MaterialCardView cvFilterProspectiveStudentData, TextInputEditText etSearchPurchaseHistory, LinearLayout llSearchProspectiveStudentData, EmptyStateBinding notFoundLayout, RecyclerView rvCategory, RecyclerView rvProspectiveStudentData, SpinKitView spinKitProgress, SwipeRefreshLayout swipeRefreshProspectiveStudentData, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.cvFilterProspectiveStudentData = cvFilterProspectiveStudentData;
        this.etSearchPurchaseHistory = etSearchPurchaseHistory;
        this.llSearchProspectiveStudentData = llSearchProspectiveStudentData;
        this.notFoundLayout = notFoundLayout;
        this.rvCategory = rvCategory;
        this.rvProspectiveStudentData = rvProspectiveStudentData;
        this.spinKitProgress = spinKitProgress;
        this.swipeRefreshProspectiveStudentData = swipeRefreshProspectiveStudentData;
        this.toolbar = toolbar;
        // spinKitView and recyclerView are filled from the same arguments as spinKitProgress and
        // rvProspectiveStudentData, so each pair is one view object and a change made through
        // either name shows in both.
        this.spinKitView = spinKitProgress;
        this.recyclerView = rvProspectiveStudentData;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ProspectiveStudentListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ProspectiveStudentListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout's own root rather than parent, which
        // is what bind needs; a non-null parent still supplies layout params for that root.
        View root = inflater.inflate(R.layout.activity_list_prospective_student_data, parent, false);
        if (attachToParent) {
            // Only reached when attachToParent is true, so that call needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each required view under rootView by id; any null lookup aborts the whole bind with
     * an exception instead of yielding a partly filled binding.
     */
    public static ProspectiveStudentListBinding bind(View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block with id still set to the id it just
        // tried, so the throw below names the first missing view; if the block finishes, its
        // return is reached and nothing is thrown.
        missingId: {
            id = R.id.cv_filter_prospective_student_data;
            MaterialCardView cvFilterProspectiveStudentData = ViewBindings.findChildViewById(rootView, id);
            if (cvFilterProspectiveStudentData == null) {
                break missingId;
            }
            id = R.id.et_search_purchase_history;
            TextInputEditText etSearchPurchaseHistory = ViewBindings.findChildViewById(rootView, id);
            if (etSearchPurchaseHistory == null) {
                break missingId;
            }
            id = R.id.ll_search_prospective_student_data;
            LinearLayout llSearchProspectiveStudentData = ViewBindings.findChildViewById(rootView, id);
            if (llSearchProspectiveStudentData == null) {
                break missingId;
            }
            id = R.id.not_found_layout;
            View notFoundLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (notFoundLayoutView == null) {
                break missingId;
            }
            // The nested binding is built as soon as its root is found, before rv_category and the
            // later ids are checked.
            EmptyStateBinding notFoundLayout = EmptyStateBinding.bind(notFoundLayoutView);
            id = R.id.rv_category;
            RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
            if (rvCategory == null) {
                break missingId;
            }
            id = R.id.rv_prospective_student_data;
            RecyclerView rvProspectiveStudentData = ViewBindings.findChildViewById(rootView, id);
            if (rvProspectiveStudentData == null) {
                break missingId;
            }
            id = R.id.spin_kit_progress;
            SpinKitView spinKitProgress = ViewBindings.findChildViewById(rootView, id);
            if (spinKitProgress == null) {
                break missingId;
            }
            id = R.id.swipe_refresh_prospective_student_data;
            SwipeRefreshLayout swipeRefreshProspectiveStudentData = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshProspectiveStudentData == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // The cast requires the layout's root to be a ConstraintLayout; any other root type
            // fails here with ClassCastException rather than the missing-view exception.
            return new ProspectiveStudentListBinding((ConstraintLayout) rootView, cvFilterProspectiveStudentData, etSearchPurchaseHistory, llSearchProspectiveStudentData, notFoundLayout, rvCategory, rvProspectiveStudentData, spinKitProgress, swipeRefreshProspectiveStudentData, toolbar);
        }
        // The message is only the resource name of the id that failed: with the toolbar absent but
        // the eight earlier views present, id is R.id.toolbar and the message ends in id/toolbar.
        throw new NullPointerException(rootView.getResources().getResourceName(id));
    }
}
