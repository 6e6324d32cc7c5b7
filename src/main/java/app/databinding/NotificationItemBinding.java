/*
 * Typed holder for the views of one notification row: callers find the views themselves, pass them
 * to the constructor, and read them back through public final fields or getRoot.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.circularreveal.cardview.CircularRevealCardView;

/** Binding of item_notification_layout (NotificationAdapter looks the views up and builds it). */
public final class NotificationItemBinding implements ViewBinding {
    /**
     * Public, unlike the private rootView in the inflate-based bindings, and also the value
     * getRoot returns.
     */
    public final ConstraintLayout rootView;
    public final CircularRevealCardView cvCount;
    public final MaterialCardView cvNotification;
    /**
     * Kept as a plain View, so only View methods such as visibility apply without a cast.
     */
    public final View divider;
    public final ImageView ivNotificationType;
    public final TextView tvDateTypeNameNotification;
    public final TextView tvDescriptionNotification;
    public final TextView tvTimeNotification;
    public final TextView tvTitleNotification;

    /**
     * Stores each argument unchecked; a null passed here surfaces only when that field is used.
     */
    public NotificationItemBinding(ConstraintLayout rootView, CircularRevealCardView cvCount,
            MaterialCardView cvNotification, View divider, ImageView ivNotificationType,
            TextView tvDateTypeNameNotification, TextView tvDescriptionNotification,
            TextView tvTimeNotification, TextView tvTitleNotification) {
        this.rootView = rootView;
        this.cvCount = cvCount;
        this.cvNotification = cvNotification;
        this.divider = divider;
        this.ivNotificationType = ivNotificationType;
        this.tvDateTypeNameNotification = tvDateTypeNameNotification;
        this.tvDescriptionNotification = tvDescriptionNotification;
        this.tvTimeNotification = tvTimeNotification;
        this.tvTitleNotification = tvTitleNotification;
    }

    /**
     * The covariant return gives callers the ConstraintLayout type without casting.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
