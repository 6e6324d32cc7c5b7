/*
 * Inflates or binds the notification-list layout and exposes its toolbar, image view, empty-state
 * panel, refresh container and list as final fields. Both inflate overloads end in bind, which
 * resolves the five children by id inside a labelled block and either constructs the binding or
 * throws naming the first absent id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.databinding.EmptyStateBinding;
import com.dalrevo.educationalapp.android.R;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * View binding of R.layout.activity_list_notification.
 */
public final class ListNotificationBinding implements ViewBinding {
    /**
     * Private, unlike the child fields, and exposed only through getRoot.
     */
    private final ConstraintLayout rootView;

    public final MaterialToolbar toolbar;
    public final ImageView ivShortingNotification;
    public final EmptyStateBinding notFoundLayout;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final RecyclerView rvNotification;

    public ListNotificationBinding(ConstraintLayout rootView, MaterialToolbar toolbar, ImageView ivShortingNotification, EmptyStateBinding notFoundLayout, SwipeRefreshLayout swipeRefreshLayout, RecyclerView rvNotification) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.ivShortingNotification = ivShortingNotification;
        this.notFoundLayout = notFoundLayout;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.rvNotification = rvNotification;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ListNotificationBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and is
        // left unattached.
        return inflate(inflater, null, false);
    }

    public static ListNotificationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach. parent is used only to build the root's
        // layout params, and the explicit addView below does any attaching.
        View root = inflater.inflate(R.layout.activity_list_notification, parent, false);
        // Passing true requires a non-null parent, since parent.addView is called directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ListNotificationBinding bind(View rootView) {
        // Holds the id of the lookup in progress; after a break it names the view that was
        // missing.
        int id;
        // Each failed lookup breaks out of this block instead of nesting. Success returns from
        // inside, so falling out of the block means some required view was absent.
        missingId: {
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.iv_shorting_notification;
            ImageView ivShortingNotification = ViewBindings.findChildViewById(rootView, id);
            if (ivShortingNotification == null) {
                break missingId;
            }
            id = R.id.not_found_layout;
            View notFoundLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (notFoundLayoutView == null) {
                break missingId;
            }
            // The included root is converted to its own binding before the remaining lookups run.
            EmptyStateBinding notFoundLayout = EmptyStateBinding.bind(notFoundLayoutView);
            id = R.id.swipe_refresh_layout;
            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }
            id = R.id.rv_notification;
            RecyclerView rvNotification = ViewBindings.findChildViewById(rootView, id);
            if (rvNotification == null) {
                break missingId;
            }
            // Casting the root throws ClassCastException if the layout's root is not a
            // ConstraintLayout.
            return new ListNotificationBinding((ConstraintLayout) rootView, toolbar, ivShortingNotification, notFoundLayout, swipeRefreshLayout, rvNotification);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the literal prefix plus the full resource name. For an absent
        // rv_notification, for instance, it ends with id/rv_notification.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
