/*
 * RecyclerView adapter that shows a list of strings as removable chips. Each bound chip shows its
 * text and gets a remove-icon listener tied to this adapter and the item. It also gets horizontal
 * margins that depend on whether it is first, last or in between. addItem, removeItem and
 * replaceItems change the list and then tell RecyclerView what changed, with full refreshes where
 * the edge margins have to move.
 */
package chips;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;

import app.databinding.TagCategoryItemBinding;

import app.edit.scholarship.ScholarshipDispatchClickListener;

import app.remote.state.ListDiffCallback;

import app.viewutil.ViewUtils;

import display.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ChipAdapter extends RecyclerView.Adapter {
    public Function1 listener;
    /**
     * Holds String items in display order; nothing stops duplicates.
     */
    public final ArrayList items = new ArrayList<>();

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final long getItemId(int pos) {
        return pos;
    }

    @Override
    public final int getItemViewType(int pos) {
        // Each position is its own view type, so RecyclerView only reuses a holder for the same
        // position.
        return pos;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ChipViewHolder chipViewHolder = (ChipViewHolder) holder;
        ViewUtils.decryptString(6531689171798300514L);
        String item = (String) items.get(position);
        Intrinsics.checkNotNullParameter(item, ViewUtils.decryptString(6531690056561563490L));

        TagCategoryItemBinding binding = chipViewHolder.binding;

        binding.tagTitleText.setText(item);
        ChipAdapter adapter = chipViewHolder.adapter;
        ScholarshipDispatchClickListener clickListener = new ScholarshipDispatchClickListener(1, adapter, item);
        binding.removeIcon.setOnClickListener(clickListener);
        ViewGroup.LayoutParams layoutParams = binding.card.getLayoutParams();
        Intrinsics.checkNotNull(layoutParams, ViewUtils.decryptString(6531690035086727010L));
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
        // Margins in pixels are densityDpi / 160 * 5, truncated; at 480 dpi that is 15. First
        // chip: start 0, end 0. Last chip that is not also first: start 15, end 15. Any other
        // chip: start 15, end 0. A single chip counts as first.
        if (position == 0) {
            marginLayoutParams.setMarginStart(0);
        } else {
            int lastIndex = adapter.items.size() - 1;
            View view = binding.rootView;
            // 5dp margins, converted with the screen density
            if (position == lastIndex) {
                float densityDpi = DisplayUtils.getDisplayMetrics(6531689695784310626L, view.getContext(), 6532058856813336418L).densityDpi;
                float mdpiDensity = 160;
                marginLayoutParams.setMarginStart((int) (densityDpi / mdpiDensity * 5.0f));
                marginLayoutParams.setMarginEnd((int) (DisplayUtils.getDisplayMetrics(6531689627064833890L, view.getContext(), 6532058856813336418L).densityDpi
                        / mdpiDensity * 5.0f));
                return;
            }
            marginLayoutParams.setMarginStart((int) ((float) DisplayUtils.getDisplayMetrics(6531689558345357154L, view.getContext(), 6532058856813336418L).densityDpi
                    / 160 * 5.0f));
        }
        // End is reset explicitly because the layout params stay on the view across rebinds.
        marginLayoutParams.setMarginEnd(0);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, ViewUtils.decryptString(6531689257697646434L));
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        TagCategoryItemBinding inflate = TagCategoryItemBinding.inflate(layoutInflater, parent);
        ViewUtils.decryptString(6531689227632875362L);
        return new ChipViewHolder(this, inflate);
    }

    public final void addItem(String item) {
        Intrinsics.checkNotNullParameter(item, ViewUtils.decryptString(6531689300647319394L));
        items.add(item);
        // A full refresh rebinds the former last chip so it loses its end margin.
        notifyDataSetChanged();
    }

    public final void removeItem(String item) {
        Intrinsics.checkNotNullParameter(item, ViewUtils.decryptString(6531689279172482914L));
        ArrayList arrayList = this.items;
        // Only the first equal item is removed; an absent item changes nothing.
        int indexOf = arrayList.indexOf(item);
        if (indexOf != -1) {
            arrayList.remove(indexOf);
            notifyItemRangeRemoved(indexOf, 1);
            // Example: removing "c" from [a, b, c] gives index 2 and a new size of 2, so b is
            // rebound.
            if (indexOf > 0 && indexOf == arrayList.size()) {
                // The previous chip is now the last one and needs the last-chip margins.
                notifyDataSetChanged();
            }
        }
    }

    public final void replaceItems(List newItems) {
        ViewUtils.decryptString(6531689433791305570L);
        // The diff is computed against the old contents, so it must run before the list is
        // cleared.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new ListDiffCallback(this.items, newItems));
        ViewUtils.decryptString(6531689408021501794L);

        this.items.clear();
        this.items.addAll(newItems);
        diffResult.dispatchUpdatesTo(this);
    }
}
