package app.ui.progress;

import androidx.recyclerview.widget.p1_2;

import app.databinding.TagCategoryItemBinding;

import app.viewutil.ViewUtils;

/**
 * Row holder that keeps the owning adapter, so a row's click handler can reach that adapter's item
 * list.
 */
public final class ItemViewHolder extends p1_2 {
    public static final int INITIAL_INDEX = 0;
    public final StepAdapter adapter;
    public final TagCategoryItemBinding binding;

    public ItemViewHolder(StepAdapter stepAdapter, TagCategoryItemBinding binding) {
        super(binding.root);
        ViewUtils.decryptString(6531715624501876578L);
        this.adapter = stepAdapter;
        this.binding = binding;
    }
}
