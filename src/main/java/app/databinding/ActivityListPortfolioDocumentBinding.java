/*
 * Binds a document list screen: a toolbar, an empty-state layout, a swipe-to-refresh container,
 * the list, and a bottom bar holding add and send buttons. inflate builds the layout and passes
 * its root to bind. bind looks up seven views in field order, wraps the empty-state view in an
 * EmptyStateBinding, and constructs the binding only once all are found; otherwise it throws
 * NullPointerException with the first missing id's resource name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dalrevo.educationalapp.android.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * View binding of R.layout.activity_list_portfolio_document.
 */
public final class ActivityListPortfolioDocumentBinding implements ViewBinding {
    /**
     * Private, so callers reach the root only through getRoot.
     */
    private final ConstraintLayout rootView;

    public final MaterialToolbar toolbar;
    /**
     * A nested binding built from the view under not_found_layout, not a View itself.
     */
    public final EmptyStateBinding notFoundLayout;
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView rvListPortfolioAchievement;
    public final MaterialCardView bottomBarAddOrSendDocument;
    public final MaterialButton btnAddDocument;
    public final MaterialButton btnSendDocument;

    public ActivityListPortfolioDocumentBinding(ConstraintLayout rootView, MaterialToolbar toolbar, EmptyStateBinding notFoundLayout, SwipeRefreshLayout swipeRefresh, RecyclerView rvListPortfolioAchievement, MaterialCardView bottomBarAddOrSendDocument, MaterialButton btnAddDocument, MaterialButton btnSendDocument) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.notFoundLayout = notFoundLayout;
        this.swipeRefresh = swipeRefresh;
        this.rvListPortfolioAchievement = rvListPortfolioAchievement;
        this.bottomBarAddOrSendDocument = bottomBarAddOrSendDocument;
        this.btnAddDocument = btnAddDocument;
        this.btnSendDocument = btnSendDocument;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityListPortfolioDocumentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityListPortfolioDocumentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the parent only supplies layout params; parent must be
        // non-null when attachToParent is true, because addView below is called on it.
        View root = inflater.inflate(R.layout.activity_list_portfolio_document, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityListPortfolioDocumentBinding bind(View rootView) {
        int id;
        // Here the lookup order matches field order, not alphabetical order, so with both
        // swipe_refresh and btn_add_document absent, the message names swipe_refresh.
        missingId: {
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.not_found_layout;
            View notFoundLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (notFoundLayoutView == null) {
                break missingId;
            }
            // Wrapped only after the null check passes, and before the remaining five lookups run.
            EmptyStateBinding notFoundLayout = EmptyStateBinding.bind(notFoundLayoutView);
            id = R.id.swipe_refresh;
            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) {
                break missingId;
            }
            id = R.id.rv_list_portfolio_achievement;
            RecyclerView rvListPortfolioAchievement = ViewBindings.findChildViewById(rootView, id);
            if (rvListPortfolioAchievement == null) {
                break missingId;
            }
            // The bottom bar and its two buttons are each searched from the root, not from the
            // card, so each is found at any depth under the root.
            id = R.id.bottom_bar_add_or_send_document;
            MaterialCardView bottomBarAddOrSendDocument = ViewBindings.findChildViewById(rootView, id);
            if (bottomBarAddOrSendDocument == null) {
                break missingId;
            }
            id = R.id.btn_add_document;
            MaterialButton btnAddDocument = ViewBindings.findChildViewById(rootView, id);
            if (btnAddDocument == null) {
                break missingId;
            }
            id = R.id.btn_send_document;
            MaterialButton btnSendDocument = ViewBindings.findChildViewById(rootView, id);
            if (btnSendDocument == null) {
                break missingId;
            }
            // The cast assumes a ConstraintLayout root; any other root type throws
            // ClassCastException after all lookups succeed.
            return new ActivityListPortfolioDocumentBinding((ConstraintLayout) rootView, toolbar, notFoundLayout, swipeRefresh, rvListPortfolioAchievement, bottomBarAddOrSendDocument, btnAddDocument, btnSendDocument);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // id still holds the failed lookup's id, so the message is the fixed prefix and that
        // view's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
