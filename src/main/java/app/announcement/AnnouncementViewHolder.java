/*
 * Keeps the AnnouncementItemBinding of one row so AnnouncementAdapter can set its text views on
 * each bind without looking them up again.
 */
package app.announcement;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AnnouncementItemBinding;

/**
 * Row of AnnouncementAdapter.
 */
public final class AnnouncementViewHolder extends RecyclerView.ViewHolder {
    /** The adapter has one row type. */
    public static final int DEFAULT_VIEW_TYPE = 0;

    public final AnnouncementItemBinding binding;

    public AnnouncementViewHolder(AnnouncementItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
