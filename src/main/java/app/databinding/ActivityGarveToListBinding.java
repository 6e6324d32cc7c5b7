/*
 * Binds a list screen with an add button, a search box and its container, an empty-state layout, a
 * category list, a main list, a loading spinner, a swipe-to-refresh container and a toolbar. bind
 * finds nine child views under the root, wraps the empty-state view in its own EmptyStateBinding,
 * and builds the instance only after every lookup succeeds. The first absent id aborts the lookups
 * with NullPointerException. Two getters expose the spinner and the main list under other names.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * View binding of R.layout.activity_list_permit_application.
 */
public final class ActivityGarveToListBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * The field names differ from the ids they come from (btn_add_permit_application becomes
     * addPermitButton, et_search_permits_application becomes searchEditText), so bind is the place
     * that maps each id to its field.
     */
    public final MaterialButton addPermitButton;
    public final TextInputEditText searchEditText;
    public final LinearLayout searchLayout;
    /**
     * A nested binding of the empty-state layout, not a View; it is built from the view found
     * under not_found_layout.
     */
    public final EmptyStateBinding notFoundLayout;
    public final RecyclerView categoryRecyclerView;
    public final RecyclerView listRecyclerView;
    public final SpinKitView progressSpinKit;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final MaterialToolbar toolbar;

    public ActivityGarveToListBinding(ConstraintLayout rootView, MaterialButton addPermitButton, TextInputEditText searchEditText, LinearLayout searchLayout, EmptyStateBinding notFoundLayout, RecyclerView categoryRecyclerView, RecyclerView listRecyclerView, SpinKitView progressSpinKit, SwipeRefreshLayout swipeRefreshLayout, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.addPermitButton = addPermitButton;
        this.searchEditText = searchEditText;
        this.searchLayout = searchLayout;
        this.notFoundLayout = notFoundLayout;
        this.categoryRecyclerView = categoryRecyclerView;
        this.listRecyclerView = listRecyclerView;
        this.progressSpinKit = progressSpinKit;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolbar = toolbar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityGarveToListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityGarveToListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the layout params because attachToRoot is false; when
        // attachToParent is true, parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.activity_list_permit_application, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityGarveToListBinding bind(View rootView) {
        int id;
        // Lookups run in alphabetical id order, not field order, so when several views are missing
        // the message names the first in that order. For example, with both rv_category and
        // toolbar absent, it names rv_category.
        missingId: {
            id = R.id.btn_add_permit_application;
            MaterialButton addPermitButton = ViewBindings.findChildViewById(rootView, id);
            if (addPermitButton == null) {
                break missingId;
            }
            id = R.id.et_search_permits_application;
            TextInputEditText searchEditText = ViewBindings.findChildViewById(rootView, id);
            if (searchEditText == null) {
                break missingId;
            }
            id = R.id.ll_search_permits_application;
            LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
            if (searchLayout == null) {
                break missingId;
            }
            id = R.id.not_found_layout;
            View notFoundLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (notFoundLayoutView == null) {
                break missingId;
            }
            // The empty-state view is wrapped only after its null check passes, so
            // EmptyStateBinding.bind gets a found view, and it runs before the remaining five
            // lookups.
            EmptyStateBinding notFoundLayout = EmptyStateBinding.bind(notFoundLayoutView);
            id = R.id.rv_category;
            RecyclerView categoryRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (categoryRecyclerView == null) {
                break missingId;
            }
            id = R.id.rv_list_permit_application;
            RecyclerView listRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (listRecyclerView == null) {
                break missingId;
            }
            id = R.id.spin_kit_progress;
            SpinKitView progressSpinKit = ViewBindings.findChildViewById(rootView, id);
            if (progressSpinKit == null) {
                break missingId;
            }
            id = R.id.swipe_refresh_layout;
            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            return new ActivityGarveToListBinding((ConstraintLayout) rootView, addPermitButton, searchEditText, searchLayout, notFoundLayout, categoryRecyclerView, listRecyclerView, progressSpinKit, swipeRefreshLayout, toolbar);
        }
        // id still holds the failed lookup's id here; for example, an absent spinner gives the
        // full resource name of spin_kit_progress after the fixed prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /** The loading spinner and the list, under the names ListViewStateUpdater uses. */
    public SpinKitView getShimmerLoading() {
        return progressSpinKit;
    }

    /**
     * Returns listRecyclerView, the list bound from rv_list_permit_application, not the category
     * list.
     */
    public RecyclerView getRvListPermitApplications() {
        return listRecyclerView;
    }
}
