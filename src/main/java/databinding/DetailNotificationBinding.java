/*
 * Ties the notification detail layout to typed fields. The inflate methods create the view tree
 * from R.layout.activity_detail_notification and hand it to bind. bind finds each required child
 * by id and builds the holder only when all eight are present. Otherwise it throws and names the
 * first missing id. Callers who already have an inflated tree can call bind directly and skip
 * inflate.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dalrevo.educationalapp.android.R;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * View binding of R.layout.activity_detail_notification.
 */
public final class DetailNotificationBinding implements ViewBinding {
    /**
     * Private, unlike the public view fields, so the root is reached only through getRoot().
     */
    private final ConstraintLayout rootView;

    public final MaterialToolbar toolbar;
    public final ImageView ivNotificationType;
    public final TextView tvTitleNotification;
    public final TextView tvCategoryNotification;
    public final TextView tvStudentNameNotification;
    public final TextView tvDateNotification;
    public final TextView tvTimeNotification;
    public final TextView tvDetailNotification;

    /**
     * Plain assignment of already resolved views; bind is the only method here that calls it, and
     * it does so only after every lookup succeeded.
     */
    public DetailNotificationBinding(ConstraintLayout rootView, MaterialToolbar toolbar, ImageView ivNotificationType, TextView tvTitleNotification, TextView tvCategoryNotification, TextView tvStudentNameNotification, TextView tvDateNotification, TextView tvTimeNotification, TextView tvDetailNotification) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.ivNotificationType = ivNotificationType;
        this.tvTitleNotification = tvTitleNotification;
        this.tvCategoryNotification = tvCategoryNotification;
        this.tvStudentNameNotification = tvStudentNameNotification;
        this.tvDateNotification = tvDateNotification;
        this.tvTimeNotification = tvTimeNotification;
        this.tvDetailNotification = tvDetailNotification;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the new tree is returned unattached. Without a parent the
     * inflater has none to build the root's layout params from.
     */
    public static DetailNotificationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null, or parent.addView throws a
     * NullPointerException.
     */
    public static DetailNotificationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false and attaches by hand below. inflate therefore
        // returns the layout's own root rather than the parent, and that root is what bind
        // expects.
        View root = inflater.inflate(R.layout.activity_detail_notification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the views in a fixed order: toolbar, icon, then six text views. The first null stops
     * the search.
     */
    public static DetailNotificationBinding bind(View rootView) {
        // Holds the id being looked up. Each step sets it before the lookup, so after a break it
        // still names the view that was not found.
        int id;
        // Labeled block. A break skips to the throw below, and running through to the end returns
        // the binding.
        missingId: {
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.iv_notification_type;
            ImageView ivNotificationType = ViewBindings.findChildViewById(rootView, id);
            if (ivNotificationType == null) {
                break missingId;
            }
            id = R.id.tv_title_notification;
            TextView tvTitleNotification = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleNotification == null) {
                break missingId;
            }
            id = R.id.tv_category_notification;
            TextView tvCategoryNotification = ViewBindings.findChildViewById(rootView, id);
            if (tvCategoryNotification == null) {
                break missingId;
            }
            id = R.id.tv_student_name_notification;
            TextView tvStudentNameNotification = ViewBindings.findChildViewById(rootView, id);
            if (tvStudentNameNotification == null) {
                break missingId;
            }
            id = R.id.tv_date_notification;
            TextView tvDateNotification = ViewBindings.findChildViewById(rootView, id);
            if (tvDateNotification == null) {
                break missingId;
            }
            id = R.id.tv_time_notification;
            TextView tvTimeNotification = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeNotification == null) {
                break missingId;
            }
            id = R.id.tv_detail_notification;
            TextView tvDetailNotification = ViewBindings.findChildViewById(rootView, id);
            if (tvDetailNotification == null) {
                break missingId;
            }
            // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
            // ClassCastException here.
            return new DetailNotificationBinding((ConstraintLayout) rootView, toolbar, ivNotificationType, tvTitleNotification, tvCategoryNotification, tvStudentNameNotification, tvDateNotification, tvTimeNotification, tvDetailNotification);
        }
        // Turns the numeric id into its resource name for the message, for example a missing
        // tv_time_notification is reported by name, not as a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
