/*
 * Binds the views of a list screen: a toolbar, a category list, a search row with its edit text, a
 * filter card, a pull-to-refresh container, a main list and an empty-state layout. inflate()
 * creates the layout and passes its root to bind(). bind() checks the eight ids in a fixed order
 * and builds the binding only when every one resolves. The first missing id ends the lookup and
 * becomes the message of a NullPointerException, so the views after it are never searched.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dalrevo.educationalapp.android.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;

/**
 * View binding of R.layout.activity_list_talne_tro: one field per view the screen uses, looked up by id in bind().
 */
public final class ActivityListTalneTroBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final MaterialToolbar toolbar;
    public final RecyclerView rvCategory;
    /**
     * llSearchSsp and etSearchSsp are looked up separately from rootView, so bind() does not check
     * that the edit text sits inside this row.
     */
    public final LinearLayout llSearchSsp;
    public final EditText etSearchSsp;
    public final MaterialCardView cvFilterPurchaseHistory;
    public final SwipeRefreshLayout swipeRefreshLayout;
    /**
     * rvListTalneTro and rvCategory share the RecyclerView type and differ only by id. A swapped
     * id in bind() would still compile.
     */
    public final RecyclerView rvListTalneTro;
    public final EmptyStateBinding notFoundLayout;

    public ActivityListTalneTroBinding(ConstraintLayout rootView, MaterialToolbar toolbar, RecyclerView rvCategory, LinearLayout llSearchSsp, EditText etSearchSsp, MaterialCardView cvFilterPurchaseHistory, SwipeRefreshLayout swipeRefreshLayout, RecyclerView rvListTalneTro, EmptyStateBinding notFoundLayout) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.rvCategory = rvCategory;
        this.llSearchSsp = llSearchSsp;
        this.etSearchSsp = etSearchSsp;
        this.cvFilterPurchaseHistory = cvFilterPurchaseHistory;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.rvListTalneTro = rvListTalneTro;
        this.notFoundLayout = notFoundLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityListTalneTroBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating without attaching lets the parent supply layout params while the return value
     * stays the layout root. The explicit addView then attaches it only on request, and it needs a
     * non-null parent when attachToParent is true.
     */
    public static ActivityListTalneTroBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_list_talne_tro, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityListTalneTroBinding bind(View rootView) {
        // id keeps the id of the latest lookup for the exception message. For example, if
        // et_search_ssp is missing, the lookups of toolbar, rv_category and ll_search_ssp succeed,
        // the fourth lookup breaks out, and the message is the resource name of et_search_ssp.
        int id;
        missingId: {
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.rv_category;
            RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
            if (rvCategory == null) {
                break missingId;
            }
            id = R.id.ll_search_ssp;
            LinearLayout llSearchSsp = ViewBindings.findChildViewById(rootView, id);
            if (llSearchSsp == null) {
                break missingId;
            }
            id = R.id.et_search_ssp;
            EditText etSearchSsp = ViewBindings.findChildViewById(rootView, id);
            if (etSearchSsp == null) {
                break missingId;
            }
            id = R.id.cv_filter_purchase_history;
            MaterialCardView cvFilterPurchaseHistory = ViewBindings.findChildViewById(rootView, id);
            if (cvFilterPurchaseHistory == null) {
                break missingId;
            }
            id = R.id.swipe_refresh_layout;
            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }
            id = R.id.rv_list_talne_tro;
            RecyclerView rvListTalneTro = ViewBindings.findChildViewById(rootView, id);
            if (rvListTalneTro == null) {
                break missingId;
            }
            // The empty-state view is looked up last, so its child binding is built only after all
            // seven other views have been found.
            id = R.id.not_found_layout;
            View notFoundLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (notFoundLayoutView == null) {
                break missingId;
            }
            EmptyStateBinding notFoundLayout = EmptyStateBinding.bind(notFoundLayoutView);
            // The root must be a ConstraintLayout. Otherwise this cast throws a ClassCastException
            // even when every id resolved.
            return new ActivityListTalneTroBinding((ConstraintLayout) rootView, toolbar, rvCategory, llSearchSsp, etSearchSsp, cvFilterPurchaseHistory, swipeRefreshLayout, rvListTalneTro, notFoundLayout);
        }
        throw new NullPointerException(rootView.getResources().getResourceName(id));
    }
}
