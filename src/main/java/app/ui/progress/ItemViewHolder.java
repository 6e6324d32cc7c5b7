/*
 * Holds a tag item's binding and the StepAdapter that created it, so binding code can reach both
 * the views and the adapter's item list through the holder.
 */
package app.ui.progress;


import app.databinding.TagCategoryItemBinding;

import app.viewutil.ViewUtils;
import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public static final int INITIAL_INDEX = 0;
    public final StepAdapter adapter;
    public final TagCategoryItemBinding binding;

    public ItemViewHolder(StepAdapter stepAdapter, TagCategoryItemBinding binding) {
        // The binding's root view becomes the holder's itemView.
        super(binding.root);
        ViewUtils.decryptString(6531715624501876578L);
        this.adapter = stepAdapter;
        this.binding = binding;
    }
}
