/*
 * View holder for one chip: its item view is the binding's root view, and it keeps the binding and
 * the owning adapter for use in onBindViewHolder.
 */
package chips;


import app.databinding.TagCategoryItemBinding;

import app.viewutil.ViewUtils;
import androidx.recyclerview.widget.RecyclerView;

public final class ChipViewHolder extends RecyclerView.ViewHolder {
    public static final int FIRST_INDEX = 0;
    public final ChipAdapter adapter;
    public final TagCategoryItemBinding binding;

    public ChipViewHolder(ChipAdapter adapter, TagCategoryItemBinding binding) {
        super(binding.rootView);
        ViewUtils.decryptString(6531690090921301858L);
        this.adapter = adapter;
        this.binding = binding;
    }
}
