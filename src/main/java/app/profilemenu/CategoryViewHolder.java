package app.profilemenu;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.p1_2;

import app.databinding.CategoryCardBinding;
import app.viewutil.ViewUtils;

public final class CategoryViewHolder extends p1_2 {

    public static final int DEFAULT_POSITION = 0;
    public final CategoryAdapter adapter;

    public final CategoryCardBinding binding;

    /**
     * Keeps the owning adapter so bind code can read its items and selectedPosition through the
     * holder.
     */
    public CategoryViewHolder(CategoryAdapter adapter, CategoryCardBinding binding) {
        super((LinearLayout) binding.root);
        ViewUtils.decryptString(6532050593296258914L);
        this.adapter = adapter;
        this.binding = binding;
    }
}
