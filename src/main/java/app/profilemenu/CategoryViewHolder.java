/*
 * Holds one category card's binding and its adapter, using the binding's LinearLayout root as the
 * item view; onBindViewHolder reads the list size and selectedPosition through the adapter.
 */
package app.profilemenu;

import android.widget.LinearLayout;


import app.databinding.CategoryCardBinding;
import app.viewutil.ViewUtils;
import androidx.recyclerview.widget.RecyclerView;

public final class CategoryViewHolder extends RecyclerView.ViewHolder {

    public static final int DEFAULT_POSITION = 0;
    public final CategoryAdapter adapter;

    public final CategoryCardBinding binding;

    public CategoryViewHolder(CategoryAdapter adapter, CategoryCardBinding binding) {
        super((LinearLayout) binding.root);
        ViewUtils.decryptString(6532050593296258914L);
        this.adapter = adapter;
        this.binding = binding;
    }
}
