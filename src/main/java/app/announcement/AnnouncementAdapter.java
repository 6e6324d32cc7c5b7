/*
 * Renders one AnnouncementResponse per row: a caller fills items and sets listener,
 * onCreateViewHolder inflates a fresh AnnouncementItemBinding for each new row, and
 * onBindViewHolder copies four fields of the item at that position into the row's text views and
 * gives the row a click handler built from the adapter and that item. Nothing here tells
 * RecyclerView when items changes, so whoever edits the list must send the notify call.
 */
package app.announcement;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AnnouncementItemBinding;
import app.ui.listeners.ClickHandler;

import com.dalrevo.educationalapp.android.core.data.networking.responses.studentActivities.announcement.AnnouncementResponse;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Lesson-information list of one day: one row per
 * AnnouncementResponse; a tap goes through ClickHandler kind 2 to listener.
 */
public final class AnnouncementAdapter extends RecyclerView.Adapter<AnnouncementViewHolder> {
    /**
     * Raw list read by position; each element must be an AnnouncementResponse, or the cast in
     * onBindViewHolder throws when that row is bound.
     */
    public final ArrayList items = new ArrayList();
    /**
     * Null until set; ClickHandler is handed the adapter, not this value.
     */
    public Function1<? super AnnouncementResponse, Unit> listener;

    public final Function1<? super AnnouncementResponse, Unit> getOnItemClick() {
        return listener;
    }

    public final void setOnItemClick(Function1<? super AnnouncementResponse, Unit> onItemClick) {
        listener = onItemClick;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public AnnouncementViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent only supplies
        // layout params.
        return new AnnouncementViewHolder(AnnouncementItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(AnnouncementViewHolder holder, int position) {
        AnnouncementResponse item = (AnnouncementResponse) items.get(position);
        holder.binding.tvTitleAnnouncement.setText(item.getTitle());
        holder.binding.tvCategoryAnnouncement.setText(item.getCategory());
        holder.binding.tvDateAnnouncement.setText(item.getDateTime());
        holder.binding.tvDescriptionAnnouncement.setText(item.getDescription());
        // A new handler on every bind, so a recycled row always carries the item it currently
        // shows.
        holder.binding.getRoot().setOnClickListener(new ClickHandler(2, this, item));
    }
}
