package chips;

import androidx.recyclerview.widget.p1_2;

import app.databinding.TagCategoryItemBinding;

import app.viewutil.ViewUtils;

/**
 * Keeps the owning adapter so binding can read its item list and give the click handler a target.
 */
public final class ChipViewHolder extends p1_2 {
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
