/*
 * Holds one tag-category item's binding and the ItemAdapter it came from, using the binding's root
 * as the item view for RecyclerView.
 */
package app.profilemenu;


import app.databinding.TagCategoryItemBinding;
import ui.adapter.ItemAdapter;
import app.viewutil.ViewUtils;
import androidx.recyclerview.widget.RecyclerView;

public final class SectionViewHolder extends RecyclerView.ViewHolder {

    public static final int DEFAULT_POSITION = 0;
    public final ItemAdapter adapter;

    public final TagCategoryItemBinding binding;

    public SectionViewHolder(ItemAdapter adapter, TagCategoryItemBinding binding) {
        super(binding.root);
        ViewUtils.decryptString(6532047990546077538L);
        this.adapter = adapter;
        this.binding = binding;
    }
}
