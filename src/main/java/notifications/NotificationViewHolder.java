/*
 * Row holder that keeps the inflated binding and a back-reference to the adapter that created it.
 */
package notifications;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.NotificationItemBinding;

import app.viewutil.ViewUtils;

public final class NotificationViewHolder extends RecyclerView.ViewHolder {
    /** The one view type of its adapter (the shared click handler reads it). */
    public static final int VIEW_TYPE_ITEM = 0;
    /**
     * Read in onBindViewHolder to give each row's ClickHandler the adapter it belongs to.
     */
    public final NotificationAdapter adapter;
    public final NotificationItemBinding binding;

    public NotificationViewHolder(NotificationAdapter notificationAdapter, NotificationItemBinding notificationItemBinding) {
        super(notificationItemBinding.rootView);
        ViewUtils.decryptString(6531843678951806818L);
        this.adapter = notificationAdapter;
        this.binding = notificationItemBinding;
    }
}
